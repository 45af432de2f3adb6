/*
 * A hammer pickup with a 0.25 square box on the base object. Its separate width and height begin
 * at 0.55 and shrink by each update's deltaTime once checkDisappear is true, so they hit zero 0.55
 * s later.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.GameObject;

public class Hammer extends GameObject {
    public static final float HAMMER_WIDTH = 0.25f;
    public static final float HAMMER_HEIGHT = 0.25f;
    float stateTime = 0;
    boolean checkDisappear = false;
    float width = 0.55f;
    float height = 0.55f;

    public Hammer(float x, float y) {
        super(x, y, HAMMER_WIDTH, HAMMER_HEIGHT);
    }

    public void update(float deltaTime) {
        if (checkDisappear) {
            height -= deltaTime;
            width -= deltaTime;
        }
        stateTime += deltaTime;
    }
}
