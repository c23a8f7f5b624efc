package b.b.a.b.a.a.d;

/**
 * Stand-in (a sign-in service, not rebuilt): maps the sign-in client's b() - 1 to the case that
 * MainActivity.startSignIn takes.
 */
public final class i {
    public static final int[] a = {1, 2, 3};
}
