package com.google.android.gms.common.api;

import com.google.android.gms.auth.api.signin.internal.SignOutCall;

/**
 * Stand-in for the client of Google's services (a sign-in service, not rebuilt).
 */
public class GoogleApiClient {

    /**
     * Runs the sign-out call and gives it back as its pending result. No session is kept on a
     * server here, so the call succeeds at once.
     */
    public SignOutCall execute(SignOutCall call) {
        call.setResult(Status.RESULT_SUCCESS);
        return call;
    }
}
