// Stand-in for the Agora video capture framework (never published; camera device): called members only.
package io.agora.capture.video.camera;

public class VideoCaptureFormat {
    private int width;
    private int height;
    private int fps;
    private int texFormat;

    public VideoCaptureFormat(int width, int height, int fps, int texFormat) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.texFormat = texFormat;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getFps() { return fps; }
    public int getTexFormat() { return texFormat; }
    public void setTexFormat(int texFormat) { this.texFormat = texFormat; }
}
