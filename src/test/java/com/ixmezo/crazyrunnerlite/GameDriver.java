package com.ixmezo.crazyrunnerlite;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixmezo.stubs.StubGL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the game as Android and its render thread would: Robolectric launches the Activity, the
 * renderer callbacks are played with the GL stand-in, and taps are MotionEvents on the game's view
 * at GUI points (480x320, y upward) turned into the view's pixels.
 */
class GameDriver {
    final ActivityController<CrazyRunner> controller;
    final CrazyRunner activity;
    final StubGL10 stubGL = new StubGL10();
    final View view;

    @SuppressWarnings("unchecked")
    GameDriver() {
        // A new process: the game's static state as the class loader first sets it.
        Settings.soundEnabled = true;
        Settings.menuBegin = true;
        Settings.beginPresent = true;
        Arrays.fill(Settings.highscores, 0);
        GameScreen.originalLevels = true;
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The Activity that the manifest names as the launcher.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<CrazyRunner> launcher = (Class<CrazyRunner>) Class.forName(launch.getComponent().getClassName());
            controller = Robolectric.buildActivity(launcher, launch).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        activity = controller.get();
        view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        surface();
    }

    /** A new GL surface, as the render thread reports it on start and after the app returns. */
    void surface() {
        activity.onSurfaceCreated(stubGL.gl, null);
        activity.onSurfaceChanged(stubGL.gl, view.getWidth(), view.getHeight());
    }

    /** Lets the given seconds pass in frames of at most 50 ms. */
    void frames(float seconds) {
        for (int frame = Math.round(seconds / 0.05f); frame > 0; frame--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.onDrawFrame(stubGL.gl);
        }
    }

    void touch(int action, float guiX, float guiY) {
        float x = guiX / 480 * view.getWidth();
        float y = (1 - guiY / 320) * view.getHeight();
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap, then one frame to take it. */
    void tap(float guiX, float guiY) {
        touch(MotionEvent.ACTION_DOWN, guiX, guiY);
        touch(MotionEvent.ACTION_UP, guiX, guiY);
        frames(0.05f);
    }

    /** The Back key pressed and let go, then one frame to take it. */
    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(0.05f);
    }

    /** The Activity's pause waits for the render thread, so a second thread draws the frame. */
    void pauseApp() throws InterruptedException {
        Thread renderThread = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                activity.onDrawFrame(stubGL.gl);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        renderThread.start();
        controller.pause();
        renderThread.interrupt();
        renderThread.join();
    }

    /** Writes a level file to external storage: 630 lines, x * 18 + y; the cells are x, y, code. */
    static void writeLevel(String name, int[]... cells) throws IOException {
        int[] codes = new int[GameScreen.GAME_WORLD_X * GameScreen.GAME_WORLD_Y];
        for (int[] cell : cells)
            codes[cell[0] * GameScreen.GAME_WORLD_Y + cell[1]] = cell[2];
        StringBuilder text = new StringBuilder();
        for (int code : codes)
            text.append(code).append('\n');
        Files.write(new File(Environment.getExternalStorageDirectory(), name).toPath(), text.toString().getBytes());
    }

    int soundsPlayed() {
        SoundPool pool = ReflectionHelpers.getField(Assets.clickSound, "soundPool");
        List<?> played = ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
        return played.size();
    }

    Object screen() {
        return activity.getCurrentScreen();
    }
}
