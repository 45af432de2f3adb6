/*
 * A gold pickup whose base object gets a fixed 0.25 by 0.25 box. Its own width and height start at
 * 0.55 and, once checkDisappear is set, shrink by deltaTime each update, reaching zero after 0.55
 * s.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.GameObject;

public class Gold extends GameObject {
    public static final float GOLD_WIDTH = 0.25f;
    public static final float GOLD_HEIGHT = 0.25f;
    float stateTime = 0;
    boolean checkDisappear = false;
    float width = 0.55f;
    float height = 0.55f;

    public Gold(float x, float y) {
        super(x, y, GOLD_WIDTH, GOLD_HEIGHT);
    }

    public void update(float deltaTime) {
        if (checkDisappear) {
            height -= deltaTime;
            width -= deltaTime;
        }
        stateTime += deltaTime;
    }
}
