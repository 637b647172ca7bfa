/*
 * Runs one HTTP request over HttpURLConnection and lets the caller pull the body in chunks. The
 * caller sets timeouts and headers, calls connect, then calls readData repeatedly, which fills one
 * reusable buffer from allocateBuffer, and finally calls release. A failure in connect or readData
 * logs, keeps the message for getLastErrorMsg and releases the connection, so later reads return
 * -1.
 */
package com.aliyun.maliang.android.libresin.common;

import android.util.Log;

import com.bonree.sdk.agent.engine.external.HttpInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResinNetworkConnector {

    private String mUrl;
    private int mConnectTimeout;
    private int mReadTimeout;
    private Map<String, String> mHeaders = new HashMap<String, String>();
    private Map<String, String> mResponseHeaders = new HashMap<String, String>();
    private HttpURLConnection mUrlConnection;
    private InputStream mInputStream;
    private byte[] mBuffer;
    private String mLastErrorMsg;
    private int mResponseCode;
    private int mLastReadSize;

    /**
     * Defaults are a 5000 ms connect timeout and a 30000 ms read timeout; the URL string is parsed
     * only in connect.
     */
    public ResinNetworkConnector(String url){
        mConnectTimeout = 5000;
        mReadTimeout = 30000;
        mUrl = url;
    }

    public void setConnectTimeout(int timeout){
        mConnectTimeout = timeout;
    }

    public void setReadTimeout(int timeout){
        mReadTimeout = timeout;
    }

    public void addHeader(String name, String value){
        mHeaders.put(name, value);
    }


    public  String getResponseHeader(String name){
        return mResponseHeaders.get(name);
    }

    public void connect(String method){

        try {
            URL url = new URL(mUrl);
            mUrlConnection = (HttpURLConnection) HttpInstrumentation.openConnection(url.openConnection());
            mUrlConnection.setReadTimeout(mReadTimeout);
            mUrlConnection.setConnectTimeout(mConnectTimeout);
            mUrlConnection.setRequestMethod(method);

            for (String key : mHeaders.keySet()) {
                mUrlConnection.addRequestProperty(key, mHeaders.get(key));
            }

            mUrlConnection.connect();
            // The status code is stored before the header copy and stream fetch, so it stays
            // readable even if a later step throws and the connection is released.
            mResponseCode = mUrlConnection.getResponseCode();
            Map<String, List<String>> heads = mUrlConnection.getHeaderFields();

            for (String key: heads.keySet()) {
                // Only the first value of each header is kept, and a header with an empty value
                // list maps to an empty string.
                mResponseHeaders.put(key, heads.get(key).size() > 0 ? heads.get(key).get(0): "");
            }

            mInputStream = mUrlConnection.getInputStream();

        } catch (Exception e) {
            Log.e("ResinNetworkConnector", "ResinNetworkConnector#connect", e);
            onException(e);
        }
    }

    public  int getResponseCode(){
        return mResponseCode;
    }

    /**
     * Returns the count of bytes read into the buffer from offset 0, or -1 at end of stream, after
     * a failure or with no open stream; allocateBuffer must be called first.
     */
    public int readData(){

        if (mInputStream != null) {
            try {
                mLastReadSize = mInputStream.read(mBuffer, 0, mBuffer.length);
            } catch (IOException e) {
                Log.e("ResinNetworkConnector", "ResinNetworkConnector#readData", e);
                onException(e);
                mLastReadSize = -1;
            }
        } else {
            mLastReadSize = -1;
        }

        return mLastReadSize;
    }

    public byte[] allocateBuffer(int size){
        // A buffer of matching length is reused, so two calls with 8192 return the same array and
        // each read overwrites earlier data.
        if (mBuffer == null || mBuffer.length != size) {
            mBuffer = new byte[size];
        }

        return mBuffer;
    }

    public byte[] getBuffer(){
        return mBuffer;
    }

    private void onException(Exception ex){
        mLastErrorMsg = ex.getMessage();
        release();
    }


    public String getLastErrorMsg() {
        return mLastErrorMsg;
    }

    /**
     * Both fields are nulled after closing, so a second call does nothing.
     */
    public void release(){

        if (mInputStream != null) {
            try {
                mInputStream.close();
            } catch (IOException e) {

            } finally {
                mInputStream = null;
            }
        }

        if (mUrlConnection != null) {
            mUrlConnection.disconnect();
            mUrlConnection = null;
        }
    }

}
