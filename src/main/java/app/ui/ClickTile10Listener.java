package app.ui;

import android.view.View;

import com.briveria.templefortune.activity.MainActivity;

public class ClickTile10Listener implements View.OnClickListener {
	public final MainActivity activity;

	public ClickTile10Listener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String tag = (String) view.getTag();
		MainActivity.revealTile(activity, activity.tile33, Integer.parseInt(tag));
	}
}
