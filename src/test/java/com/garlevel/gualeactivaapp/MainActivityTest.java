/*
 * Robolectric tests of MainActivity driven as the system and the page would drive it: launch,
 * connectivity broadcasts, link routing, the file chooser and its read permission, downloads, the
 * JavaScript bridge and the back key. The static helpers launch, answerPermissions, loaded and
 * bridge are shared with the other test classes. launch always declines the write-permission
 * request the activity starts with and clears the started-activity queue, so each test begins from
 * the site with nothing pending. Robolectric builds a fresh application and resets shadow state
 * such as toasts between tests.
 */
package com.garlevel.gualeactivaapp;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen, from its launch. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String SITE = "https://activa.garlevel.gov.ar";
    /**
     * This asset page is what the activity shows in place of the site when no network is active.
     */
    static final String OFFLINE = "file:///android_asset/sin_conexion.html";
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensTheSiteWithTheBridgeAndAsksToWrite() {
        // The intent is built from the manifest's launcher entry, as the launcher would build it,
        // rather than being a bare intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(SITE, loaded(activity));
        // The page reaches the bridge through the JavaScript object named Android.
        assertTrue(shadowOf(activity.webView).getJavascriptInterface("Android") instanceof MainActivity.AndroidBridge);
        // The first request on launch asks only for writing to external storage.
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void opensTheOfflinePageWithoutNetwork() {
        // Clearing the network before launch means the activity finds no connection from its first
        // load.
        network(null);
        assertEquals(OFFLINE, loaded(launch()));
    }

    @Test
    public void followsConnectivity() {
        MainActivity activity = launch();
        // A disconnection broadcast toasts and swaps the page for the offline asset; the CONNECTED
        // broadcast that follows toasts again and loads the site root.
        network(NetworkInfo.State.DISCONNECTED);
        assertEquals("Desconectado", ShadowToast.getTextOfLatestToast());
        assertEquals(OFFLINE, loaded(activity));
        network(NetworkInfo.State.CONNECTED);
        assertEquals("Conexión reestablecida", ShadowToast.getTextOfLatestToast());
        assertEquals(SITE, loaded(activity));
        activity.webView.loadUrl(SITE + "/tramites");
        int toasts = ShadowToast.shownToastCount();
        // A second CONNECTED broadcast with no disconnection in between must neither toast nor
        // reload, so the page stays on /tramites.
        network(NetworkInfo.State.CONNECTED);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(SITE + "/tramites", loaded(activity));
    }

    @Test
    public void keepsTheSiteAndOpensOtherLinksOutside() {
        MainActivity activity = launch();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // The host comparison ignores case. Returning false lets the WebView load the page itself,
        // and no outside activity is started.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://ACTIVA.garlevel.gov.ar/turnos"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A foreign host, plain http on the same host and a non-web scheme are each overridden and
        // handed to an ACTION_VIEW intent carrying the URL unchanged.
        for (String url : new String[]{"https://example.org/a", "http://activa.garlevel.gov.ar/b", "tel:4444"}) {
            assertTrue(client.shouldOverrideUrlLoading(activity.webView, url));
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(url, opened.getDataString());
        }
    }

    @Test
    public void uploadsThePickedFileOnce() {
        // With read permission already granted, the chooser opens at once, with no permission
        // request in between.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        MainActivity activity = launch();
        List<Uri[]> answers = chooseFile(activity);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is the code under which the chooser's answer comes back to
        // onActivityResult.
        assertEquals(1, chooser.requestCode);
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"application/pdf", "image/*"}, pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        Uri file = Uri.parse("content://docs/informe.pdf");
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));
        // The same result is delivered a second time by a direct call. The single answer below
        // shows that the page's callback is used at most once.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[]{file}, answers.get(0));
    }

    @Test
    public void asksToReadThenOpensTheChooserAndARefusalOrCancelGivesNull() {
        MainActivity activity = launch();
        List<Uri[]> refused = chooseFile(activity);
        // Declining the read request answers the page at once with null, without opening a
        // chooser.
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(1, refused.size());
        assertNull(refused.get(0));
        List<Uri[]> answers = chooseFile(activity);
        // This second request uses code 123, and granting it is what opens the chooser.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // Cancelling with no data intent also gives the page exactly one null answer.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    @Test
    public void downloadsWithTheSessionIntoDownloads() {
        MainActivity activity = launch();
        // The site's session cookie must be copied into the download request's headers.
        CookieManager.getInstance().setCookie(SITE, "sesion=7");
        // Arguments are the URL, the user agent, a null content disposition, the MIME type and a
        // length of 10.
        shadowOf(activity.webView).getDownloadListener().onDownloadStart(SITE + "/docs/informe.pdf",
                "GualeActivaApp", null, "application/pdf", 10);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(SITE + "/docs/informe.pdf", request.getUri().toString());
        // The headers come in order: the site's cookie first, then the user agent that
        // onDownloadStart was given.
        assertEquals("[Pair{cookie sesion=7}, Pair{User-Agent GualeActivaApp}]", request.getRequestHeaders().toString());
        assertEquals("informe.pdf", request.getTitle());
        // The URL's file name informe.pdf serves as the title and ends the destination path under
        // the public Download folder.
        assertTrue(request.getDestination().getPath().endsWith("/Download/informe.pdf"));
        assertEquals("Descargando archivo...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answersTheBridgeCalls() throws InterruptedException {
        MainActivity activity = launch();
        MainActivity.AndroidBridge bridge = bridge(activity);
        // isOnLine answers with the strings S or N rather than a boolean.
        assertEquals("S", bridge.isOnLine());
        activity.webView.loadUrl(SITE + "/tramites");
        // Called from a bridge thread while connected, intentarReconectar reloads the site root in
        // place of /tramites.
        onBridgeThread(bridge::intentarReconectar);
        assertEquals(SITE, loaded(activity));
        bridge.abrirMapsNativo("-33.0", "-58.5", "15", "Plaza");
        Intent maps = shadowOf(activity).getNextStartedActivity();
        // The geo URI gives latitude,longitude, then zoom z, then a query that repeats the point
        // with the label in parentheses. The arguments -33.0, -58.5, 15 and Plaza give exactly the
        // string shown.
        assertEquals("geo:-33.0,-58.5?z=15&q=-33.0,-58.5(Plaza)", maps.getDataString());
        // The intent is pinned to the Maps package, so it does not go through an app chooser.
        assertEquals("com.google.android.apps.maps", maps.getComponent().getPackageName());
        bridge.setearLandscape();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        bridge.setearPortrait();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // Restarting through the bridge must leave this activity unfinished.
        bridge.reiniciarAndroidApp();
        assertFalse(activity.isFinishing());
        network(null);
        assertEquals("N", bridge.isOnLine());
        onBridgeThread(bridge::intentarReconectar);
        // When offline, reconnecting only shows this toast.
        assertEquals("Aún no se ha conectado a internet.", ShadowToast.getTextOfLatestToast());
        bridge.cerrarApp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goesBackInTheHistoryThenEndsTheApp() {
        MainActivity activity = launch();
        shadowOf(activity.webView).setCanGoBack(true);
        // When the WebView can go back, back steps back once in its history and leaves the process
        // alive. When it cannot, back kills the app's own process.
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        shadowOf(activity.webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** Launches the main screen, and the user declines the permission request that it starts with. */
    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every launch starts with a permission request. Answering it here keeps it from standing
        // first in the for-result queue that later helpers read.
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** Plays the system's answer to the permission request that the activity started last. */
    static void answerPermissions(Activity activity, int result) {
        // Permission requests appear as intents started for result that carry the permission
        // names. The answer reuses those names and gives each the same result.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // For example, two names answered with PERMISSION_DENIED give the results {-1, -1}.
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Makes a call as the page does, on the WebView's JavaScript bridge thread. */
    private static void onBridgeThread(Runnable call) throws InterruptedException {
        // Runs the call on its own thread named JavaBridge and waits for it. The main looper is
        // then idled so anything the call posted there runs before the asserts.
        Thread thread = new Thread(call, "JavaBridge");
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String loaded(MainActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    static MainActivity.AndroidBridge bridge(MainActivity activity) {
        return (MainActivity.AndroidBridge) shadowOf(activity.webView).getJavascriptInterface("Android");
    }

    private List<Uri[]> chooseFile(MainActivity activity) {
        List<Uri[]> answers = new ArrayList<>();
        // onShowFileChooser must return true to claim the callback. Each answer the page would get
        // is collected in the list, and the chooser params are null.
        assertTrue(shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView, answers::add, null));
        return answers;
    }

    /** Sets the active network, or none for a null state, and broadcasts the change. */
    private void network(NetworkInfo.State state) {
        // A null state removes the active network. Otherwise a Wi-Fi entry is made with a null
        // detailed state, subtype 0, marked available and in the given state.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                state == null ? null : ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast to the activity's receiver before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
