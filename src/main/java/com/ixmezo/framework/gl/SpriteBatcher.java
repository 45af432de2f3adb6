/*
 * Between beginBatch and endBatch, each drawSprite call writes four vertices into a float array.
 * endBatch copies those floats into a direct buffer and draws all the quads as indexed triangles
 * in one call. beginBatch binds the texture and resets the counts, so all sprites in one batch
 * share that texture. The index buffer is filled once in the constructor, because every quad uses
 * the same two-triangle pattern.
 */
package com.ixmezo.framework.gl;

import com.ixmezo.framework.impl.GLGraphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Collects up to maxSprites textured quads of one texture and draws them in one call. Each vertex
 * is x, y, u, v. A negative width or height mirrors the sprite.
 */
public class SpriteBatcher {
    /**
     * Bytes per vertex: four floats of four bytes each, given to GL as the stride.
     */
    static final int VERTEX_SIZE = 4 * 4;

    final GLGraphics glGraphics;
    final float[] verticesBuffer;
    final FloatBuffer vertices;
    final ShortBuffer indices;
    int bufferIndex;
    int numSprites;

    public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
        this.glGraphics = glGraphics;
        // Holds four vertices of four floats for each sprite.
        this.verticesBuffer = new float[maxSprites * 4 * 4];
        // The buffer is maxSprites * 4 vertices * 16 bytes. It is direct and in native byte order
        // so that GL can read it outside the Java heap.
        this.vertices = ByteBuffer.allocateDirect(maxSprites * 4 * VERTEX_SIZE)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Six indices per sprite, two bytes each as shorts.
        this.indices = ByteBuffer.allocateDirect(maxSprites * 6 * 2)
                .order(ByteOrder.nativeOrder()).asShortBuffer();
        // Quad k uses vertices 4k to 4k+3 as triangles (4k, 4k+1, 4k+2) and (4k+2, 4k+3, 4k). For
        // k = 1 these are 4, 5, 6 and 6, 7, 4.
        for (int i = 0, j = 0; i < maxSprites * 6; i += 6, j += 4) {
            indices.put((short) j).put((short) (j + 1)).put((short) (j + 2));
            indices.put((short) (j + 2)).put((short) (j + 3)).put((short) j);
        }
        // Sets the limit to the indices written and moves the position back to 0.
        indices.flip();
    }

    public void beginBatch(Texture texture) {
        texture.bind();
        // Resetting here drops any quads that no endBatch has drawn.
        numSprites = 0;
        bufferIndex = 0;
    }

    public void endBatch() {
        GL10 gl = glGraphics.getGL();
        // clear and put copy only the bufferIndex floats filled in this batch, and flip limits the
        // buffer to them.
        vertices.clear();
        vertices.put(verticesBuffer, 0, bufferIndex);
        vertices.flip();
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        // Positions start at float 0 of each 16-byte vertex.
        vertices.position(0);
        gl.glVertexPointer(2, GL10.GL_FLOAT, VERTEX_SIZE, vertices);
        // Texture coordinates start at float 2 of each vertex.
        vertices.position(2);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, VERTEX_SIZE, vertices);
        indices.position(0);
        // Uses only the first numSprites * 6 indices of the prebuilt buffer.
        gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }

    /** x and y are the sprite's centre. */
    public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
        float halfWidth = width / 2;
        float halfHeight = height / 2;
        putVertices(x - halfWidth, y - halfHeight, x + halfWidth, y - halfHeight,
                x + halfWidth, y + halfHeight, x - halfWidth, y + halfHeight, region);
    }

    /** As drawSprite, turned by angle degrees counter-clockwise around the centre. */
    public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
        float halfWidth = width / 2;
        float halfHeight = height / 2;
        // Converts degrees to radians for Math.cos and Math.sin.
        float rad = angle * (float) Math.PI / 180;
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);

        // Each corner offset from the centre is rotated with x' = x cos - y sin and y' = x sin + y
        // cos. At 90 degrees the lower left corner (-w/2, -h/2) becomes (h/2, -w/2).
        float x1 = -halfWidth * cos - (-halfHeight) * sin;
        float y1 = -halfWidth * sin + (-halfHeight) * cos;
        float x2 = halfWidth * cos - (-halfHeight) * sin;
        float y2 = halfWidth * sin + (-halfHeight) * cos;
        float x3 = halfWidth * cos - halfHeight * sin;
        float y3 = halfWidth * sin + halfHeight * cos;
        float x4 = -halfWidth * cos - halfHeight * sin;
        float y4 = -halfWidth * sin + halfHeight * cos;
        putVertices(x + x1, y + y1, x + x2, y + y2, x + x3, y + y3, x + x4, y + y4, region);
    }

    // Corners from the lower left, counter-clockwise; v1 is the top of the region.
    private void putVertices(float x1, float y1, float x2, float y2, float x3, float y3, float x4,
            float y4, TextureRegion region) {
        // The bottom corners take v2 and the top corners take v1, because region v grows downward
        // from the image's top edge.
        put(x1, y1, region.u1, region.v2);
        put(x2, y2, region.u2, region.v2);
        put(x3, y3, region.u2, region.v1);
        put(x4, y4, region.u1, region.v1);
        numSprites++;
    }

    private void put(float x, float y, float u, float v) {
        // Writes x, y, u, v in that order, to match the stride and the offsets set in endBatch.
        verticesBuffer[bufferIndex++] = x;
        verticesBuffer[bufferIndex++] = y;
        verticesBuffer[bufferIndex++] = u;
        verticesBuffer[bufferIndex++] = v;
    }
}
