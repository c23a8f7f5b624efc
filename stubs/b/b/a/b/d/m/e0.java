package b.b.a.b.d.m;

import b.b.a.b.d.j.i;
import b.b.a.b.l.h;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stand-in for the listener that completes a task from a pending result (a sign-in service, not
 * rebuilt): success sets the converted value, failure the exception of its status.
 */
public class e0 implements BasePendingResult.ResultListener {
    private final h<Object> source;
    private final f0 converter;
    private final s.b_2 failures;

    public e0(BasePendingResult result, h<Object> source, f0 converter, s.b_2 failures) {
        this.source = source;
        this.converter = converter;
        this.failures = failures;
    }

    @Override
    public void a(i result) {
        Status status = result.a();
        if (status.i()) {
            source.a.b(converter.a(result));
        } else {
            source.a.a(failures.a(status));
        }
    }
}
