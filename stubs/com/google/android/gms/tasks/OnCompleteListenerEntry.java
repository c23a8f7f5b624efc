package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for a task's completion listener on its executor (a sign-in service, not rebuilt); once
 * cancelled it is told nothing.
 */
public class OnCompleteListenerEntry<T> {
    private final Executor executor;
    private volatile OnCompleteListener<T> listener;

    public OnCompleteListenerEntry(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(Task<T> task) {
        executor.execute(() -> {
            OnCompleteListener<T> current = listener;
            if (current != null) {
                current.onComplete(task);
            }
        });
    }

    public void cancel() {
        listener = null;
    }
}
