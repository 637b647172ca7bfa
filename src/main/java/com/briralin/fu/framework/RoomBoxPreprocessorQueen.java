/*
 * Runs each captured camera frame through a Queen renderer before the frame moves further down the
 * capture pipeline. initPreprocessor builds the renderer, creates its GL resources with the stored
 * context and turns processing on. While processing is enabled, onPreProcessFrame swaps in the
 * processed texture. releasePreprocessor destroys the GL resources. getQueenRender exposes the
 * same renderer so other code can attach callbacks to it.
 */
package com.briralin.fu.framework;

import android.content.Context;
import android.opengl.GLES20;

import com.aliyun.queen.IQueenRender;
import com.aliyun.queen.QueenRender;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.framework.modules.processors.IPreprocessor;
import io.agora.capture.video.camera.VideoCaptureFrame;

/**
 * Queen 美颜渲染预处理
 */
public class RoomBoxPreprocessorQueen implements IPreprocessor {

    private final Context mContext;

    private IQueenRender mQueenRenderer;

    /**
     * Set to true by initPreprocessor; while false, frames pass through untouched even though the
     * renderer exists.
     */
    private boolean mEnabled;

    public RoomBoxPreprocessorQueen(Context context) {
        mContext = context;
    }

    @Override
    public VideoCaptureFrame onPreProcessFrame(VideoCaptureFrame outFrame, VideoChannel.ChannelContext context) {
        if (mQueenRenderer != null && mEnabled) {
            int newTexId = mQueenRenderer.onTextureProcess(outFrame.textureId, false,
                    outFrame.mirrored, outFrame.textureTransform,
                    outFrame.format.getWidth(), outFrame.format.getHeight());
            // The frame is rewritten only when the renderer hands back a different texture, and
            // its format is then marked GL_TEXTURE_2D to match that texture.
            if (outFrame.textureId != newTexId) {
                outFrame.textureId = newTexId;
                outFrame.format.setTexFormat(GLES20.GL_TEXTURE_2D);
            }
        }
        return outFrame;
    }

    @Override
    public void initPreprocessor() {
        QueenRender.Builder builder = new QueenRender.Builder();
        mQueenRenderer = builder.build();
        mQueenRenderer.onTextureCreate(mContext);
        mEnabled = true;
    }

    @Override
    public void enablePreProcess(boolean enabled) {
        mEnabled = enabled;
    }

    @Override
    public void releasePreprocessor(VideoChannel.ChannelContext context) {
        // Only the renderer's GL resources are released here; the renderer reference and mEnabled
        // keep their values.
        if (mQueenRenderer != null) mQueenRenderer.onTextureDestroy();
    }

    public IQueenRender getQueenRender() {
        return mQueenRenderer;
    }
}
