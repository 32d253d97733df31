package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.briveria.templefortune.R;
import com.briveria.templefortune.activity.MainActivity;

public class BoardUpdateTask implements Runnable {
	public final MainActivity activity;

	public BoardUpdateTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.firstPickValue == activity.secondPickValue) {
			if (activity.firstPickIndex == 0) {
				activity.tile11.setVisibility(View.INVISIBLE);
			} else if (activity.firstPickIndex == 1) {
				activity.tile12.setVisibility(View.INVISIBLE);
			} else if (activity.firstPickIndex == 2) {
				activity.tile13.setVisibility(View.INVISIBLE);
			} else if (activity.firstPickIndex == 3) {
				activity.tile14.setVisibility(View.INVISIBLE);
			} else if (activity.firstPickIndex == 4) {
				activity.tile21.setVisibility(View.INVISIBLE);
			} else if (activity.firstPickIndex == 5) {
				activity.tile22.setVisibility(View.INVISIBLE);
			} else if (activity.firstPickIndex == 6) {
				activity.tile23.setVisibility(View.INVISIBLE);
			} else if (activity.firstPickIndex == 7) {
				activity.tile24.setVisibility(View.INVISIBLE);
			} else if (activity.firstPickIndex == 8) {
				activity.tile31.setVisibility(View.INVISIBLE);
			} else if (activity.firstPickIndex == 9) {
				activity.tile32.setVisibility(View.INVISIBLE);
			} else if (activity.firstPickIndex == 10) {
				activity.tile33.setVisibility(View.INVISIBLE);
			} else if (activity.firstPickIndex == 11) {
				activity.tile34.setVisibility(View.INVISIBLE);
			}

			if (activity.secondPickIndex == 0) {
				activity.tile11.setVisibility(View.INVISIBLE);
			} else if (activity.secondPickIndex == 1) {
				activity.tile12.setVisibility(View.INVISIBLE);
			} else if (activity.secondPickIndex == 2) {
				activity.tile13.setVisibility(View.INVISIBLE);
			} else if (activity.secondPickIndex == 3) {
				activity.tile14.setVisibility(View.INVISIBLE);
			} else if (activity.secondPickIndex == 4) {
				activity.tile21.setVisibility(View.INVISIBLE);
			} else if (activity.secondPickIndex == 5) {
				activity.tile22.setVisibility(View.INVISIBLE);
			} else if (activity.secondPickIndex == 6) {
				activity.tile23.setVisibility(View.INVISIBLE);
			} else if (activity.secondPickIndex == 7) {
				activity.tile24.setVisibility(View.INVISIBLE);
			} else if (activity.secondPickIndex == 8) {
				activity.tile31.setVisibility(View.INVISIBLE);
			} else if (activity.secondPickIndex == 9) {
				activity.tile32.setVisibility(View.INVISIBLE);
			} else if (activity.secondPickIndex == 10) {
				activity.tile33.setVisibility(View.INVISIBLE);
			} else if (activity.secondPickIndex == 11) {
				activity.tile34.setVisibility(View.INVISIBLE);
			}

			activity.levelProgress = (activity.level += 10) * 100;
			activity.levelProgressTab.getBackground().setLevel(activity.levelProgress);

			if (activity.level >= 100) {
				activity.level = 0;
				++activity.levelCount;
				activity.levelText.setText("Level " + activity.levelCount);
			}
		} else {
			activity.tile11.setImageResource(R.drawable.background_image);
			activity.tile12.setImageResource(R.drawable.background_image);
			activity.tile13.setImageResource(R.drawable.background_image);
			activity.tile14.setImageResource(R.drawable.background_image);
			activity.tile21.setImageResource(R.drawable.background_image);
			activity.tile22.setImageResource(R.drawable.background_image);
			activity.tile23.setImageResource(R.drawable.background_image);
			activity.tile24.setImageResource(R.drawable.background_image);
			activity.tile31.setImageResource(R.drawable.background_image);
			activity.tile32.setImageResource(R.drawable.background_image);
			activity.tile33.setImageResource(R.drawable.background_image);
			activity.tile34.setImageResource(R.drawable.background_image);
		}

		activity.tile11.setEnabled(true);
		activity.tile12.setEnabled(true);
		activity.tile13.setEnabled(true);
		activity.tile14.setEnabled(true);
		activity.tile21.setEnabled(true);
		activity.tile22.setEnabled(true);
		activity.tile23.setEnabled(true);
		activity.tile24.setEnabled(true);
		activity.tile31.setEnabled(true);
		activity.tile32.setEnabled(true);
		activity.tile33.setEnabled(true);
		activity.tile34.setEnabled(true);

		if (activity.tile11.getVisibility() == View.INVISIBLE &&
				activity.tile12.getVisibility() == View.INVISIBLE &&
				activity.tile13.getVisibility() == View.INVISIBLE &&
				activity.tile14.getVisibility() == View.INVISIBLE &&
				activity.tile21.getVisibility() == View.INVISIBLE &&
				activity.tile22.getVisibility() == View.INVISIBLE &&
				activity.tile23.getVisibility() == View.INVISIBLE &&
				activity.tile24.getVisibility() == View.INVISIBLE &&
				activity.tile31.getVisibility() == View.INVISIBLE &&
				activity.tile32.getVisibility() == View.INVISIBLE &&
				activity.tile33.getVisibility() == View.INVISIBLE &&
				activity.tile34.getVisibility() == View.INVISIBLE) {
			activity.endGameTab.setVisibility(View.VISIBLE);
			activity.okButton.setVisibility(View.VISIBLE);
			activity.closeTab.setVisibility(View.VISIBLE);

			SharedPreferences.Editor editor = activity.prefs.edit();
			editor.putInt("level", activity.level);
			editor.putInt("level_count", activity.levelCount);
			editor.apply();
		}
	}
}
