/*
 * Item with a running timer; once checkDisappear is set, width and height shrink from 0.55 by one
 * unit per second, separate from the 0.25 bounds.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.GameObject;

public class Tnt extends GameObject {

	public static final float TNT_WIDTH = 0.25f;
	public static final float TNT_HEIGHT = 0.25f;
	
	float stateTime;
	
	boolean checkDisappear;
	
	float width;
	float height;
	
	public Tnt(float x, float y) {
		super(x, y, TNT_WIDTH, TNT_HEIGHT);
		stateTime = 0;
		checkDisappear = false;
		width = 0.55f;
		height = 0.55f;
	}
	
	public void update(float deltaTime) {
		if(checkDisappear == true) {
			height -= deltaTime;
			width -= deltaTime;
		}
		stateTime += deltaTime;
	}

}
