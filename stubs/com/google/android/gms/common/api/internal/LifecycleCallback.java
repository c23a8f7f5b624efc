package com.google.android.gms.common.api.internal;

/**
 * Stand-in for a callback of Google's services that follows an activity's lifecycle (a sign-in
 * service, not rebuilt): kept by name in the activity's fragment.
 */
public class LifecycleCallback {

    public static LifecycleFragment getFragment(LifecycleActivity activity) {
        return LifecycleFragment.of(activity.activity);
    }

    protected LifecycleCallback(LifecycleFragment fragment, String name) {
        fragment.addCallback(name, this);
    }

    /** The activity stopped. */
    public void onStop() {
    }
}
