/*
 * Holds the GL texture parameters that describe a framebuffer's texture, with value equality so
 * that options can help identify matching cached buffers.
 */
package co.belrador.gpuimage;

import android.opengl.GLES20;

public class GPUTextureOptions {
    public int minFilter;
    public int magFilter;
    public int wrapS;
    public int wrapT;
    public int internalFormat;
    public int format;
    public int type;
    public int depthSize;

    /**
     * Defaults: linear min and mag filtering, clamp-to-edge on both axes, RGBA unsigned-byte
     * pixels, no depth.
     */
    public GPUTextureOptions() {
        minFilter = GLES20.GL_LINEAR;
        magFilter = GLES20.GL_LINEAR;
        wrapS = GLES20.GL_CLAMP_TO_EDGE;
        wrapT = GLES20.GL_CLAMP_TO_EDGE;
        internalFormat = GLES20.GL_RGBA;
        format = GLES20.GL_RGBA;
        type = GLES20.GL_UNSIGNED_BYTE;
        depthSize = 0;
    }

    /**
     * Copies all eight fields, so changing the copy leaves origin unchanged.
     */
    public GPUTextureOptions(GPUTextureOptions origin) {
        minFilter = origin.minFilter;
        magFilter = origin.magFilter;
        wrapS = origin.wrapS;
        wrapT = origin.wrapT;
        internalFormat = origin.internalFormat;
        format = origin.format;
        type = origin.type;
        depthSize = origin.depthSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so a subclass instance is never equal to a base instance.
        if (getClass() != obj.getClass()) {
            return false;
        }
        GPUTextureOptions other = (GPUTextureOptions) obj;
        return minFilter == other.minFilter && magFilter == other.magFilter
                && wrapS == other.wrapS && wrapT == other.wrapT
                && internalFormat == other.internalFormat && format == other.format
                && type == other.type && depthSize == other.depthSize;
    }

    @Override
    public int hashCode() {
        // A sum of the fields, so equal options hash equally. Swapped values also collide, for
        // example GL_LINEAR min with GL_NEAREST mag versus the reverse; equals tells them apart.
        return minFilter + magFilter + wrapS + wrapT + internalFormat + format + type + depthSize;
    }
}
