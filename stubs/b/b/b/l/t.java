package b.b.b.l;

import android.content.Context;

/**
 * Stand-in for Firebase's settings (the messaging server is not rebuilt): the app is its own
 * sender, named by its package.
 */
public final class t {

    public static String a(Context app) {
        return app.getPackageName();
    }
}
