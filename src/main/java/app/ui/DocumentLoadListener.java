package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;

import com.briveria.templefortune.activity.MenuActivity;
import com.briveria.templefortune.activity.SplashActivity;

import java.util.Map;

public class DocumentLoadListener implements c.c.a.d.n.c_2<c.c.c.s.e_2> {
	public final SplashActivity activity;

	public DocumentLoadListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(c.c.a.d.n.h<c.c.c.s.e_2> task) {
		if (task.j()) {
			c.c.c.s.e_2 documentSnapshot = task.h();
			if (documentSnapshot != null && documentSnapshot.a()) {

				c.c.c.s.e_2.a_2 timestampBehavior = c.c.c.s.e_2.a_2.e;
				c.c.a.d.e.o.q.M(timestampBehavior, "Provided serverTimestampBehavior value must not be null.");
				c.c.c.s.o valueReader = new c.c.c.s.o(documentSnapshot.a, timestampBehavior);
				Map<String, Object> documentMap = documentSnapshot.c_4 == null ? null : valueReader.a(documentSnapshot.c_4.d.c());

				if (activity.lastUrl.equals("dyga")) {
					for (Map.Entry<String, Object> entry : documentMap.entrySet()) {
						if (entry.getKey().equals(activity.countryIso)) {
							activity.countryUrl = entry.getValue().toString();
						}
					}

					if (activity.countryUrl != null) {
						activity.countryUrl = activity.injectIds(activity.countryUrl);
						activity.countryUrl = activity.injectParams(activity.countryUrl);

						activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
						activity.layer.addView(activity.webView);
						activity.webView.loadUrl(activity.countryUrl);

						SharedPreferences.Editor editor = activity.prefs.edit();
						editor.putString("cobra", activity.countryUrl);
						editor.apply();

						activity.fallbackUrl = activity.countryUrl;
					} else {
						Intent intent = new Intent(activity.getApplicationContext(), MenuActivity.class);
						activity.startActivity(intent);
					}
				}
			} else {
				Intent intent = new Intent(activity.getApplicationContext(), MenuActivity.class);
				activity.startActivity(intent);
			}
		} else {
			Intent intent = new Intent(activity.getApplicationContext(), MenuActivity.class);
			activity.startActivity(intent);
		}
	}
}
