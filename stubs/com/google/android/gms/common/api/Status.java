package com.google.android.gms.common.api;

/**
 * Stand-in for a Google services call's status (a sign-in service, not rebuilt): 0 or less is a
 * success.
 */
public class Status implements Result {
    public static final Status RESULT_SUCCESS = new Status(0);
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
