package com.ixmezo.crazyrunnerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** J3: three unplayed levels open after the passed ones, none above 16. */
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

    /** J7: the pause button, Back and the app's pause pause; a tap resumes, Exit leaves. */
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

        game.touch(MotionEvent.ACTION_DOWN, 448, 96);
        game.frames(0.05f);
        assertEquals(2, level.controlAction);
        game.touch(MotionEvent.ACTION_DOWN, 32, 96);
        game.frames(0.05f);
        assertEquals(0, level.controlAction);
        game.touch(MotionEvent.ACTION_DOWN, 32, 96);
        game.frames(0.05f);
        assertEquals(4, level.controlAction);
        game.touch(MotionEvent.ACTION_MOVE, 240, 160);
        game.frames(0.05f);
        assertEquals(0, level.controlAction);

        game.touch(MotionEvent.ACTION_DOWN, 32, 160);
        game.frames(0.05f);
        assertEquals(5, level.controlAction);
        game.touch(MotionEvent.ACTION_UP, 32, 160);
        game.touch(MotionEvent.ACTION_DOWN, 448, 32);
        game.frames(0.05f);
        assertEquals(6, level.controlAction);
        game.touch(MotionEvent.ACTION_UP, 448, 32);
        game.frames(0.05f);
        assertEquals(0, level.controlAction);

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
