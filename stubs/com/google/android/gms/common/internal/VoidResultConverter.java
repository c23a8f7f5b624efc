package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Result;

/**
 * Stand-in for the converter of a call's result into its task's value (a sign-in service, not
 * rebuilt): a call that only succeeds or fails gives no value.
 */
public class VoidResultConverter {

    public Object convert(Result result) {
        return null;
    }
}
