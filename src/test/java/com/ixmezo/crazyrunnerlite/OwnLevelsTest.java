/*
 * Writes own level files into external storage with GameDriver.writeLevel, switches the level grid
 * to own mode and checks which cells open and how an opened one plays. A cell opens only when its
 * file holds both a start and an exit, and an own level leaves Settings.highscores and newRecord
 * untouched. The grid's mode lives in the static GameScreen.originalLevels, so the first test
 * flips it back before it ends.
 */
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
public class OwnLevelsTest {
    /** Floor, start, two gold and the exit: holding right clears it. */
    static final int[][] WALK = { { 0, 0, 2 }, { 1, 0, 2 }, { 2, 0, 2 }, { 3, 0, 2 }, { 4, 0, 2 },
            { 5, 0, 2 }, { 6, 0, 2 }, { 7, 0, 2 }, { 8, 0, 2 }, { 9, 0, 2 }, { 10, 0, 2 },
            { 1, 1, 1 }, { 3, 1, 17 }, { 5, 2, 17 }, { 8, 1, 4 } };

    /** Own mode opens the cells whose file has a start and an exit; one plays, no record. */
    @Test
    public void ownLevelPlaysWithoutRecord() throws Exception {
        GameDriver.writeLevel(".cr_lev_1", WALK);
        // Lacks the code-4 exit cell that WALK ends on, so its cell must stay closed.
        GameDriver.writeLevel(".cr_lev_2", new int[] { 0, 0, 2 }, new int[] { 1, 1, 1 }, new int[] { 3, 1, 17 });
        // Has the exit but no code-1 start cell.
        GameDriver.writeLevel(".cr_lev_3", new int[] { 0, 0, 2 }, new int[] { 8, 1, 4 }, new int[] { 3, 1, 17 });
        GameDriver game = new GameDriver();
        MainMenuScreen menu = MenuTest.titleMenu(game);
        game.tap(240, 180);

        // This button switches the grid to own files; cells are then tapped at the centres
        // LevelTest.tapLevel gives, here 100, 155 and 210 for cells 2 to 4 on the top row.
        game.tap(405, 32);
        assertFalse(GameScreen.originalLevels);
        game.tap(100, 275);
        game.tap(155, 275);
        game.tap(210, 275);
        assertSame(menu, game.screen());

        game.tap(45, 275);
        GameScreen level = (GameScreen) game.screen();
        assertEquals(".cr_lev_1", level.file);
        game.tap(240, 160);
        // Ten seconds on the right arrow carry the runner past both gold to the exit, and the
        // finger stays down.
        float[] held = LevelTest.play(game, null, new double[] { 10, 2, 0 });
        assertEquals(GameScreen.GAME_LEVEL_END, level.state);
        assertEquals(0, Settings.highscores[0]);
        assertFalse(level.newRecord);

        // No tap follows the level end, so releasing the still-held arrow is what leaves the end
        // screen for the grid.
        game.touch(MotionEvent.ACTION_UP, held[0], held[1]);
        game.frames(0.05f);
        MainMenuScreen grid = (MainMenuScreen) game.screen();
        assertEquals(MainMenuScreen.MENU_LEVELS, grid.state);
        game.tap(405, 32);
        assertTrue(GameScreen.originalLevels);
    }

    /**
     * A file that ends, or holds a line that is no number, before its exit keeps its cell closed;
     * one cut after its exit opens with the rest empty, not left from the level read before.
     */
    @Test
    public void fileCutBeforeExitIsClosed() throws Exception {
        GameDriver.writeLevel(".cr_lev_1", WALK);
        File file = new File(Environment.getExternalStorageDirectory(), ".cr_lev_1");
        // The full WALK text, read before the cut below is written, so the files for cells 2 and 4
        // are built from the whole level.
        String text = new String(Files.readAllBytes(file.toPath()));
        Files.write(file.toPath(), text.substring(0, 200).getBytes());
        GameDriver.writeLevel(".cr_lev_2", WALK);
        File broken = new File(Environment.getExternalStorageDirectory(), ".cr_lev_2");
        // Only the first line reading 0 becomes x, giving a line that is no number.
        Files.write(broken.toPath(), text.replaceFirst("\n0\n", "\nx\n").getBytes());
        GameDriver.writeLevel(".cr_lev_3", WALK);
        GameDriver.writeLevel(".cr_lev_4", WALK);
        Files.write(new File(Environment.getExternalStorageDirectory(), ".cr_lev_4").toPath(),
                String.join("\n", Arrays.copyOf(text.split("\n"), 150)).getBytes());
        GameDriver game = new GameDriver();
        MainMenuScreen menu = MenuTest.titleMenu(game);
        game.tap(240, 180);
        game.tap(405, 32);

        game.tap(45, 275);
        game.tap(100, 275);
        assertSame(menu, game.screen());

        game.tap(155, 275);
        // Back from the ready level returns to the grid, so the next cell can be tapped.
        game.back();
        game.tap(210, 275);
        assertEquals(".cr_lev_4", ((GameScreen) game.screen()).file);
        // WALK puts floor at column 10, row 0, so a 0 there shows the cut tail was emptied and not
        // kept from .cr_lev_3, opened just before.
        assertEquals(0, ((GameScreen) game.screen()).world.levelReady[10][0]);
    }
}
