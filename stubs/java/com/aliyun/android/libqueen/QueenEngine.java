/* Stand-in for Aliyun Queen's beauty engine (native renderer, not served): takes and keeps the parameters; a texture passes through unchanged. */
package com.aliyun.android.libqueen;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class QueenEngine {

    private final Map<Integer, Boolean> enabledTypes = new HashMap<>();
    private final Map<Integer, Float> beautyParams = new HashMap<>();
    private final Map<Integer, Float> faceShapes = new HashMap<>();
    private String filter;
    private int inputTexture;

    public QueenEngine(Context context, boolean toScreen) {
    }

    public void setInputTexture(int texture, int width, int height, boolean oesTexture) { inputTexture = texture; }
    public int render() { return inputTexture; }
    public void release() { enabledTypes.clear(); beautyParams.clear(); faceShapes.clear(); }

    public void enableDetectPointDebug(int type, boolean enable) { }
    public void enableBeautyType(int type, boolean enable) { enabledTypes.put(type, enable); }
    public void enableBeautyType(int type, boolean enable, float mode) { enabledTypes.put(type, enable); }
    public void enableBeautyType(int type, boolean enable, boolean debug, int mode) { enabledTypes.put(type, enable); }
    public boolean isBeautyTypeEnabled(int type) { return Boolean.TRUE.equals(enabledTypes.get(type)); }
    public void setBeautyParam(int type, float value) { beautyParams.put(type, value); }
    public float getBeautyParam(int type) { Float v = beautyParams.get(type); return v == null ? 0f : v; }
    public void updateFaceShape(int type, float value) { faceShapes.put(type, value); }
    public void setFilter(String path) { filter = path; }
    /**
     * In this stub, setSegmentPerformanceMode, setSegmentInfoFlipY and setAISegmentBackgroundImage
     * keep nothing, while the SDK applies them to its portrait segmentation when rendering.
     */
    public void setSegmentPerformanceMode(int mode) { }
    public void setSegmentInfoFlipY(boolean flip) { }
    public void setAISegmentBackgroundImage(String path, boolean mirror, boolean enable) { }
}
