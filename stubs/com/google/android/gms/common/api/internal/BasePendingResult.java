package com.google.android.gms.common.api.internal;

import b.b.a.b.d.j.e;
import b.b.a.b.d.j.i;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pending result of a Google services call (a sign-in service, not rebuilt): each
 * listener is told once the result is set, at once if it already is.
 */
public class BasePendingResult {
    private final List<ResultListener> listeners = new ArrayList<>();
    private i result;

    public interface ResultListener {
        void a(i result);
    }

    public BasePendingResult(e client) {
    }

    public final void a(i value) {
        List<ResultListener> told;
        synchronized (this) {
            result = value;
            told = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ResultListener listener : told) {
            listener.a(value);
        }
    }

    public final void a(ResultListener listener) {
        synchronized (this) {
            if (result == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.a(result);
    }
}
