/*
 * A ladder pickup whose base object uses a 0.25 by 0.25 box. The extra width and height fields
 * start at 0.55 and decrease by deltaTime per update after checkDisappear is set, reaching zero in
 * 0.55 s.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.GameObject;

public class Ladder extends GameObject {
    public static final float LADDER_WIDTH = 0.25f;
    public static final float LADDER_HEIGHT = 0.25f;
    float stateTime = 0;
    boolean checkDisappear = false;
    float width = 0.55f;
    float height = 0.55f;

    public Ladder(float x, float y) {
        super(x, y, LADDER_WIDTH, LADDER_HEIGHT);
    }

    public void update(float deltaTime) {
        if (checkDisappear) {
            height -= deltaTime;
            width -= deltaTime;
        }
        stateTime += deltaTime;
    }
}
