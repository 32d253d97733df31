package app.ui;

import android.view.View;

import com.briveria.templefortune.activity.MainActivity;

public class ClickTile4Listener implements View.OnClickListener {
	public final MainActivity activity;

	public ClickTile4Listener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String tag = (String) view.getTag();
		MainActivity.revealTile(activity, activity.tile21, Integer.parseInt(tag));
	}
}
