package b.b.a.b.l;

/**
 * Stand-in for the listener that a task of Google's services tells once it is complete (a sign-in
 * service, not rebuilt).
 */
public interface c<T> {
    void a(g<T> task);
}
