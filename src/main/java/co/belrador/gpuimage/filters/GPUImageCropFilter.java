/*
 * Crops an incoming texture to a normalized sub-rectangle by sampling it with adjusted texture
 * coordinates rather than changing the vertices. The crop region and the input rotation together
 * determine cropTextureCoordinates, which is rebuilt whenever either changes and is read on every
 * frame by newFrameReadyAtTime. setInputSize turns the rotated input size and the crop fractions
 * into an even pixel output size. Changing the crop rect does not resize the output by itself; the
 * new size takes effect only on the next setInputSize call.
 */
package co.belrador.gpuimage.filters;

import co.belrador.gpuimage.GPUImageContext;
import co.belrador.gpuimage.GPUImageFilter;
import co.belrador.gpuimage.extern.GRectF;
import co.belrador.gpuimage.extern.GSize;

public class GPUImageCropFilter extends GPUImageFilter {

    // This sets the region of the incoming image that we want to crop.
    private GRectF mCropRegion = new GRectF(0,0, 1.0f, 1.0f);

    /**
     * Rotated input size from the latest setInputSize call, before the crop is applied.
     */
    private GSize mOriginallySuppliedInputSize;

    /**
     * Four (s,t) texture coordinate pairs, one per corner, filled by
     * calculateCropTextureCoordinates and passed with imageVertices on every render.
     */
    private final float[] cropTextureCoordinates = new float[8];

    public GPUImageCropFilter() {
        super();
        // Field initializers have already set the full-frame region by this point, so the first
        // computation uses (0,0,1,1) and the inherited rotation.
        calculateCropTextureCoordinates();
    }

    /**
     * The region is in normalized texture units, not pixels, and must not be null because its
     * fields are read at once.
     */
    public void setCropRect(GRectF newValue) {
        mCropRegion = newValue;
        calculateCropTextureCoordinates();
    }

    public void setInputRotation(GPUImageContext.GPUImageRotationMode newInputRotation, int textureIndex) {
        super.setInputRotation(newInputRotation, textureIndex);
        // The coordinates depend on the rotation, so they are rebuilt after the parent has stored
        // the new value.
        calculateCropTextureCoordinates();
    }

    public void setInputSize(GSize newSize, int atIndex) {
        if (preventRendering) {
            return;
        }
        GSize rotatedSize = rotatedSize(newSize, atIndex);

        mOriginallySuppliedInputSize = rotatedSize;

        GSize localsize = new GSize();
        // The product is truncated: a 1280x720 input cropped to 0.5 by 0.5 gives 640x360, while
        // 0.3 of 1279 gives 383.7, which becomes 383 and then 382 below.
        localsize.width =  (int) (rotatedSize.width*mCropRegion.width);
        localsize.height = (int) (rotatedSize.height*mCropRegion.height);

        // keep both dimensions even
        if ((localsize.width & 0x01) != 0) {
            localsize.width = localsize.width - 1;
        }
        if ((localsize.height & 0x01) != 0) {
            // An odd height rounds down, e.g. 361 becomes 360.
            localsize.height = localsize.height - 1;
        }

        // A zero size is always stored; a non-zero size is stored only when it differs from the
        // current one, and that comparison needs mInputTextureSize to be non-null.
        if (localsize.isEqualZero()) {
            mInputTextureSize = localsize;
        } else if(!mInputTextureSize.isEqual(localsize)) {
            mInputTextureSize = localsize;
        }
    }

    /**
     * Draws the input through the precomputed crop coordinates before notifying targets, so they
     * receive this frame's output; textureIndex is not used.
     */
    public void newFrameReadyAtTime(double frameTime, int textureIndex) {
        renderToTexture(imageVertices, cropTextureCoordinates);
        informTargetsAboutNewFrameAtTime(frameTime);
    }

    /**
     * Builds the corners from the region's min and max edges: rotations swap the axes and mirror
     * through 1 - x, and flips swap min and max. For example, region (0.25,0.1,0.5,0.8) gives minX
     * 0.25, maxX 0.75, minY 0.1 and maxY 0.9. With no rotation that yields (0.25,0.1), (0.75,0.1),
     * (0.25,0.9), (0.75,0.9), and a left rotation starts at (0.9, 0.25).
     */
    private void calculateCropTextureCoordinates() {

        float minX = mCropRegion.x;
        float minY = mCropRegion.y;
        float maxX = mCropRegion.x + mCropRegion.width;
        float maxY = mCropRegion.y + mCropRegion.height;

        switch(mInputRotation) {
            case kGPUImageNoRotation:
                cropTextureCoordinates[0] = minX;
                cropTextureCoordinates[1] = minY;

                cropTextureCoordinates[2] = maxX;
                cropTextureCoordinates[3] = minY;

                cropTextureCoordinates[4] = minX;
                cropTextureCoordinates[5] = maxY;

                cropTextureCoordinates[6] = maxX;
                cropTextureCoordinates[7] = maxY;
                break;
            // A left rotation reads s from the region's y range and t from its mirrored x range.
            case kGPUImageRotateLeft:
                cropTextureCoordinates[0] = maxY;
                cropTextureCoordinates[1] = 1.0f - maxX;

                cropTextureCoordinates[2] = maxY;
                cropTextureCoordinates[3] = 1.0f - minX;

                cropTextureCoordinates[4] = minY;
                cropTextureCoordinates[5] = 1.0f - maxX;

                cropTextureCoordinates[6] = minY;
                cropTextureCoordinates[7] = 1.0f - minX;
                break;
            case kGPUImageRotateRight:
                cropTextureCoordinates[0] = minY;
                cropTextureCoordinates[1] = 1.0f - minX;

                cropTextureCoordinates[2] = minY;
                cropTextureCoordinates[3] = 1.0f - maxX;

                cropTextureCoordinates[4] = maxY;
                cropTextureCoordinates[5] = 1.0f - minX;

                cropTextureCoordinates[6] = maxY;
                cropTextureCoordinates[7] = 1.0f - maxX;
                break;
            case kGPUImageFlipVertical:
                cropTextureCoordinates[0] = minX;
                cropTextureCoordinates[1] = maxY;
                cropTextureCoordinates[2] = maxX;
                cropTextureCoordinates[3] = maxY;
                cropTextureCoordinates[4] = minX;
                cropTextureCoordinates[5] = minY;
                cropTextureCoordinates[6] = maxX;
                cropTextureCoordinates[7] = minY;
                break;
            case kGPUImageFlipHorizonal:
                cropTextureCoordinates[0] = maxX;
                cropTextureCoordinates[1] = minY;
                cropTextureCoordinates[2] = minX;
                cropTextureCoordinates[3] = minY;
                cropTextureCoordinates[4] = maxX;
                cropTextureCoordinates[5] = maxY;
                cropTextureCoordinates[6] = minX;
                cropTextureCoordinates[7] = maxY;
                break;
            case kGPUImageRotate180:
                cropTextureCoordinates[0] = maxX;
                cropTextureCoordinates[1] = maxY;

                cropTextureCoordinates[2] = minX;
                cropTextureCoordinates[3] = maxY;

                cropTextureCoordinates[4] = maxX;
                cropTextureCoordinates[5] = minY;

                cropTextureCoordinates[6] = minX;
                cropTextureCoordinates[7] = minY;
                break;
            case kGPUImageRotateRightFlipVertical:
                cropTextureCoordinates[0] = minY;
                cropTextureCoordinates[1] = 1.0f - maxX;

                cropTextureCoordinates[2] = minY;
                cropTextureCoordinates[3] = 1.0f - minX;

                cropTextureCoordinates[4] = maxY;
                cropTextureCoordinates[5] = 1.0f - maxX;

                cropTextureCoordinates[6] = maxY;
                cropTextureCoordinates[7] = 1.0f - minX;
                break;
            case kGPUImageRotateRightFlipHorizontal:
                cropTextureCoordinates[0] = maxY;
                cropTextureCoordinates[1] = 1.0f - minX;

                cropTextureCoordinates[2] = maxY;
                cropTextureCoordinates[3] = 1.0f - maxX;

                cropTextureCoordinates[4] = minY;
                cropTextureCoordinates[5] = 1.0f - minX;

                cropTextureCoordinates[6] = minY;
                cropTextureCoordinates[7] = 1.0f - maxX;
                break;
        }
    }

}
