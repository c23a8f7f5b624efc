package b.b.a.b.l;

/**
 * Stand-in for the source of a task of Google's services (a sign-in service, not rebuilt).
 */
public class h<T> {
    public final c0<T> a = new c0<>();
}
