package com.google.android.gms.auth.api.signin;

/**
 * Stand-in (a sign-in service, not rebuilt): maps the sign-in client's getImplementation() - 1 to
 * the case that MainActivity.startSignIn takes.
 */
public final class ImplementationCases {
    public static final int[] CASES = {1, 2, 3};
}
