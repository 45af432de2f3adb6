/*
 * Walks an enemy along grid rows, dropping through cells below it and dying on some tile codes.
 * The first update runs checkDown before moving. In the move state the enemy advances along x,
 * snaps to each new column and calls checkDown; in the down state it sinks a row at a time,
 * counting rows in falling and calling checkDown after each. checkDown reads the static
 * GameScreen.level, while checkCollisionLeftRight takes the grid as a parameter. Once
 * checkDisappear is set, every later update repeats the sink and shrink.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.DynamicGameObject;

public class EnemyFour extends DynamicGameObject {
    public static final int ENEMY_STATE_MOVE = 0;
    public static final int ENEMY_STATE_DOWN = 1;
    public static final float ENEMY_WIDTH = 0.25f;
    public static final float ENEMY_HEIGHT = 0.1f;
    public static final float ENEMY_VELOCITY = 0.7f;

    float stateTime;
    int positionCellX;
    int positionCellY;
    float positionX;
    float positionY;
    int direction;
    float width;
    float height;
    boolean checkDisappear;
    int falling;
    int state;
    boolean start;
    float angle;
    boolean deathSpikes;
    float shiftY;

    public EnemyFour(float x, float y, int cellX, int cellY, float phase) {
        super(x, y, ENEMY_WIDTH, ENEMY_HEIGHT);
        velocity.set(ENEMY_VELOCITY, 0);
        positionCellX = cellX;
        positionCellY = cellY;
        this.positionX = positionCellX * World.WORLD_CELL + World.WORLD_SHIFT_X;
        this.positionY = positionCellY * World.WORLD_CELL + World.WORLD_SHIFT_Y;
        // Spawns in columns 0..8 head right and column 9 onward head left. The velocity set above
        // always points right; the first update's checkDown resets it to match direction unless
        // the enemy starts falling.
        if (cellX < 9)
            direction = 1;
        else



            direction = -1;
        this.width = 0.55f;
        this.height = 0.55f;
        state = ENEMY_STATE_MOVE;
        checkDisappear = false;
        falling = 0;
        start = true;
        angle = 50 * phase;
        deathSpikes = false;
        shiftY = -0.03f;
    }

    public void update(float deltaTime) {

        // Resolving the cell under the spawn point first makes an enemy placed over a gap fall
        // instead of walking.
        if (start) {
            checkDown();
            start = false;
        }

        // The spin follows direction: angle drops 90 per second while moving right and rises 90
        // per second while moving left.
        angle -= 90 * deltaTime*direction;

        // While dying, velocity is overwritten every frame with a downward speed: 0.7*1.3 = 0.91
        // per second for a spike death, otherwise 0.7*0.33 ≈ 0.23. Size shrinks by about 0.77 per
        // second with no lower bound.
        if (this.checkDisappear) {
            if (this.deathSpikes) {

                velocity.set(0, -ENEMY_VELOCITY * 1.3f);
            } else {
                velocity.set(0, -ENEMY_VELOCITY * 0.33f);
            }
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
            // Reaching a new column snaps x to that column and checks the cell below, which may
            // switch the enemy to falling.
            if (lengthPosition > World.WORLD_CELL) {
                positionCellX += direction;
                position.x = positionCellX * World.WORLD_CELL + World.WORLD_SHIFT_X;
                positionX = position.x;
                checkDown();
            }
        }
        if (state == ENEMY_STATE_DOWN) {
            position.add(velocity.x * deltaTime, velocity.y * deltaTime);
            bounds.lowerLeft.set(position).sub(ENEMY_WIDTH, ENEMY_HEIGHT);

            // The fall is measured downward from the last snapped row; checkDown sets the fall
            // speed to 0.7*4.5 = 3.15 per second.
            float lengthPosition = positionY - position.y;
            if (lengthPosition > World.WORLD_CELL) {
                // Each full row returns state to move and adds one to falling. checkDown then
                // either sends the enemy down again or lands it.
                state = ENEMY_STATE_MOVE;
                falling++;
                positionCellY = positionCellY - 1;
                position.y = positionCellY * World.WORLD_CELL + World.WORLD_SHIFT_Y;
                positionY = position.y;
                checkDown();
            }
        }
        stateTime += deltaTime;
    }

    public void checkCollisionLeftRight(int level[][]) {

        // The column bounds 0..34 are tested before the level is indexed. The enemy reverses and
        // snaps x back to its current column when the next column is out of range or holds a code
        // in 101..125 or 2..6. Otherwise, above row 0, the horizontal velocity is reset in the
        // current direction.
        if ((this.positionCellX + this.direction) < 0 || (this.positionCellX + this.direction) > 34 || ((level[this.positionCellX + this.direction][this.positionCellY] > 100) && (level[this.positionCellX + this.direction][this.positionCellY] < 126)) || ((level[this.positionCellX + this.direction][this.positionCellY] > 1) && (level[this.positionCellX + this.direction][this.positionCellY] < 7))) {
            this.direction = (this.direction * (-1));
            velocity.set(ENEMY_VELOCITY * this.direction, 0);
            position.x = this.positionCellX * World.WORLD_CELL + World.WORLD_SHIFT_X;



        } else {
            if (this.positionCellY > 0) {
                velocity.set(ENEMY_VELOCITY * this.direction, 0);
            }
        }
    }

    /**
     * Reads the tile one row below in GameScreen.level; on row 0 nothing is read and the enemy
     * lands. Code 10 starts a spike death. Codes 0, 4 or 14, or any code of 16 and above except
     * 101, start a fall. Any other code lands the enemy: more than five rows of falling kills it,
     * so a six-row drop dies and a five-row drop survives. Otherwise falling resets and walking
     * resumes in direction.
     */
    public void checkDown() {

        if (this.positionCellY > 0 && GameScreen.level[this.positionCellX][this.positionCellY - 1] == 10) {
            // Testing checkDisappear first keeps the death sound from replaying when checkDown
            // runs again on an enemy already dying.
            if (!checkDisappear)
                Assets.playSound(Assets.deathEnemy);
            this.checkDisappear = true;
            this.deathSpikes = true;
        }

        if (this.positionCellY > 0 && GameScreen.level[this.positionCellX][this.positionCellY - 1] != 101 && (GameScreen.level[this.positionCellX][this.positionCellY - 1] == 14 || GameScreen.level[this.positionCellX][this.positionCellY - 1] == 0 || GameScreen.level[this.positionCellX][this.positionCellY - 1] >= 16 || GameScreen.level[this.positionCellX][this.positionCellY - 1] == 4)) {
                state = ENEMY_STATE_DOWN;
                velocity.set(0, -ENEMY_VELOCITY * 4.5f);


        } else {

            if (falling > 5) {
                if (!checkDisappear)
                    Assets.playSound(Assets.deathEnemy);
                this.checkDisappear = true;

            } else {
                falling = 0;
                state = ENEMY_STATE_MOVE;

                velocity.set(ENEMY_VELOCITY * direction, 0);} }}}
