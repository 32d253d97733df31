package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.briveria.templefortune.activity.SplashActivity;

public class FileChooserChromeClient extends WebChromeClient {
	public final SplashActivity activity;

	public FileChooserChromeClient(SplashActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
		if (activity.filePathCallbackLollipop != null) {
			activity.filePathCallbackLollipop.onReceiveValue(null);
		}

		activity.filePathCallbackLollipop = filePathCallback;

		// The capture intent is only offered when an activity resolves it
		Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (captureIntent.resolveActivity(activity.getPackageManager()) == null) {
			captureIntent = null;
		}

		Intent selectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
		selectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
		selectionIntent.setType("image/*");

		Intent[] intentArray;
		if (captureIntent != null) {
			intentArray = new Intent[]{captureIntent};
		} else {
			intentArray = new Intent[0];
		}

		Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
		chooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		chooserIntent.putExtra(Intent.EXTRA_INTENT, selectionIntent);
		chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

		activity.startActivityForResult(chooserIntent, SplashActivity.REQUEST_SELECT_FILE);
		return true;
	}
}
