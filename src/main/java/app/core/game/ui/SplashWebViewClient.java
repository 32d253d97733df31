package app.core.game.ui;

import android.webkit.WebViewClient;

import com.briveria.templefortune.activity.SplashActivity;

public class SplashWebViewClient extends WebViewClient {
	public final SplashActivity activity;

	public SplashWebViewClient(SplashActivity activity) {
		super();
		this.activity = activity;
	}
}
