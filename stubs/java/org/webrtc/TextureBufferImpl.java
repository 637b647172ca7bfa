// Stand-in for the customised WebRTC build inside the RTC SDK (native, not served): called members only.
package org.webrtc;

import android.graphics.Matrix;
import android.os.Handler;

public class TextureBufferImpl implements VideoFrame.TextureBuffer {
    private final int width;
    private final int height;
    private final Type type;
    private final int id;
    private final Matrix transformMatrix;
    private final Runnable releaseCallback;

    public TextureBufferImpl(int width, int height, Type type, int id, Matrix transformMatrix, Handler toI420Handler,
                             YuvConverter yuvConverter, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.type = type;
        this.id = id;
        this.transformMatrix = transformMatrix;
        this.releaseCallback = releaseCallback;
    }

    @Override public Type getType() { return type; }
    @Override public int getTextureId() { return id; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }

    public Matrix getTransformMatrix() {
        return transformMatrix;
    }

    @Override
    public void release() {
        // The callback runs on every call here. WebRTC's buffer is reference counted and runs it
        // only when the count drops to zero.
        if (releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
