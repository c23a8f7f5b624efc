/*
 * Turns each incoming data message into a notification whose title and body come from the "title"
 * and "body" data keys. Tapping it opens MainActivity with the "url" value as an extra;
 * MainActivity only checks that extras exist and so opens its notifications path. Tokens are not
 * stored, only logged.
 */
package com.garlevel.gualeactivaapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            String click_action = remoteMessage.getData().get("url");
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "mensaje");
            // Channels exist from API 26 (O), and creating the channel on every message is
            // allowed, since a repeat call with the same ID creates no duplicate.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("mensaje", "nuevo", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setContentTitle(remoteMessage.getData().get("title"));
            notificationBuilder.setSmallIcon(R.drawable.ic_logo);
            notificationBuilder.setContentText(remoteMessage.getData().get("body"));
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("NOTIFICACION_URL", click_action);
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already at the top instead of
            // starting another.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE));
            notificationBuilder.setContentInfo("nuevo");
            // A random ID below 8000 usually keeps earlier notifications visible; a repeated ID
            // replaces the notification that has it.
            notificationManager.notify(new Random().nextInt(8000), notificationBuilder.build());
        } catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.e("NEW_TOKEN", "Token received");
    }
}
