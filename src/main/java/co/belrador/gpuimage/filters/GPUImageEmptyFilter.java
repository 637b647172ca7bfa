/*
 * Filter that passes its input framebuffer on as its output without drawing, and renders normally
 * only when the input reports a missing framebuffer.
 */
package co.belrador.gpuimage.filters;

import co.belrador.gpuimage.GPUImageFilter;

public class GPUImageEmptyFilter extends GPUImageFilter {

    public GPUImageEmptyFilter() {
        super();
    }

    public void renderToTexture(float[] vertices, float[] textureCoordinates) {
        if (mFirstInputFramebuffer.missingFramebuffer()) {
            super.renderToTexture(vertices,textureCoordinates);
        } else {
            // The input field is cleared so the framebuffer is held only as this filter's output.
            mOutputFramebuffer = mFirstInputFramebuffer;
            mFirstInputFramebuffer = null;
        }
    }
}
