/*
 * Builds a full-screen landscape WebView host at launch. onCreate passes manifest metadata to h2,
 * starts the advertising-ID task and a deep link listener, and gathers the AppsFlyer ID, the
 * network country code and a Firestore instance. It then configures the WebView with its client
 * classes and hands off to StartupLoader on a new thread. injectParams and injectIds replace
 * placeholder words in a URL with stored or collected values. The remaining methods pass
 * file-chooser results back to the WebView, step back through its history, keep the navigation bar
 * hidden and save the current URL on pause.
 */
package com.briveria.templefortune.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache.ByteHolder;

import c.b.k;
import c.c.c.c_2;
import c.c.c.s.i;
import c.d.h2;

import app.ui.AdvertisingIdTask;
import app.ui.DeepLinkListener;
import app.ui.FileChooserChromeClient;
import app.ui.StartupLoader;
import app.core.game.ui.SplashWebViewClient;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.firestore.FirebaseFirestore;
import com.briveria.templefortune.R;

public class SplashActivity extends Activity {

    public static boolean launchFlag = false;
    /**
     * Counts back presses made when the WebView has no history. It is static, so the count lasts
     * as long as the process, not just this activity instance.
     */
    public static int backPressCount = 0;

    public static final String TAG = SplashActivity.class.getSimpleName();

    public WebView webView;
    public String pendingUrl;
    public String param1Value;
    public String param2Value;
    public ValueCallback<Uri> filePathCallback;
    public String appsFlyerUid;
    public ValueCallback<Uri[]> filePathCallbackLollipop;
    public ConstraintLayout layer;

    public String fallbackUrl;
    public String lastUrl;
    public String countryUrl;
    public String deepLinkPayload;
    public String deepLinkUrl;
    public SharedPreferences prefs;
    public String countryIso;
    public ByteHolder decodeBuffer;
    public String gadId;
    public FirebaseFirestore firestore;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        /*OneSignal*/

        h2.g = h2.p.VERBOSE;
        h2.f = h2.p.NONE;
        // The new builder replaces h2.M; when the previous builder had i set, its j value is kept
        // instead of Notification.
        h2.g_2 builder = new h2.g_2(this, null);
        h2.s displayOption = h2.s.Notification;
        builder.i = false;
        builder.j = displayOption;
        builder.g = true;
        h2.g_2 previousBuilder = h2.M;
        if (previousBuilder.i) {
            builder.j = previousBuilder.j;
        }
        h2.M = builder;
        Context context = builder.a;
        // builder.a is cleared after being read, so the context is held only in this local.
        builder.a = null;
        // Any failure here, including missing metadata leaving metaData null, is printed and
        // startup continues.
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // the stored project number carries a 4-character prefix
            h2.x(context, projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber,
                    metaData.getString("onesignal_app_id"), h2.M.b, h2.M.c_4);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // AdvertisingIdTask runs off the main thread on AsyncTask's shared executor and receives
        // this activity.
        AsyncTask.execute(new AdvertisingIdTask(this));
        k.w(true);
        k.r = Boolean.TRUE;

        c.b.g0.b_2.c(this, new DeepLinkListener(this));


        // A separate file from the game's game_temple preferences; here the keys kast, cobra,
        // param_1 and param_2 are read.
        prefs = getSharedPreferences("temple_fortune", MODE_PRIVATE);

        decodeBuffer = new ByteHolder();
        layer = findViewById(R.id.layer);
        // appsFlyerUid is the value injectIds substitutes for afid.
        appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(getApplicationContext());

        CookieSyncManager.createInstance(getApplicationContext());
        // The WebView is created in code and sized to fill its parent; this method adds it to no
        // view.
        webView = new WebView(this);
        webView.setLayoutParams(new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // getNetworkCountryIso returns the registered network's country as a lowercase ISO code,
        // or an empty string when there is none.
        countryIso = ((TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();

        c_2 firebaseApp = c_2.b();
        c.c.a.d.e.o.q.M(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        i firestoreRegistry = firebaseApp.d.a(i.class);
        c.c.a.d.e.o.q.M(firestoreRegistry, "Firestore component is not present.");
        FirebaseFirestore instance;
        // The lookup and the insert happen under the registry's lock, so concurrent callers end up
        // sharing the one instance stored under (default).
        synchronized (firestoreRegistry) {
            instance = firestoreRegistry.a.get("(default)");
            if (instance == null) {
                instance = FirebaseFirestore.a(firestoreRegistry.c_4, firestoreRegistry.b, firestoreRegistry.d,
                        "(default)", firestoreRegistry, firestoreRegistry.e);
                firestoreRegistry.a.put("(default)", instance);
            }
        }
        firestore = instance;

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are on for the loaded pages, and file access lets them open
        // file URLs.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        webView.setWebViewClient(new SplashWebViewClient(this));
        webView.setWebChromeClient(new FileChooserChromeClient(this));
        // The URL saved as kast by onPause, or the default when none was saved.
        lastUrl = prefs.getString("kast", "dyga");

        // StartupLoader runs on its own thread and receives this activity.
        new Thread(new StartupLoader(this)).start();
    }

    /**
     * Replaces every occurrence of the words param1 and param2 with the stored param_1 and param_2
     * values, or def1 and def2 when unset, and keeps each value in its field. On a fresh install
     * a=param1&b=param2 becomes a=def1&b=def2.
     */
    public final String injectParams(final String url) {
        String result = url;

        if (result.contains("param1")) {
            param1Value = prefs.getString("param_1", "def1");
            result = result.replace("param1", param1Value);
        }
        if (result.contains("param2")) {
            param2Value = prefs.getString("param_2", "def2");
            result = result.replace("param2", param2Value);
        }

        return result;
    }

    /**
     * Replaces every gadid with gadId and every afid with appsFlyerUid. String.replace throws
     * NullPointerException on a null replacement, so the matching field must be set before a URL
     * containing that word is passed in.
     */
    public final String injectIds(final String url) {
        String result = url;

        if (result.contains("gadid")) {
            result = result.replace("gadid", gadId);
        }
        if (result.contains("afid")) {
            result = result.replace("afid", appsFlyerUid);
        }

        return result;
    }

    /**
     * Result returned on older devices when the chooser comes back with no intent.
     */
    public Uri cameraUri = null;

    /**
     * Delivers a file chooser result to the WebView callback used by this API level, then clears
     * the callback so it is answered once. Other request codes, or a missing callback, go to the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != REQUEST_SELECT_FILE || filePathCallbackLollipop == null) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }
            Uri[] results = null;
            // A cancelled pick, or an intent with no data string, passes null, which tells the
            // WebView no file was chosen. When no intent comes back, pendingUrl is returned if it
            // is set.
            if (resultCode == RESULT_OK) {
                if (intent == null) {
                    if (pendingUrl != null) {
                        results = new Uri[]{Uri.parse(pendingUrl)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            filePathCallbackLollipop.onReceiveValue(results);
            filePathCallbackLollipop = null;
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            if (requestCode != REQUEST_SELECT_FILE || filePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }
            if (requestCode != REQUEST_SELECT_FILE) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }
            if (filePathCallback == null) {
                return;
            }
            uri = null;
            if (resultCode == RESULT_OK) {
                try {
                    uri = intent == null ? cameraUri : intent.getData();
                } catch (Exception e) {
                    uri = null;
                }
            }
            filePathCallback.onReceiveValue(uri);
            filePathCallback = null;
        }
    }


    @Override
    public void onBackPressed() {
        // Back walks the WebView history first. With no history left, every second press resets
        // the count and loads the cobra URL (default o) instead of leaving the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            backPressCount++;
            if (backPressCount == 2) {
                backPressCount = 0;
                fallbackUrl = prefs.getString("cobra", "o");
                webView.loadUrl(fallbackUrl);
            }
        }
    }

    /**
     * The request code a chooser must use for onActivityResult to accept its result.
     */
    public static final int REQUEST_SELECT_FILE = 1;

    @Override
    public void onResume() {
        super.onResume();
        CookieSyncManager.getInstance().startSync();
        View decorView = getWindow().getDecorView();
        // Hides the navigation bar, and the listener hides it again whenever the system reports it
        // visible, e.g. after the user swipes it into view.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                    decorView.setSystemUiVisibility(uiOptions);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the current WebView URL as kast so the next onCreate reads it into lastUrl. A null
        // URL removes the key, so the default applies next time.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("kast", webView.getUrl());
        editor.apply();
    }
}
