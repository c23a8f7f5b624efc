package com.google.android.gms.auth.api.signin.internal;

/**
 * Stand-in for an extension of Google sign-in's options (a sign-in service, not rebuilt); the app
 * adds none.
 */
public class GoogleSignInOptionsExtensionParcelable {
}
