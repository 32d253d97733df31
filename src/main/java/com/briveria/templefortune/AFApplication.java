/*
 * Sets up attribution tracking when the app process starts. onCreate builds a conversion listener,
 * passes it to AppsFlyerLib through init, and then calls start. The listener logs every attribute
 * it receives. From the conversion data it also stores the campaign entry in the static campaign
 * field, where other code can read it.
 */
package com.briveria.templefortune;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;
import java.util.Objects;

public class AFApplication extends Application {

    public static String campaign;

    @Override
    public void onCreate() {
        super.onCreate();
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attr: conversionData.keySet()) {
                    Log.i("LOG_TAG", "attribute: " + attr + " = " + conversionData.get(attr));
                    // Objects.toString with a null default leaves campaign null when the map has
                    // no campaign entry, rather than setting it to the text null.
                    campaign = Objects.toString(conversionData.get("campaign"), null);
                }
            }
            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d("LOG_TAG", "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String , String> attributionData) {
                for (String attrName : attributionData.keySet()) {
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + attributionData.get(attrName));
                }
            }
            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d("LOG_TAG", "error onAttributionFailure : " + errorMessage);
            }
        };
        // init registers the listener before start is called, so conversion callbacks reach it.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, this);
        AppsFlyerLib.getInstance().start(this);
    }
}
