/*
 * Plays a looping background track as a started service. onCreate prepares the player once, each
 * start request begins or resumes playback, and onDestroy stops the player and releases it.
 */
package com.briveria.templefortune.Utils;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.briveria.templefortune.R;

public class BackGameSound extends Service {

    public MediaPlayer player;

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients can start and stop this service but cannot bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        player = MediaPlayer.create(this, R.raw.back_sound);
        player.setLooping(true);
    }

    @Override
    public void onStart(Intent intent, int startid) {
        player.start();
    }

    @Override
    public void onDestroy() {
        player.stop();
        player.release();
    }
}
