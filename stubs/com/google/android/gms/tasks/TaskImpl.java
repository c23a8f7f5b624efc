package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the task of Google's services (a sign-in service, not rebuilt): completed once, by a
 * value or a failure, then its queued listeners are told.
 */
public class TaskImpl<T> extends Task<T> {
    public final ListenerQueue<T> listenerQueue = new ListenerQueue<>();
    private boolean complete;
    private T value;
    private Exception failure;

    /** The listeners waiting for the task. */
    public static class ListenerQueue<T> {
        private final ArrayDeque<OnCompleteListenerEntry<T>> waiting = new ArrayDeque<>();

        public synchronized void add(OnCompleteListenerEntry<T> listener) {
            waiting.add(listener);
        }

        private synchronized OnCompleteListenerEntry<T> next() {
            return waiting.poll();
        }
    }

    /** Drops the listeners of an activity's tasks when the activity stops. */
    public static class TaskOnStopCallback extends LifecycleCallback {
        private final List<OnCompleteListenerEntry<?>> listeners = new ArrayList<>();

        public TaskOnStopCallback(LifecycleFragment fragment) {
            super(fragment, "TaskOnStopCallback");
        }

        public synchronized void add(OnCompleteListenerEntry<?> listener) {
            listeners.add(listener);
        }

        @Override
        public synchronized void onStop() {
            for (OnCompleteListenerEntry<?> listener : listeners) {
                listener.cancel();
            }
            listeners.clear();
        }
    }

    public void setException(Exception e) {
        synchronized (this) {
            failure = e;
            complete = true;
        }
        flushIfComplete();
    }

    public void setResult(T result) {
        synchronized (this) {
            value = result;
            complete = true;
        }
        flushIfComplete();
    }

    public TaskImpl<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        listenerQueue.add(new OnCompleteListenerEntry<>(executor, listener));
        flushIfComplete();
        return this;
    }

    /** Tells the queued listeners, once the task is complete. */
    public void flushIfComplete() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (OnCompleteListenerEntry<T> listener = listenerQueue.next(); listener != null; listener = listenerQueue.next()) {
            listener.onComplete(this);
        }
    }

    @Override
    public synchronized <X extends Throwable> T getResult(Class<X> failureType) throws X {
        if (failureType.isInstance(failure)) {
            throw failureType.cast(failure);
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        return value;
    }
}
