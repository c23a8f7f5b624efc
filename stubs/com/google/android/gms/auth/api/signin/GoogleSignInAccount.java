package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

/**
 * Stand-in for a signed-in Google account (a sign-in service, not rebuilt): f id, c email,
 * m display name, l given name, e family name.
 */
public class GoogleSignInAccount {
    public final String f;
    public final String c;
    public final String m;
    public final String l;
    public final String e;

    public GoogleSignInAccount(String id, String email, String displayName, String givenName, String familyName) {
        f = id;
        c = email;
        m = displayName;
        l = givenName;
        e = familyName;
    }

    /** The device account of this email, or null without one. */
    public Account k() {
        return c == null ? null : new Account(c, "com.google");
    }
}
