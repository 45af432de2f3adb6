package com.ixmezo.crazyrunnerlite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of World that the levels rest on, on level templates as GameScreen loads them. */
@RunWith(RobolectricTestRunner.class)
public class WorldTest {
    static World world(int[]... cells) {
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
