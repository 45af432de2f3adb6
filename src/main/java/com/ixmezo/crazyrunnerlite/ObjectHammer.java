/*
 * A hammer object tied to a grid cell: it holds 0.55 units for 7 seconds, then plays a sound once,
 * restarts its timer and regrows its width from zero.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.GameObject;

public class ObjectHammer extends GameObject {
    public static final float HAMMER_WIDTH = 0.25f;
    public static final float HAMMER_HEIGHT = 0.25f;
    float stateTime = 0;
    boolean checkDisappear = false;
    float width;
    float height;
    float lifeTime = 7f;
    int cellX, cellY;  

    public ObjectHammer(float x, float y, int cellX, int cellY) {
        super(x, y, HAMMER_WIDTH, HAMMER_HEIGHT);
        this.cellX = cellX;
        this.cellY = cellY;
        width = 0.55f;
        height = 0.55f;        
    }

    public void update(float deltaTime) {
    	if (checkDisappear) {
    		width += deltaTime;
    	}
        lifeTime -= deltaTime;
        if (lifeTime < 0) {
        	// Runs only on the first frame past the lifetime, when stateTime and width restart at
        	// zero; afterwards width grows one unit per second while height stays at 0.55.
        	if (!checkDisappear) {
             	stateTime = 0;
            	width = 0;
                Assets.playSound(Assets.setWall);
        	}
 			checkDisappear = true;
        }
        stateTime += deltaTime;
    }
}
