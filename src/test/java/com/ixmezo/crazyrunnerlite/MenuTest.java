package com.ixmezo.crazyrunnerlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /** External storage is a new folder for each test. */
    final File settingsFile = new File(Environment.getExternalStorageDirectory(), ".crazyrunner");

    static MainMenuScreen titleMenu(GameDriver game) {
        game.frames(0.1f);
        game.tap(240, 160);
        MainMenuScreen menu = (MainMenuScreen) game.screen();
        assertEquals(MainMenuScreen.MENU_BEGIN, menu.state);
        return menu;
    }

    /** Play opens the grid, Help shows help until a tap, the sound button flips sound. */
    @Test
    public void titleMenuButtons() {
        GameDriver game = new GameDriver();
        MainMenuScreen menu = titleMenu(game);

        game.tap(240, 180);
        assertEquals(MainMenuScreen.MENU_LEVELS, menu.state);
        game.tap(60, 32);
        assertEquals(MainMenuScreen.MENU_BEGIN, menu.state);

        game.tap(240, 60);
        assertEquals(MainMenuScreen.MENU_HELP, menu.state);
        game.tap(400, 300);
        assertEquals(MainMenuScreen.MENU_BEGIN, menu.state);

        int sounds = game.soundsPlayed();
        game.tap(32, 32);
        assertFalse(Settings.soundEnabled);
        assertFalse(Assets.music.isPlaying());
        game.tap(240, 60);
        game.tap(400, 300);
        assertEquals(sounds, game.soundsPlayed());

        game.tap(32, 32);
        assertTrue(Settings.soundEnabled);
        assertTrue(Assets.music.isPlaying());
        assertEquals(sounds + 1, game.soundsPlayed());
    }

    /** Back returns from help and the grid to the title; on the title it closes the app. */
    @Test
    public void backKeyReturnsThenExits() {
        GameDriver game = new GameDriver();
        MainMenuScreen menu = titleMenu(game);

        game.tap(240, 60);
        game.back();
        assertEquals(MainMenuScreen.MENU_BEGIN, menu.state);
        game.tap(240, 180);
        game.back();
        assertEquals(MainMenuScreen.MENU_BEGIN, menu.state);
        assertFalse(game.activity.isFinishing());

        game.back();
        assertTrue(Settings.exitGame);
        assertTrue(game.activity.isFinishing());
    }

    /** Pausing saves the settings and stops the music; a new surface reloads the textures. */
    @Test
    public void appPauseSavesSettingsAndResumeReloads() throws Exception {
        GameDriver game = new GameDriver();
        MainMenuScreen menu = titleMenu(game);
        game.tap(32, 32);
        game.tap(32, 32);
        assertTrue(Assets.music.isPlaying());
        Settings.highscores[2] = 3;

        game.pauseApp();
        assertFalse(Assets.music.isPlaying());
        assertEquals("true\n0\n0\n3\n", new String(Files.readAllBytes(settingsFile.toPath())).substring(0, 11));

        game.controller.resume();
        game.surface();
        assertEquals(18, game.stubGL.count("glGenTextures"));
        assertTrue(Assets.music.isPlaying());
        game.frames(0.1f);
        assertSame(menu, game.screen());
        assertEquals(MainMenuScreen.MENU_BEGIN, menu.state);
    }

    /** A new start reads the saved settings: sound off stays off, high scores stay. */
    @Test
    public void startReadsSavedSettings() throws Exception {
        StringBuilder saved = new StringBuilder("false\n");
        for (int i = 0; i < Settings.maxLevel; i++)
            saved.append(i % 5).append('\n');
        Files.write(settingsFile.toPath(), saved.toString().getBytes());

        new GameDriver();
        assertFalse(Settings.soundEnabled);
        assertFalse(Assets.music.isPlaying());
        assertEquals(4, Settings.highscores[4]);
        assertEquals(1, Settings.highscores[31]);
    }

    /** A file cut short keeps what was read; the rest keep what they held. */
    @Test
    public void shortSettingsFileKeepsTheRest() throws Exception {
        Files.write(settingsFile.toPath(), "true\n2\n4\nx\n".getBytes());

        new GameDriver();
        int[] expected = new int[Settings.maxLevel];
        expected[0] = 2;
        expected[1] = 4;
        assertArrayEquals(expected, Settings.highscores);
        assertTrue(Settings.soundEnabled);
    }

    /** The intro ends by itself on the title menu, and a later menu shows no intro again. */
    @Test
    public void introEndsByItself() {
        GameDriver game = new GameDriver();
        MainMenuScreen menu = (MainMenuScreen) game.screen();
        game.frames(7);
        assertEquals(MainMenuScreen.MENU_PRESENTS, menu.state);
        game.frames(3);
        assertEquals(MainMenuScreen.MENU_BEGIN, menu.state);
        assertFalse(Settings.beginPresent);
        assertEquals(MainMenuScreen.MENU_BEGIN, new MainMenuScreen(game.activity).state);
    }
}
