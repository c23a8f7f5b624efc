package b.b.a.b.a.a.d;

import android.app.Activity;
import android.content.Context;

import b.b.a.b.d.j.e;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stand-in for the Google sign-in client (a sign-in service, not rebuilt): a_5 its context, c its
 * options, g its client of Google's services.
 */
public class b_2 {
    public final Context a_5;
    public final GoogleSignInOptions c;
    public final e g = new e();

    public b_2(Activity activity, GoogleSignInOptions options) {
        a_5 = activity;
        c = options;
    }

    /** Which sign-in serves: 1 the fallback, 2 this stand-in's, 3 none. */
    public int b() {
        return 2;
    }
}
