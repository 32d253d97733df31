package app.ui;

import android.content.SharedPreferences;

import com.briveria.templefortune.activity.SplashActivity;

public class DeepLinkListener implements c.b.g0.b_2.a_2 {
	public final SplashActivity activity;

	public DeepLinkListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(c.b.g0.b_2 appLinkData) {
		if (null != appLinkData) {
			activity.deepLinkPayload = appLinkData.a.toString();
			activity.deepLinkPayload = activity.deepLinkPayload.substring(activity.deepLinkPayload.lastIndexOf(':') + 3);

			SharedPreferences.Editor editor = activity.prefs.edit();
			editor.putString("deep", activity.deepLinkPayload);
			editor.apply();
		}
	}
}
