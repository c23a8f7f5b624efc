package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import b.b.a.b.l.h;
import b.b.a.b.l.i;
import b.b.b.l.a_2;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance id (the messaging server is not rebuilt): b_4 the app's context.
 * A push token is made on this device, one for each sender and scope, and kept.
 */
public class FirebaseInstanceId {
    public final Context b_4;

    private FirebaseInstanceId(Context context) {
        b_4 = context;
    }

    public static FirebaseInstanceId g() {
        return new FirebaseInstanceId(ActivityThread.currentApplication());
    }

    /** A task that completes on the main thread with the token. */
    public b.b.a.b.l.g<a_2> a(String senderId, String scope) {
        h<a_2> source = new h<>();
        i.a.execute(() -> {
            SharedPreferences tokens = b_4.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
            String key = senderId + "|" + scope;
            String token = tokens.getString(key, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                tokens.edit().putString(key, token).apply();
            }
            source.a.b(new a_2(token));
        });
        return source.a;
    }
}
