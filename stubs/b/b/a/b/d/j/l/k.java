package b.b.a.b.d.j.l;

import b.b.a.b.d.j.e;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stand-in for the plain pending result of Google's services (a sign-in service, not rebuilt).
 */
public class k extends BasePendingResult {

    public k(e client) {
        super(client);
    }
}
