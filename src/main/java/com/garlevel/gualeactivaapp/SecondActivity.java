package com.garlevel.gualeactivaapp;

import a.b.k.r;

import android.accounts.Account;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import b.b.a.b.a.a.d.d.o;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Repeats MainActivity's sign-in options sequence but discards the built client, and only toasts
 * an already signed-in account.
 */
public class SecondActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.p;
        new HashSet();
        new HashMap();
        r.b(googleSignInOptions);
        HashSet hashSet = new HashSet<>(googleSignInOptions.c);
        boolean serverAuthCodeRequested = googleSignInOptions.f;
        boolean forceCodeForRefreshToken = googleSignInOptions.g;
        boolean idTokenRequested = googleSignInOptions.e;
        String serverClientId = googleSignInOptions.h;
        Account account = googleSignInOptions.d;
        String hostedDomain = googleSignInOptions.i;
        Map<Integer, b.b.a.b.a.a.d.d.a_2> extensions = GoogleSignInOptions.a(googleSignInOptions.j);
        String clientId = serverClientId;
        hashSet.add(GoogleSignInOptions.l);

        if (hashSet.contains(GoogleSignInOptions.o)) {
            Object scope = GoogleSignInOptions.n;
            if (hashSet.contains(scope)) {
                hashSet.remove(scope);
            }
        }

        // Since l was added above, the set is never empty here, so m is added whenever an id token
        // is requested.
        if (idTokenRequested && (account == null || !hashSet.isEmpty())) {
            hashSet.add(GoogleSignInOptions.m);
        }

        r.a(this, new GoogleSignInOptions(3, new ArrayList<>(hashSet), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, clientId, hostedDomain, extensions));
        GoogleSignInAccount acct = o.a(this).b();
        if (acct != null) {
            // Shows field f, while MainActivity's toast uses m.
            Toast.makeText(this, "Logueado con: " + acct.f, Toast.LENGTH_LONG).show();
        }

    }
}
