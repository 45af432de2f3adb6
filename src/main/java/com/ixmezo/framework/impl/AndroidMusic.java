/*
 * Wraps a MediaPlayer prepared from an asset descriptor, and uses isPrepared to track whether the
 * player may start. stop leaves the player unprepared. play prepares it again when needed and then
 * starts it, and does nothing while it is already playing.
 */
package com.ixmezo.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.ixmezo.framework.Music;

import java.io.IOException;

/** A stopped player must be prepared again before it can start, so play prepares it first. */
public class AndroidMusic implements Music {
    MediaPlayer mediaPlayer;
    boolean isPrepared = false;

    public AndroidMusic(AssetFileDescriptor assetDescriptor) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
                    assetDescriptor.getStartOffset(), assetDescriptor.getLength());
            // The player is prepared here so that the first play can start at once, and the
            // descriptor is closed only after the player has its data.
            mediaPlayer.prepare();
            isPrepared = true;
            assetDescriptor.close();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music", e);
        }
    }

    @Override
    public void play() {
        // The early return keeps start from being called again on a player that is already
        // playing.
        if (mediaPlayer.isPlaying())
            return;
        try {
            if (!isPrepared) {
                mediaPlayer.prepare();
                isPrepared = true;
            }
            mediaPlayer.start();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't play music", e);
        }
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
        // A stopped MediaPlayer can't start without prepare, which play checks through this flag.
        isPrepared = false;
    }

    @Override
    public void setLooping(boolean isLooping) {
        mediaPlayer.setLooping(isLooping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }
}
