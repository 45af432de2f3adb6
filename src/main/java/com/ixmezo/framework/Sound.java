/*
 * A loaded sound effect that plays at the given volume on each call.
 */
package com.ixmezo.framework;

public interface Sound {
    public void play(float volume);
}
