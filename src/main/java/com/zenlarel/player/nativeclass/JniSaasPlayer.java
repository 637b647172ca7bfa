/*
 * Sends playback data sources and credential updates to native code, with one overload per source
 * type. BitStreamSource is handled differently. Its read and seek callbacks are stored in fields,
 * and native code calls back into the private nRead and nSeek methods (marked NativeUsed) to pull
 * bytes from the caller. Those fields are set only by setDataSource(BitStreamSource), so before
 * that call nRead and nSeek return -22.
 */
package com.zenlarel.player.nativeclass;

import android.content.Context;

import com.cicada.player.utils.NativeUsed;
import com.zenlarel.player.source.BitStreamSource;
import com.zenlarel.player.source.LiveSts;
import com.zenlarel.player.source.StsInfo;
import com.zenlarel.player.source.UrlSource;
import com.zenlarel.player.source.VidAuth;
import com.zenlarel.player.source.VidMps;
import com.zenlarel.player.source.VidSts;
import com.zenlarel.player.source.XdfVidInfo;
import com.zenlarel.player.source.XdfVidSource;

public class JniSaasPlayer extends NativePlayerBase{

    private static final String TAG = "JniSaasPlayer";

    private BitStreamSource.ReadCallback mReadCallback = null;
    private BitStreamSource.SeekCallback mSeekCallback = null;


    public JniSaasPlayer(Context context)
    {
        super(context);
    }

    public  void setDataSource(UrlSource vidSource)
    {
        nSetDataSource(vidSource);
    }

    public  void setDataSource(LiveSts liveSts)
    {
        nSetDataSource(liveSts);
    }

    /**
     * Refreshes credentials in native code without resetting the data source.
     */
    public void updateStsInfo(StsInfo stsInfo) {
        nUpdateStsInfo(stsInfo);
    }

    public void updateVidAuth(VidAuth vidAuth) { nUpdateVidAuth(vidAuth); }

    public  void setDataSource(VidSts vidSts)
    {
        nSetDataSource(vidSts);
    }

    public void setDataSource(VidAuth vidAuth) {
        nSetDataSource(vidAuth);
    }

    public void setDataSource(VidMps vidMps) {
        nSetDataSource(vidMps);
    }


    public void setDataSource(XdfVidSource vidSource) {
        nSetDataSource(vidSource);
    }

    /**
     * Uses a separate native method from the setDataSource overloads and takes an XdfVidInfo
     * rather than a source.
     */
    public void setDataInfo(XdfVidInfo vidSource) { nSetDataInfo(vidSource); }

    public void setDataSource(BitStreamSource source) {
        // Callbacks are kept so the native side can pull data through nRead/nSeek
        mReadCallback = source.getReadCallback();
        mSeekCallback = source.getSeekCallback();

        nSetDataSource(source);
    }

    /**
     * Called from native code with the native side's buffer; the callback's return value is passed
     * back as-is.
     */
    @NativeUsed
    private int nRead(byte[] dataArray) {
        if (mReadCallback != null) {
            return mReadCallback.read(dataArray);
        }

        return -22;
    }

    /**
     * offset and whence are passed through untouched, so their meaning is set by the SeekCallback;
     * -22L mirrors the nRead fallback as a long.
     */
    @NativeUsed
    private long nSeek(long offset, int whence) {
        if (mSeekCallback != null) {
            return mSeekCallback.seek(offset, whence);
        }

        return -22L;
    }

    /**
     * Overloaded natives get distinct JNI symbols that include the argument signature, so each
     * source class maps to its own native function.
     */
    private native void nSetDataSource(UrlSource vidSource);
    private native void nSetDataSource(LiveSts liveSts);
    private native void nUpdateStsInfo(StsInfo stsInfo);
    private native void nUpdateVidAuth(VidAuth vidAuth);
    private native void nSetDataSource(VidSts vidSts);
    private native void nSetDataSource(VidAuth vidAuth);
    private native void nSetDataSource(VidMps vidMps);
    private native void nSetDataSource(XdfVidSource vidSource);
    private native void nSetDataInfo(XdfVidInfo vidSource);
    private native void nSetDataSource(BitStreamSource source);
}
