package com.ixmezo.crazyrunnerlite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of World that the levels rest on, on level templates as GameScreen loads them. */
@RunWith(RobolectricTestRunner.class)
public class WorldTest {
    static World world(int[]... cells) {
        // No Activity has loaded the sounds here.
        Settings.soundEnabled = false;
        for (int[] column : GameScreen.level)
            java.util.Arrays.fill(column, 0);
        for (int[] cell : cells)
            GameScreen.level[cell[0]][cell[1]] = cell[2];
        return new World(new World.WorldListener() {
            public void gold() {
            }

            public void item() {
            }

            public void death() {
            }

            public void bonus() {
            }
        });
    }

    /** Holds a control code until the world ends or the seconds run out. */
    static void hold(World world, int control, float seconds) {
        for (float t = 0; t < seconds && world.state == World.WORLD_STATE_RUNNING; t += 0.05f)
            world.update(0.05f, control, 0);
    }

    /** A row of ground from x 0 to 12 at row y, but for the columns given. */
    static int[][] floor(int y, int... gaps) {
        int[][] cells = new int[13][];
        for (int x = 0; x < 13; x++)
            cells[x] = new int[] { x, y, java.util.Arrays.binarySearch(gaps, x) >= 0 ? 0 : 2 };
        return cells;
    }

    static int[][] with(int[][] cells, int[]... more) {
        int[][] all = java.util.Arrays.copyOf(cells, cells.length + more.length);
        System.arraycopy(more, 0, all, cells.length, more.length);
        return all;
    }

    /** Walking onto spikes kills. */
    @Test
    public void spikesKill() {
        int[][] cells = floor(3);
        cells[5][2] = 10;
        World world = world(with(cells, new int[] { 3, 4, 1 }, new int[] { 7, 4, 17 }, new int[] { 9, 4, 4 }));
        hold(world, 2, 5);
        assertEquals(World.WORLD_STATE_GAME_OVER, world.state);
        assertEquals(5, world.runner.positionCellX);
    }

    /** A fall of more than five cells kills; one of five does not. */
    @Test
    public void onlyLongFallsKill() {
        int[][] low = with(floor(0), new int[] { 0, 5, 2 }, new int[] { 1, 5, 2 }, new int[] { 0, 6, 1 },
                new int[] { 8, 1, 17 }, new int[] { 11, 1, 4 });
        World world = world(low);
        hold(world, 2, 4);
        assertEquals(World.WORLD_STATE_RUNNING, world.state);
        assertEquals(1, world.runner.positionCellY - 1);

        int[][] high = with(floor(0), new int[] { 0, 6, 2 }, new int[] { 1, 6, 2 }, new int[] { 0, 7, 1 },
                new int[] { 8, 1, 17 }, new int[] { 11, 1, 4 });
        world = world(high);
        hold(world, 2, 4);
        assertEquals(World.WORLD_STATE_GAME_OVER, world.state);
    }

    /** A one-cell fall facing right ends with the run velocity to the right, as facing left does to the left. */
    @Test
    public void fallEndsFacingItsWay() {
        World world = world(with(floor(0), new int[] { 0, 1, 2 }, new int[] { 1, 1, 2 }, new int[] { 1, 2, 1 },
                new int[] { 8, 1, 17 }, new int[] { 11, 1, 4 }));
        for (int frame = 0; frame < 40 && world.runner.state != Runner.RUNNER_STATE_DOWN_ROTATE_DOWN; frame++)
            world.update(0.05f, 2, 0);
        hold(world, 0, 1);
        assertEquals(2, world.runner.positionCellY);
        assertEquals(Runner.RUNNER_RUN_VELOCITY, world.runner.velocity.x, 0);
    }

    /** Climbing down a ladder onto a placed cloud ends standing on the cloud. */
    @Test
    public void ladderDownEndsOnCloud() {
        World world = world(with(floor(0, 5), new int[] { 4, 1, 1 }, new int[] { 5, 2, 14 },
                new int[] { 8, 1, 17 }, new int[] { 11, 1, 4 }));
        world.runner.iCloud = 1;
        world.update(0.05f, 0, 1);
        for (int frame = 0; frame < 40 && world.runner.positionCellX < 5; frame++)
            world.update(0.05f, 2, 0);
        for (int frame = 0; frame < 40 && world.runner.positionCellY < 3; frame++)
            world.update(0.05f, 1, 0);
        hold(world, 0, 0.2f);
        hold(world, 3, 1.5f);
        assertEquals(2, world.runner.positionCellY);
    }

    /** Enemy five climbs up and down its ladder in the last column, reading its own column. */
    @Test
    public void enemyFiveClimbsLadderInLastColumn() {
        World world = world(new int[] { 0, 0, 2 }, new int[] { 1, 1, 1 }, new int[] { 3, 1, 17 },
                new int[] { 5, 1, 4 }, new int[] { 34, 4, 27 }, new int[] { 34, 5, 14 });
        EnemyFive enemy = world.enemyFives.get(0);
        int highest = 4, lowest = 4;
        for (int frame = 0; frame < 100; frame++) {
            world.update(0.05f, 0, 0);
            highest = Math.max(highest, enemy.positionCellY);
            lowest = Math.min(lowest, enemy.positionCellY);
        }
        assertEquals(5, highest);
        assertEquals(4, lowest);
        assertEquals(34, enemy.positionCellX);
    }
}
