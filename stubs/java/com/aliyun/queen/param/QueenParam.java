/* Stand-in for Aliyun Queen's beauty parameter holder (modified SDK build, not served): the records and fields the app reads and writes. */
package com.aliyun.queen.param;

public class QueenParam {

    public BasicBeautyRecord basicBeautyRecord = new BasicBeautyRecord();
    public FaceShapeRecord faceShapeRecord = new FaceShapeRecord();
    public LUTRecord lutRecord = new LUTRecord();
    public SegmentRecord segmentRecord = new SegmentRecord();

    public static class BasicBeautyRecord {
        public boolean enableAutoFiltering, enableSkinBuffing, enableSkinWhiting, enableSkinRed,
                enableFaceBuffing, enableFaceBuffingLipstick;
        public float skinBuffingParam, skinBuffingLeverParam, skinSharpenParam, skinWhitingParam, skinRedParam,
                faceBuffingNasolabialFoldsParam, faceBuffingPouchParam, faceBuffingWhiteTeeth, faceBuffingLipstick,
                faceBuffingBrightenEye, faceBuffingBlush, faceBuffingLipstickColorParams,
                faceBuffingLipstickGlossParams, faceBuffingLipstickBrightnessParams, faceBuffingWrinklesParam,
                faceBuffingBrightenFaceParam;

        public void clear() {
            enableAutoFiltering = enableSkinBuffing = enableSkinWhiting = enableSkinRed = false;
            enableFaceBuffing = enableFaceBuffingLipstick = false;
            skinBuffingParam = skinBuffingLeverParam = skinSharpenParam = skinWhitingParam = skinRedParam = 0f;
            faceBuffingNasolabialFoldsParam = faceBuffingPouchParam = faceBuffingWhiteTeeth = faceBuffingLipstick = 0f;
            faceBuffingBrightenEye = faceBuffingBlush = faceBuffingLipstickColorParams = 0f;
            faceBuffingLipstickGlossParams = faceBuffingLipstickBrightnessParams = faceBuffingWrinklesParam = 0f;
            faceBuffingBrightenFaceParam = 0f;
        }
    }

    public static class FaceShapeRecord {
        public boolean enableFaceShape, enableAutoFaceShape;
        public int faceShapeMode;
        public float cutCheekParam, cutFaceParam, thinFaceParam, longFaceParam, lowerJawParam, higherJawParam,
                thinJawParam, thinMandibleParam, bigEyeParam, eyeAngle1Param, eyeAngle2Param, canthusParam, canthus1Param, eyeTDAngleParam,
                thinNoseParam, nosewingParam, nasalHeightParam, noseTipHeightParam, mouthWidthParam, mouthSizeParam,
                mouthHighParam, philtrumParam, hairLineParam, smailParam;

        public void clear() {
            enableFaceShape = enableAutoFaceShape = false;
            faceShapeMode = 0;
            cutCheekParam = cutFaceParam = thinFaceParam = longFaceParam = lowerJawParam = higherJawParam = 0f;
            thinJawParam = thinMandibleParam = bigEyeParam = eyeAngle1Param = eyeAngle2Param = canthusParam = canthus1Param = eyeTDAngleParam = 0f;
            thinNoseParam = nosewingParam = nasalHeightParam = noseTipHeightParam = mouthWidthParam = 0f;
            mouthSizeParam = mouthHighParam = philtrumParam = hairLineParam = smailParam = 0f;
        }
    }

    public static class LUTRecord {
        public boolean lutEnable;
        public String lutPath;
        public float lutParam;
    }

    public static class SegmentRecord {
        public boolean enableAiSegment;
        public String aiSegmentBackgroundPath, aiSegmentBackgroundLocalPath, lastAiSegmentBackgroundPath;
        public Boolean isMirror;

        public void resetAiSegmentBackgroundPath(String path) {
            aiSegmentBackgroundPath = path;
            lastAiSegmentBackgroundPath = null;
        }
    }

    public void clear() {
        basicBeautyRecord.clear();
        faceShapeRecord.clear();
        lutRecord = new LUTRecord();
        segmentRecord = new SegmentRecord();
    }
}
