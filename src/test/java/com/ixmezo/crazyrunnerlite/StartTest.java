/*
 * Starts the game through GameDriver, runs one second of frames on the intro, then checks that a
 * centre tap skips to the title menu.
 */
package com.ixmezo.crazyrunnerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** The launcher starts with settings and assets loaded, the intro shows, a tap skips it. */
    @Test
    public void startShowsIntroAndTapGivesTitleMenu() {
        GameDriver game = new GameDriver();
        game.frames(1);

        MainMenuScreen menu = (MainMenuScreen) game.screen();
        assertEquals(MainMenuScreen.MENU_PRESENTS, menu.state);
        assertTrue(Assets.music.isPlaying());
        // The first surface makes nine textures; MenuTest expects eighteen after a second surface,
        // so each new surface generates them again.
        assertEquals(9, game.stubGL.count("glGenTextures"));
        assertTrue(game.stubGL.drawnIndices > 0);

        game.tap(240, 160);
        assertEquals(MainMenuScreen.MENU_BEGIN, menu.state);
    }
}
