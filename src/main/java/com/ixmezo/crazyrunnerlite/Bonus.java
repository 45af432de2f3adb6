/*
 * Holds the animation state of a bonus item. Each update swings angle between -12 and 12 along a
 * sine of stateTime*3. Once checkDisappear is set, it also shrinks width and height and raises
 * shiftY.
 */
package com.ixmezo.crazyrunnerlite;

import android.util.FloatMath;

import com.ixmezo.framework.GameObject;

public class Bonus extends GameObject {
    public static final float BONUS_WIDTH = 0.25f;
    public static final float BONUS_HEIGHT = 0.25f;


    float stateTime;
    boolean checkDisappear;
    float width;
    float height;
    float angle;
    float shiftY;

    public Bonus(float x, float y, float phase) {
        super(x, y, BONUS_WIDTH, BONUS_HEIGHT);
        // Starting stateTime at 30 * phase offsets the sway phase, so bonuses made with
        // different phase values don't rock in step.
        stateTime = 30 * phase;
        checkDisappear = false;
        this.width = 0.55f;
        this.height = 0.55f;
        angle = 0;
        shiftY = 0;

    }

    public void update(float deltaTime) {

        // Width and height lose half a unit per second and have no lower bound. From 0.55 they
        // reach zero after 1.1 seconds, while shiftY climbs by 2 per second.
        if (this.checkDisappear) {
            this.height -= deltaTime / 2;
            this.width -= deltaTime / 2;
            shiftY += deltaTime * 2f;
        }
        angle = FloatMath.sin(stateTime * 3) * 12;
        stateTime += deltaTime;
    }
}
