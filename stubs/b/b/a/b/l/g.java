package b.b.a.b.l;

/**
 * Stand-in for a task of Google's services (a sign-in service, not rebuilt).
 */
public abstract class g<T> {

    /** The value once complete; a failure of type X is thrown as it is, any other wrapped. */
    public abstract <X extends Throwable> T a(Class<X> failureType) throws X;
}
