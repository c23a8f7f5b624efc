package a.h.f;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * AndroidX's ContextCompat under its generated name: hands on to the served class.
 */
public class a_2 {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
