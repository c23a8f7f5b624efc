package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google sign-in's options (a sign-in service, not rebuilt): what the activities copy
 * from DEFAULT_SIGN_IN and build again. Scopes are their names.
 */
public class GoogleSignInOptions {
    public static final String SCOPE_EMAIL = "email";
    public static final String SCOPE_OPEN_ID = "openid";
    public static final String SCOPE_GAMES_LITE = "https://www.googleapis.com/auth/games_lite";
    public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";
    /** The default: the user's id and basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(SCOPE_OPEN_ID, "profile")), null, false, false, false, null, null, null);

    /**
     * Scopes are plain name strings here, whereas the real options hold Scope objects, as
     * getScopes returns them.
     */
    public final ArrayList<String> scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions;

    public GoogleSignInOptions(int version, ArrayList<String> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain,
                               Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions) {
        // The version argument is dropped in this stub, while the real class keeps its version
        // code.
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
    }

    /** The extensions by their type, as a new map. */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> copyExtensions(
            Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions) {
        return extensions == null ? new HashMap<>() : new HashMap<>(extensions);
    }
}
