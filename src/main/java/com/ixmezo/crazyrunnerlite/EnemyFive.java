/*
 * Moves an enemy up and down one grid column, a cell at a time. update advances position by
 * velocity; after travelling more than World.WORLD_CELL past the last snapped row, it steps
 * positionCellY and snaps position.y to that row. update never reads the level grid, so the enemy
 * reverses only when the caller runs checkCollisionUpDown. The angle field grows at 100 per second
 * whatever the movement.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.DynamicGameObject;

public class EnemyFive extends DynamicGameObject {
    public static final int ENEMY_STATE_MOVE = 0;
    public static final int ENEMY_STATE_DOWN = 1;
    public static final float ENEMY_WIDTH = 0.05f;
    public static final float ENEMY_HEIGHT = 0.25f;
    public static final float ENEMY_VELOCITY = 1f;

    int positionCellX;
    int positionCellY;
    float positionX;
    float positionY;
    int direction;
    float width;
    float height;
    int state;
    float stateTime;
    float angle;

    public EnemyFive(float x, float y, int cellX, int cellY, float phase) {
        super(x, y, ENEMY_WIDTH, ENEMY_HEIGHT);
        velocity.set(0, ENEMY_VELOCITY);
        positionCellX = cellX;
        positionCellY = cellY;
        // positionX and positionY hold the world coordinates of the current cell, the reference
        // from which travel toward the next row is measured.
        this.positionX = positionCellX * World.WORLD_CELL + World.WORLD_SHIFT_X;
        this.positionY = positionCellY * World.WORLD_CELL + World.WORLD_SHIFT_Y;
        direction = 1;
        this.width = 0.55f;
        this.height = 0.55f;
        state = ENEMY_STATE_MOVE;
        stateTime = phase;
        // Angle starts at 50 * phase and then grows by 100 per second.
        angle = 50 * phase;
    }

    public void update(float deltaTime) {

        angle += 100 * deltaTime;
        if (state == ENEMY_STATE_MOVE) {
            position.add(velocity.x * deltaTime, velocity.y * deltaTime);
            bounds.lowerLeft.set(position).sub(ENEMY_WIDTH, ENEMY_HEIGHT);
            float lengthPosition;

            // Distance is taken along the current direction, so it grows positive while the enemy
            // moves away from the last snapped row in either direction.
            if (this.direction == 1)
                lengthPosition = position.y - positionY;

            else
                lengthPosition = positionY - position.y;
            // Crossing a full cell snaps the position to the grid so per-frame overshoot does not
            // pile up. The new row then becomes the reference for the next step.
            if (lengthPosition > World.WORLD_CELL) {
                positionCellY += direction;
                position.y = positionCellY * World.WORLD_CELL + World.WORLD_SHIFT_Y;
                positionY = position.y;
            }
        }


        stateTime += deltaTime;
    }

    /**
     * Reverses when the next row of its own column would leave 0..17 or holds no ladder (206..208);
     * the row bounds are tested first so level is not indexed with an out-of-range row.
     */
    public void checkCollisionUpDown(int level[][]) {

        if ((this.positionCellY + this.direction) < 0 || (this.positionCellY + this.direction) > 17 || level[this.positionCellX][this.positionCellY + this.direction] < 206 || level[this.positionCellX][this.positionCellY + this.direction] > 208) {
            this.direction = (this.direction * (-1));
            velocity.set(0, ENEMY_VELOCITY * this.direction);
        }
    }
}
