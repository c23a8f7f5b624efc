package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's service (the messaging server is not rebuilt): what the
 * system delivers to it is handed on, a message with action MESSAGING_EVENT to onMessageReceived
 * and a new token, the "token" extra of action NEW_TOKEN, to onNewToken.
 */
public abstract class FirebaseMessagingService extends Service {
    public static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (MESSAGING_EVENT.equals(action)) {
            // Calls onMessageReceived synchronously on the main thread in this stub, unlike
            // Firebase, which calls it on a background thread.
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        } else if (NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
