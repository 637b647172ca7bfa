/*
 * Keeps beauty settings keyed by QueenType for each RoomBoxConstants.uid. They are cached in
 * memory and persisted through RoomBoxSPUtils under a key built from that uid. The first access
 * for a uid loads the stored map, keeps the entries whose names still match a QueenType and caches
 * the map. If nothing was stored, it then fills in defaults. Every save writes the whole map for
 * the uid, and the static block performs that first load for the uid current when the class loads.
 */
package com.briralin.fu.proxy;

import android.util.Log;

import com.common.constants.RoomBoxConstants;
import com.briralin.compose.fu.QueenType;
import com.briralin.tools.RoomBoxSPUtils;
import com.alivc.live.beautyui.bean.RoomboxSafeDataUtil;
import com.briralin.gson.internal.LinkedTreeMap;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * fu 配置保存/读取，默认配置的还原
 */
public class RoomBoxFuConfig {

    /**
     * The uid is appended to this prefix, so each user's settings live under their own stored key.
     */
    private static final String QUEEN_KEY = "roombox_queen_key_";

    /**
     * One settings map per uid; a uid not yet in the map triggers a fresh load on its next access.
     */
    private static final Map<Long, EnumMap<QueenType, Object>> mQueenConfigMap;

    static {
        mQueenConfigMap = new HashMap<>();
        //默认配置
        RoomBoxFuConfig.initAndGetQueenConfig();
    }

    private static EnumMap<QueenType, Object> initAndGetQueenConfig() {
        EnumMap<QueenType, Object> enumMap = mQueenConfigMap.get(RoomBoxConstants.uid);
        if (enumMap != null) return enumMap;

        enumMap = new EnumMap<>(QueenType.class);
        try {
            // An empty LinkedTreeMap is the fallback when nothing is stored, which leaves enumMap
            // empty and leads to the defaults below.
            LinkedTreeMap fuSpConfig = RoomBoxSPUtils.get(RoomBoxFuConfig.getQueenKey(), new LinkedTreeMap());
            // A stored name that is no longer a QueenType is skipped; the other settings still load.
            for (Object o : fuSpConfig.entrySet()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                try {
                    enumMap.put(QueenType.valueOf(entry.getKey().toString()), entry.getValue());
                } catch (IllegalArgumentException e) {
                    Log.e("RoomboxFuConfig", "找不到定义的枚举类型");
                }
            }
            // Cached before resetDefaultConfig because that method fetches the map back from
            // mQueenConfigMap by uid.
            mQueenConfigMap.put(RoomBoxConstants.uid, enumMap);

            //重置默认配置
            RoomBoxFuConfig.resetDefaultConfig(false);
        } catch (RuntimeException e) {
            // If loading throws before the map is cached, the partly filled map is returned
            // uncached and the next access loads again.
            Log.e("RoomboxFuConfig", "找不到定义的枚举类型");
        }
        return enumMap;
    }

    public static void save(QueenType type, Object value) {
        EnumMap<QueenType, Object> enumMap = initAndGetQueenConfig();
        enumMap.put(type, value);
        RoomBoxSPUtils.put(RoomBoxFuConfig.getQueenKey(), enumMap);
    }

    private static String getQueenKey() {
        return QUEEN_KEY + RoomBoxConstants.uid;
    }

    public static Object get(QueenType type) {
        return initAndGetQueenConfig().get(type);
    }

    public static void resetDefaultConfig(boolean forceReset) {
        EnumMap<QueenType, Object> enumMap = mQueenConfigMap.get(RoomBoxConstants.uid);
        // Without forceReset, defaults are written only when the map is empty, that is, when
        // nothing usable was stored for this uid.
        if (!forceReset && !enumMap.isEmpty()) {
            return;
        }
        //保留原有美颜开启状态
        Object isBeautyOn = enumMap.get(QueenType.IsBeautyOn);

        enumMap.put(QueenType.IsBeautyOn, RoomboxSafeDataUtil.getInt(isBeautyOn));
        enumMap.put(QueenType.BasicBeautyType, 1);
        enumMap.put(QueenType.FaceShapeType, 0);
        enumMap.put(QueenType.FilterType, 0);

        enumMap.put(QueenType.FilterLevel, 0.4f);
        enumMap.put(QueenType.ThinFaceParam, 0.2f);
        enumMap.put(QueenType.BigEyeParam, 0.2f);

        enumMap.put(QueenType.AiSegmentBackground, "");

        enumMap.put(QueenType.AiSegmentBackgroundId, 0);

        // Persisted right away so defaults from a forced reset survive the next load.
        RoomBoxSPUtils.put(RoomBoxFuConfig.getQueenKey(), enumMap);
    }

    public static boolean isOpenFu() {
        EnumMap<QueenType, Object> enumMap = initAndGetQueenConfig();
        // An empty map means no settings were loaded, which is treated as beauty off.
        if (enumMap.isEmpty()) return false;
        return RoomboxSafeDataUtil.getInt(enumMap.get(QueenType.IsBeautyOn)) != 0;
    }

    public static void setFuSwitch(boolean isOn) {
        EnumMap<QueenType, Object> enumMap = initAndGetQueenConfig();
        // While the map is empty, the switch is neither applied nor saved.
        if (enumMap.isEmpty()) return;
        //美颜开关状态:1打开 0:关闭
        RoomBoxFuConfig.save(QueenType.IsBeautyOn, isOn ? 1 : 0);
    }

    /**
     * Returns the cached map itself; a caller's edits change the in-memory settings but are not
     * saved until some later save call.
     */
    public static EnumMap<QueenType, Object> getFuConfig() {
        return initAndGetQueenConfig();
    }
}
