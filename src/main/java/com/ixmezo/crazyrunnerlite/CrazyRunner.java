package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.Screen;
import com.ixmezo.framework.impl.GLGame;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The launcher Activity. The settings and assets are loaded on the first GL surface; a later
 * surface is a new GL context, so the textures are loaded into it again.
 */
public class CrazyRunner extends GLGame {
    boolean firstTimeCreate = true;
    boolean musicWasPlaying = false;

    @Override
    public Screen getStartScreen() {
        return new MainMenuScreen(this);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        if (firstTimeCreate) {
            // Assets.load starts the music only if Settings.soundEnabled, so the settings come first.
            Settings.load(getFileIO());
            Assets.load(this);
            firstTimeCreate = false;
        } else {
            Assets.reload();
        }
    }

    /** MainMenuScreen.back raises Settings.exitGame on the title menu. */
    @Override
    public void onDrawFrame(GL10 gl) {
        super.onDrawFrame(gl);
        if (Settings.exitGame)
            finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        musicWasPlaying = Assets.music.isPlaying();
        Assets.music.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (musicWasPlaying)
            Assets.music.play();
    }
}
