package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stand-in for the sign-out call of Google sign-in (a sign-in service, not rebuilt); the client runs
 * it.
 */
public class SignOutCall extends BasePendingResult {

    public SignOutCall(GoogleApiClient client) {
        super(client);
    }
}
