package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google's services (a sign-in service, not rebuilt): the ApiException of a status.
 */
public class ApiExceptionUtil {

    public static ApiException fromStatus(Status status) {
        return new ApiException(status);
    }
}
