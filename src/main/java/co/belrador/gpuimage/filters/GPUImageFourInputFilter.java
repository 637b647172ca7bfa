package co.belrador.gpuimage.filters;

import android.opengl.GLES20;

import co.belrador.gpuimage.GDispatchQueue;
import co.belrador.gpuimage.GPUImageContext;
import co.belrador.gpuimage.GPUImageFilter;
import co.belrador.gpuimage.GPUImageFramebuffer;

/**
 * 四输入滤镜：片元着色器读取 inputImageTexture 到 inputImageTexture4 四个纹理
 */
public class GPUImageFourInputFilter extends GPUImageFilter {
    protected GPUImageFramebuffer mSecondInputFramebuffer;
    protected GPUImageFramebuffer mThirdInputFramebuffer;
    protected GPUImageFramebuffer mFourthInputFramebuffer;
    protected GPUImageContext.GPUImageRotationMode mInputRotation2 = GPUImageContext.GPUImageRotationMode.kGPUImageNoRotation;
    protected GPUImageContext.GPUImageRotationMode mInputRotation3 = GPUImageContext.GPUImageRotationMode.kGPUImageNoRotation;
    protected GPUImageContext.GPUImageRotationMode mInputRotation4 = GPUImageContext.GPUImageRotationMode.kGPUImageNoRotation;
    protected int mFilterSecondTextureCoordinateAttribute;
    protected int mFilterThirdTextureCoordinateAttribute;
    protected int mFilterFourthTextureCoordinateAttribute;
    protected int mFilterInputTextureUniform2;
    protected int mFilterInputTextureUniform3;
    protected int mFilterInputTextureUniform4;
    protected boolean hasSetFirstTexture;
    protected boolean hasSetSecondTexture;
    protected boolean hasSetThirdTexture;
    protected boolean hasReceivedFirstFrame;
    protected boolean hasReceivedSecondFrame;
    protected boolean hasReceivedThirdFrame;
    protected boolean hasReceivedFourthFrame;

    public GPUImageFourInputFilter() {
    }

    public GPUImageFourInputFilter(String vertexShaderString, String fragmentShaderString) {
        super(vertexShaderString, fragmentShaderString);
        GDispatchQueue.runSynchronouslyOnVideoProcessingQueue(() -> {
            GPUImageContext.useImageProcessingContext();
            mFilterSecondTextureCoordinateAttribute = mFilterProgram.attributeIndex("inputTextureCoordinate2");
            mFilterThirdTextureCoordinateAttribute = mFilterProgram.attributeIndex("inputTextureCoordinate3");
            mFilterFourthTextureCoordinateAttribute = mFilterProgram.attributeIndex("inputTextureCoordinate4");
            mFilterInputTextureUniform2 = mFilterProgram.uniformIndex("inputImageTexture2");
            mFilterInputTextureUniform3 = mFilterProgram.uniformIndex("inputImageTexture3");
            mFilterInputTextureUniform4 = mFilterProgram.uniformIndex("inputImageTexture4");
            GLES20.glEnableVertexAttribArray(mFilterSecondTextureCoordinateAttribute);
            GLES20.glEnableVertexAttribArray(mFilterThirdTextureCoordinateAttribute);
            GLES20.glEnableVertexAttribArray(mFilterFourthTextureCoordinateAttribute);
        });
    }
}
