package a.b.k;

import android.app.Activity;

import b.b.a.b.l.c0;
import b.b.a.b.l.g;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the helpers of Google sign-in that the activities call (a sign-in service, not
 * rebuilt): null checks, the client, the ApiException of a status and a completed task.
 */
public class r {

    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T b(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static b.b.a.b.a.a.d.b_2 a(Activity activity, GoogleSignInOptions options) {
        return new b.b.a.b.a.a.d.b_2(activity, options);
    }

    public static b.b.a.b.d.j.b_2 a(Status status) {
        return new b.b.a.b.d.j.b_2(status);
    }

    public static <T> g<T> d(T value) {
        c0<T> task = new c0<>();
        task.b(value);
        return task;
    }
}
