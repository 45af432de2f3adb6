/*
 * Counts the calls to logFrame and, once at least a second has passed since counting began, logs
 * the count and starts over.
 */
package com.ixmezo.framework.gl;

import android.util.Log;

/** Logs the frames drawn in each second. */
public class FPSCounter {
    long startTime = System.nanoTime();
    int frames = 0;

    public void logFrame() {
        frames++;
        if (System.nanoTime() - startTime >= 1000000000) {
            Log.d("FPSCounter", "fps: " + frames);
            frames = 0;
            startTime = System.nanoTime();
        }
    }
}
