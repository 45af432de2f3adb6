package com.ixmezo.framework;

public interface Music {
    /** Starts, or goes on; after stop it plays again from the start. */
    public void play();

    public void stop();

    public void setLooping(boolean looping);

    public void setVolume(float volume);

    public boolean isPlaying();
}
