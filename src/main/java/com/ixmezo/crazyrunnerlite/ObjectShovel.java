/*
 * Behaves like the hammer object, but it lasts 8 seconds, plays the setGround sound and also
 * stores a sprite value passed to the constructor.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.GameObject;

public class ObjectShovel extends GameObject {
    public static final float SHOVEL_WIDTH = 0.25f;
    public static final float SHOVEL_HEIGHT = 0.25f;
    float stateTime = 0;
    boolean checkDisappear = false;
    float width;
    float height;
    float lifeTime = 8f;
    int sprite;  
    int cellX, cellY;  

    public ObjectShovel(float x, float y, int cellX, int cellY, int sprite) {
        super(x, y, SHOVEL_WIDTH, SHOVEL_HEIGHT);
        this.cellX = cellX;
        this.cellY = cellY;
        width = 0.55f;
        height = 0.55f;
        this.sprite = sprite;
    }

    public void update(float deltaTime) {
    	if (checkDisappear) {
    		width += deltaTime;
    	}
        lifeTime -= deltaTime;
        if (lifeTime < 0) {
        	// Runs once when the 8 seconds run out: the timer and width restart at zero, then
        	// width grows one unit per second while height stays at 0.55.
        	if (!checkDisappear) {
             	stateTime = 0;
            	width = 0;
                Assets.playSound(Assets.setGround);
        	}
 			checkDisappear = true;
        }
        stateTime += deltaTime;
    }
}
