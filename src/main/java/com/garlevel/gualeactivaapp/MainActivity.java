/*
 * Hosts the site in a full-screen WebView and links it to the device through a JavaScript bridge
 * named "Android". From the bridge the page can open the barcode reader and maps, start Google
 * sign-in and sign-out, switch orientation, ask about connectivity and close the app. Connectivity
 * is tracked in isConnected, which is set in onCreate, cleared on load errors and updated by a
 * receiver that is live between onResume and onPause. That receiver swaps between the site and a
 * bundled offline page. onCreate builds the sign-in client that startSignIn and signOut read, and
 * onActivityResult rebuilds it after sign-in and passes the account to the page. File inputs pass
 * a permission check and then a system chooser whose pick returns through onActivityResult with
 * request code 1.
 */
package com.garlevel.gualeactivaapp;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.listeners.SignOutCompleteListener;
import app.core.listeners.TokenResultListener;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.ImplementationCases;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInHelper;
import com.google.android.gms.auth.api.signin.internal.SignOutCall;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.PendingResultTaskListener;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.VoidResultConverter;
import com.google.android.gms.tasks.OnCompleteListenerEntry;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.iid.Metadata;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in onCreate from the layout; the bridge, the receiver and onActivityResult all load
     * pages into it, so each of them relies on onCreate having reached findViewById.
     */
    public WebView webView;
    /**
     * Set in onShowFileChooser and answered once, in onActivityResult for request code 1 or with
     * null when the read permission is refused.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Last known connectivity: it starts true in onCreate, is cleared by load errors and
     * disconnect broadcasts, and is read by handleConnectivityChange so that a reconnect reloads
     * the site once, not on every broadcast.
     */
    public boolean isConnected;
    /**
     * 0 for a plain launch and 1 when the launch intent carries any extras, as the notification
     * intent from the messaging service does; 1 opens the notifications path instead of the site
     * root.
     */
    public int startMode = 0;

    /**
     * Built in onCreate and rebuilt after each sign-in result; startSignIn and signOut read it
     * without a null check, so they throw if onCreate failed before it was set.
     */
    public GoogleSignInClient signInClient;
    /**
     * Request code for the sign-in activity; onActivityResult tests it and code 1 in separate
     * blocks, so it must differ from 1 for a result to be handled only once.
     */
    public int signInRequestCode = 0;

    public class FileChooserChromeClient  extends WebChromeClient{

        /**
         * The context is not kept; the client reaches the activity through MainActivity.this.
         */
        public FileChooserChromeClient(Context context) {}

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            MainActivity activity = MainActivity.this;
            // Stored before the permission check so that the callback is still there when
            // onRequestPermissionsResult or onActivityResult answers it.
            activity.filePathCallback = filePathCallback;
            try {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.openFileChooser();
                } else {
                    // The rationale check result is not used; the permission is requested directly.
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                    // Code 123 is matched in onRequestPermissionsResult, which opens the chooser
                    // on a grant and answers the callback with null on a refusal.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                }
            } catch (Exception e) {
                Log.e("GUALEACTIVA", "exception", e);
            }
            // Returning true claims the request, so the WebView waits for filePathCallback to be
            // answered.
            return true;
        }
    }

    /**
     * Decides where each navigation goes, and marks the activity offline when a load fails.
     */
    public class MainWebViewClient extends WebViewClient {


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // error en la página
            isConnected = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Example: an https link to the app's host stays in the WebView, while an http link to
            // the same host fails isAppHost and is sent to an external viewer.
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // Other schemes that the WebView serves itself, such as file, load in place; phone, mail,
            // map and other app links open outside below.
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme) && URLUtil.isValidUrl(url)) {
                return false;
            }
            if (isAppHost(uri)) {
                return false;
            }
            try {
                // The system picks the app for ACTION_VIEW; if none matches, startActivity throws
                // and the exception is only logged.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                Log.e("GUALEACTIVA", "exception", e);
            }
            // True stops the WebView from loading the URL itself, even when no app could open it.
            return true;
        }

        /**
         * The host must match exactly, ignoring case, so subdomains and plain http do not count as
         * the app's host.
         */
        private boolean isAppHost(Uri uri) {
            return "https".equalsIgnoreCase(uri.getScheme())
                    && "activa.garlevel.gov.ar".equalsIgnoreCase(uri.getHost());
        }


    }


    /**
     * Methods here are callable from page scripts as window.Android. Except isOnLine and the empty
     * reiniciarAndroidApp, each catches and logs its own exceptions, so the page gets no error
     * back.
     */
    public class AndroidBridge {

        /**
         * The context argument is ignored; every method reaches the activity through
         * MainActivity.this.
         */
        public AndroidBridge(Context context) {}

        @JavascriptInterface
        public void abrirLectorBarcode() {
            try {
                Activity activity = MainActivity.this;
                try {
                    // Started with startActivity, not for a result, so this activity receives
                    // nothing back from the reader.
                    Intent intent = new Intent(activity.getApplicationContext(), activity_lector.class);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Log.e("GUALEACTIVA", "exception", e);
                }
            }catch (Exception e) {
                Log.e("GUALEACTIVA", "exception", e);
            }
        }

        @JavascriptInterface
        public void getTokenNotificacion() {
            try{
                FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
                // Asks for the instance ID of the default sender with the "*" scope;
                // TokenResultListener, which holds the activity, receives the completed task on
                // the main thread.
                Task<InstanceIdResult> tokenTask = instanceId.getInstanceId(Metadata.getDefaultSenderId(instanceId.app), "*");
                TokenResultListener listener = new TokenResultListener(MainActivity.this);
                // The cast assumes the returned task is a TaskImpl; any other type throws
                // ClassCastException, which the catch logs.
                TaskImpl<InstanceIdResult> task = (TaskImpl) tokenTask;
                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
            }catch (Exception e) {
                Log.e("GUALEACTIVA", "exception", e);
            }
        }

        @JavascriptInterface
        public void cerrarApp() {
            try {
                // Finishes only this activity, whereas onBackPressed with no history kills the
                // whole process.
                MainActivity.this.finish();
            }catch (Exception e) {
                Log.e("GUALEACTIVA", "exception", e);
            }
        }


        @JavascriptInterface
        public void intentarReconectar() {
            try {
                // isNetworkAvailable also counts a connecting network as available, so the reload
                // can start before the link is fully up.
                if (isNetworkAvailable()) {
                    // Reloads the site root, not the page that failed. The page calls on the bridge's
                    // thread, and the WebView and Toast take the UI thread.
                    runOnUiThread(() -> webView.loadUrl("https://activa.garlevel.gov.ar"));
                } else {
                    runOnUiThread(() -> Toast.makeText(MainActivity.this, "Aún no se ha conectado a internet.", Toast.LENGTH_LONG).show());
                }
            } catch (Exception e) {
                Log.e("GUALEACTIVA", "exception", e);
            }
        }

        @JavascriptInterface
        public void abrirMapsNativo(String latitud, String longitud, String zoom, String direccion) {
            try {
                MainActivity.this.openMaps(latitud, longitud, zoom, direccion);
            } catch (Exception e) {
                Log.e("GUALEACTIVA", "exception", e);
            }
        }



        @JavascriptInterface
        public void setearLandscape() {
            try {
                // The page switches between the two fixed orientations; onCreate itself requests
                // portrait.
                MainActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }catch (Exception e) {
                Log.e("GUALEACTIVA", "exception", e);
            }
        }

        @JavascriptInterface
        public void setearPortrait() {
            try {
                MainActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }catch (Exception e) {
                Log.e("GUALEACTIVA", "exception", e);
            }
        }

        @JavascriptInterface
        public String isOnLine(){
            boolean online = isNetworkAvailable();
            if(online)
                return "S";
            else
                return "N";
        }

        @JavascriptInterface
        public void reiniciarAndroidApp() {
            // No action is taken.
        }


        @JavascriptInterface
        public void loguearseConGoogle() {
            try {
                startSignIn(MainActivity.this);
            } catch (Exception e) {
                Log.e("GUALEACTIVA", "exception", e);
            }
        }

        @JavascriptInterface
        public void desloguearseConGoogle() {
            try {
                signOut(MainActivity.this);
            } catch (Exception e) {
                Log.e("GUALEACTIVA", "exception", e);
            }
        }
    }

    /**
     * Live only between onResume and onPause. Each broadcast reads the currently active network
     * instead of the intent's extras.
     */
    public BroadcastReceiver connectivityReceiver= new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            handleConnectivityChange(MainActivity.this,
                    cm.getActiveNetworkInfo());
        }
    };

    /**
     * Acts only on transitions into the connected state. Example: the offline page is shown,
     * isConnected is false and CONNECTED arrives, so a toast shows, the flag becomes true and the
     * site root loads; a second CONNECTED is then ignored. A null NetworkInfo, which
     * getActiveNetworkInfo gives when no network is active, changes nothing.
     */
    public static void handleConnectivityChange(MainActivity activity, NetworkInfo networkInfo) {
        try {
            if (networkInfo != null) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    if (activity.isConnected) {
                        return;
                    }
                    Toast.makeText(activity, "Conexión reestablecida",
                            Toast.LENGTH_LONG).
                            show();
                    activity.isConnected = true;
                    activity.webView.loadUrl("https://activa.garlevel.gov.ar");
                } else {
                    Toast.makeText(activity, "Desconectado",
                            Toast.LENGTH_LONG).
                            show();
                    activity.isConnected = false;
                    activity.webView.loadUrl("file:///android_asset/sin_conexion.html");
                }
            }
        } catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Assumed online for now; the real value is decided by isNetworkAvailable after the
            // WebView is set up.
            this.isConnected = true;
            Bundle extras = getIntent().getExtras();
            this.startMode = 0;
            // Any extras select notification mode. The NOTIFICACION_URL value itself is never
            // read, so the fixed notifications path is what loads.
            if (extras != null) {
                this.startMode = 1;
            }

            // Copies every field of GoogleSignInOptions.DEFAULT_SIGN_IN, adjusts the scope set and
            // builds new options with 3 as the first argument. The same sequence is repeated in
            // onActivityResult and SecondActivity, so a change must be made in all three places.
            GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
            Preconditions.checkNotNull(googleSignInOptions);
            Set scopes = new HashSet<>(googleSignInOptions.scopes);
            boolean serverAuthCodeRequested = googleSignInOptions.serverAuthCodeRequested;
            boolean forceCodeForRefreshToken = googleSignInOptions.forceCodeForRefreshToken;
            boolean idTokenRequested = googleSignInOptions.idTokenRequested;
            String serverClientId = googleSignInOptions.serverClientId;
            Account account = googleSignInOptions.account;
            String hostedDomain = googleSignInOptions.hostedDomain;
            Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.copyExtensions(googleSignInOptions.extensions);
            scopes.add(GoogleSignInOptions.SCOPE_EMAIL);

            // Removing the games-lite scope whenever the games scope is present means the final list
            // never holds both scopes.
            if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                Object scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                if (scopes.contains(scope)) {
                    scopes.remove(scope);
                }
            }

            // Because the email scope was added to scopes just above, the set is never empty here, so
            // this condition reduces to idTokenRequested alone.
            if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
            }

            this.signInClient = GoogleSignIn.getClient(
                    this, 
                    new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions));


            // FEATURE_PROGRESS must be requested before setContentView, otherwise requestFeature
            // throws and the catch skips the rest of onCreate.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().requestFeature(Window.FEATURE_PROGRESS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_main);
            webView = findViewById(R.id.web_engine);
            webView.setWebViewClient(new MainWebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            // Clearing the cache on every create makes each launch fetch the site again.
            webView.clearCache(true);
            // The default user-agent string is replaced entirely, not extended, so the server sees
            // only this fixed value.
            webView.getSettings().setUserAgentString("GualeActivaApp");
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.setWebChromeClient(new FileChooserChromeClient(this));

            // Downloads bypass the WebView. The URL is handed to the system DownloadManager with
            // the page's cookies and user agent, so the request carries the same session as the
            // page, and the file is saved in the public Downloads directory.
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url,
                                            String userAgent,
                                            String contentDisposition,
                                            String mimeType,
                                            long contentLength) {
                    try {
                        DownloadManager.Request request = new DownloadManager.Request(
                                Uri.parse(url));
                        request.setMimeType(mimeType);
                        String cookies = CookieManager.getInstance().getCookie(url);
                        request.addRequestHeader("cookie", cookies);
                        request.addRequestHeader("User-Agent", userAgent);
                        request.setDescription("Descargando archivo...");
                        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The name is guessed again from the same three inputs, so the saved file
                        // name matches the title set above.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
                        DownloadManager dManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        dManager.enqueue(request);
                        Toast.makeText(getApplicationContext(), "Descargando archivo...", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Log.e("GUALEACTIVA", "exception", e);
                    }
                }
            });

            // This is a static setting and applies to every WebView in the process, not only this
            // one.
            webView.setWebContentsDebuggingEnabled(false);
            // Added before the first loadUrl, so the very first page already sees window.Android.
            webView.addJavascriptInterface(new AndroidBridge(this), "Android");

            // Example: launched from a notification while offline, startMode is 1 but the offline
            // page loads; the reconnect paths later load only the site root, so the notifications
            // path is not shown.
            if (isNetworkAvailable()) {
                this.isConnected = true;
                if(startMode==0)
                    webView.loadUrl("https://activa.garlevel.gov.ar");
                else
                    webView.loadUrl("https://activa.garlevel.gov.ar/notificaciones");
            } else {
                this.isConnected = false;
                webView.loadUrl("file:///android_asset/sin_conexion.html");
            }

            // Runtime permissions exist from API 23 (M). Code 1 falls to the default branch of
            // onRequestPermissionsResult and is passed on to super.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        } catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }
    }


    /**
     * When client.getImplementation() is 3, the result is completed at once with
     * Status.RESULT_SUCCESS; otherwise it comes from the API client. Both paths then feed the same
     * task and listener.
     */
    public static void signOut(MainActivity activity) {
        GoogleSignInClient client = activity.signInClient;
        GoogleApiClient apiClient = client.apiClient;
        Context context = client.context;
        boolean resolveImmediately = client.getImplementation() == 3;
        SignInHelper.LOGGER.d("Signing out");
        SignInHelper.clearSignedInAccount(context);
        BasePendingResult result;
        if (resolveImmediately) {
            Status status = Status.RESULT_SUCCESS;
            Preconditions.checkNotNull(status, "Result must not be null");
            result = new StatusPendingResult(apiClient);
            result.setResult(status);
        } else {
            result = apiClient.execute(new SignOutCall(apiClient));
        }

        // Bridge the pending result into a task.
        VoidResultConverter converter = new VoidResultConverter();
        PendingResultUtil.StatusConverter exceptionConverter = PendingResultUtil.TO_API_EXCEPTION;
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        result.addResultListener(new PendingResultTaskListener(result, taskSource, converter, exceptionConverter));
        TaskImpl task = taskSource.task;

        // Register the completion listener bound to the activity's lifecycle.
        SignOutCompleteListener listener = new SignOutCompleteListener(activity);
        OnCompleteListenerEntry completion = new OnCompleteListenerEntry<>(TaskExecutors.MAIN_THREAD, listener);
        // The entry is queued directly on listenerQueue rather than through addOnCompleteListener,
        // and the same entry is also handed to the lifecycle stop callback below.
        task.listenerQueue.add(completion);
        LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(new LifecycleActivity(activity));
        // A TaskOnStopCallback already on the fragment is reused; a new one is created only when
        // getCallbackOrNull finds none.
        TaskImpl.TaskOnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskImpl.TaskOnStopCallback.class);
        (stopCallback == null ? new TaskImpl.TaskOnStopCallback(lifecycleFragment) : stopCallback).add(completion);
        // Called last because the task may already be complete, as in the immediate branch, where
        // the result was set before any listener was added.
        task.flushIfComplete();
    }

    /**
     * client.getImplementation() is used as a 1-based index into the table. Cases 1 and default set an action on
     * the intent, and case 2 leaves it unchanged. A value of 0 indexes -1 and throws, which the
     * bridge's catch then logs.
     */
    public static void startSignIn(MainActivity activity) {
        GoogleSignInClient client = activity.signInClient;
        Context context = client.context;
        Intent intent;
        // The switch branches on the value the table maps to, not on the raw implementation
        // number.
        switch (ImplementationCases.CASES[client.getImplementation() - 1]) {
            case 1:
                SignInHelper.LOGGER.d("getFallbackSignInIntent()");
                intent = SignInHelper.getSignInIntent(context, client.options);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            case 2:
                intent = SignInHelper.getSignInIntent(context, client.options);
                break;
            default:
                SignInHelper.LOGGER.d("getNoImplementationSignInIntent()");
                intent = SignInHelper.getSignInIntent(context, client.options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
        }
        
        // Returns at once; the outcome arrives in onActivityResult under signInRequestCode.
        activity.startActivityForResult(intent, activity.signInRequestCode);
    }

    /**
     * Backslashes are doubled before quotes are escaped; in the opposite order, the backslash
     * added before each quote would be doubled again. Example: O'Brien becomes O\'Brien. A null
     * value becomes the text "null" through String.valueOf.
     */
    private static String escapeJs(String value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == signInRequestCode){
            GoogleSignInResult result = SignInHelper.getSignInResultFromIntent(data);
            ApiException error;
            TaskImpl<GoogleSignInAccount> task;
            Task<GoogleSignInAccount> taskToResolve;
            GoogleSignInAccount signedInAccount;
            // All three outcomes end in one task. A missing result becomes an internal-error
            // failure, and a failed status or missing account fails with that status. Only a
            // success that carries an account resolves.
            if (result == null) {
                error = ApiExceptionUtil.fromStatus(Status.RESULT_INTERNAL_ERROR);
                task = new TaskImpl<>();
                task.setException(error);
                taskToResolve = task;
            } else if (!result.status.isSuccess() || (signedInAccount = result.account) == null) {
                error = ApiExceptionUtil.fromStatus(result.status);
                task = new TaskImpl<>();
                task.setException(error);
                taskToResolve = task;
            } else {
                taskToResolve = Tasks.forResult(signedInAccount);
            }

            try {
                // getResult rethrows a stored ApiException, which jumps to the catch and skips
                // both the client rebuild and the call into the page.
                taskToResolve.getResult(ApiException.class);

                // Same option-building sequence as in onCreate, so signInClient is replaced by a
                // client built from identical options.
                GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
                Preconditions.checkNotNull(googleSignInOptions);
                HashSet scopes = new HashSet<>(googleSignInOptions.scopes);
                boolean serverAuthCodeRequested = googleSignInOptions.serverAuthCodeRequested;
                boolean forceCodeForRefreshToken = googleSignInOptions.forceCodeForRefreshToken;
                boolean idTokenRequested = googleSignInOptions.idTokenRequested;
                String serverClientId = googleSignInOptions.serverClientId;
                Account account = googleSignInOptions.account;
                String hostedDomain = googleSignInOptions.hostedDomain;
                Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.copyExtensions(googleSignInOptions.extensions);
                scopes.add(GoogleSignInOptions.SCOPE_EMAIL);

                if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                    Object scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                    if (scopes.contains(scope)) {
                        scopes.remove(scope);
                    }
                }

                if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
                }

                this.signInClient = GoogleSignIn.getClient(
                        this,
                        new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions));
                

                // The account is read back from Storage rather than taken from the task above; if
                // Storage holds none, the page is not told about the sign-in.
                GoogleSignInAccount acct = Storage.getInstance(this).getSavedDefaultGoogleSignInAccount();
                if (acct != null) {
                    String personName = acct.displayName;
                    String personGivenName = acct.givenName;
                    String personFamilyName = acct.familyName;
                    String personEmail = acct.email;
                    acct.getAccount();

                    Toast.makeText(MainActivity.this, "Logueado con: " + personName, Toast.LENGTH_LONG).show();
                    // Calls the page function loginGoogleDesdeAndroid with four single-quoted
                    // strings. Each goes through escapeJs, so a quote in a name does not end its
                    // literal, and a missing field arrives as 'null'.
                    webView.loadUrl("javascript:loginGoogleDesdeAndroid('" + escapeJs(personName) + "','" + escapeJs(personGivenName) + "','" + escapeJs(personFamilyName) + "','" + escapeJs(personEmail) + "');");

                }

            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                Log.w("Error login google.", "signInResult:failed code=" + e.mStatus.statusCode);                
            }
        }

        // A null callback means there is no pending file input. The callback is cleared after its
        // one answer, so the same input is not answered twice.
        if (requestCode == 1) {
            if (filePathCallback == null) return;
        Uri result = null;
        // A cancelled pick or missing data leaves result null, which the WebView treats as a
        // cancel; only getData is read, so at most one file is returned.
        if (data != null && resultCode == RESULT_OK) {
            result = data.getData();
        }
        if (result == null) {
            filePathCallback.onReceiveValue(null);
        } else {
            filePathCallback.onReceiveValue(new Uri[]{result});
        }
        filePathCallback = null;
    }
    }






    @Override
    public void onBackPressed() {
        try {
            // Back first steps through the WebView's history, one page at a time.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // super.onBackPressed is never called; with no history left, ending the process
                // replaces the default back behaviour.
                Process.killProcess(Process.myPid());
            }
        } catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }
    }

    @Override
    public void onPause() {
        try {
            // Pairs with the registration in onResume, so connectivity broadcasts are not handled
            // while the activity is paused.
            unregisterReceiver(connectivityReceiver);
            super.onPause();
        } catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }
    }

    /**
     * Builds a geo URI with a labelled query. Example: latitud -34.6, longitud -58.4, zoom 15 and
     * direccion Plaza give geo:-34.6,-58.4?z=15&q=-34.6,-58.4(Plaza). The parts are joined as
     * given, without encoding.
     */
    public void openMaps(String latitud, String longitud, String zoom, String direccion) {
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("geo:"+ latitud + "," + longitud +"?z="+zoom+"&q=" +latitud+","+longitud+"("+direccion+")"));
            // setClassName pins the intent to one activity in that package; if that package is not
            // installed, startActivity throws and nothing opens.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            startActivity(intent);
        } catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }
    }

    public final void openFileChooser() {
        try {
            String[] mimeTypes = {"application/pdf",  "image/*"};
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
        } catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Registered on every resume, pairing with the unregister in onPause; each broadcast
            // goes to handleConnectivityChange.
            registerReceiver(connectivityReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Connecting also counts as available, while handleConnectivityChange requires CONNECTED,
        // so the two checks can disagree during a connection attempt.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Only code 123, the read request made from the file chooser, opens the chooser on a
            // grant; the write request from onCreate uses code 1.
            if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFileChooser();
            } else if (requestCode == 123 && filePathCallback != null) {
                // A refusal answers the pending file input with null, as a cancel does.
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            // Case 123 takes no further action here, since it was handled above; every other code
            // is passed to super.
            switch (requestCode) {
                case 123 : {
                    if(PackageManager.PERMISSION_GRANTED == grantResults[0]){

                    }
                }
                break;
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    break;
            }
        }  catch (Exception e) {
            Log.e("GUALEACTIVA", "exception", e);
        }


    }
}
