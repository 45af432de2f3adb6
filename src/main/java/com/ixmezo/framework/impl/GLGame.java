/*
 * An Activity that hosts a GLSurfaceView, acts as its renderer and builds the graphics, file,
 * audio and input helpers in onCreate. The UI thread and the render thread share the state field,
 * guarded by the stateChanged lock. onSurfaceCreated sets Running, and onDrawFrame runs the
 * current screen while the state is Running. onPause sets Paused or Finished, then blocks until
 * onDrawFrame has paused the screen (and disposed it when finishing) and set Idle.
 */
package com.ixmezo.framework.impl;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.os.SystemClock;

import com.ixmezo.framework.Audio;
import com.ixmezo.framework.FileIO;
import com.ixmezo.framework.Game;
import com.ixmezo.framework.Input;
import com.ixmezo.framework.Screen;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The Activity that runs a game: its GLSurfaceView's render thread creates the start screen on
 * the first surface, then calls the current screen's update and present each frame. The Back key
 * and the Activity's pause reach the screen on the render thread too; onPause waits until the
 * render thread has paused the screen.
 */
public abstract class GLGame extends Activity implements Game, Renderer {
    /**
     * Initialized lasts only until the first surface makes the start screen. Idle means the render
     * thread has handled a pause or a finish.
     */
    enum GLGameState {
        Initialized,
        Running,
        Paused,
        Finished,
        Idle
    }

    GLSurfaceView glView;
    GLGraphics glGraphics;
    Audio audio;
    Input input;
    FileIO fileIO;
    Screen screen;
    GLGameState state = GLGameState.Initialized;
    /**
     * Serves as the lock and monitor for state: onPause waits on it and onDrawFrame notifies it.
     */
    final Object stateChanged = new Object();
    /**
     * Uptime in milliseconds at the last frame; each Running frame measures its deltaTime from it.
     */
    long startTime = SystemClock.uptimeMillis();
    /**
     * It is volatile because the UI thread sets it and the render thread reads and clears it
     * without the lock.
     */
    volatile boolean backPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        glView = new GLSurfaceView(this);
        glView.setRenderer(this);
        setContentView(glView);

        // The GL10 is filled in later by onSurfaceCreated, so these helpers exist before any
        // surface does.
        glGraphics = new GLGraphics(glView);
        fileIO = new AndroidFileIO(this);
        audio = new AndroidAudio(this);
        input = new AndroidInput(glView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the view's render thread, which onPause paused.
        glView.onResume();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        glGraphics.setGL(gl);

        synchronized (stateChanged) {
            // Only the first surface makes the start screen; later surfaces resume the screen that
            // was already current.
            if (state == GLGameState.Initialized)
                screen = getStartScreen();
            state = GLGameState.Running;
            screen.resume();
            // Resetting the clock keeps the time spent paused out of the next frame's deltaTime.
            startTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLGameState state;
        synchronized (stateChanged) {
            // The state is copied under the lock, and the work uses the copy, so the lock isn't
            // held during update and present.
            state = this.state;
        }

        if (state == GLGameState.Running) {
            // For example, 33 ms since the last frame gives a deltaTime of 0.033.
            float deltaTime = (SystemClock.uptimeMillis() - startTime) / 1000.0f;
            startTime = SystemClock.uptimeMillis();

            // The flag is cleared before back() runs, so a press that arrives during this frame is
            // kept for the next one.
            if (backPressed) {
                backPressed = false;
                screen.back();
            }
            screen.update(deltaTime);
            screen.present(deltaTime);
        }

        if (state == GLGameState.Paused || state == GLGameState.Finished) {
            // On Paused the screen is only paused; on Finished it is also disposed.
            screen.pause();
            if (state == GLGameState.Finished)
                screen.dispose();
            synchronized (stateChanged) {
                // Setting Idle wakes the waiting onPause, and later frames do nothing until
                // onSurfaceCreated sets Running again.
                this.state = GLGameState.Idle;
                stateChanged.notifyAll();
            }
        }
    }

    @Override
    public void onPause() {
        synchronized (stateChanged) {
            // isFinishing tells a final pause apart from one the app comes back from, and so
            // decides whether the screen is disposed.
            state = isFinishing() ? GLGameState.Finished : GLGameState.Paused;
            // Blocks the UI thread until onDrawFrame sets Idle. Interrupts are swallowed and the
            // wait goes on.
            while (state != GLGameState.Idle) {
                try {
                    stateChanged.wait();
                } catch (InterruptedException e) {
                }
            }
        }
        // The view's render thread is paused only after it has paused the screen, because the
        // handoff needs one more frame.
        glView.onPause();
        super.onPause();
    }

    /** The current screen's back() runs on the render thread, before the next update. */
    @Override
    public void onBackPressed() {
        backPressed = true;
    }

    public GLGraphics getGLGraphics() {
        return glGraphics;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return fileIO;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public void setScreen(Screen screen) {
        if (screen == null)
            throw new IllegalArgumentException("Screen must not be null");

        // The old screen is paused and disposed, and the new one is resumed and updated once with
        // zero time, before it becomes the current screen.
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        screen.update(0);
        this.screen = screen;
    }

    @Override
    public Screen getCurrentScreen() {
        return screen;
    }
}
