package com.google.android.gms.tasks;

/**
 * Stand-in for the source of a task of Google's services (a sign-in service, not rebuilt).
 */
public class TaskCompletionSource<T> {
    public final TaskImpl<T> task = new TaskImpl<>();
}
