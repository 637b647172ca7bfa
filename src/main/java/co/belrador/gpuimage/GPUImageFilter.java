package co.belrador.gpuimage;

import android.opengl.GLES20;
import android.util.SparseArray;

import co.belrador.gpuimage.extern.GSize;
import co.belrador.gpuimage.source.GPUImageOutput;

import java.nio.FloatBuffer;

/**
 * 单输入滤镜：用一对着色器把输入纹理画到输出帧缓冲，再通知各个目标
 */
public class GPUImageFilter extends GPUImageIO {
    public static final String kGPUImageVertexShaderString =
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
            "}";
    public static final String kGPUImagePassthroughFragmentShaderString =
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}";

    public static final float[] imageVertices = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};

    private static final float[] NO_ROTATION = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    private static final float[] ROTATE_LEFT = {1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    private static final float[] ROTATE_RIGHT = {0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f};
    private static final float[] VERTICAL_FLIP = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    private static final float[] HORIZONTAL_FLIP = {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f};
    private static final float[] ROTATE_RIGHT_VERTICAL_FLIP = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
    private static final float[] ROTATE_RIGHT_HORIZONTAL_FLIP = {1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f};
    private static final float[] ROTATE_180 = {1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f};

    protected GLProgram mFilterProgram;
    protected int mFilterPositionAttribute;
    protected int mFilterTextureCoordinateAttribute;
    protected int mFilterInputTextureUniform;
    protected GPUImageFramebuffer mFirstInputFramebuffer;
    protected GPUImageContext.GPUImageRotationMode mInputRotation = GPUImageContext.GPUImageRotationMode.kGPUImageNoRotation;
    protected GSize mInputTextureSize = new GSize();
    protected float mBackgroundColorRed;
    protected float mBackgroundColorGreen;
    protected float mBackgroundColorBlue;
    protected float mBackgroundColorAlpha;
    protected FloatBuffer mVerticesCoordBuffer;
    protected FloatBuffer mTextureCoordBuffer;
    protected boolean preventRendering;
    protected boolean mCurrentlyReceivingMonochromeInput;
    protected boolean mEnabled = true;

    public GPUImageFilter() {
    }

    public GPUImageFilter(String vertexShaderString, String fragmentShaderString) {
        GDispatchQueue.runSynchronouslyOnVideoProcessingQueue(() -> {
            GPUImageContext.useImageProcessingContext();
            mFilterProgram = new GLProgram(vertexShaderString, fragmentShaderString);
            mFilterPositionAttribute = mFilterProgram.attributeIndex("position");
            mFilterTextureCoordinateAttribute = mFilterProgram.attributeIndex("inputTextureCoordinate");
            mFilterInputTextureUniform = mFilterProgram.uniformIndex("inputImageTexture");
            GPUImageContext.setActiveShaderProgram(mFilterProgram);
            GLES20.glEnableVertexAttribArray(mFilterPositionAttribute);
            GLES20.glEnableVertexAttribArray(mFilterTextureCoordinateAttribute);
        });
    }

    public GPUImageFilter(String fragmentShaderString) {
        this(kGPUImageVertexShaderString, fragmentShaderString);
    }

    public static boolean RotationSwapsWidthAndHeight(GPUImageContext.GPUImageRotationMode mode) {
        return mode == GPUImageContext.GPUImageRotationMode.kGPUImageRotateLeft
                || mode == GPUImageContext.GPUImageRotationMode.kGPUImageRotateRight
                || mode == GPUImageContext.GPUImageRotationMode.kGPUImageRotateRightFlipVertical
                || mode == GPUImageContext.GPUImageRotationMode.kGPUImageRotateRightFlipHorizontal;
    }

    public static float[] textureCoordinatesForRotation(GPUImageContext.GPUImageRotationMode mode) {
        switch (mode) {
            case kGPUImageRotateLeft:
                return ROTATE_LEFT;
            case kGPUImageRotateRight:
                return ROTATE_RIGHT;
            case kGPUImageFlipVertical:
                return VERTICAL_FLIP;
            case kGPUImageFlipHorizonal:
                return HORIZONTAL_FLIP;
            case kGPUImageRotateRightFlipVertical:
                return ROTATE_RIGHT_VERTICAL_FLIP;
            case kGPUImageRotateRightFlipHorizontal:
                return ROTATE_RIGHT_HORIZONTAL_FLIP;
            case kGPUImageRotate180:
                return ROTATE_180;
            default:
                return NO_ROTATION;
        }
    }

    public void setBackgroundColor(float red, float green, float blue, float alpha) {
        mBackgroundColorRed = red;
        mBackgroundColorGreen = green;
        mBackgroundColorBlue = blue;
        mBackgroundColorAlpha = alpha;
    }

    /**
     * The size the output is drawn at: the forced size when one is set (the input's shape fitted
     * inside it when forced respecting the aspect ratio), else the input size.
     */
    public GSize sizeOfFBO() {
        GSize outputSize = maximumOutputSize();
        if (outputSize.isEqualZero() || mInputTextureSize.width < outputSize.width) {
            return new GSize(mInputTextureSize);
        }
        if (mForcedRespectingAspectRatio) {
            float scale = Math.min((float) outputSize.width / mInputTextureSize.width,
                    (float) outputSize.height / mInputTextureSize.height);
            return new GSize(Math.round(mInputTextureSize.width * scale), Math.round(mInputTextureSize.height * scale));
        }
        return new GSize(outputSize);
    }

    public GSize rotatedSize(GSize sizeToRotate, int textureIndex) {
        GSize rotated = new GSize(sizeToRotate);
        if (RotationSwapsWidthAndHeight(mInputRotation)) {
            rotated.width = sizeToRotate.height;
            rotated.height = sizeToRotate.width;
        }
        return rotated;
    }

    public void renderToTexture(float[] vertices, float[] textureCoordinates) {
        if (preventRendering) {
            mFirstInputFramebuffer.unlock();
            mFirstInputFramebuffer = null;
            return;
        }
        GPUImageContext.setActiveShaderProgram(mFilterProgram);
        mOutputFramebuffer = GPUImageContext.sharedFramebufferCache().fetchFramebuffer(sizeOfFBO(), outputTextureOptions, false);
        mOutputFramebuffer.activateFramebuffer();
        if (mUsingNextFrameForImageCapture) {
            mOutputFramebuffer.lock();
        }
        GLES20.glClearColor(mBackgroundColorRed, mBackgroundColorGreen, mBackgroundColorBlue, mBackgroundColorAlpha);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mFirstInputFramebuffer.texture());
        GLES20.glUniform1i(mFilterInputTextureUniform, 2);
        mVerticesCoordBuffer = GPUImageOutput.fillnativebuffer(mVerticesCoordBuffer, vertices);
        GLES20.glVertexAttribPointer(mFilterPositionAttribute, 2, GLES20.GL_FLOAT, false, 0, mVerticesCoordBuffer);
        mTextureCoordBuffer = GPUImageOutput.fillnativebuffer(mTextureCoordBuffer, textureCoordinates);
        GLES20.glVertexAttribPointer(mFilterTextureCoordinateAttribute, 2, GLES20.GL_FLOAT, false, 0, mTextureCoordBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        mFirstInputFramebuffer.unlock();
        mFirstInputFramebuffer = null;
        if (mUsingNextFrameForImageCapture) {
            mImageCaptureSemaphore.release();
        }
    }

    /** Hands the output framebuffer, its size and the frame time to every target. */
    public void informTargetsAboutNewFrameAtTime(double frameTime) {
        if (frameProcessingCompletionListener != null) {
            frameProcessingCompletionListener.frameProcessingCompletion(this, frameTime);
        }
        for (int i = 0; i < mTargets.size(); i++) {
            GPUImageInput target = mTargets.get(i);
            if (target != targetToIgnoreForUpdates) {
                int textureIndex = mTargetTextureIndices.get(i);
                target.setInputRotation(GPUImageContext.GPUImageRotationMode.kGPUImageNoRotation, textureIndex);
                target.setInputSize(sizeOfFBO(), textureIndex);
                target.setInputFramebuffer(framebufferForOutput(), textureIndex);
            }
        }
        if (mOutputFramebuffer != null) {
            mOutputFramebuffer.unlock();
        }
        if (!mUsingNextFrameForImageCapture) {
            mOutputFramebuffer = null;
        }
        for (int i = 0; i < mTargets.size(); i++) {
            GPUImageInput target = mTargets.get(i);
            if (target != targetToIgnoreForUpdates) {
                target.newFrameReadyAtTime(frameTime, mTargetTextureIndices.get(i));
            }
        }
    }

    @Override
    public void newFrameReadyAtTime(double frameTime, int textureIndex) {
        renderToTexture(imageVertices, textureCoordinatesForRotation(mInputRotation));
        informTargetsAboutNewFrameAtTime(frameTime);
    }

    @Override
    public void setInputFramebuffer(GPUImageFramebuffer newInputFramebuffer, int textureIndex) {
        mFirstInputFramebuffer = newInputFramebuffer;
        if (mFirstInputFramebuffer != null) {
            mFirstInputFramebuffer.lock();
        }
    }

    @Override
    public int nextAvailableTextureIndex() {
        return 0;
    }

    @Override
    public void setInputSize(GSize newSize, int textureIndex) {
        if (preventRendering) {
            return;
        }
        mInputTextureSize = newSize == null ? new GSize() : rotatedSize(newSize, textureIndex);
    }

    @Override
    public void setInputRotation(GPUImageContext.GPUImageRotationMode newInputRotation, int textureIndex) {
        mInputRotation = newInputRotation;
    }

    @Override
    public GSize maximumOutputSize() {
        return mForcedMaximumSize;
    }

    @Override
    public void endProcessing() {
        for (GPUImageInput target : targets()) {
            target.endProcessing();
        }
    }

    @Override
    public boolean shouldIgnoreUpdatesToThisTarget() {
        return false;
    }

    @Override
    public boolean enabled() {
        return mEnabled;
    }

    @Override
    public boolean wantsMonochromeInput() {
        return false;
    }

    @Override
    public void setCurrentlyReceivingMonochromeInput(boolean newValue) {
        mCurrentlyReceivingMonochromeInput = newValue;
    }

    @Override
    public void setInputExtraInfo(SparseArray extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mFilterProgram != null) {
            GLProgram program = mFilterProgram;
            mFilterProgram = null;
            GDispatchQueue.runAsynchronouslyOnVideoProcessingQueue(program::destroy);
        }
    }
}
