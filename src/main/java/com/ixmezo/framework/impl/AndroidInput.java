package com.ixmezo.framework.impl;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;

import com.ixmezo.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the view's touches (each pointer's down, move and up, in the view's pixels) and keys
 * on the UI thread, and hands them to the render thread once through the get methods, each time in
 * a new list, so a screen that a handler starts cannot empty the list that the handler reads.
 */
public class AndroidInput implements Input, OnTouchListener, OnKeyListener {
    final List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
    final List<KeyEvent> keyEventsBuffer = new ArrayList<KeyEvent>();

    public AndroidInput(View view) {
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        synchronized (this) {
            int action = event.getActionMasked();
            int pointerIndex = event.getActionIndex();
            switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                addTouchEvent(TouchEvent.TOUCH_DOWN, event, pointerIndex);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                addTouchEvent(TouchEvent.TOUCH_UP, event, pointerIndex);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++)
                    addTouchEvent(TouchEvent.TOUCH_DRAGGED, event, i);
                break;
            }
            return true;
        }
    }

    private void addTouchEvent(int type, MotionEvent event, int pointerIndex) {
        TouchEvent touchEvent = new TouchEvent();
        touchEvent.type = type;
        touchEvent.pointer = event.getPointerId(pointerIndex);
        touchEvent.x = (int) event.getX(pointerIndex);
        touchEvent.y = (int) event.getY(pointerIndex);
        touchEventsBuffer.add(touchEvent);
    }

    /** Records the key and lets the Activity see it too (the Back key goes on to it). */
    @Override
    public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
        if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
            return false;
        synchronized (this) {
            KeyEvent keyEvent = new KeyEvent();
            keyEvent.keyCode = keyCode;
            keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN
                    ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
            keyEventsBuffer.add(keyEvent);
        }
        return false;
    }

    @Override
    public synchronized List<TouchEvent> getTouchEvents() {
        List<TouchEvent> touchEvents = new ArrayList<TouchEvent>(touchEventsBuffer);
        touchEventsBuffer.clear();
        return touchEvents;
    }

    @Override
    public synchronized List<KeyEvent> getKeyEvents() {
        List<KeyEvent> keyEvents = new ArrayList<KeyEvent>(keyEventsBuffer);
        keyEventsBuffer.clear();
        return keyEvents;
    }
}
