package b.b.a.b.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the executors of Google's tasks (a sign-in service, not rebuilt): a runs on the main
 * thread.
 */
public final class i {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
