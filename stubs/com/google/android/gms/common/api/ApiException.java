package com.google.android.gms.common.api;

/**
 * Stand-in for the exception of a failed Google services call (a sign-in service, not rebuilt).
 */
public class ApiException extends Exception {
    public final Status mStatus;

    public ApiException(Status status) {
        super("status " + status.statusCode);
        mStatus = status;
    }
}
