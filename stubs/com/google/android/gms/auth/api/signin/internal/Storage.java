package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for the store of the signed-in Google account (a sign-in service, not rebuilt), kept in
 * the app's SharedPreferences.
 */
public class Storage {
    private final SharedPreferences preferences;

    private Storage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static Storage getInstance(Context context) {
        return new Storage(context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE));
    }

    /** The saved account, or null. */
    public GoogleSignInAccount getSavedDefaultGoogleSignInAccount() {
        String id = preferences.getString(SignInHelper.ID, null);
        return id == null ? null : new GoogleSignInAccount(id, preferences.getString(SignInHelper.EMAIL, null),
                preferences.getString(SignInHelper.NAME, null), preferences.getString(SignInHelper.GIVEN_NAME, null),
                preferences.getString(SignInHelper.FAMILY_NAME, null));
    }

    public void saveDefaultGoogleSignInAccount(GoogleSignInAccount account) {
        preferences.edit().putString(SignInHelper.ID, account.id).putString(SignInHelper.EMAIL, account.email)
                .putString(SignInHelper.NAME, account.displayName).putString(SignInHelper.GIVEN_NAME, account.givenName)
                .putString(SignInHelper.FAMILY_NAME, account.familyName).apply();
    }

    /** Forgets the saved account. */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
