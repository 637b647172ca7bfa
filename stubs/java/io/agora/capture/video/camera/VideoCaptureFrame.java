// Stand-in for the Agora video capture framework (never published; camera device): called members only.
package io.agora.capture.video.camera;

public class VideoCaptureFrame {
    public VideoCaptureFormat format;
    public int rotation;
    public long timestamp;
    public int textureId;
    public float[] textureTransform;
    public byte[] image;
    public boolean mirrored;

    public VideoCaptureFrame(VideoCaptureFormat format, int textureId, float[] textureTransform, byte[] image,
                             int rotation, long timestamp, boolean mirrored) {
        this.format = format;
        this.textureId = textureId;
        this.textureTransform = textureTransform;
        this.image = image;
        this.rotation = rotation;
        this.timestamp = timestamp;
        this.mirrored = mirrored;
    }
}
