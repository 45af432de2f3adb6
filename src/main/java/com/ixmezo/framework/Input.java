package com.ixmezo.framework;

import java.util.List;

public interface Input {
    public static class KeyEvent {
        public static final int KEY_DOWN = 0;
        public static final int KEY_UP = 1;

        public int type;
        public int keyCode;
    }

    /** x and y are in screen pixels of the game's view, y downward. */
    public static class TouchEvent {
        public static final int TOUCH_DOWN = 0;
        public static final int TOUCH_UP = 1;
        public static final int TOUCH_DRAGGED = 2;

        public int type;
        public int x, y;
        public int pointer;
    }

    /** The events since the last call; each event is handed out once. */
    public List<KeyEvent> getKeyEvents();

    public List<TouchEvent> getTouchEvents();
}
