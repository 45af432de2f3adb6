/*
 * Stand-in for the device's OpenGL ES 1.0 renderer (GL10), which the Android host under
 * Robolectric does not have. It draws nothing: it records the name of every call it gets, counts
 * the sprites handed to glDrawElements, and hands out new texture names from glGenTextures.
 */
package com.ixmezo.stubs;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class StubGL10 {
    public final List<String> calls = new ArrayList<String>();
    public int nextTextureName = 1;
    public int drawnIndices;

    public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] { GL10.class }, (proxy, method, args) -> {
                synchronized (calls) {
                    calls.add(method.getName());
                }
                if (method.getName().equals("glGenTextures")) {
                    int[] names = (int[]) args[1];
                    for (int i = 0; i < (Integer) args[0]; i++)
                        names[(Integer) args[2] + i] = nextTextureName++;
                }
                if (method.getName().equals("glDrawElements"))
                    drawnIndices += (Integer) args[1];
                if (method.getReturnType() == boolean.class)
                    return false;
                if (method.getReturnType() == int.class)
                    return 0;
                return method.getReturnType() == String.class ? "" : null;
            });

    /** The calls of the given name recorded so far. */
    public int count(String name) {
        synchronized (calls) {
            int n = 0;
            for (String call : calls)
                if (call.equals(name))
                    n++;
            return n;
        }
    }
}
