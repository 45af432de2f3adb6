/*
 * A cloud object tied to a grid cell: it grows to about 0.55 units while wobbling, and after 7
 * seconds it plays a sound once and starts shrinking.
 */
package com.ixmezo.crazyrunnerlite;

import android.util.FloatMath;

import com.ixmezo.framework.GameObject;

public class ObjectCloud extends GameObject {
    public static final float CLOUD_WIDTH = 0.25f;
    public static final float CLOUD_HEIGHT = 0.25f;
    float stateTime = 0;
    boolean checkDisappear = false;
    float width = 0;
    float height = 0;
    float angle = 0;
    float lifeTime = 7f;
    int cellX, cellY;  

    public ObjectCloud(float x, float y, int cellX, int cellY) {
        super(x, y, CLOUD_WIDTH, CLOUD_HEIGHT);
        this.cellX = cellX;
        this.cellY = cellY;
    }

    public void update(float deltaTime) {
    	if (checkDisappear) {
    		height -= deltaTime;
    		width -= deltaTime;
    	}
    	else {    		
            // Growth stops once height passes 0.55, so the final size can overshoot by up to one
            // frame's delta.
            if (height <= 0.55) {
            	height += deltaTime;
            	width += deltaTime;
            }        
    	}
        lifeTime -= deltaTime;
        angle = FloatMath.sin(stateTime * 3) * 10;
        if (lifeTime < 0) {
        	// The sound plays only on the first frame past the lifetime; after that, width and
        	// height shrink by one unit per second.
        	if (!checkDisappear)
        		Assets.playSound(Assets.hideCloud);
 			checkDisappear = true;
        }
        stateTime += deltaTime;
    }
}
