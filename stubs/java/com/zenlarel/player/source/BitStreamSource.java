// Stand-in for the video player SDK's stream source (native renderer, not served): the callbacks JniSaasPlayer keeps.
package com.zenlarel.player.source;

public class BitStreamSource extends SourceBase {
    public interface ReadCallback { int read(byte[] buffer); }

    public interface SeekCallback { long seek(long offset, int whence); }

    private ReadCallback mReadCallback;
    private SeekCallback mSeekCallback;

    public ReadCallback getReadCallback() { return mReadCallback; }

    public void setReadCallback(ReadCallback callback) { mReadCallback = callback; }

    public SeekCallback getSeekCallback() { return mSeekCallback; }

    public void setSeekCallback(SeekCallback callback) { mSeekCallback = callback; }
}
