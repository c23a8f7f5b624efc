package b.b.a.b.a.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the result of Google sign-in (a sign-in service, not rebuilt): b its status, c the
 * account or null.
 */
public class c_2 {
    public final Status b;
    public final GoogleSignInAccount c;

    public c_2(Status status, GoogleSignInAccount account) {
        b = status;
        c = account;
    }
}
