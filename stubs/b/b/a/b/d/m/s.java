package b.b.a.b.d.m;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the turning of failed calls into tasks' failures (a sign-in service, not rebuilt):
 * a gives the ApiException of the status.
 */
public class s {
    public static final b_2 a = b.b.a.b.d.j.b_2::new;

    public interface b_2 {
        Exception a(Status status);
    }
}
