/*
 * Combines five input framebuffers in a single shader pass. Each upstream source hands its
 * framebuffer over through setInputFramebuffer, which holds a lock on it, and then announces it
 * through newFrameReadyAtTime. When all five received flags are set, renderToTexture binds the
 * inputs to texture units 2 through 6. It then feeds each input its own rotation-derived texture
 * coordinates, draws one quad into a cached output framebuffer and releases every input. Targets
 * are then informed and the flags are cleared. Framebuffer slots, rotation modes and received
 * flags extend those of the four-input parent and are shared by every method here.
 */
package co.belrador.gpuimage.filters;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import co.belrador.gpuimage.GDispatchQueue;
import co.belrador.gpuimage.GPUImageContext;
import co.belrador.gpuimage.GPUImageFilter;
import co.belrador.gpuimage.GPUImageFramebuffer;
import co.belrador.gpuimage.extern.GSize;
import co.belrador.gpuimage.source.GPUImageOutput;

public class GPUImageFifthInputFilter extends GPUImageFourInputFilter{

    /**
     * Passes position through unchanged and copies the xy of each of the five coordinate
     * attributes into its own varying. The single-argument constructor pairs this with the
     * caller's fragment shader, so that shader's varying names must match textureCoordinate
     * through textureCoordinate5.
     */
    public static final String kGPUImageFifthInputTextureVertexShaderString = " attribute vec4 position;\n" +
            " attribute vec4 inputTextureCoordinate;\n" +
            " attribute vec4 inputTextureCoordinate2;\n" +
            " attribute vec4 inputTextureCoordinate3;\n" +
            " attribute vec4 inputTextureCoordinate4;\n" +
            " attribute vec4 inputTextureCoordinate5;\n" +
            " varying vec2 textureCoordinate;\n" +
            " varying vec2 textureCoordinate2;\n" +
            " varying vec2 textureCoordinate3;\n" +
            " varying vec2 textureCoordinate4;\n" +
            " varying vec2 textureCoordinate5;\n" +
            " void main() {\n" +
            "     gl_Position = position;\n" +
            "     textureCoordinate = inputTextureCoordinate.xy;\n" +
            "     textureCoordinate2 = inputTextureCoordinate2.xy;\n" +
            "     textureCoordinate3 = inputTextureCoordinate3.xy;\n" +
            "     textureCoordinate4 = inputTextureCoordinate4.xy;\n" +
            "     textureCoordinate5 = inputTextureCoordinate5.xy;\n" +
            " }";


    /**
     * Holds a lock on the fifth input while stored. The lock is released when the slot is
     * replaced, after a draw, or when rendering is prevented.
     */
    protected GPUImageFramebuffer mFifthInputFramebuffer;
    /**
     * Selects the coordinates for the fifth input's attribute, and the width/height swap in
     * rotatedSize for any index above 3.
     */
    protected GPUImageContext.GPUImageRotationMode mInputRotation5;
    /**
     * Java leaves both at 0 until the task queued in the constructor runs on the video processing
     * queue and fills them from the program.
     */
    protected int mFilterFifthTextureCoordinateAttribute, mFilterInputTextureUniform5;
    protected int mFilterSourceTexture5;
    /**
     * Set by newFrameReadyAtTime for any index above 3 and cleared once the five-input draw
     * completes.
     */
    protected boolean hasReceivedFifthFrame;
    protected boolean hasSetFourthTexture;
    protected boolean mFifthFrameCheckDisabled;
    protected double mFifthFrameTime;
    /**
     * Each buffer is passed back to fillnativebuffer on every draw along with the new coordinates,
     * and the result is stored back here.
     */
    private FloatBuffer mTextureCoordBuffer2, mTextureCoordBuffer3, mTextureCoordBuffer4, mTextureCoordBuffer5;

    /**
     * Runs the parent constructor with both shader strings, then queues the fifth attribute and
     * uniform lookup rather than doing it inline.
     */
    public GPUImageFifthInputFilter(String vertexShaderString, String fragmentShaderString){
        super(vertexShaderString,fragmentShaderString);

        mInputRotation5 = GPUImageContext.GPUImageRotationMode.kGPUImageNoRotation ;
        hasSetSecondTexture = false;
        hasReceivedThirdFrame = false;
        mFifthFrameCheckDisabled = false;
        mFifthFrameTime = -1 ;

        // The context must be made current on the queue before any program or GLES20 call in the
        // task.
        GDispatchQueue.runAsynchronouslyOnVideoProcessingQueue(()->{
            GPUImageContext.useImageProcessingContext();

            mFilterFifthTextureCoordinateAttribute = mFilterProgram.attributeIndex("inputTextureCoordinate5");
            mFilterInputTextureUniform5 = mFilterProgram.uniformIndex("inputImageTexture5"); // This does assume a name of "inputImageTexture5" for fifth input texture in the fragment shader
            // Enabling the array is what lets glVertexAttribPointer in renderToTexture feed the
            // fifth coordinate stream to the shader.
            GLES20.glEnableVertexAttribArray(mFilterFifthTextureCoordinateAttribute);

        });
    }

    public GPUImageFifthInputFilter(){
    }

    /**
     * The argument is passed as the fragment shader, in the second slot, and paired with the
     * built-in five-coordinate vertex shader.
     */
    public GPUImageFifthInputFilter(String vertexShaderString){
        this(kGPUImageFifthInputTextureVertexShaderString,vertexShaderString);
    }

    public void disableFifthFrameCheck()
    {
        mFifthFrameCheckDisabled = true;
    }


    @Override
    public void renderToTexture(float vertices[], float textureCoordinates[]) {
        // When rendering is prevented, each held input is still unlocked and cleared so its
        // framebuffer is not kept. The first input is unlocked without a null check, so it has to
        // be set here.
        if(preventRendering)
        {
            mFirstInputFramebuffer.unlock();
            mFirstInputFramebuffer = null;
            if (mSecondInputFramebuffer != null)
            {
                mSecondInputFramebuffer.unlock();
                mSecondInputFramebuffer = null;
            }

            if (mThirdInputFramebuffer != null)
            {
                mThirdInputFramebuffer.unlock();
                mThirdInputFramebuffer = null;
            }
            if (mFourthInputFramebuffer != null)
            {
                mFourthInputFramebuffer.unlock();
                mFourthInputFramebuffer = null;
            }

            if(mFifthInputFramebuffer != null)
            {
                mFifthInputFramebuffer.unlock();
                mFifthInputFramebuffer = null;
            }

            return;
        }
        GPUImageContext.setActiveShaderProgram(mFilterProgram);
        // The output size comes from sizeOfFBO, and the cache supplies the framebuffer for this
        // draw.
        mOutputFramebuffer = GPUImageContext.sharedFramebufferCache().fetchFramebuffer(sizeOfFBO(), outputTextureOptions,false);
        mOutputFramebuffer.activateFramebuffer();
        // The extra lock keeps the output alive for image capture; the matching semaphore release
        // happens after the inputs are freed.
        if(mUsingNextFrameForImageCapture)
        {
            mOutputFramebuffer.lock();
        }

        GLES20.glClearColor(mBackgroundColorRed,mBackgroundColorGreen,mBackgroundColorBlue,mBackgroundColorAlpha);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);


        // Input n is bound to texture unit n+1, and each sampler uniform is given that unit
        // number. For example, the first input uses unit 2 and uniform value 2, and the fifth uses
        // unit 6 and value 6.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,mFirstInputFramebuffer.texture());
        GLES20.glUniform1i(mFilterInputTextureUniform,2);


        // An absent input skips binding entirely, so its sampler reads whatever texture that unit
        // already holds.
        if(mSecondInputFramebuffer != null)
        {
            //0x84C3 is texture3 code
            GLES20.glActiveTexture(0x84C3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,mSecondInputFramebuffer.texture());
            GLES20.glUniform1i(mFilterInputTextureUniform2,3);
        }


        if(mThirdInputFramebuffer != null)
        {
            //0x84C4 is texture4 code
            GLES20.glActiveTexture(0x84C4);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,mThirdInputFramebuffer.texture());
            GLES20.glUniform1i(mFilterInputTextureUniform3,4);
        }

        if(mFourthInputFramebuffer != null)
        {
            //0x84C5 is texture5 code
            GLES20.glActiveTexture(0x84C5);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,mFourthInputFramebuffer.texture());
            GLES20.glUniform1i(mFilterInputTextureUniform4,5);
        }
        if(mFifthInputFramebuffer != null)
        {
            //0x84C6 is texture6 code
            GLES20.glActiveTexture(0x84C6);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,mFifthInputFramebuffer.texture());
            GLES20.glUniform1i(mFilterInputTextureUniform5,6);
        }

        // Positions and the first input's coordinates come from the caller. The other four
        // coordinate sets are derived below from each input's own rotation mode.
        mVerticesCoordBuffer = GPUImageOutput.fillnativebuffer(mVerticesCoordBuffer,vertices);
        GLES20.glVertexAttribPointer(mFilterPositionAttribute, 2, GLES20.GL_FLOAT, false, 0, mVerticesCoordBuffer);

        mTextureCoordBuffer = GPUImageOutput.fillnativebuffer(mTextureCoordBuffer,textureCoordinates);
        GLES20.glVertexAttribPointer(mFilterTextureCoordinateAttribute,2,GLES20.GL_FLOAT,false,0,mTextureCoordBuffer);


        mTextureCoordBuffer2 = GPUImageOutput.fillnativebuffer(mTextureCoordBuffer2,textureCoordinatesForRotation(mInputRotation2));
        GLES20.glVertexAttribPointer(mFilterSecondTextureCoordinateAttribute,2,GLES20.GL_FLOAT,false,0,mTextureCoordBuffer2);

        mTextureCoordBuffer3 = GPUImageOutput.fillnativebuffer(mTextureCoordBuffer3,textureCoordinatesForRotation(mInputRotation3));
        GLES20.glVertexAttribPointer(mFilterThirdTextureCoordinateAttribute,2,GLES20.GL_FLOAT,false,0,mTextureCoordBuffer3);

        mTextureCoordBuffer4 = GPUImageOutput.fillnativebuffer(mTextureCoordBuffer4,textureCoordinatesForRotation(mInputRotation4));
        GLES20.glVertexAttribPointer(mFilterFourthTextureCoordinateAttribute,2,GLES20.GL_FLOAT,false,0,mTextureCoordBuffer4);

        mTextureCoordBuffer5 = GPUImageOutput.fillnativebuffer(mTextureCoordBuffer5,textureCoordinatesForRotation(mInputRotation5));
        GLES20.glVertexAttribPointer(mFilterFifthTextureCoordinateAttribute,2,GLES20.GL_FLOAT,false,0,mTextureCoordBuffer5);

        // Four vertices drawn as a triangle strip form the single quad covering the output.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP,0,4);

        // Unlocking after the draw returns inputs to the framebuffer cache. Nulling each slot
        // keeps the next setInputFramebuffer or prevented render from unlocking it a second time.
        mFirstInputFramebuffer.unlock();
        mFirstInputFramebuffer = null;

        if(mSecondInputFramebuffer != null)
        {
            mSecondInputFramebuffer.unlock();
            mSecondInputFramebuffer = null;
        }

        if(mThirdInputFramebuffer != null)
        {
            mThirdInputFramebuffer.unlock();
            mThirdInputFramebuffer = null;
        }

        if(mFourthInputFramebuffer != null)
        {
            mFourthInputFramebuffer.unlock();
            mFourthInputFramebuffer = null;
        }
        if(mFifthInputFramebuffer != null){
            mFifthInputFramebuffer.unlock();
            mFifthInputFramebuffer = null;
        }
        // Wakes whoever is waiting to capture this frame; the output was locked for that purpose
        // above.
        if (mUsingNextFrameForImageCapture)
        {
            mImageCaptureSemaphore.release();
        }
    }

    /**
     * Returns one past the highest slot marked as set, checked from the top down. For example,
     * with the first and second set and the others clear, the checks fall through to
     * hasSetSecondTexture and return 2. The largest value returned is 4.
     */
    @Override
    public int nextAvailableTextureIndex() {
        if(hasSetFourthTexture){
            return 4;
        }
        if (hasSetThirdTexture)
        {
            return 3;
        }
        if (hasSetSecondTexture)
        {
            return 2;
        }
        if(hasSetFirstTexture)
        {
            return 1;
        }
        return 0;
    }

    /**
     * Every slot follows the same order: unlock the old framebuffer, store the new one, then lock
     * it. A null argument therefore just empties the slot. Any index of 4 or more lands in the
     * fifth slot and sets no hasSet flag.
     */
    @Override
    public void setInputFramebuffer(GPUImageFramebuffer newInputFramebuffer, int textureIndex) {
        if(textureIndex == 0)
        {
            if(mFirstInputFramebuffer != null)
            {
                mFirstInputFramebuffer.unlock();
            }
            hasSetFirstTexture = true;
            mFirstInputFramebuffer = newInputFramebuffer;
            if (mFirstInputFramebuffer != null)
                mFirstInputFramebuffer.lock();
        }else if(textureIndex == 1){
            if(mSecondInputFramebuffer != null)
            {
                mSecondInputFramebuffer.unlock();
            }
            hasSetSecondTexture = true;
            mSecondInputFramebuffer = newInputFramebuffer;
            if(mSecondInputFramebuffer != null)
                mSecondInputFramebuffer.lock();
        }else if (textureIndex == 2){
            if (mThirdInputFramebuffer != null)
                mThirdInputFramebuffer.unlock();

            hasSetThirdTexture = true;

            mThirdInputFramebuffer = newInputFramebuffer;
            if(mThirdInputFramebuffer != null)
                mThirdInputFramebuffer.lock();

        }else if (textureIndex == 3)
        {
            if(mFourthInputFramebuffer != null)
                mFourthInputFramebuffer.unlock();

            hasSetFourthTexture = true;

            mFourthInputFramebuffer = newInputFramebuffer;
            if(mFourthInputFramebuffer != null)
                mFourthInputFramebuffer.lock();
        }else
        {
            if(mFifthInputFramebuffer != null)
                mFifthInputFramebuffer.unlock();

            mFifthInputFramebuffer = newInputFramebuffer;
            if(mFifthInputFramebuffer != null)
                mFifthInputFramebuffer.lock();
        }
    }

    /**
     * Only index 0 forwards the size to the parent. Indices 1 to 3 only clear their hasSet flag
     * when the size is null or zero, and higher indices are ignored.
     */
    @Override
    public void  setInputSize(GSize newSize, int textureIndex)
    {
        if(textureIndex == 0)
        {
            super.setInputSize(newSize,textureIndex);
            if(newSize == null || newSize.isEqualZero())
            {
                hasSetFirstTexture = false;
            }

        }
        else  if(textureIndex == 1)
        {
            if(newSize == null || newSize.isEqualZero())
            {
                hasSetSecondTexture = false;
            }

        }
        else if(textureIndex == 2)
        {
            if(newSize == null || newSize.isEqualZero())
            {
                hasSetThirdTexture = false;
            }

        }else if(textureIndex == 3)
        {
            if(newSize == null || newSize.isEqualZero())
            {
                hasSetFourthTexture = false;
            }

        }
    }

    /**
     * Indices 0 to 3 map to the four inherited rotations; every other value, including negatives,
     * sets the fifth.
     */
    @Override
    public void setInputRotation(GPUImageContext.GPUImageRotationMode newInputRotation,int textureIndex)
    {
        if(textureIndex == 0)
        {
            this.mInputRotation = newInputRotation;
        } else  if(textureIndex == 1)
        {
            mInputRotation2 = newInputRotation;
        } else if(textureIndex == 2)
        {
            mInputRotation3 = newInputRotation;
        }else if(textureIndex == 3)
        {
            mInputRotation4 = newInputRotation;
        }else
        {
            mInputRotation5 = newInputRotation;
        }
    }

    /**
     * Picks the rotation for the index, with anything above 3 treated as the fifth, and swaps the
     * dimensions when that rotation requires it. For example, 640x480 under a swapping rotation
     * comes back as 480x640.
     */
    @Override
    public GSize rotatedSize(GSize sizeToRotate,int textureIndex )
    {
        GSize rotatedSize = new GSize(sizeToRotate);

        GPUImageContext.GPUImageRotationMode rotationModer;
        if(textureIndex == 0)
            rotationModer = mInputRotation;
        else if(textureIndex == 1)
            rotationModer = mInputRotation2;
        else if (textureIndex == 2)
            rotationModer = mInputRotation3;
        else if (textureIndex == 3)
            rotationModer = mInputRotation4;
        else
            rotationModer = mInputRotation5;

        if(RotationSwapsWidthAndHeight(rotationModer))
        {
            rotatedSize.width = sizeToRotate.height;
            rotatedSize.height = sizeToRotate.width;
        }
        return rotatedSize;
    }

    /**
     * Each input marks its own flag, and the draw happens only when the fifth distinct flag is
     * set. For example, if inputs arrive as 0, 1, 2, 3 and then 4, the call for 4 renders using
     * that call's frameTime. A repeat from the same input before the others arrive only sets its
     * flag again.
     */
    @Override
    public void newFrameReadyAtTime(double frameTime,int textureIndex){
        // If all five flags are already set on entry, the call is ignored without drawing.
        if (hasReceivedFirstFrame && hasReceivedSecondFrame && hasReceivedThirdFrame && hasReceivedFourthFrame && hasReceivedFifthFrame ) {
            return;
        }

        if (textureIndex == 0)
        {
            hasReceivedFirstFrame = true;
        }
        else if (textureIndex == 1)
        {
            hasReceivedSecondFrame = true;
        }
        else if (textureIndex == 2)
        {
            hasReceivedThirdFrame = true;
        }
        else if(textureIndex == 3)
        {
            hasReceivedFourthFrame = true;
        }else
        {
            hasReceivedFifthFrame = true;
        }

        if (hasReceivedFirstFrame && hasReceivedSecondFrame && hasReceivedThirdFrame && hasReceivedFourthFrame &&hasReceivedFifthFrame )
        {
            // The first input's coordinates are derived from mInputRotation, while the others are
            // derived inside renderToTexture.
            renderToTexture(GPUImageFilter.imageVertices, textureCoordinatesForRotation(mInputRotation));
            informTargetsAboutNewFrameAtTime(frameTime);
            // Flags are reset only after targets are informed, so the next draw again waits for
            // all five inputs.
            hasReceivedFirstFrame = false;
            hasReceivedSecondFrame = false;
            hasReceivedThirdFrame = false;
            hasReceivedFourthFrame = false;
            hasReceivedFifthFrame = false;
        }
    }
}
