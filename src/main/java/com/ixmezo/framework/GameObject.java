package com.ixmezo.framework;

import com.ixmezo.framework.math.Rectangle;
import com.ixmezo.framework.math.Vector2;

/** position is the centre; bounds is a width x height box around it. */
public class GameObject {
    public final Vector2 position;
    public final Rectangle bounds;

    public GameObject(float x, float y, float width, float height) {
        this.position = new Vector2(x, y);
        this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
    }
}
