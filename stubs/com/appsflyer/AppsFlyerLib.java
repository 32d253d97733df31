// Stand-in for the attribution SDK: no attribution server here, it only keeps the conversion listener and an id.
package com.appsflyer;

import android.content.Context;

import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public AppsFlyerConversionListener conversionListener;
    private String uid;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    /**
     * This stub's empty body sends nothing, whereas the real SDK starts reporting launches and
     * attribution here.
     */
    public void start(Context context) {
    }

    public synchronized String getAppsFlyerUID(Context context) {
        if (uid == null) {
            uid = UUID.randomUUID().toString();
        }
        return uid;
    }
}
