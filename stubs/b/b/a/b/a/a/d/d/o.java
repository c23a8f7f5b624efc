package b.b.a.b.a.a.d.d;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for the store of the signed-in Google account (a sign-in service, not rebuilt), kept in
 * the app's SharedPreferences.
 */
public class o {
    private final SharedPreferences preferences;

    private o(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static o a(Context context) {
        return new o(context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE));
    }

    /** The saved account, or null. */
    public GoogleSignInAccount b() {
        String id = preferences.getString(i.ID, null);
        return id == null ? null : new GoogleSignInAccount(id, preferences.getString(i.EMAIL, null),
                preferences.getString(i.NAME, null), preferences.getString(i.GIVEN_NAME, null),
                preferences.getString(i.FAMILY_NAME, null));
    }

    public void a(GoogleSignInAccount account) {
        preferences.edit().putString(i.ID, account.f).putString(i.EMAIL, account.c).putString(i.NAME, account.m)
                .putString(i.GIVEN_NAME, account.l).putString(i.FAMILY_NAME, account.e).apply();
    }

    /** Forgets the saved account. */
    public void a() {
        preferences.edit().clear().apply();
    }
}
