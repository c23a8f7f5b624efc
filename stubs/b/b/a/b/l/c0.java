package b.b.a.b.l;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the task of Google's services (a sign-in service, not rebuilt): completed once, by a
 * value or a failure, then its queued listeners are told.
 */
public class c0<T> extends g<T> {
    public final Listeners<T> b = new Listeners<>();
    private boolean complete;
    private T value;
    private Exception failure;

    /** The listeners waiting for the task. */
    public static class Listeners<T> {
        private final ArrayDeque<r<T>> waiting = new ArrayDeque<>();

        public synchronized void a(r<T> listener) {
            waiting.add(listener);
        }

        private synchronized r<T> next() {
            return waiting.poll();
        }
    }

    /** Drops the listeners of an activity's tasks when the activity stops. */
    public static class a_2 extends LifecycleCallback {
        private final List<r<?>> listeners = new ArrayList<>();

        public a_2(b.b.a.b.d.j.l.g holder) {
            super(holder, "TaskOnStopCallback");
        }

        public synchronized void a(r<?> listener) {
            listeners.add(listener);
        }

        @Override
        public synchronized void b() {
            for (r<?> listener : listeners) {
                listener.a();
            }
            listeners.clear();
        }
    }

    public void a(Exception e) {
        synchronized (this) {
            failure = e;
            complete = true;
        }
        f();
    }

    public void b(T result) {
        synchronized (this) {
            value = result;
            complete = true;
        }
        f();
    }

    public c0<T> a(Executor executor, c<T> listener) {
        b.a(new r<>(executor, listener));
        f();
        return this;
    }

    /** Tells the queued listeners, once the task is complete. */
    public void f() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        for (r<T> listener = b.next(); listener != null; listener = b.next()) {
            listener.a(this);
        }
    }

    @Override
    public synchronized <X extends Throwable> T a(Class<X> failureType) throws X {
        if (failureType.isInstance(failure)) {
            throw failureType.cast(failure);
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        return value;
    }
}
