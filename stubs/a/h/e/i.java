package a.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * AndroidX's NotificationCompat.Builder under its generated name. The fields that the caller sets
 * directly (N's when and icon, f the content intent, j the content info) are handed to the served
 * builder when the notification is built.
 */
public class i extends NotificationCompat.Builder {
    public Notification N = new Notification();
    public PendingIntent f;
    public CharSequence j;

    public i(Context context, String channelId) {
        super(context, channelId);
    }

    public i a(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public i b(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public i a(CharSequence text) {
        setContentText(text);
        return this;
    }

    public static CharSequence c(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public Notification a() {
        return setWhen(N.when).setSmallIcon(N.icon).setContentIntent(f).setContentInfo(j).build();
    }
}
