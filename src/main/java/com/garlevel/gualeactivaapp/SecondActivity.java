/*
 * Shows the activity_second layout and, if an account is saved, a toast with its id. The sign-in
 * options are built with the same sequence as in MainActivity, but the client that getClient
 * returns is discarded. Only the saved-account read affects what the user sees.
 */
package com.garlevel.gualeactivaapp;

import android.accounts.Account;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public class SecondActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(googleSignInOptions);
        // The scopes are copied into a new set, so adding or removing scopes below leaves
        // DEFAULT_SIGN_IN untouched.
        HashSet scopes = new HashSet<>(googleSignInOptions.scopes);
        boolean serverAuthCodeRequested = googleSignInOptions.serverAuthCodeRequested;
        boolean forceCodeForRefreshToken = googleSignInOptions.forceCodeForRefreshToken;
        boolean idTokenRequested = googleSignInOptions.idTokenRequested;
        String serverClientId = googleSignInOptions.serverClientId;
        Account account = googleSignInOptions.account;
        String hostedDomain = googleSignInOptions.hostedDomain;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.copyExtensions(googleSignInOptions.extensions);
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);

        // The games and games-lite scopes never both remain, because games-lite is dropped
        // whenever games is present.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            Object scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }

        // Since the email scope was added above, the set is never empty here, so the openid scope is
        // added whenever an id token is requested.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        }

        // The returned client is not kept, so no sign-in starts from this screen.
        GoogleSignIn.getClient(this, new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions));
        // Reads the account saved by an earlier sign-in; when none is saved, no toast appears.
        GoogleSignInAccount acct = Storage.getInstance(this).getSavedDefaultGoogleSignInAccount();
        if (acct != null) {
            // Shows the id, while MainActivity's toast uses the display name.
            Toast.makeText(this, "Logueado con: " + acct.id, Toast.LENGTH_LONG).show();
        }

    }
}
