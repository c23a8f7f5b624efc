package b.b.a.b.a.a.d.d;

import b.b.a.b.d.j.e;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stand-in for the sign-out call of Google sign-in (a sign-in service, not rebuilt); the client runs
 * it.
 */
public class j extends BasePendingResult {

    public j(e client) {
        super(client);
    }
}
