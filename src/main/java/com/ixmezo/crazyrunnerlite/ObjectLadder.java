/*
 * A ladder object tied to a grid cell: its width and height grow from zero at one unit per second
 * with no limit or lifetime, and sprite is stored as given.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.GameObject;

public class ObjectLadder extends GameObject {
    public static final float LADDER_WIDTH = 0.25f;
    public static final float LADDER_HEIGHT = 0.25f;
    float stateTime = 0;
    float width;
    float height;
    int sprite;
    int cellX, cellY;  

    public ObjectLadder(float x, float y, int cellX, int cellY, int sprite) {
        super(x, y, LADDER_WIDTH, LADDER_HEIGHT);
        this.cellX = cellX;
        this.cellY = cellY;
        width = 0;
        height = 0;        
        this.sprite = sprite;
    }

    public void update(float deltaTime) {
        width += deltaTime;
        height += deltaTime;
        stateTime += deltaTime;
    }
}
