/*
 * Item with a running timer; once checkDisappear is set, update shrinks width and height from 0.55
 * by one unit per second, apart from the 0.25 bounds.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.GameObject;

public class Shovel extends GameObject {

	public static final float SHOVEL_WIDTH = 0.25f;
	public static final float SHOVEL_HEIGHT = 0.25f;
	
	float stateTime;
	
	boolean checkDisappear;
	
	float width;
	float height;
	
	public Shovel(float x, float y) {
		super(x, y, SHOVEL_WIDTH, SHOVEL_HEIGHT);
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
