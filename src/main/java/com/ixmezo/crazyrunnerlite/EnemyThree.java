/*
 * Moves an enemy back and forth along one row at 1.5 per second; it never falls or reads the level
 * below it. update pulses height along a sine, advances x and snaps to each new column after a
 * full cell. checkCollisionLeftRight, which the caller runs with the grid, reverses direction at
 * blocking tiles. A set checkDisappear turns velocity downward, and because lengthPosition is
 * measured along x, the sinking enemy no longer steps between columns.
 */
package com.ixmezo.crazyrunnerlite;

import android.util.FloatMath;

import com.ixmezo.framework.DynamicGameObject;

public class EnemyThree extends DynamicGameObject {
    public static final int ENEMY_STATE_MOVE = 0;
    public static final float ENEMY_WIDTH = 0.25f;
    public static final float ENEMY_HEIGHT = 0.1f;
    public static final float ENEMY_VELOCITY = 1.5f;

    int positionCellX;
    int positionCellY;
    float positionX;
    float positionY;
    int direction;
    float width;
    float height;
    boolean checkDisappear;
    int state;
    float stateTime;

    public EnemyThree(float x, float y, int cellX, int cellY, float phase) {
        super(x, y, ENEMY_WIDTH, ENEMY_HEIGHT);
        velocity.set(ENEMY_VELOCITY, 0);
        positionCellX = cellX;
        positionCellY = cellY;
        this.positionX = positionCellX * World.WORLD_CELL + World.WORLD_SHIFT_X;
        this.positionY = positionCellY * World.WORLD_CELL + World.WORLD_SHIFT_Y;

            // Every spawn starts moving right, whatever its column.
            direction = 1;

        this.width = 0.55f;
        this.height = 0.55f;
        checkDisappear = false;
        state = ENEMY_STATE_MOVE;
        stateTime = phase;
    }

    public void update(float deltaTime) {

        // sin(stateTime*6)/2 ranges over -0.5..0.5 with a period of about 1.05 seconds. Values
        // strictly inside -0.2..0.2 are raised to 0.2; for example, stateTime 0 gives 0, which
        // becomes 0.2.
        height = FloatMath.sin(stateTime * 6) / 2;
        if (height < 0.2 && height > -0.2f) {
            height = 0.2f;
        }
        // Because height is recomputed from the sine each frame, the shrink step here lowers it
        // only for the current frame, while width keeps shrinking by about 0.77 per second.
        if (this.checkDisappear) {

            velocity.set(0, -ENEMY_VELOCITY * 0.2f);

            this.height -= deltaTime / 1.3;
            this.width -= deltaTime / 1.3;

        }

        if (state == ENEMY_STATE_MOVE) {
            position.add(velocity.x * deltaTime, velocity.y * deltaTime);
            bounds.lowerLeft.set(position).sub(ENEMY_WIDTH, ENEMY_HEIGHT);
            float lengthPosition;

            if (this.direction == 1)
                lengthPosition = position.x - positionX;

            else
                lengthPosition = positionX - position.x;
            // After a full cell of travel along x, the enemy snaps to the new column. Snapping
            // cancels the overshoot so column steps stay aligned to the grid.
            if (lengthPosition > World.WORLD_CELL) {
                positionCellX += direction;
                position.x = positionCellX * World.WORLD_CELL + World.WORLD_SHIFT_X;
                positionX = position.x;
            }
        }
        stateTime += deltaTime;
    }

    public void checkCollisionLeftRight(int level[][]) {

        // The column range 0..34 is tested before indexing. A next column out of range, or holding
        // a code in 101..125 or 2..6, reverses the enemy without snapping x back.
        if ((this.positionCellX + this.direction) < 0 || (this.positionCellX + this.direction) > 34 || ((level[this.positionCellX + this.direction][this.positionCellY] > 100) && (level[this.positionCellX + this.direction][this.positionCellY] < 126)) || ((level[this.positionCellX + this.direction][this.positionCellY] > 1) && (level[this.positionCellX + this.direction][this.positionCellY] < 7))) {
            this.direction = (this.direction * (-1));
            velocity.set(ENEMY_VELOCITY * this.direction, 0);


        }
    }
}
