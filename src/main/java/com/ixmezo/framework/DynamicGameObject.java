/*
 * A game object that also carries a velocity, which starts at (0, 0).
 */
package com.ixmezo.framework;

import com.ixmezo.framework.math.Vector2;

public class DynamicGameObject extends GameObject {
    public final Vector2 velocity;

    public DynamicGameObject(float x, float y, float width, float height) {
        super(x, y, width, height);
        velocity = new Vector2();
    }
}
