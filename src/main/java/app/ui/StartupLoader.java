package app.ui;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;

import c.c.a.d.n.c0;
import c.c.c.s.q.d0;
import c.c.c.s.q.e0;
import c.c.c.s.q.y;

import com.google.firebase.firestore.FirebaseFirestore;
import com.briveria.templefortune.AFApplication;
import com.briveria.templefortune.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Base64;
import java.util.concurrent.Executor;

public class StartupLoader implements Runnable {
	public final SplashActivity activity;

	public StartupLoader(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		int loops = 0;
		// Polls every 500 ms, at most 18 times, until the campaign value is known
		while (!SplashActivity.launchFlag) {
			if (loops == 18 || (AFApplication.campaign != null && !AFApplication.campaign.equals("None"))) {
				SplashActivity.launchFlag = true;

				if (activity.lastUrl.equals("dyga")) {
					activity.deepLinkPayload = activity.prefs.getString("deep", "default");

					activity.deepLinkUrl = "exception";

					if (activity.deepLinkPayload != null && !activity.deepLinkPayload.equals("default")) {
						String paddedPayload = activity.deepLinkPayload + "=";

						try {
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
								activity.decodeBuffer.bytes = Base64.getDecoder().decode(paddedPayload);
							} else {
								activity.decodeBuffer.bytes = android.util.Base64.decode(paddedPayload, android.util.Base64.DEFAULT);
							}

							activity.deepLinkUrl = new String(activity.decodeBuffer.bytes);

						} catch (IllegalArgumentException ex) {
							activity.deepLinkUrl = "exception";
						}
					} else {
						activity.deepLinkUrl = "exception";
					}

					if (!activity.deepLinkUrl.equals("exception")) {
						activity.deepLinkUrl = activity.injectIds(activity.deepLinkUrl);
						activity.deepLinkUrl = activity.injectParams(activity.deepLinkUrl);

						activity.runOnUiThread(() -> {
							activity.layer.removeAllViews();
							activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
							activity.layer.addView(activity.webView);
							activity.webView.loadUrl(activity.deepLinkUrl);

							SharedPreferences.Editor editor = activity.prefs.edit();
							editor.putString("cobra", activity.deepLinkUrl);
							editor.apply();

							activity.fallbackUrl = activity.deepLinkUrl;
						});
					} else {
						// Reads the document "begin/six" and passes the result to DocumentLoadListener
						FirebaseFirestore firestore = activity.firestore;
						c.c.a.d.e.o.q.M("begin", "Provided collection path must not be null.");
						if (firestore.g == null) {
							synchronized (firestore.b) {
								if (firestore.g == null) {
									c.c.c.s.q.g_2 databaseInfo = new c.c.c.s.q.g_2(firestore.b, firestore.c_4, firestore.f.a, firestore.f.b);
									firestore.g = new c.c.c.s.q.r(firestore.a, databaseInfo, firestore.f, firestore.d, firestore.e, firestore.h);
								}
							}
						}
						c.c.c.s.s.n collectionPath = c.c.c.s.s.n.y("begin");
						d0 collectionQuery = d0.a(collectionPath);
						if (collectionPath.r() % 2 != 1) {
							throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
									+ collectionPath.h() + " has " + collectionPath.r());
						}
						c.c.a.d.e.o.q.M("six", "Provided document path must not be null.");
						c.c.c.s.s.a_2 basePath = collectionQuery.e;
						c.c.c.s.s.a_2 childPath = c.c.c.s.s.n.y("six");
						ArrayList segments = new ArrayList<>(basePath.b);
						segments.addAll(childPath.b);
						c.c.c.s.s.n documentPath = (c.c.c.s.s.n) basePath.k(segments);
						if (documentPath.r() % 2 != 0) {
							throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
									+ documentPath.h() + " has " + documentPath.r());
						}
						c.c.c.s.d_2 documentReference = new c.c.c.s.d_2(new c.c.c.s.s.g_2(documentPath), firestore);
						c.c.c.s.n source = c.c.c.s.n.DEFAULT;
						c.c.a.d.n.i resultSource = new c.c.a.d.n.i<>();
						c.c.a.d.n.i registrationSource = new c.c.a.d.n.i<>();
						c.c.c.s.q.j.a_2 listenOptions = new c.c.c.s.q.j.a_2();
						listenOptions.a = true;
						listenOptions.b = true;
						listenOptions.c = true;
						Executor executor = c.c.c.s.v.l.a;
						c.c.c.s.b_2 snapshotListener = new c.c.c.s.b_2(resultSource, registrationSource, source);
						c.c.c.s.c_2 eventListener = new c.c.c.s.c_2(documentReference, snapshotListener);
						c.c.c.s.q.d_2 asyncListener = new c.c.c.s.q.d_2<>(executor, eventListener);
						d0 documentQuery = d0.a(documentReference.a.b);
						c.c.c.s.q.r client = documentReference.b.g;
						client.b();
						e0 queryListener = new e0(documentQuery, listenOptions, asyncListener);
						c.c.c.s.v.d_2 queue = client.c_4;
						c.c.c.s.q.p listenTask = new c.c.c.s.q.p(client, queryListener);
						queue.a(new c.c.c.s.v.b_2(listenTask));
						y registration = new y(documentReference.b.g, queryListener, asyncListener);
						registrationSource.a.l(registration);
						c0 resultTask = resultSource.a;
						DocumentLoadListener listener = new DocumentLoadListener(activity);
						resultTask.b(c.c.a.d.n.j.a, listener);
					}
				} else {
					activity.runOnUiThread(() -> {
						activity.layer.removeAllViews();
						activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
						activity.layer.addView(activity.webView);
						activity.webView.loadUrl(activity.lastUrl);
					});
				}

				break;
			} else {
				++loops;

				try {
					Thread.sleep(500);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
			}
		}
	}
}
