package com.google.android.gms.common.api;

import b.b.a.b.d.j.i;

/**
 * Stand-in for a Google services call's status (a sign-in service, not rebuilt): c is its code,
 * 0 or less a success.
 */
public class Status implements i {
    public static final Status f = new Status(0);
    public static final Status h = new Status(8);

    public final int c;

    public Status(int code) {
        c = code;
    }

    public boolean i() {
        return c <= 0;
    }

    @Override
    public Status a() {
        return this;
    }
}
