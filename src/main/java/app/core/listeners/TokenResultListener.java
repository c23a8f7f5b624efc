package app.core.listeners;

import android.util.Log;

import b.b.a.b.l.c;
import b.b.a.b.l.g;
import b.b.b.l.a_2;

import com.garlevel.gualeactivaapp.MainActivity;

/**
 * Hands the push token to the page once the token request completes.
 */
public class TokenResultListener implements c<a_2> {
    private final MainActivity activity;

    public TokenResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g<a_2> task) {
        try {
            String token = task.a(Exception.class).a();
            activity.webView.loadUrl("javascript:tokenNotificacionDesdeAndroid('" + token + "');");
        } catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }
    }
}
