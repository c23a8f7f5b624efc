package app.core.listeners;

import android.util.Log;

import b.b.a.b.l.c;
import b.b.a.b.l.g;

import com.garlevel.gualeactivaapp.MainActivity;

/**
 * Tells the page that the Google sign-out completed.
 */
public class SignOutCompleteListener implements c<Object> {
    private final MainActivity activity;

    public SignOutCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g<Object> task) {
        try {
            task.a(Exception.class);
            activity.webView.loadUrl("javascript:logoutGoogleDesdeAndroid();");
        } catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }
    }
}
