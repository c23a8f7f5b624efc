package b.b.a.b.d.j;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the exception of a failed Google services call (a sign-in service, not rebuilt):
 * b_4 is its status.
 */
public class b_2 extends Exception {
    public final Status b_4;

    public b_2(Status status) {
        super("status " + status.c);
        b_4 = status;
    }
}
