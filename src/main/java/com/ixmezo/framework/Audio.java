/*
 * Makes the game's music and sound effects from named files.
 */
package com.ixmezo.framework;

public interface Audio {
    public Music newMusic(String fileName);

    public Sound newSound(String fileName);
}
