/*
 * Not a check: it launches MainActivity with the launcher's intent under Robolectric and prints
 * the last URL its WebView loaded, so a run can be read from the build output.
 */
package com.garlevel.gualeactivaapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, under Robolectric, and prints what its WebView loaded:
 * mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs create, start, postCreate, resume and visible, so the first page load has
        // already been requested when the URL is read.
        MainActivity activity = (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        System.out.println("MainActivity loaded " + shadowOf(activity.webView).getLastLoadedUrl());
    }
}
