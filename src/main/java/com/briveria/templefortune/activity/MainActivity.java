/*
 * Runs a memory tile-matching level on a three-by-four grid. onCreate wires twelve ImageViews to
 * numbered click listeners and shuffles tileValues. It also restores the saved level, progress and
 * sound setting from the game_temple preferences. revealTile shows a tile's image and records it
 * as the first or second pick; after the second pick it locks every tile and schedules a
 * BoardUpdateTask one second later. onClickButton handles the sound, restart, home and
 * end-of-level buttons, and updateSoundIcon keeps the BackGameSound service in step with soundOn.
 */
package com.briveria.templefortune.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.BoardUpdateTask;
import app.ui.ClickTile0Listener;
import app.ui.ClickTile10Listener;
import app.ui.ClickTile11Listener;
import app.ui.ClickTile1Listener;
import app.ui.ClickTile2Listener;
import app.ui.ClickTile3Listener;
import app.ui.ClickTile4Listener;
import app.ui.ClickTile5Listener;
import app.ui.ClickTile6Listener;
import app.ui.ClickTile7Listener;
import app.ui.ClickTile8Listener;
import app.ui.ClickTile9Listener;

import com.briveria.templefortune.R;
import com.briveria.templefortune.Utils.BackGameSound;

import java.util.Arrays;
import java.util.Collections;

public class MainActivity extends Activity {

    public int firstPickIndex;
    public int secondPickIndex;
    public int firstPickValue;
    public int secondPickValue;
    /**
     * 1 means the next reveal is the first pick of a pair and 2 means it is the second; revealTile
     * switches between them.
     */
    public int pickState = 1;
    /**
     * Twelve codes forming six pairs, where 10x and 20x with the same last digit match because
     * revealTile subtracts 100 from codes over 200, e.g. 205 and 105. The array is shuffled in
     * place in onCreate, so index i holds the code for the tile tagged i.
     */
    public Integer[] tileValues = {101, 102, 103, 104, 105, 106, 201, 202, 203, 204, 205, 206};
    public ImageView tile11;
    public ImageView tile12;
    public ImageView tile13;
    public ImageView tile14;
    public ImageView tile21;
    public ImageView tile22;
    public ImageView tile23;
    public ImageView tile24;
    public ImageView tile31;
    public ImageView tile32;
    public ImageView tile33;
    public ImageView tile34;
    public int image11Res;
    public int image12Res;
    public int image13Res;
    public int image14Res;
    public int image15Res;
    public int image16Res;
    public int image21Res;
    public int image22Res;
    public int image23Res;
    public int image24Res;
    public int image25Res;
    public int image26Res;
    public ImageView endGameTab;
    public ImageView okButton;
    public ImageView closeTab;
    /**
     * Drawable level for the progress background, set to level * 100 within Android's 0 to 10000
     * drawable level range, e.g. level 25 gives 2500.
     */
    public int levelProgress;
    public ImageView levelProgressTab;
    public int level = 0;
    public SharedPreferences prefs;
    public int levelCount = 1;
    public TextView levelText;

    public ImageView soundSwitchButton;
    public boolean soundOn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        levelProgressTab = findViewById(R.id.level_progress_tab);
        tile11 = findViewById(R.id.ib_11);
        tile12 = findViewById(R.id.ib_12);
        tile13 = findViewById(R.id.ib_13);
        tile14 = findViewById(R.id.ib_14);
        tile21 = findViewById(R.id.ib_21);
        tile22 = findViewById(R.id.ib_22);
        tile23 = findViewById(R.id.ib_23);
        tile24 = findViewById(R.id.ib_24);
        tile31 = findViewById(R.id.ib_31);
        tile32 = findViewById(R.id.ib_32);
        tile33 = findViewById(R.id.ib_33);
        tile34 = findViewById(R.id.ib_34);
        levelText = findViewById(R.id.txt_level);

        endGameTab = findViewById(R.id.end_game_tab);
        okButton = findViewById(R.id.ok_button);
        closeTab = findViewById(R.id.close_tab);

        prefs = this.getSharedPreferences("game_temple", Context.MODE_PRIVATE);
        levelCount = prefs.getInt("level_count", 1);
        levelText.setText("Level " + levelCount);


        soundSwitchButton = findViewById(R.id.button_sound_switch);

        // Tags hold each tile's index into tileValues, row by row: the first row is 0 to 3, the
        // second 4 to 7 and the third 8 to 11.
        tile11.setTag("0");
        tile12.setTag("1");
        tile13.setTag("2");
        tile14.setTag("3");
        tile21.setTag("4");
        tile22.setTag("5");
        tile23.setTag("6");
        tile24.setTag("7");
        tile31.setTag("8");
        tile32.setTag("9");
        tile33.setTag("10");
        tile34.setTag("11");
        image11Res = R.drawable.game_image_1_1;
        image12Res = R.drawable.game_image_1_2;
        image13Res = R.drawable.game_image_1_3;
        image14Res = R.drawable.game_image_1_;
        image15Res = R.drawable.game_image_1_5;
        image16Res = R.drawable.game_image_1_6;

        image21Res = R.drawable.game_image_2_1;
        image22Res = R.drawable.game_image_2_2;
        image23Res = R.drawable.game_image_2_3;
        image24Res = R.drawable.game_image_2_4;
        image25Res = R.drawable.game_image_2_5;
        image26Res = R.drawable.game_image_2_6;
        // Arrays.asList wraps the array without copying it, so shuffling the list reorders
        // tileValues itself.
        Collections.shuffle(Arrays.asList(tileValues));

        // The listener numbered n is attached to the tile tagged n, and each listener receives
        // this activity.
        tile11.setOnClickListener(new ClickTile0Listener(this));
        tile12.setOnClickListener(new ClickTile1Listener(this));
        tile13.setOnClickListener(new ClickTile2Listener(this));
        tile14.setOnClickListener(new ClickTile3Listener(this));
        tile21.setOnClickListener(new ClickTile4Listener(this));
        tile22.setOnClickListener(new ClickTile5Listener(this));
        tile23.setOnClickListener(new ClickTile6Listener(this));
        tile24.setOnClickListener(new ClickTile7Listener(this));
        tile31.setOnClickListener(new ClickTile8Listener(this));
        tile32.setOnClickListener(new ClickTile9Listener(this));
        tile33.setOnClickListener(new ClickTile10Listener(this));
        tile34.setOnClickListener(new ClickTile11Listener(this));
        // The stored level is 0 when nothing has been saved yet.
        this.level = prefs.getInt("level", 0);
        levelProgress = level * 100;
        levelProgressTab.getBackground().setLevel(levelProgress);


        //SoundSettings
        soundOn = prefs.getBoolean("isMute", true);
        // updateSoundIcon also starts or stops the BackGameSound service, so with the stored
        // setting on (true by default) music begins here.
        updateSoundIcon();
    }

    /**
     * Called with the tapped view and its index. It first sets the image for the code at
     * tileValues[index], then records the pick. Codes over 200 are reduced by 100 so both halves
     * of a pair compare equal, e.g. 203 becomes 103. A code outside the twelve listed leaves the
     * image unchanged but is still recorded.
     */
    public static void revealTile(MainActivity activity, ImageView image, int index) {
        if (activity.tileValues[index] == 101) {
            image.setImageResource(activity.image11Res);
        } else if (activity.tileValues[index] == 102) {
            image.setImageResource(activity.image12Res);
        } else if (activity.tileValues[index] == 103) {
            image.setImageResource(activity.image13Res);
        } else if (activity.tileValues[index] == 104) {
            image.setImageResource(activity.image14Res);
        } else if (activity.tileValues[index] == 105) {
            image.setImageResource(activity.image15Res);
        } else if (activity.tileValues[index] == 106) {
            image.setImageResource(activity.image16Res);
        } else if (activity.tileValues[index] == 201) {
            image.setImageResource(activity.image21Res);
        } else if (activity.tileValues[index] == 202) {
            image.setImageResource(activity.image22Res);
        } else if (activity.tileValues[index] == 203) {
            image.setImageResource(activity.image23Res);
        } else if (activity.tileValues[index] == 204) {
            image.setImageResource(activity.image24Res);
        } else if (activity.tileValues[index] == 205) {
            image.setImageResource(activity.image25Res);
        } else if (activity.tileValues[index] == 206) {
            image.setImageResource(activity.image26Res);
        }

        // First pick: only this tile is disabled, so it cannot be tapped again as its own partner.
        if (activity.pickState == 1) {
            int value = activity.tileValues[index];
            activity.firstPickValue = value;

            if (value > 200) {
                value = value - 100;
                activity.firstPickValue = value;
            }

            activity.pickState = 2;
            activity.firstPickIndex = index;
            image.setEnabled(false);


        } else if (activity.pickState == 2) {
            // Second pick: the value and index are recorded and pickState goes back to 1. All
            // twelve tiles are disabled so no third tile can be revealed while the pair is
            // showing.
            int value = activity.tileValues[index];
            activity.secondPickValue = value;
            if (value > 200) {
                value = value - 100;
                activity.secondPickValue = value;
            }
            activity.pickState = 1;
            activity.secondPickIndex = index;
            activity.tile11.setEnabled(false);
            activity.tile12.setEnabled(false);
            activity.tile13.setEnabled(false);
            activity.tile14.setEnabled(false);
            activity.tile21.setEnabled(false);
            activity.tile22.setEnabled(false);
            activity.tile23.setEnabled(false);
            activity.tile24.setEnabled(false);
            activity.tile31.setEnabled(false);
            activity.tile32.setEnabled(false);
            activity.tile33.setEnabled(false);
            activity.tile34.setEnabled(false);
            // BoardUpdateTask runs on this thread's looper after 1000 ms, giving the player a
            // second to see both images. At that point the activity's pick fields hold both values
            // and indices.
            new Handler().postDelayed(new BoardUpdateTask(activity), 1000);
        }
    }

    /**
     * Shared click handler for the layout's buttons, dispatched on the tapped view's id.
     */
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.button_sound_switch: {
                // This case saves the setting itself and returns, so the save after the switch is
                // not reached.
                soundOn = !soundOn;
                updateSoundIcon();

                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("isMute", soundOn);
                editor.apply();
                return;
            }
            // Hides the end-of-level panel and then falls through into the restart case.
            case R.id.ok_button:
                endGameTab.setVisibility(View.GONE);
                closeTab.setVisibility(View.GONE);
                closeTab.setVisibility(View.GONE);
                // fall through: the level is restarted
            case R.id.button_restart: {
                // Restart reuses the launching intent and finishes and restarts the activity with
                // no animation. The new onCreate reshuffles the tiles and rereads level and
                // level_count from preferences.
                Intent intent = getIntent();
                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                break;
            }
            case R.id.button_home:
                // Home opens MenuActivity on top; this activity is not finished.
                startActivity(new Intent(getApplicationContext(), MenuActivity.class));
                break;
            case R.id.close_tab:
                endGameTab.setVisibility(View.GONE);
                closeTab.setVisibility(View.GONE);
                closeTab.setVisibility(View.GONE);
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                finishAffinity();
                break;
            default:
                break;
        }
        // Reached by every case except the sound switch, unknown ids included, and stores soundOn
        // under the same key.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isMute", soundOn);
        editor.apply();
    }

    /**
     * Starting a service that is already running only delivers another start request, which
     * resumes playback; stopping it releases the player in onDestroy.
     */
    public final void updateSoundIcon() {
        if(soundOn){
            soundSwitchButton.setImageResource(R.drawable.sound_on);
            startService(new Intent(getApplicationContext(), BackGameSound.class));
        } else {
            soundSwitchButton.setImageResource(R.drawable.sound_off);
            stopService(new Intent(getApplicationContext(), BackGameSound.class));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Music stops whenever the activity is hidden. onPostResume restarts it through
        // updateSoundIcon when sound is on.
        stopService(new Intent(getApplicationContext(), BackGameSound.class));
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        updateSoundIcon();
    }

    @Override
    public void onBackPressed() {
        // Back opens MenuActivity instead of finishing this activity.
        Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
        startActivity(intent);
    }
}
