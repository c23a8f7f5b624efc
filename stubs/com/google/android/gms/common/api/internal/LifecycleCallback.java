package com.google.android.gms.common.api.internal;

import b.b.a.b.d.j.l.f;
import b.b.a.b.d.j.l.g;

/**
 * Stand-in for a callback of Google's services that follows an activity's lifecycle (a sign-in
 * service, not rebuilt): kept by name in the activity's holder.
 */
public class LifecycleCallback {

    public static g a(f activity) {
        return g.b(activity.a);
    }

    protected LifecycleCallback(g holder, String name) {
        holder.a(name, this);
    }

    /** The activity stopped. */
    public void b() {
    }
}
