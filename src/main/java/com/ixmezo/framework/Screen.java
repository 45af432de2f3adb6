package com.ixmezo.framework;

/**
 * One screen of the game. The game calls update and present once a frame on the render thread,
 * with the seconds since the last frame.
 */
public abstract class Screen {
    protected final Game game;

    public Screen(Game game) {
        this.game = game;
    }

    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();

    /** The Back key, handed on from the Activity. */
    public abstract void back();
}
