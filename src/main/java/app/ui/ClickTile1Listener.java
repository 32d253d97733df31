package app.ui;

import android.view.View;

import com.briveria.templefortune.activity.MainActivity;

public class ClickTile1Listener implements View.OnClickListener {
	public final MainActivity activity;

	public ClickTile1Listener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String tag = (String) view.getTag();
		MainActivity.revealTile(activity, activity.tile12, Integer.parseInt(tag));
	}
}
