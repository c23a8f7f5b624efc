/*
 * Robolectric tests of push messaging. The bridge's token request must give the page a non-empty
 * quoted token, and the same token on a second request. deliver binds an intent to
 * MyFirebaseMessagingService and runs create and startCommand as the system would. A data message
 * must produce a notification whose tap reopens MainActivity, and a new token must produce a log
 * line.
 */
package com.garlevel.gualeactivaapp;

import static com.garlevel.gualeactivaapp.MainActivityTest.SITE;
import static com.garlevel.gualeactivaapp.MainActivityTest.bridge;
import static com.garlevel.gualeactivaapp.MainActivityTest.launch;
import static com.garlevel.gualeactivaapp.MainActivityTest.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The push token for the page, and what the messaging service is delivered. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void givesThePageTheSameTokenMadeHere() {
        MainActivity activity = launch();
        bridge(activity).getTokenNotificacion();
        // The token task's listener runs on the main looper, so idling is needed before the page
        // call appears.
        shadowOf(Looper.getMainLooper()).idle();
        String first = loaded(activity);
        // The pattern needs at least one non-quote character between the quotes, so an empty token
        // fails; the loaded URL becomes the failure message.
        assertTrue(first, first.matches("javascript:tokenNotificacionDesdeAndroid\\('[^']+'\\);"));
        bridge(activity).getTokenNotificacion();
        shadowOf(Looper.getMainLooper()).idle();
        // A second request must load the very same URL, so the token stays the same between calls.
        assertEquals(first, loaded(activity));
    }

    @Test
    public void notifiesAMessageThatOpensTheNotifications() {
        // The message's data arrives as the extras title, body and url.
        deliver(new Intent(FirebaseMessagingService.MESSAGING_EVENT).putExtra("title", "Aviso").putExtra("body", "Hay novedades")
                .putExtra("url", SITE + "/notificaciones/9"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification goes to the channel named mensaje and shows the app logo as its small
        // icon.
        assertEquals("mensaje", notification.getChannelId());
        assertEquals("Aviso", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hay novedades", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_logo, notification.getSmallIcon().getResId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // The tapped notification starts MainActivity with the message's url under the
        // NOTIFICACION_URL extra.
        assertEquals(SITE + "/notificaciones/9", open.getStringExtra("NOTIFICACION_URL"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        // Given an item under /notificaciones, the activity loads the notifications list itself;
        // for example, /notificaciones/9 opens /notificaciones.
        assertEquals(SITE + "/notificaciones", loaded(activity));
    }

    @Test
    public void logsANewToken() {
        deliver(new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "t1"));
        // A new token is seen only as this message under the NEW_TOKEN tag.
        assertEquals("Token received", ShadowLog.getLogsForTag("NEW_TOKEN").get(0).msg);
    }

    private void deliver(Intent intent) {
        // startCommand runs with flags 0 and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent.setClass(app, MyFirebaseMessagingService.class))
                .create().startCommand(0, 1);
    }
}
