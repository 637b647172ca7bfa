package co.belrador.gpuimage;

import android.opengl.GLES20;

import co.belrador.gpuimage.extern.GSize;

/**
 * 帧缓冲：一个纹理（可带 FBO），按引用计数借出，计数归零时还回缓存
 */
public class GPUImageFramebuffer {
    private final GSize size;
    private final GPUTextureOptions textureOptions;
    private final boolean onlyTexture;
    private final int[] texture = new int[1];
    private final int[] framebuffer = new int[1];
    private int lockCount;

    public GPUImageFramebuffer(GSize size, GPUTextureOptions textureOptions, boolean onlyTexture) {
        this.size = new GSize(size);
        this.textureOptions = new GPUTextureOptions(textureOptions);
        this.onlyTexture = onlyTexture;
        GDispatchQueue.runSynchronouslyOnVideoProcessingQueue(this::generate);
    }

    private void generate() {
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, textureOptions.minFilter);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, textureOptions.magFilter);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, textureOptions.wrapS);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, textureOptions.wrapT);
        if (onlyTexture) {
            return;
        }
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, textureOptions.internalFormat, size.width, size.height, 0,
                textureOptions.format, textureOptions.type, null);
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture[0], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public static int getHashCode(GSize size, GPUTextureOptions options, boolean onlyTexture) {
        return ((size.width * 31 + size.height) * 31 + options.hashCode()) * 31 + (onlyTexture ? 1 : 0);
    }

    @Override
    public int hashCode() {
        return getHashCode(size, textureOptions, onlyTexture);
    }

    public boolean isConfigSame(GSize size, GPUTextureOptions options, boolean onlyTexture) {
        return this.size.isEqual(size) && textureOptions.equals(options) && this.onlyTexture == onlyTexture;
    }

    public GSize size() {
        return size;
    }

    public int texture() {
        return texture[0];
    }

    /** True when this buffer is a bare texture with no framebuffer to draw into. */
    public boolean missingFramebuffer() {
        return onlyTexture;
    }

    public void activateFramebuffer() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glViewport(0, 0, size.width, size.height);
    }

    public synchronized void lock() {
        lockCount++;
    }

    public void unlock() {
        boolean free;
        synchronized (this) {
            lockCount--;
            free = lockCount <= 0;
        }
        if (free) {
            GPUImageContext.sharedFramebufferCache().returnFrameBufferToCache(this);
        }
    }

    public synchronized void clearAllLocks() {
        lockCount = 0;
    }

    public void destroyFramebuffer() {
        GDispatchQueue.runSynchronouslyOnVideoProcessingQueue(() -> {
            if (framebuffer[0] != 0) {
                GLES20.glDeleteFramebuffers(1, framebuffer, 0);
                framebuffer[0] = 0;
            }
            if (texture[0] != 0) {
                GLES20.glDeleteTextures(1, texture, 0);
                texture[0] = 0;
            }
        });
    }
}
