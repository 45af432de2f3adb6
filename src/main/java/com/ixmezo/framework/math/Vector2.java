/*
 * A mutable 2D point or vector. set, add and sub change it in place and return it, so calls can
 * chain, as in touch.add(position).sub(...).
 */
package com.ixmezo.framework.math;

public class Vector2 {
    public float x, y;

    /**
     * Starts at (0, 0) through Java's default field values.
     */
    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2 set(Vector2 other) {
        return set(other.x, other.y);
    }

    public Vector2 add(float x, float y) {
        this.x += x;
        this.y += y;
        return this;
    }

    public Vector2 add(Vector2 other) {
        return add(other.x, other.y);
    }

    public Vector2 sub(float x, float y) {
        this.x -= x;
        this.y -= y;
        return this;
    }
}
