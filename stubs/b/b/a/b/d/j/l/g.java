package b.b.a.b.d.j.l;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the holder of an activity's lifecycle callbacks (a sign-in service, not rebuilt):
 * keeps them by name and tells them when the activity stops.
 */
public class g {
    private static final Map<Activity, g> HOLDERS = new WeakHashMap<>();
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    /** The holder of this activity, made on first use. */
    public static synchronized g b(Activity activity) {
        g holder = HOLDERS.get(activity);
        if (holder == null) {
            g made = new g();
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    for (LifecycleCallback callback : made.callbacks.values()) {
                        callback.b();
                    }
                }
            });
            HOLDERS.put(activity, made);
            holder = made;
        }
        return holder;
    }

    /** The callback kept under this name, or null. */
    public <T extends LifecycleCallback> T a(String name, Class<T> type) {
        return type.cast(callbacks.get(name));
    }

    public void a(String name, LifecycleCallback callback) {
        callbacks.put(name, callback);
    }
}
