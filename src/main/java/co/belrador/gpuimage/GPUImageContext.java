package co.belrador.gpuimage;

/**
 * 处理上下文：当前着色器程序、共享的帧缓冲缓存与输入旋转方式
 */
public class GPUImageContext {
    public enum GPUImageRotationMode {
        kGPUImageNoRotation,
        kGPUImageRotateLeft,
        kGPUImageRotateRight,
        kGPUImageFlipVertical,
        kGPUImageFlipHorizonal,
        kGPUImageRotateRightFlipVertical,
        kGPUImageRotateRightFlipHorizontal,
        kGPUImageRotate180
    }

    private static final GPUImageFramebufferCache FRAMEBUFFER_CACHE = new GPUImageFramebufferCache();
    private static GLProgram sCurrentProgram;

    /** GL work runs on the video processing queue, which holds the EGL context. */
    public static void useImageProcessingContext() {
    }

    public static void setActiveShaderProgram(GLProgram program) {
        useImageProcessingContext();
        if (sCurrentProgram != program) {
            sCurrentProgram = program;
            program.use();
        }
    }

    public static GPUImageFramebufferCache sharedFramebufferCache() {
        return FRAMEBUFFER_CACHE;
    }
}
