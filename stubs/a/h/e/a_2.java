package a.h.e;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * AndroidX's ActivityCompat under its generated name: hands on to the served class.
 */
public class a_2 {

    public static boolean a(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
