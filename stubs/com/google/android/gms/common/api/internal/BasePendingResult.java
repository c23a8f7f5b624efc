package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pending result of a Google services call (a sign-in service, not rebuilt): each
 * listener is told once the result is set, at once if it already is.
 */
public class BasePendingResult {
    private final List<ResultListener> listeners = new ArrayList<>();
    private Result result;

    public interface ResultListener {
        void onResult(Result result);
    }

    public BasePendingResult(GoogleApiClient client) {
    }

    public final void setResult(Result value) {
        List<ResultListener> told;
        synchronized (this) {
            result = value;
            told = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ResultListener listener : told) {
            listener.onResult(value);
        }
    }

    public final void addResultListener(ResultListener listener) {
        synchronized (this) {
            if (result == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.onResult(result);
    }
}
