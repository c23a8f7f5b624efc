package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the result of Google sign-in (a sign-in service, not rebuilt): the account is null
 * on failure.
 */
public class GoogleSignInResult {
    public final Status status;
    public final GoogleSignInAccount account;

    public GoogleSignInResult(Status status, GoogleSignInAccount account) {
        this.status = status;
        this.account = account;
    }
}
