/*
 * Holds a cloud's size and elapsed time. Once checkDisappear is set, update shrinks width and
 * height by one unit per second, so from 0.55 each reaches zero after 0.55 seconds; nothing stops
 * them going negative.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.GameObject;

public class Cloud extends GameObject {
    public static final float CLOUD_WIDTH = 0.25f;
    public static final float CLOUD_HEIGHT = 0.25f;

    float stateTime;
    boolean checkDisappear;
    float width;
    float height;

    public Cloud(float x, float y) {
        super(x, y, CLOUD_WIDTH, CLOUD_HEIGHT);
        stateTime = 0;
        checkDisappear = false;
        this.width = 0.55f;
        this.height = 0.55f;

    }

    public void update(float deltaTime) {

        if (this.checkDisappear) {
            this.height -= deltaTime;
            this.width -= deltaTime;
        }

        stateTime += deltaTime;
    }
}
