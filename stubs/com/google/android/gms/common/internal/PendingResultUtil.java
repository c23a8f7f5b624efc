package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the turning of failed calls into tasks' failures (a sign-in service, not rebuilt):
 * TO_API_EXCEPTION gives the ApiException of the status.
 */
public class PendingResultUtil {
    public static final StatusConverter TO_API_EXCEPTION = ApiException::new;

    public interface StatusConverter {
        Exception convert(Status status);
    }
}
