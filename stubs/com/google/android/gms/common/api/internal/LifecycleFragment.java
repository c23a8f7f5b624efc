package com.google.android.gms.common.api.internal;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the holder of an activity's lifecycle callbacks (a sign-in service, not rebuilt):
 * keeps them by name and tells them when the activity stops.
 */
public class LifecycleFragment {
    private static final Map<Activity, LifecycleFragment> FRAGMENTS = new WeakHashMap<>();
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    /** The fragment of this activity, made on first use. */
    public static synchronized LifecycleFragment of(Activity activity) {
        LifecycleFragment fragment = FRAGMENTS.get(activity);
        if (fragment == null) {
            LifecycleFragment made = new LifecycleFragment();
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    for (LifecycleCallback callback : made.callbacks.values()) {
                        callback.onStop();
                    }
                }
            });
            FRAGMENTS.put(activity, made);
            fragment = made;
        }
        return fragment;
    }

    /** The callback kept under this name, or null. */
    public <T extends LifecycleCallback> T getCallbackOrNull(String name, Class<T> type) {
        return type.cast(callbacks.get(name));
    }

    public void addCallback(String name, LifecycleCallback callback) {
        callbacks.put(name, callback);
    }
}
