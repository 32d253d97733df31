package com.briveria.templefortune;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import app.core.game.ui.SplashWebViewClient;
import app.ui.DocumentLoadListener;
import com.appsflyer.AppsFlyerLib;
import com.briveria.templefortune.activity.MenuActivity;
import com.briveria.templefortune.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("temple_fortune", Context.MODE_PRIVATE);
    private SplashActivity activity;

    @Before
    public void reset() {
        SplashActivity.launchFlag = false;
        SplashActivity.backPressCount = 0;
        AFApplication.campaign = null;
        c.b.g0.b_2.deferred = null;
        c.c.c.s.q.r.documents.clear();
    }

    private void start() {
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    // Hands the loader its campaign once the advertising id is known, then runs the main looper until done holds.
    private void decide(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && activity.gadId == null; i++) {
            Thread.sleep(20);
        }
        AppsFlyerLib.getInstance().conversionListener.onConversionDataSuccess(Map.of("campaign", "summer"));
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void decideOnUrl() throws InterruptedException {
        decide(() -> activity.webView.getUrl() != null);
    }

    private void assertMenuOpens() throws InterruptedException {
        decide(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertNextScreenIsMenu();
    }

    private void assertNextScreenIsMenu() {
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void setNetworkCountry(String iso) {
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(iso);
    }

    @Test
    public void conversionDataSetsTheCampaignAndAFailureIsOnlyLogged() {
        AppsFlyerLib.getInstance().conversionListener.onConversionDataFail("offline");
        AppsFlyerLib.getInstance().conversionListener.onConversionDataSuccess(Map.of("af_status", "Organic"));
        assertNull(AFApplication.campaign);
        AppsFlyerLib.getInstance().conversionListener.onConversionDataSuccess(Map.of("campaign", "summer", "media_source", "web"));
        assertEquals("summer", AFApplication.campaign);
    }

    @Test
    public void pushRegistrationGetsTheManifestIds() throws InterruptedException {
        start();
        assertEquals("00000000-0000-0000-0000-000000000000", c.d.h2.appId);
        assertEquals("000000000000", c.d.h2.projectNumber);
        assertMenuOpens();
    }

    @Test
    public void advertisingIdComesFromTheAdIdClient() throws Exception {
        start();
        assertMenuOpens();
        assertEquals(c.c.a.d.a.a.a_2.b(activity).a, activity.gadId);
    }

    @Test
    public void returningVisitorSeesTheKeptUrl() throws InterruptedException {
        prefs.edit().putString("kast", "https://example.com/back").commit();
        start();
        decideOnUrl();
        assertSame(activity.webView, activity.layer.getChildAt(0));
        assertEquals("https://example.com/back", activity.webView.getUrl());
    }

    @Test
    public void deferredDeepLinkIsKeptAndLoadedOnFirstRun() throws InterruptedException {
        // 44 characters: its Base64 form ends in one '=', which the link leaves out
        String url = "https://example.com/?g=gadid&a=afid&p=param1";
        String payload = Base64.getEncoder().encodeToString(url.getBytes()).replace("=", "");
        c.b.g0.b_2 link = new c.b.g0.b_2();
        link.a = Uri.parse("templefortune://" + payload);
        c.b.g0.b_2.deferred = link;
        start();
        assertEquals(payload, prefs.getString("deep", null));
        decideOnUrl();
        String expected = "https://example.com/?g=" + activity.gadId + "&a=" + activity.appsFlyerUid + "&p=def1";
        assertEquals(expected, activity.webView.getUrl());
        assertEquals(expected, prefs.getString("cobra", null));
    }

    @Test
    public void deepLinkThatDoesNotDecodeFallsThroughToRemoteConfig() throws InterruptedException {
        prefs.edit().putString("deep", "not*base64").commit();
        c.c.c.s.q.r.documents.put("begin/six", Map.of("us", "https://example.com/us"));
        setNetworkCountry("us");
        start();
        decideOnUrl();
        assertEquals("https://example.com/us", activity.webView.getUrl());
    }

    @Test
    public void remoteConfigLoadsTheCountrysUrl() throws InterruptedException {
        prefs.edit().putString("param_2", "spring").commit();
        c.c.c.s.q.r.documents.put("begin/six", Map.of("de", "https://example.com/?g=gadid&p=param2", "us", "https://example.com/us"));
        setNetworkCountry("de");
        start();
        decideOnUrl();
        String expected = "https://example.com/?g=" + activity.gadId + "&p=spring";
        assertEquals(expected, activity.webView.getUrl());
        assertEquals(expected, prefs.getString("cobra", null));
    }

    @Test
    public void remoteConfigWithoutTheCountryOrWithAFailedReadOpensTheMenu() throws InterruptedException {
        c.c.c.s.q.r.documents.put("begin/six", Map.of("us", "https://example.com/us"));
        setNetworkCountry("fr");
        start();
        assertMenuOpens();

        c.c.a.d.n.c0<c.c.c.s.e_2> failedRead = new c.c.a.d.n.c0<>();
        failedRead.fail(new IllegalStateException("offline"));
        new DocumentLoadListener(activity).a(failedRead);
        assertNextScreenIsMenu();
    }

    @Test
    public void webNavigationStaysInTheWebView() throws InterruptedException {
        prefs.edit().putString("kast", "https://example.com/one").putString("cobra", "https://example.com/home").commit();
        start();
        decideOnUrl();
        SplashWebViewClient client = (SplashWebViewClient) shadowOf(activity.webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://example.com/two"));
        shadowOf(activity.webView).pushEntryToHistory("https://example.com/one");
        shadowOf(activity.webView).pushEntryToHistory("https://example.com/two");

        activity.onBackPressed();
        assertEquals("https://example.com/one", activity.webView.getUrl());
        activity.onBackPressed();
        assertEquals("https://example.com/one", activity.webView.getUrl());
        activity.onBackPressed();
        assertEquals("https://example.com/home", activity.webView.getUrl());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        activity.onPause();
        assertEquals("https://example.com/home", prefs.getString("kast", null));
    }

    @Test
    public void fileUploadHandsTheChosenImageToThePage() throws InterruptedException {
        prefs.edit().putString("kast", "https://example.com/upload").commit();
        start();
        decideOnUrl();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        AtomicReference<Uri[]> received = new AtomicReference<>(new Uri[0]);
        ValueCallback<Uri[]> callback = received::set;

        chrome.onShowFileChooser(activity.webView, callback, null);
        Intent chooser = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(SplashActivity.REQUEST_SELECT_FILE, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals("image/*", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        assertEquals(0, chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(received.get());

        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        chrome.onShowFileChooser(activity.webView, callback, null);
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getAction());
        Uri image = Uri.parse("content://media/images/7");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, received.get());
    }
}
