package com.google.firebase.iid;

import android.content.Context;

/**
 * Stand-in for Firebase's settings (the messaging server is not rebuilt): the app is its own
 * sender, named by its package.
 */
public final class Metadata {

    public static String getDefaultSenderId(Context app) {
        return app.getPackageName();
    }
}
