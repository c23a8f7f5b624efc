package com.google.android.gms.common.api;

/**
 * Stand-in for the result of a Google services call (a sign-in service, not rebuilt).
 */
public interface Result {
    Status getStatus();
}
