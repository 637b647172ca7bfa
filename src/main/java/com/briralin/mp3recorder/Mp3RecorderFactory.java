/*
 * Hands out new Mp3Recorder instances, so callers never name that package-private class.
 */
package com.briralin.mp3recorder;

/**
 * 解耦类
 */
public class Mp3RecorderFactory {

    public static IMp3Recorder getMp3Recorder() {
        return new Mp3Recorder();
    }

}
