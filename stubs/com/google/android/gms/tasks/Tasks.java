package com.google.android.gms.tasks;

/**
 * Stand-in for the task helpers of Google's services (a sign-in service, not rebuilt).
 */
public final class Tasks {

    /** A task completed with the value. */
    public static <T> Task<T> forResult(T value) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setResult(value);
        return task;
    }
}
