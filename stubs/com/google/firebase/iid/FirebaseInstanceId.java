package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance id (the messaging server is not rebuilt). A push token is made
 * on this device, one for each sender and scope, and kept.
 */
public class FirebaseInstanceId {
    public final Context app;

    private FirebaseInstanceId(Context context) {
        app = context;
    }

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(ActivityThread.currentApplication());
    }

    /** A task that completes on the main thread with the token. */
    public Task<InstanceIdResult> getInstanceId(String senderId, String scope) {
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        TaskExecutors.MAIN_THREAD.execute(() -> {
            SharedPreferences tokens = app.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
            String key = senderId + "|" + scope;
            String token = tokens.getString(key, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                tokens.edit().putString(key, token).apply();
            }
            source.task.setResult(new InstanceIdResult(token));
        });
        return source.task;
    }
}
