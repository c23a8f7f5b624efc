package b.b.a.b.d.j;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the result of a Google services call (a sign-in service, not rebuilt).
 */
public interface i {
    Status a();
}
