/*
 * Turns asset file names into Music and Sound objects. Each Music gets its own player, prepared
 * from the asset's file descriptor. All sounds are loaded into the single pool made here, which
 * plays at most 20 streams at once.
 */
package com.ixmezo.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ixmezo.framework.Audio;
import com.ixmezo.framework.Music;
import com.ixmezo.framework.Sound;

import java.io.IOException;

/** Music from a MediaPlayer, sounds from one SoundPool; both read from the assets. */
public class AndroidAudio implements Audio {
    AssetManager assets;
    SoundPool soundPool;

    public AndroidAudio(Activity activity) {
        // The hardware volume keys then change the music stream while this Activity is in front.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.assets = activity.getAssets();
        this.soundPool = new SoundPool.Builder().setMaxStreams(20).build();
    }

    @Override
    public Music newMusic(String fileName) {
        try {
            return new AndroidMusic(assets.openFd(fileName));
        } catch (IOException e) {
            // A missing asset becomes an unchecked exception that names the file.
            throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
        }
    }

    @Override
    public Sound newSound(String fileName) {
        try {
            AssetFileDescriptor assetDescriptor = assets.openFd(fileName);
            // The pool gives back the id that AndroidSound passes to play, and the descriptor is
            // closed after the pool has taken it.
            int soundId = soundPool.load(assetDescriptor, 0);
            assetDescriptor.close();
            return new AndroidSound(soundPool, soundId);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
        }
    }
}
