/*
 * Keeps one process-wide QueenParam, created lazily from the factory defaults, and copies its
 * values into a QueenEngine. Both write methods read every value through getQueenParam, so edits
 * to the shared record take effect on the next write. writeParamToEngine pushes a subset of
 * settings and can manage the segmentation background, remembering in the segment record what it
 * last applied so it can avoid resending the image. writeParamToEngineFull pushes the wider beauty
 * and face-shape set but never touches segmentation. Both methods do nothing when the engine is
 * null.
 */
package com.aliyun.queen.param;

import android.text.TextUtils;

import com.aliyun.android.libqueen.QueenEngine;
import com.log.RoomBoxLog;

public class QueenParamHolder {

    /**
     * The single shared parameter set; it stays null until the first getQueenParam call.
     */
    private static QueenParam sQueenParam;


    public static QueenParam getQueenParam(){
        // The first call builds the defaults, and later calls return the same object, so callers
        // edit it in place.
        if (sQueenParam == null) {
            sQueenParam = QueenParamFactory.getDefaultParam();
        }
        return sQueenParam;
    }


    public static void writeParamToEngine(QueenEngine mQueenEngine, boolean isFrontCamera, boolean openSegment) {

        if (mQueenEngine != null) {
            mQueenEngine.enableDetectPointDebug(0, false);
            mQueenEngine.enableBeautyType(21, getQueenParam().basicBeautyRecord.enableAutoFiltering);
            mQueenEngine.enableBeautyType(4, getQueenParam().basicBeautyRecord.enableSkinWhiting);
            // With auto filtering on, the manual whitening, buffing and sharpen strengths are not
            // sent.
            if (!getQueenParam().basicBeautyRecord.enableAutoFiltering) {
                mQueenEngine.setBeautyParam(3, getQueenParam().basicBeautyRecord.skinWhitingParam);
            }

            // The buffing level travels with the enable call, so it is sent even under auto
            // filtering.
            mQueenEngine.enableBeautyType(0, getQueenParam().basicBeautyRecord.enableSkinBuffing, getQueenParam().basicBeautyRecord.skinBuffingLeverParam);
            if (!getQueenParam().basicBeautyRecord.enableAutoFiltering) {
                mQueenEngine.setBeautyParam(1, getQueenParam().basicBeautyRecord.skinBuffingParam);
                mQueenEngine.setBeautyParam(2, getQueenParam().basicBeautyRecord.skinSharpenParam);
            }

            mQueenEngine.enableBeautyType(3, getQueenParam().faceShapeRecord.enableFaceShape, false, getQueenParam().faceShapeRecord.faceShapeMode);

            mQueenEngine.enableBeautyType(23, getQueenParam().faceShapeRecord.enableAutoFaceShape);
            // Only face-shape ids 0, 1, 2, 4 and 8 are written here; the other shaping fields are
            // sent only by writeParamToEngineFull.
            mQueenEngine.updateFaceShape(0, getQueenParam().faceShapeRecord.cutCheekParam);
            mQueenEngine.updateFaceShape(1, getQueenParam().faceShapeRecord.cutFaceParam);
            mQueenEngine.updateFaceShape(2, getQueenParam().faceShapeRecord.thinFaceParam);
            mQueenEngine.updateFaceShape(4, getQueenParam().faceShapeRecord.lowerJawParam);

            mQueenEngine.updateFaceShape(8, getQueenParam().faceShapeRecord.bigEyeParam);

            mQueenEngine.enableBeautyType(6, getQueenParam().lutRecord.lutEnable);

            // The filter image and strength are sent only while the lookup is enabled, so a
            // disabled record's empty path is never passed to setFilter.
            if(getQueenParam().lutRecord.lutEnable){
                mQueenEngine.setFilter(getQueenParam().lutRecord.lutPath);
                mQueenEngine.setBeautyParam(6, getQueenParam().lutRecord.lutParam);
            }

            // Segment
            if (openSegment) {
                // The segment record doubles as a cache of what was last applied, through
                // lastAiSegmentBackgroundPath and isMirror.
                QueenParam.SegmentRecord segmentRecord = getQueenParam().segmentRecord;
                mQueenEngine.setSegmentPerformanceMode(0);
                mQueenEngine.setSegmentInfoFlipY(true);

                // The background is resent only if the chosen path differs from the last applied
                // one (TextUtils.equals treats two nulls as equal), or if the mirror flag is null
                // or differs from the camera side. The null check runs first, so isMirror is never
                // unboxed while null. For example, a first call with a new path and the front
                // camera sends the image and records the path and true. Repeating that call sends
                // nothing, and switching to the back camera resends with mirroring off.
                if(segmentRecord.enableAiSegment) {
                    // 变更背景
                    if(!TextUtils.equals(segmentRecord.aiSegmentBackgroundPath, segmentRecord.lastAiSegmentBackgroundPath)
                        || (segmentRecord.isMirror == null || segmentRecord.isMirror != isFrontCamera)
                    ) {
                        // An empty local path skips the upload and leaves the last path unchanged,
                        // so a changed path keeps triggering this branch on later calls; isMirror
                        // is still recorded.
                        if(!TextUtils.isEmpty(segmentRecord.aiSegmentBackgroundLocalPath)) {
                            RoomBoxLog.ii("AiSegment writeParamToEngine "+segmentRecord.aiSegmentBackgroundLocalPath + ", isMirror = "+isFrontCamera);
                            mQueenEngine.setAISegmentBackgroundImage(segmentRecord.aiSegmentBackgroundLocalPath,isFrontCamera, true);
                            segmentRecord.lastAiSegmentBackgroundPath = segmentRecord.aiSegmentBackgroundPath;
                        }
                        segmentRecord.isMirror = isFrontCamera;
                    }
                } else {
                    // Disabling clears the background with an empty path and forgets the cached
                    // state, so the next enabled call takes the resend branch.
                    mQueenEngine.setAISegmentBackgroundImage("", false, false);
                    segmentRecord.lastAiSegmentBackgroundPath = null;
                    segmentRecord.isMirror = null;
                }
            }
        }
    }

    /**
     * Unlike writeParamToEngine, this takes no segmentation flag, leaves the background alone, and
     * sends every face-shape id from 0 to 23 plus the advanced buffing and makeup values.
     */
    public static void writeParamToEngineFull(QueenEngine qe, boolean isFrontCamera){
        if (qe != null) {
            qe.enableDetectPointDebug(0, false);
            qe.enableBeautyType(21, getQueenParam().basicBeautyRecord.enableAutoFiltering);
            qe.enableBeautyType(4, getQueenParam().basicBeautyRecord.enableSkinWhiting);
            if (!getQueenParam().basicBeautyRecord.enableAutoFiltering) {
                qe.setBeautyParam(3, getQueenParam().basicBeautyRecord.skinWhitingParam);
                // Skin red is sent as 0.0 when disabled rather than skipped. Like whitening, it is
                // not sent at all under auto filtering.
                qe.setBeautyParam(14, getQueenParam().basicBeautyRecord.enableSkinRed ?
                        getQueenParam().basicBeautyRecord.skinRedParam : 0.0f);
            }
            qe.enableBeautyType(0, getQueenParam().basicBeautyRecord.enableSkinBuffing, getQueenParam().basicBeautyRecord.skinBuffingLeverParam);
            if (!getQueenParam().basicBeautyRecord.enableAutoFiltering) {
                qe.setBeautyParam(1, getQueenParam().basicBeautyRecord.skinBuffingParam);
                qe.setBeautyParam(2, getQueenParam().basicBeautyRecord.skinSharpenParam);
            }
            //升级的磨皮功能
            qe.enableBeautyType(1, getQueenParam().basicBeautyRecord.enableFaceBuffing);
            // These buffing and makeup strengths are sent whether or not enableFaceBuffing is on;
            // only the lipstick strength is replaced by 0.0 when its own flag is off.
            qe.setBeautyParam(5, getQueenParam().basicBeautyRecord.faceBuffingNasolabialFoldsParam);
            qe.setBeautyParam(4, getQueenParam().basicBeautyRecord.faceBuffingPouchParam);
            qe.setBeautyParam(7, getQueenParam().basicBeautyRecord.faceBuffingWhiteTeeth);

            //口红美妆
            qe.setBeautyParam(8, getQueenParam().basicBeautyRecord.enableFaceBuffingLipstick ?
                    getQueenParam().basicBeautyRecord.faceBuffingLipstick : 0.0f);
            //提亮眼睛
            qe.setBeautyParam(13, getQueenParam().basicBeautyRecord.faceBuffingBrightenEye);
            //腮红美妆
            qe.setBeautyParam(9, getQueenParam().basicBeautyRecord.faceBuffingBlush);
            //口红颜色
            qe.setBeautyParam(10, getQueenParam().basicBeautyRecord.faceBuffingLipstickColorParams);
            //口红光泽
            qe.setBeautyParam(11, getQueenParam().basicBeautyRecord.faceBuffingLipstickGlossParams);
            //口红亮度
            qe.setBeautyParam(12, getQueenParam().basicBeautyRecord.faceBuffingLipstickBrightnessParams);
            //皱纹祛除
            qe.setBeautyParam(15, getQueenParam().basicBeautyRecord.faceBuffingWrinklesParam);
            //提亮面部
            qe.setBeautyParam(16, getQueenParam().basicBeautyRecord.faceBuffingBrightenFaceParam);


            // The shaping mode is passed with the enable call, then all 24 shaping fields are sent
            // in id order regardless of enableFaceShape.
            qe.enableBeautyType(3, getQueenParam().faceShapeRecord.enableFaceShape, false, getQueenParam().faceShapeRecord.faceShapeMode);
            qe.enableBeautyType(23, getQueenParam().faceShapeRecord.enableAutoFaceShape);
            qe.updateFaceShape(0, getQueenParam().faceShapeRecord.cutCheekParam);
            qe.updateFaceShape(1, getQueenParam().faceShapeRecord.cutFaceParam);
            qe.updateFaceShape(2, getQueenParam().faceShapeRecord.thinFaceParam);
            qe.updateFaceShape(3, getQueenParam().faceShapeRecord.longFaceParam);
            qe.updateFaceShape(4, getQueenParam().faceShapeRecord.lowerJawParam);
            qe.updateFaceShape(5, getQueenParam().faceShapeRecord.higherJawParam);
            qe.updateFaceShape(6, getQueenParam().faceShapeRecord.thinJawParam);
            qe.updateFaceShape(7, getQueenParam().faceShapeRecord.thinMandibleParam);
            qe.updateFaceShape(8, getQueenParam().faceShapeRecord.bigEyeParam);
            qe.updateFaceShape(9, getQueenParam().faceShapeRecord.eyeAngle1Param);
            qe.updateFaceShape(10, getQueenParam().faceShapeRecord.canthusParam);
            qe.updateFaceShape(11, getQueenParam().faceShapeRecord.canthus1Param);
            qe.updateFaceShape(12, getQueenParam().faceShapeRecord.eyeAngle2Param);
            qe.updateFaceShape(13, getQueenParam().faceShapeRecord.eyeTDAngleParam);
            qe.updateFaceShape(14, getQueenParam().faceShapeRecord.thinNoseParam);
            qe.updateFaceShape(15, getQueenParam().faceShapeRecord.nosewingParam);
            qe.updateFaceShape(16, getQueenParam().faceShapeRecord.nasalHeightParam);
            qe.updateFaceShape(17, getQueenParam().faceShapeRecord.noseTipHeightParam);
            qe.updateFaceShape(18, getQueenParam().faceShapeRecord.mouthWidthParam);
            qe.updateFaceShape(19, getQueenParam().faceShapeRecord.mouthSizeParam);
            qe.updateFaceShape(20, getQueenParam().faceShapeRecord.mouthHighParam);
            qe.updateFaceShape(21, getQueenParam().faceShapeRecord.philtrumParam);
            qe.updateFaceShape(22, getQueenParam().faceShapeRecord.hairLineParam);
            qe.updateFaceShape(23, getQueenParam().faceShapeRecord.smailParam);


            // Handles the lookup as writeParamToEngine does, sending path and strength only while
            // it is enabled.
            qe.enableBeautyType(6, getQueenParam().lutRecord.lutEnable);
            if(getQueenParam().lutRecord.lutEnable){
                qe.setFilter(getQueenParam().lutRecord.lutPath);
                qe.setBeautyParam(6, getQueenParam().lutRecord.lutParam);
            }

        }
    }

}
