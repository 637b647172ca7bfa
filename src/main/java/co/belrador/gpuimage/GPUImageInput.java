package co.belrador.gpuimage;

import android.util.SparseArray;

import co.belrador.gpuimage.extern.GSize;

/**
 * 接收帧的一端（滤镜、视图等）
 */
public interface GPUImageInput {
    void newFrameReadyAtTime(double frameTime, int textureIndex);

    void setInputFramebuffer(GPUImageFramebuffer newInputFramebuffer, int textureIndex);

    int nextAvailableTextureIndex();

    void setInputSize(GSize newSize, int textureIndex);

    void setInputRotation(GPUImageContext.GPUImageRotationMode newInputRotation, int textureIndex);

    GSize maximumOutputSize();

    void endProcessing();

    boolean shouldIgnoreUpdatesToThisTarget();

    boolean enabled();

    boolean wantsMonochromeInput();

    void setCurrentlyReceivingMonochromeInput(boolean newValue);

    void setInputExtraInfo(SparseArray extraInfo);
}
