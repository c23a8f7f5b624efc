package b.b.a.b.l;

import java.util.concurrent.Executor;

/**
 * Stand-in for a task's completion listener on its executor (a sign-in service, not rebuilt); once
 * cancelled it is told nothing.
 */
public class r<T> {
    private final Executor executor;
    private volatile c<T> listener;

    public r(Executor executor, c<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(g<T> task) {
        executor.execute(() -> {
            c<T> current = listener;
            if (current != null) {
                current.a(task);
            }
        });
    }

    /** Cancels it. */
    public void a() {
        listener = null;
    }
}
