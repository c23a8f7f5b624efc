package com.google.android.gms.auth.api.signin.internal;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google sign-in's own calls (a sign-in service, not rebuilt). The sign-in screen is
 * not part of it: it answers the Intent of getSignInIntent with an Intent whose extras hold the
 * account (ID, EMAIL, NAME, GIVEN_NAME, FAMILY_NAME) or, without one, the failure's STATUS code.
 */
public final class SignInHelper {
    public static final String ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String ID = "id";
    public static final String EMAIL = "email";
    public static final String NAME = "displayName";
    public static final String GIVEN_NAME = "givenName";
    public static final String FAMILY_NAME = "familyName";
    public static final String STATUS = "status";
    public static final Logger LOGGER = new Logger();

    /** Logs the sign-in's steps. */
    public static final class Logger {
        public void d(String message) {
            Log.d("GoogleSignIn", message);
        }
    }

    /** The Intent that opens the sign-in screen. */
    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        return new Intent(ACTION).setPackage(context.getPackageName())
                .putStringArrayListExtra("scopes", options.scopes);
    }

    /** Reads the screen's answer, saving a signed-in account; null without an answer. */
    public static GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        String id = data.getStringExtra(ID);
        if (id == null) {
            return new GoogleSignInResult(new Status(data.getIntExtra(STATUS, Status.RESULT_INTERNAL_ERROR.statusCode)), null);
        }
        GoogleSignInAccount account = new GoogleSignInAccount(id, data.getStringExtra(EMAIL),
                data.getStringExtra(NAME), data.getStringExtra(GIVEN_NAME), data.getStringExtra(FAMILY_NAME));
        Storage.getInstance(ActivityThread.currentApplication()).saveDefaultGoogleSignInAccount(account);
        return new GoogleSignInResult(Status.RESULT_SUCCESS, account);
    }

    /** Forgets the saved account. */
    public static void clearSignedInAccount(Context context) {
        Storage.getInstance(context).clear();
    }
}
