/*
 * Robolectric tests of Google sign-in through the page's bridge. signIn asks for sign-in, checks
 * that the sign-in screen was started for result with code 0 and the sign-in action, then plays
 * that screen's answer. The tests then check what the page was told, the toasts and the error log.
 * They also check the stored account after sign-out, and what SecondActivity shows before and
 * after an account is saved.
 */
package com.garlevel.gualeactivaapp;

import static com.garlevel.gualeactivaapp.MainActivityTest.SITE;
import static com.garlevel.gualeactivaapp.MainActivityTest.bridge;
import static com.garlevel.gualeactivaapp.MainActivityTest.launch;
import static com.garlevel.gualeactivaapp.MainActivityTest.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.internal.SignInHelper;
import com.google.android.gms.auth.api.signin.internal.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Google sign-in from the page, sign-out, and the second screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signsInAndTellsThePage() {
        MainActivity activity = launch();
        // The name parts contain apostrophes so that the escaping of the page call is exercised.
        signIn(activity, Activity.RESULT_OK, new Intent().putExtra(SignInHelper.ID, "42").putExtra(SignInHelper.NAME, "Ana O'Neil")
                .putExtra(SignInHelper.GIVEN_NAME, "Ana").putExtra(SignInHelper.FAMILY_NAME, "O'Neil").putExtra(SignInHelper.EMAIL, "ana@example.org"));
        assertEquals("Logueado con: Ana O'Neil", ShadowToast.getTextOfLatestToast());
        // Each apostrophe reaches the page with a backslash before it, so every single-quoted
        // JavaScript argument stays whole.
        assertEquals("javascript:loginGoogleDesdeAndroid('Ana O\\'Neil','Ana','O\\'Neil','ana@example.org');",
                loaded(activity));
    }

    @Test
    public void aFailedOrCancelledSignInTellsThePageNothing() {
        MainActivity activity = launch();
        // A cancelled answer with status 12501 and one with no data intent at all must leave the
        // page on the site and show no toast.
        signIn(activity, Activity.RESULT_CANCELED, new Intent().putExtra(SignInHelper.STATUS, 12501));
        signIn(activity, Activity.RESULT_CANCELED, null);
        assertEquals(SITE, loaded(activity));
        assertEquals(0, ShadowToast.shownToastCount());
        // Each failure is logged with its code: 12501 from the status extra, and 8 for the answer
        // that had no data.
        assertEquals("[signInResult:failed code=12501, signInResult:failed code=8]",
                ShadowLog.getLogsForTag("Error login google.").stream().map(log -> log.msg).toList().toString());
    }

    @Test
    public void signsOutAndTellsThePage() {
        MainActivity activity = launch();
        // A sign-in comes first, so the sign-out has a saved account to clear.
        signIn(activity, Activity.RESULT_OK, new Intent().putExtra(SignInHelper.ID, "42"));
        bridge(activity).desloguearseConGoogle();
        // The sign-out task's listener runs on the main looper, so the looper is idled before the
        // page call appears.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:logoutGoogleDesdeAndroid();", loaded(activity));
        assertNull(Storage.getInstance(activity).getSavedDefaultGoogleSignInAccount());
    }

    @Test
    public void theSecondScreenShowsTheSavedAccount() {
        // Before any sign-in, SecondActivity shows no toast. After one, it toasts the saved
        // account's id.
        Robolectric.buildActivity(SecondActivity.class).setup();
        assertEquals(0, ShadowToast.shownToastCount());
        signIn(launch(), Activity.RESULT_OK, new Intent().putExtra(SignInHelper.ID, "42"));
        Robolectric.buildActivity(SecondActivity.class).setup();
        assertEquals("Logueado con: 42", ShadowToast.getTextOfLatestToast());
    }

    /** Asks for sign-in from the page and plays the sign-in screen's answer. */
    private static void signIn(MainActivity activity, int resultCode, Intent answer) {
        bridge(activity).loguearseConGoogle();
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        // Code 0 is the request code under which the sign-in answer returns to the activity.
        assertEquals(0, screen.requestCode);
        assertEquals(SignInHelper.ACTION, screen.intent.getAction());
        shadowOf(activity).receiveResult(screen.intent, resultCode, answer);
    }
}
