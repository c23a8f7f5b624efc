package b.b.a.b.d.j.l;

import android.app.Activity;
import android.os.Process;

/**
 * Stand-in for the activity that lifecycle callbacks of Google's services follow (a sign-in
 * service, not rebuilt).
 */
public class f {
    public final Activity a;

    public f(Activity activity) {
        a = activity;
    }

    /** Ends the app. */
    public static void a() {
        Process.killProcess(Process.myPid());
    }
}
