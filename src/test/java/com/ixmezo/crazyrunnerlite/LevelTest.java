package com.ixmezo.crazyrunnerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    /** The centre of level lev's cell on the grid. */
    static void tapLevel(GameDriver game, int lev) {
        game.tap((lev - 1) % 8 * 55 + 45, 320 - 45 - (lev - 1) / 8 * 55);
    }

    /** From the start through the title menu and the grid into original level lev, running. */
    static GameScreen play(GameDriver game, int lev) {
        MenuTest.titleMenu(game);
        game.tap(240, 180);
        tapLevel(game, lev);
        GameScreen level = (GameScreen) game.screen();
        assertEquals(GameScreen.GAME_READY, level.state);
        game.tap(240, 160);
        assertEquals(GameScreen.GAME_RUNNING, level.state);
        return level;
    }

    /** The buttons' centres for control codes 1-6, and the icons' for item codes 1-5. */
    static final float[][] BUTTONS = { null, { 448, 160 }, { 448, 96 }, { 32, 32 }, { 32, 96 }, { 32, 160 }, { 448, 32 } };
    static final float[][] ICONS = { null, { 102, 32 }, { 378, 32 }, { 171, 32 }, { 309, 32 }, { 240, 32 } };

    /**
     * Plays steps of (seconds, control code, item code) with a finger on the button or icon that
     * gives them, as GameScreen.checkControl maps them; a new step lifts the last finger first.
     */
    static float[] play(GameDriver game, float[] held, double[]... steps) {
        for (double[] step : steps) {
            float[] press = step[2] > 0 ? ICONS[(int) step[2]] : BUTTONS[(int) step[1]];
            if (press != held) {
                if (held != null)
                    game.touch(MotionEvent.ACTION_UP, held[0], held[1]);
                if (press != null)
                    game.touch(MotionEvent.ACTION_DOWN, press[0], press[1]);
                held = press;
            }
            game.frames((float) step[0]);
        }
        return held;
    }

    /** Right to the wall, then left to the exit, as the level file was checked. */
    static final double[][] LEVEL_1 = { { 8.2, 2, 0 }, { 3, 4, 0 }, { 1.9, 0, 0 } };

    /** Level 1 is read, played to its exit, rated; the better rating is saved at once. */
    @Test
    public void playLevelToExitStoresRecord() throws Exception {
        GameDriver game = new GameDriver();
        Settings.highscores[0] = 2;
        GameScreen level = play(game, 1);
        assertEquals(5, level.world.golds.size());

        play(game, null, LEVEL_1);
        assertEquals(GameScreen.GAME_LEVEL_END, level.state);
        assertEquals(0, level.world.golds.size());
        assertTrue(level.newRecord);
        assertEquals(4, Settings.highscores[0]);
        assertTrue(new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), ".crazyrunner").toPath())).startsWith("true\n4\n"));

        game.tap(240, 160);
        assertEquals(MainMenuScreen.MENU_LEVELS, ((MainMenuScreen) game.screen()).state);
        assertTrue(Assets.music.isPlaying());
    }

    /** The rating is stored only when it beats the one before. */
    @Test
    public void equalRatingIsNoRecord() {
        GameDriver game = new GameDriver();
        Settings.highscores[0] = 4;
        GameScreen level = play(game, 1);
        play(game, null, LEVEL_1);
        assertEquals(GameScreen.GAME_LEVEL_END, level.state);
        assertFalse(level.newRecord);
        assertEquals(4, Settings.highscores[0]);
    }

    /** On level 6 the five items are picked up, counted, and each used to reach the exit. */
    @Test
    public void itemsArePickedUpAndUsed() {
        GameDriver game = new GameDriver();
        Arrays.fill(Settings.highscores, 0, 3, 1);
        GameScreen level = play(game, 6);
        Runner runner = level.world.runner;

        float[] held = play(game, null, new double[] { 1.5, 2, 0 });
        assertEquals(5, runner.iCloud + runner.iHammer + runner.iLadder + runner.iShovel + runner.iTnt);
        held = play(game, held, new double[] { 1.5, 2, 0 }, new double[] { 0.05, 0, 1 });
        assertEquals(0, runner.iCloud);
        assertEquals(1, level.world.objectClouds.size());

        play(game, held, new double[] { 0.25, 2, 0 }, new double[] { 0.05, 0, 2 }, new double[] { 0.75, 2, 0 },
                new double[] { 0.05, 0, 3 }, new double[] { 0.6, 0, 0 }, new double[] { 0.45, 1, 0 },
                new double[] { 1.15, 2, 0 }, new double[] { 0.05, 0, 5 }, new double[] { 0.95, 0, 0 },
                new double[] { 1.25, 2, 0 }, new double[] { 0.05, 0, 4 }, new double[] { 0.25, 2, 0 },
                new double[] { 0.8, 0, 0 }, new double[] { 1.5, 2, 0 }, new double[] { 1.9, 0, 0 });
        assertEquals(0, runner.iCloud + runner.iHammer + runner.iLadder + runner.iShovel + runner.iTnt);
        assertEquals(GameScreen.GAME_LEVEL_END, level.state);
    }

    /** An enemy on level 5 kills a runner who stands still; a tap restarts the level. */
    @Test
    public void enemyKillsAndTapRestarts() {
        GameDriver game = new GameDriver();
        Arrays.fill(Settings.highscores, 0, 2, 1);
        GameScreen level = play(game, 5);
        for (int frame = 0; frame < 200 && level.state != GameScreen.GAME_OVER; frame++)
            game.frames(0.05f);
        assertEquals(GameScreen.GAME_OVER, level.state);

        game.tap(240, 160);
        GameScreen again = (GameScreen) game.screen();
        assertEquals("levels/level5.txt", again.file);
        assertEquals(GameScreen.GAME_READY, again.state);
        assertEquals(level.world.golds.size(), again.world.golds.size());
    }

    /** Three unplayed levels open after the passed ones, none above 16. */
    @Test
    public void levelGridOpensThreeUnplayedUpTo16() {
        GameDriver game = new GameDriver();
        MainMenuScreen menu = MenuTest.titleMenu(game);
        Settings.highscores[0] = 3;
        game.tap(240, 180);
        tapLevel(game, 5);
        assertSame(menu, game.screen());
        tapLevel(game, 4);
        assertEquals("levels/level4.txt", ((GameScreen) game.screen()).file);

        game.back();
        MainMenuScreen grid = (MainMenuScreen) game.screen();
        assertEquals(MainMenuScreen.MENU_LEVELS, grid.state);
        for (int i = 0; i < 16; i++)
            Settings.highscores[i] = 1;
        tapLevel(game, 17);
        assertSame(grid, game.screen());
        tapLevel(game, 16);
        assertEquals("levels/level16.txt", ((GameScreen) game.screen()).file);
    }

    /** The pause button, Back and the app's pause pause; a tap resumes, Exit leaves. */
    @Test
    public void pauseResumeAndExit() throws Exception {
        GameDriver game = new GameDriver();
        GameScreen level = play(game, 1);

        game.tap(240, 288);
        assertEquals(GameScreen.GAME_PAUSED, level.state);
        game.tap(400, 200);
        assertEquals(GameScreen.GAME_RUNNING, level.state);

        game.back();
        assertEquals(GameScreen.GAME_PAUSED, level.state);
        game.tap(400, 200);

        game.pauseApp();
        assertEquals(GameScreen.GAME_PAUSED, level.state);
        game.controller.resume();
        game.surface();
        game.frames(0.1f);
        assertSame(level, game.screen());
        assertEquals(GameScreen.GAME_PAUSED, level.state);

        game.tap(140, 105);
        assertEquals(MainMenuScreen.class, game.screen().getClass());
    }

    /** checkControl: presses, releases and drags on the buttons map to the control codes. */
    @Test
    public void controlsMapToActions() {
        GameDriver game = new GameDriver();
        GameScreen level = play(game, 1);

        // action, x, y, then the control code after the frame: right, left while moving right
        // stops, left, a drag off the arrows stops, grab, its release, jump, its release.
        int[][] steps = { { MotionEvent.ACTION_DOWN, 448, 96, 2 }, { MotionEvent.ACTION_DOWN, 32, 96, 0 },
                { MotionEvent.ACTION_DOWN, 32, 96, 4 }, { MotionEvent.ACTION_MOVE, 240, 160, 0 },
                { MotionEvent.ACTION_DOWN, 32, 160, 5 }, { MotionEvent.ACTION_UP, 32, 160, 0 },
                { MotionEvent.ACTION_DOWN, 448, 32, 6 }, { MotionEvent.ACTION_UP, 448, 32, 0 } };
        for (int[] step : steps) {
            game.touch(step[0], step[1], step[2]);
            game.frames(0.05f);
            assertEquals(step[3], level.controlAction);
        }

        game.touch(MotionEvent.ACTION_DOWN, 102, 32);
        game.frames(0.05f);
        assertEquals(1, level.itemAction);
        game.touch(MotionEvent.ACTION_UP, 240, 160);
        game.frames(0.05f);
        assertEquals(0, level.itemAction);

        game.touch(MotionEvent.ACTION_DOWN, 448, 288);
        game.frames(0.05f);
        assertTrue(level.renderer.camZoom);
        game.touch(MotionEvent.ACTION_UP, 32, 288);
        game.frames(0.05f);
        assertFalse(level.renderer.camZoom);
    }
}
