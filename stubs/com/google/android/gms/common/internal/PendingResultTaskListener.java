package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the listener that completes a task from a pending result (a sign-in service, not
 * rebuilt): success sets the converted value, failure the exception of its status.
 */
public class PendingResultTaskListener implements BasePendingResult.ResultListener {
    private final TaskCompletionSource<Object> source;
    private final VoidResultConverter converter;
    private final PendingResultUtil.StatusConverter failures;

    public PendingResultTaskListener(BasePendingResult result, TaskCompletionSource<Object> source,
                                     VoidResultConverter converter, PendingResultUtil.StatusConverter failures) {
        this.source = source;
        this.converter = converter;
        this.failures = failures;
    }

    @Override
    public void onResult(Result result) {
        Status status = result.getStatus();
        if (status.isSuccess()) {
            source.task.setResult(converter.convert(result));
        } else {
            source.task.setException(failures.convert(status));
        }
    }
}
