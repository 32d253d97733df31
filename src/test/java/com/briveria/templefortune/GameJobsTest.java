package com.briveria.templefortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.briveria.templefortune.Utils.BackGameSound;
import com.briveria.templefortune.activity.MainActivity;
import com.briveria.templefortune.activity.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    private static final int[] TILES = {R.id.ib_11, R.id.ib_12, R.id.ib_13, R.id.ib_14, R.id.ib_21, R.id.ib_22,
            R.id.ib_23, R.id.ib_24, R.id.ib_31, R.id.ib_32, R.id.ib_33, R.id.ib_34};
    private static final int[] IMAGES = {R.drawable.game_image_1_1, R.drawable.game_image_1_2, R.drawable.game_image_1_3,
            R.drawable.game_image_1_, R.drawable.game_image_1_5, R.drawable.game_image_1_6, R.drawable.game_image_2_1,
            R.drawable.game_image_2_2, R.drawable.game_image_2_3, R.drawable.game_image_2_4, R.drawable.game_image_2_5,
            R.drawable.game_image_2_6};

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("game_temple", Context.MODE_PRIVATE);

    private static MainActivity game() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int shownImage(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // Clicks the two tiles, then lets the board update after its one-second delay.
    private static void pick(MainActivity game, int first, int second) {
        game.findViewById(TILES[first]).performClick();
        game.findViewById(TILES[second]).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void menuStartsTheGameExitsAndIgnoresBack() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
        assertNull(shadowOf(menu).getNextStartedActivity());
        menu.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(menu));
        menu.findViewById(R.id.exit).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void pairsClearTheBoardAndRaiseTheLevel() {
        prefs.edit().putInt("level", 90).commit();
        MainActivity game = game();
        assertEquals("Level 1", game.levelText.getText().toString());
        assertEquals(9000, game.levelProgressTab.getBackground().getLevel());

        int first = 0;
        int miss = 1;
        while (game.tileValues[miss] % 100 == game.tileValues[first] % 100) {
            miss++;
        }
        ImageView firstTile = game.findViewById(TILES[first]);
        firstTile.performClick();
        int value = game.tileValues[first];
        assertEquals(IMAGES[(value / 100 - 1) * 6 + value % 100 - 1], shownImage(firstTile));
        game.findViewById(TILES[miss]).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.background_image, shownImage(firstTile));
        assertEquals(R.drawable.background_image, shownImage(game.findViewById(TILES[miss])));
        assertEquals(View.VISIBLE, firstTile.getVisibility());

        for (int pair = 1; pair <= 6; pair++) {
            int a = -1;
            int b = -1;
            for (int i = 0; i < 12; i++) {
                if (game.tileValues[i] % 100 == pair) {
                    if (a < 0) {
                        a = i;
                    } else {
                        b = i;
                    }
                }
            }
            pick(game, a, b);
            assertEquals(View.INVISIBLE, game.findViewById(TILES[a]).getVisibility());
            assertEquals(View.INVISIBLE, game.findViewById(TILES[b]).getVisibility());
            if (pair == 1) {
                assertEquals(10000, game.levelProgressTab.getBackground().getLevel());
                assertEquals("Level 2", game.levelText.getText().toString());
            }
        }
        assertEquals(5000, game.levelProgressTab.getBackground().getLevel());
        assertEquals(View.VISIBLE, game.endGameTab.getVisibility());
        assertEquals(View.VISIBLE, game.okButton.getVisibility());
        assertEquals(View.VISIBLE, game.closeTab.getVisibility());
        assertEquals(50, prefs.getInt("level", 0));
        assertEquals(2, prefs.getInt("level_count", 0));
        assertEquals("Level 2", game().levelText.getText().toString());
    }

    @Test
    public void gameButtonsSwitchSoundRestartAndLeave() {
        MainActivity game = game();
        ImageView sound = game.findViewById(R.id.button_sound_switch);
        assertEquals(R.drawable.sound_on, shownImage(sound));
        assertEquals(BackGameSound.class.getName(), shadowOf(game).getNextStartedService().getComponent().getClassName());
        sound.performClick();
        assertEquals(R.drawable.sound_off, shownImage(sound));
        assertEquals(BackGameSound.class.getName(), shadowOf(game).getNextStoppedService().getComponent().getClassName());
        assertFalse(prefs.getBoolean("isMute", true));
        sound.performClick();
        assertEquals(R.drawable.sound_on, shownImage(sound));
        assertTrue(prefs.getBoolean("isMute", false));

        game.findViewById(R.id.button_home).performClick();
        assertEquals(MenuActivity.class.getName(), nextScreen(game));
        game.onBackPressed();
        assertEquals(MenuActivity.class.getName(), nextScreen(game));

        for (int button : new int[]{R.id.button_restart, R.id.ok_button}) {
            MainActivity again = game();
            again.findViewById(button).performClick();
            assertTrue(again.isFinishing());
            assertEquals(MainActivity.class.getName(), nextScreen(again));
        }
        MainActivity closing = game();
        closing.findViewById(R.id.close_tab).performClick();
        assertTrue(closing.isFinishing());
    }

    @Test
    public void backgroundMusicLoopsWhileTheServiceRuns() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.back_sound),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        ServiceController<BackGameSound> controller = Robolectric.buildService(BackGameSound.class).create().startCommand(0, 1);
        MediaPlayer player = controller.get().player;
        assertTrue(player.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
