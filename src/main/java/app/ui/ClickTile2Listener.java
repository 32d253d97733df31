package app.ui;

import android.view.View;

import com.briveria.templefortune.activity.MainActivity;

public class ClickTile2Listener implements View.OnClickListener {
	public final MainActivity activity;

	public ClickTile2Listener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String tag = (String) view.getTag();
		MainActivity.revealTile(activity, activity.tile13, Integer.parseInt(tag));
	}
}
