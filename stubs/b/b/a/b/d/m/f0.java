package b.b.a.b.d.m;

import b.b.a.b.d.j.i;

/**
 * Stand-in for the converter of a call's result into its task's value (a sign-in service, not
 * rebuilt): a call that only succeeds or fails gives no value.
 */
public class f0 {

    public Object a(i result) {
        return null;
    }
}
