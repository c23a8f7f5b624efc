package b.b.a.b.d.j;

import b.b.a.b.a.a.d.d.j;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the client of Google's services (a sign-in service, not rebuilt).
 */
public class e {

    /**
     * Runs the sign-out call and gives it back as its pending result. No session is kept on a
     * server here, so the call succeeds at once.
     */
    public j a(j call) {
        call.a((i) Status.f);
        return call;
    }
}
