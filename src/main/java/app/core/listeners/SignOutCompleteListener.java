/*
 * Waits for a sign-out task to finish and calls logoutGoogleDesdeAndroid in the activity's WebView
 * page only when the task succeeded. A failed task is logged instead.
 */
package app.core.listeners;

import android.util.Log;

import com.garlevel.gualeactivaapp.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Tells the page that the Google sign-out completed.
 */
public class SignOutCompleteListener implements OnCompleteListener<Object> {
    private final MainActivity activity;

    public SignOutCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Object> task) {
        try {
            // getResult(Exception.class) rethrows the task's own failure, so a failed sign-out
            // skips the page call below.
            task.getResult(Exception.class);
            activity.webView.loadUrl("javascript:logoutGoogleDesdeAndroid();");
        } catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }
    }
}
