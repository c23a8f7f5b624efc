package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

/**
 * Stand-in for a signed-in Google account (a sign-in service, not rebuilt).
 */
public class GoogleSignInAccount {
    /**
     * Public fields here stand in for the real class's getters, such as getId and getEmail.
     */
    public final String id;
    public final String email;
    public final String displayName;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(String id, String email, String displayName, String givenName, String familyName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    /** The device account of this email, or null without one. */
    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }
}
