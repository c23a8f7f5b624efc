/*
 * Takes the finished token task and reads its token. It passes the token to the page by loading a
 * javascript: URL that calls tokenNotificacionDesdeAndroid with the token as a single-quoted
 * string argument. A failure is only logged under the GUALEACTIVA tag.
 */
package app.core.listeners;

import android.util.Log;

import com.garlevel.gualeactivaapp.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

/**
 * Hands the push token to the page once the token request completes.
 */
public class TokenResultListener implements OnCompleteListener<InstanceIdResult> {
    private final MainActivity activity;

    public TokenResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        try {
            // getResult(Exception.class) throws the task's failure when it has one, so the page
            // gets no call in that case.
            String token = task.getResult(Exception.class).getToken();
            activity.webView.loadUrl("javascript:tokenNotificacionDesdeAndroid('" + token + "');");
        } catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }
    }
}
