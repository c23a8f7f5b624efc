package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the Google sign-in client (a sign-in service, not rebuilt).
 */
public class GoogleSignInClient {
    /**
     * Unlike the real client, this stub has no getSignInIntent, signOut or silentSignIn.
     */
    public final Context context;
    public final GoogleSignInOptions options;
    public final GoogleApiClient apiClient = new GoogleApiClient();

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        context = activity;
        this.options = options;
    }

    /** Which sign-in serves: 1 the fallback, 2 this stand-in's, 3 none. */
    public int getImplementation() {
        return 2;
    }
}
