/*
 * Hands frames from a custom video source to the native engine consumer. Byte arrays and backed
 * ByteBuffers go over as a native pointer, with the int format mapped to VideoSourceFormat and the
 * timestamp to BigInteger. A 2D texture is first read back through the current GL context into
 * RGBA, converted to NV21 with rows flipped, and then sent down the byte-array path. While the
 * native target is null, frames are logged and dropped.
 */
package com.tang.xdf.sdk;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import com.tang.meetingsdk.utils.TangLogUtil;
import com.tang.xdf.PointerHelper;
import com.tang.xdf.VideoSourceFormat;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class VideoFrameConsumer implements IVideoFrameConsumer {
    public static final String TAG = "VideoFrameConsumer";

    private static native long pointer4Bytes(byte[] data);
    /**
     * Receives every frame; VideoSource swaps it through setVideoFrameConsumer on each
     * re-initialization.
     */
    private com.tang.xdf.IVideoFrameConsumer videoFrameConsumer;

    VideoFrameConsumer(com.tang.xdf.IVideoFrameConsumer videoFrameConsumer) {
        this.videoFrameConsumer = videoFrameConsumer;
    }

    void setVideoFrameConsumer(com.tang.xdf.IVideoFrameConsumer videoFrameConsumer) {
        this.videoFrameConsumer = videoFrameConsumer;
    }

    @Override
    public void consumeByteBufferFrame(ByteBuffer byteBuffer, int format, int width, int height, int rotation, long timestamp) {
        if (videoFrameConsumer != null) {
            try {
                // array() exposes the whole backing array from index 0, ignoring position and
                // arrayOffset; a buffer without an accessible array throws here, and the catch
                // logs it and skips the frame.
                videoFrameConsumer.consumeVideoFrame(PointerHelper.Pointer2UInt8(pointer4Bytes(byteBuffer.array())),
                        VideoSourceFormat.swigToEnum(format),
                        width, height, rotation, new BigInteger(Long.toString(timestamp)));
            } catch (Throwable e) {
                TangLogUtil.e(String.format("consumeByteBufferFrame ByteBuffer err. format=%d w*h=%d*%d",
                        format, width, height), e, true);
            }
        } else {
            TangLogUtil.i(String.format("consumeByteBufferFrame videoFrameConsumer=null"), true);
        }
    }

    @Override
    public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {
        if (videoFrameConsumer != null) {
            try {
                videoFrameConsumer.consumeVideoFrame(PointerHelper.Pointer2UInt8(pointer4Bytes(data)),
                        VideoSourceFormat.swigToEnum(format),
                        width, height, rotation, new BigInteger(Long.toString(timestamp)));
            } catch (Throwable e) {
                TangLogUtil.e(String.format("consumeByteBufferFrame bytes err. format=%d w*h=%d*%d",
                        format, width, height), e, true);
            }
        } else {
            TangLogUtil.i(String.format("consumeByteBufferFrame bytes videoFrameConsumer=null"), true);
        }
    }

    /**
     * Builds NV21 (a full Y plane, then interleaved V,U bytes) while visiting rows from last to
     * first, so the image is flipped vertically; because glReadPixels stores the bottom row first,
     * the top row comes out first.
     */
    private static void encodeARGBMirrorToYUVNV21(byte[] yuv420sp, ByteBuffer argbBuffer, int width, int height) {
        final int framesize = width * height;
        int yIndex = 0;
        int uvStart = framesize;
        int uvIndex = uvStart;

        int r, g, b, y, u, v;
        Bitmap mediaImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The RGBA bytes from glReadPixels match ARGB_8888's in-memory layout, and getPixels
        // returns them as packed 0xAARRGGBB ints for the shifts below.
        mediaImage.copyPixelsFromBuffer(argbBuffer);
        int[] argb = new int[framesize];
        mediaImage.getPixels(argb, 0, width, 0, 0, width, height);
        for(int j = height - 1; j >= 0 ; j--) {
            for (int i = 0; i < width; i++) {
                int index = j * width + i;
                r = (argb[index] >> 16) & 0xff;
                g = (argb[index] >> 8) & 0xff;
                b = argb[index] & 0xff;
                // Integer BT.601 limited-range formulas; for example, white (255,255,255) gives
                // y=((56100+128)>>8)+16=235 and u=v=128.
                y = (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                u = (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                v = (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                // running count of pixels written so far, not reset per row
                int pixel = yIndex;
                // Clamping to 0..255 before the cast keeps the unsigned bit pattern in the byte.
                yuv420sp[yIndex++] = (byte) ((y < 0) ? 0 : ((y > 255) ? 255 : y));
                // With an even width, the running pixel count has the same parity as column i, so
                // each even row j writes width/2 V,U pairs, each taken from one pixel without
                // averaging. For example, a 4x2 frame writes only on j=0, at pixels 4 and 6, which
                // fills bytes 8..11 of a 12-byte frame.
                if (j % 2 == 0 && pixel % 2 == 0) {
                    yuv420sp[uvIndex++] = (byte) ((v < 0) ? 0 : ((v > 255) ? 255 : v));
                    yuv420sp[uvIndex++] = (byte) ((u < 0) ? 0 : ((u > 255) ? 255 : u));
                }
            }
        }
    }

    /**
     * The texture is read with GLES20 calls, so this must run on a thread whose GL context can see
     * textureId.
     */
    @Override
    public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
        // An OES texture (2) or any other code gets a warning and the frame is dropped.
        if(format != TangVideoTextureFormat.FormatTexture2D.getValue()) {
            Log.w(TAG, "only support GL_TEXTURE_2D");
            return;
        }

        // Four bytes per RGBA pixel, so 640x480 needs 1,228,800 bytes.
        ByteBuffer bytesBuffer = ByteBuffer.allocateDirect(width * height * 4)
                .order(ByteOrder.nativeOrder());

        // read from texture
        int[] framebuffer = new int[1];
        // A temporary framebuffer with the texture as colour attachment 0 lets glReadPixels read
        // that texture's pixels.
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, textureId, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bytesBuffer);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Leaves framebuffer 0 and texture 0 bound and deletes the temporary framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, framebuffer, 0);

        bytesBuffer.position(0);

        // NV21 takes width*height luma bytes plus half as many chroma bytes, so 640x480 gives
        // 460,800; the result is passed to consumeByteArrayFrame as NV21.
        byte[] data = new byte[width * height * 3 / 2];

        encodeARGBMirrorToYUVNV21(data, bytesBuffer, width, height);

        // end read

        consumeByteArrayFrame(data, VideoSourceFormat.VideoPixelFormatNV21.swigValue(), width, height, rotation, timestamp);

        bytesBuffer.clear();
    }
}
