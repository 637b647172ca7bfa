/*
 * Final filter that takes its input framebuffer as its output without drawing and records that
 * framebuffer's texture id for getTextureId.
 */
package co.belrador.gpuimage.filters;

import co.belrador.gpuimage.GPUImageFilter;

public class GPUImageEndFilter extends GPUImageFilter {
    private int textureId;

    public GPUImageEndFilter() {
    }

    public int getTextureId() {
        return textureId;
    }

    public void renderToTexture(final float[] vertices, final float[] textureCoordinates) {
       mOutputFramebuffer = mFirstInputFramebuffer;
       mFirstInputFramebuffer = null;
       // Requires an input framebuffer to have been set, since the adopted framebuffer is read
       // right away.
       textureId = mOutputFramebuffer.texture();
    }
}
