package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import b.b.a.b.a.a.d.d.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google sign-in's options (a sign-in service, not rebuilt): what the activities copy
 * from the defaults p and build again. Scopes are their names.
 */
public class GoogleSignInOptions {
    public static final String l = "email";
    public static final String m = "openid";
    public static final String n = "https://www.googleapis.com/auth/games_lite";
    public static final String o = "https://www.googleapis.com/auth/games";
    /** The default: the user's id and basic profile. */
    public static final GoogleSignInOptions p = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(m, "profile")), null, false, false, false, null, null, null);

    public final ArrayList<String> c;
    public final Account d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final String h;
    public final String i;
    public final Map<Integer, a_2> j;

    public GoogleSignInOptions(int version, ArrayList<String> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain, Map<Integer, a_2> extensions) {
        c = scopes;
        d = account;
        e = idTokenRequested;
        f = serverAuthCodeRequested;
        g = forceCodeForRefreshToken;
        h = serverClientId;
        i = hostedDomain;
        j = extensions;
    }

    /** The extensions by their type, as a new map. */
    public static Map<Integer, a_2> a(Map<Integer, a_2> extensions) {
        return extensions == null ? new HashMap<>() : new HashMap<>(extensions);
    }
}
