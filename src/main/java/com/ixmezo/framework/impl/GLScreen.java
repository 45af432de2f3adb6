/*
 * A Screen base that keeps the GLGraphics; the Game passed in must be a GLGame.
 */
package com.ixmezo.framework.impl;

import com.ixmezo.framework.Game;
import com.ixmezo.framework.Screen;

public abstract class GLScreen extends Screen {
    protected final GLGraphics glGraphics;

    public GLScreen(Game game) {
        super(game);
        glGraphics = ((GLGame) game).getGLGraphics();
    }
}
