package app.ui;

import android.util.Log;

import com.briveria.templefortune.activity.SplashActivity;

import java.io.IOException;

public class AdvertisingIdTask implements Runnable {
	public final SplashActivity activity;

	public AdvertisingIdTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			c.c.a.d.a.a.a_2.a_3 adInfo = c.c.a.d.a.a.a_2.b(activity.getApplicationContext());
			activity.gadId = adInfo.a;
		} catch (IOException | c.c.a.d.e.h | c.c.a.d.e.g_2 e) {
			Log.i("TAG_EXCEPTION", e.toString());
		}
	}
}
