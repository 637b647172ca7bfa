/*
 * Turns QueenType settings into fields of the shared Queen parameter object from QueenParamHolder.
 * readConfigFuSetting applies a value that is already stored. setFuRendererSetting first persists
 * a changed value and then applies it. Dependent values come from RoomBoxFuConfig: a filter type
 * takes its strength from FilterLevel, and a face shape either reads the stored big-eye and
 * thin-face amounts (on replay) or saves the preset's amounts (on change). Types with no case
 * here, such as IsBeautyOn, or FilterLevel and BigEyeParam on replay, change nothing.
 */
package com.briralin.fu.proxy;

import com.aliyun.queen.param.QueenParamFactory;
import com.aliyun.queen.param.QueenParamHolder;
import com.briralin.compose.fu.QueenType;
import com.alivc.live.beautyui.bean.RoomboxSafeDataUtil;

public class RoomBoxFuDataProxy {

    /**
     * 读取已保存的配置并应用到渲染参数
     */
    public void readConfigFuSetting(QueenType type, Object value) {
        switch (type) {
            case FilterType:
                int filterType = RoomboxSafeDataUtil.getInt(value);
                QueenParamHolder.getQueenParam().lutRecord = QueenParamFactory.LUTShapeParams.getParams(filterType);
                // The strength is read from the stored FilterLevel rather than from the entry
                // being replayed, so replay order does not affect it.
                QueenParamHolder.getQueenParam().lutRecord.lutParam = RoomboxSafeDataUtil.getFloat(RoomBoxFuConfig.get(QueenType.FilterLevel));
                break;
            case BasicBeautyType:
                // The value argument is ignored here; the stored BasicBeautyType is used instead.
                int beauty = RoomboxSafeDataUtil.getInt(RoomBoxFuConfig.get(QueenType.BasicBeautyType));
                QueenParamHolder.getQueenParam().basicBeautyRecord = QueenParamFactory.BeautyParams.getParams(beauty);
                break;
            case AiSegmentBackground:
                // On replay, a whole new segment record is built from the stored path, whereas a
                // live change only resets the path on the existing record.
                QueenParamHolder.getQueenParam().segmentRecord = QueenParamFactory.SegmentRecordParams.getParams(RoomboxSafeDataUtil.getValue(value));
                break;
            case FaceShapeType:
                int faceShapeType = RoomboxSafeDataUtil.getInt(value);
                // The preset is built first and then overwritten with the stored amounts; for
                // example, with stored big eye 0.2 and thin face 0.2, both end at 0.2 whatever the
                // preset holds.
                QueenParamHolder.getQueenParam().faceShapeRecord = QueenParamFactory.FaceShapeParams.getParams(faceShapeType);
                final float bigEyeParam = RoomboxSafeDataUtil.getFloat(RoomBoxFuConfig.get(QueenType.BigEyeParam));
                final float thinFaceParam = RoomboxSafeDataUtil.getFloat(RoomBoxFuConfig.get(QueenType.ThinFaceParam));
                QueenParamHolder.getQueenParam().faceShapeRecord.bigEyeParam = bigEyeParam;
                QueenParamHolder.getQueenParam().faceShapeRecord.thinFaceParam = thinFaceParam;
                break;
            default:
                break;
        }
    }

    public void setFuRendererSetting(QueenType type, Object o) {
        // Old and new values are compared by their getValue string form, and a save happens only
        // when they differ.
        final String valueStr = RoomboxSafeDataUtil.getValue(RoomBoxFuConfig.get(type));
        final String setValueStr = RoomboxSafeDataUtil.getValue(o);
        if (!valueStr.equals(setValueStr)) {
            //保存变化的配置
            RoomBoxFuConfig.save(type, o);
        }

        switch (type) {
            case BasicBeautyType:
                int beauty = RoomboxSafeDataUtil.getInt(RoomBoxFuConfig.get(QueenType.BasicBeautyType));
                QueenParamHolder.getQueenParam().basicBeautyRecord = QueenParamFactory.BeautyParams.getParams(beauty);
                break;
            case AiSegmentBackground:
                // Relies on segmentRecord already existing, as it does after an
                // AiSegmentBackground replay.
                QueenParamHolder.getQueenParam().segmentRecord.resetAiSegmentBackgroundPath(RoomboxSafeDataUtil.getValue(o));
                break;
            case FilterType:
                int filterType = RoomboxSafeDataUtil.getInt(o);
                QueenParamHolder.getQueenParam().lutRecord = QueenParamFactory.LUTShapeParams.getParams(filterType);
                QueenParamHolder.getQueenParam().lutRecord.lutParam = RoomboxSafeDataUtil.getFloat(RoomBoxFuConfig.get(QueenType.FilterLevel));
                break;
            case FilterLevel:
                // Without a built filter, the new level is only saved and is picked up the next
                // time a filter type is applied.
                if (QueenParamHolder.getQueenParam().lutRecord != null) {
                    QueenParamHolder.getQueenParam().lutRecord.lutParam = RoomboxSafeDataUtil.getFloat(o);
                }
                break;
            case FaceShapeType:
                int faceShapeType = RoomboxSafeDataUtil.getInt(o);
                // The new preset's own big-eye and thin-face amounts are saved, replacing earlier
                // adjustments, so a later replay restores the preset values.
                QueenParamHolder.getQueenParam().faceShapeRecord = QueenParamFactory.FaceShapeParams.getParams(faceShapeType);
                RoomBoxFuConfig.save(QueenType.BigEyeParam, QueenParamHolder.getQueenParam().faceShapeRecord.bigEyeParam);
                RoomBoxFuConfig.save(QueenType.ThinFaceParam, QueenParamHolder.getQueenParam().faceShapeRecord.thinFaceParam);
                break;
            case BigEyeParam:
                // Relies on faceShapeRecord already existing, for example from a FaceShapeType
                // replay or change.
                QueenParamHolder.getQueenParam().faceShapeRecord.bigEyeParam = RoomboxSafeDataUtil.getFloat(o);
                break;
            case ThinFaceParam:
                QueenParamHolder.getQueenParam().faceShapeRecord.thinFaceParam = RoomboxSafeDataUtil.getFloat(o);
                break;
            default:
                break;
        }
    }
}
