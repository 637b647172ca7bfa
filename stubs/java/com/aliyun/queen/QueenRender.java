/* Stand-in for Aliyun Queen's beauty renderer (native GPU engine, not served): a plain renderer that hands
 * each frame on unchanged and reports its face-beauty module as created once its texture context exists. */
package com.aliyun.queen;

import android.content.Context;

import com.briralin.compose.fu.IRoomboxAlgCallback;

public class QueenRender implements IQueenRender {
    private boolean created;
    private IRoomboxCallback roomboxCallback;
    private IRoomboxAlgCallback algCallback;

    @Override
    public synchronized void onTextureCreate(Context context) {
        created = true;
        if (roomboxCallback != null) roomboxCallback.faceBeautyModuleCreated();
    }

    @Override
    public int onTextureProcess(int textureId, boolean oesTexture, boolean mirrored, float[] transform, int width, int height) {
        return textureId;
    }

    @Override
    public synchronized void onTextureDestroy() {
        created = false;
    }

    @Override
    public void setAlgCallBack(IRoomboxAlgCallback callback) {
        algCallback = callback;
    }

    @Override
    public synchronized void setRoomboxCallback(IRoomboxCallback callback) {
        roomboxCallback = callback;
        if (created && callback != null) callback.faceBeautyModuleCreated();
    }

    public static class Builder {
        public IQueenRender build() {
            return new QueenRender();
        }
    }
}
