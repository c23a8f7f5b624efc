package com.google.android.gms.tasks;

/**
 * Stand-in for the listener that a task of Google's services tells once it is complete (a sign-in
 * service, not rebuilt).
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
