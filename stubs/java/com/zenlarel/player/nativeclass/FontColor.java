// Stand-in for the video player SDK's watermark font colour (native renderer, not served).
package com.zenlarel.player.nativeclass;

public class FontColor {
    public float r;
    public float g;
    public float b;
    public float a;

    public FontColor(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
