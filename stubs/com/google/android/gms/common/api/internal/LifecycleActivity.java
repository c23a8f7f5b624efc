package com.google.android.gms.common.api.internal;

import android.app.Activity;

/**
 * Stand-in for the activity that lifecycle callbacks of Google's services follow (a sign-in
 * service, not rebuilt).
 */
public class LifecycleActivity {
    public final Activity activity;

    public LifecycleActivity(Activity activity) {
        this.activity = activity;
    }
}
