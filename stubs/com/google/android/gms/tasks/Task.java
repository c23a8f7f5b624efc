package com.google.android.gms.tasks;

/**
 * Stand-in for a task of Google's services (a sign-in service, not rebuilt).
 */
public abstract class Task<T> {

    /** The value once complete; a failure of type X is thrown as it is, any other wrapped. */
    public abstract <X extends Throwable> T getResult(Class<X> failureType) throws X;
}
