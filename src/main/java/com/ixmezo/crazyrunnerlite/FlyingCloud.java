/*
 * Drifts a cloud sideways at 1.5 per second in the direction of sign, while width and height pulse
 * together along one sine. Each update first computes the new size, then wraps x using that size,
 * then moves. The cloud therefore loops over the span from -2*width to 20+2*width.
 */
package com.ixmezo.crazyrunnerlite;

import android.util.FloatMath;

import com.ixmezo.framework.DynamicGameObject;

public class FlyingCloud extends DynamicGameObject {
    public static final float FLYINGCLOUD_WIDTH = 0.25f;
    public static final float FLYINGCLOUD_HEIGHT = 0.25f;
    float width;
    float height;
    float stateTime;
    float widthStart;
    float heightStart;
    float speed;
    float distance;

    public FlyingCloud(float x, float y, float sign,float width,float height,float speed,float distance) {
        super(x, y, FLYINGCLOUD_WIDTH, FLYINGCLOUD_HEIGHT);
        velocity.set(1.5f * sign, 0);
        stateTime = 0;
        // Base size is 3+width by 2+height. The speed and distance values are shifted so that zero
        // arguments give a pulse of plus or minus 1 at 1 radian per second, and a distance of 1
        // divides it by 3.
        this.widthStart = 3+width;
        this.heightStart = 2+height;
        this.speed=1+speed;
        this.distance=1+distance*2;
    }

    public void update(float deltaTime) {

        this.width = widthStart + FloatMath.sin(stateTime * speed) /distance;
        this.height = heightStart + FloatMath.sin(stateTime * speed) /distance;

        // Leaving either end places the cloud just past the opposite end, so it re-enters from off
        // the span instead of popping into view.
        if (position.x > 20 + this.width * 2) position.x = -this.width * 2;
        if (position.x < -this.width * 2) position.x = 20 + this.width * 2;
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        stateTime += deltaTime;

    }

}
