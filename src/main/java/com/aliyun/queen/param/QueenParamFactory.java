/*
 * Builds preset parameter records for beauty, face shaping, color lookup and background
 * segmentation, and assembles them into a starting QueenParam. Beauty and lookup presets are built
 * at class load into static maps keyed by id. They are handed out as the stored objects
 * themselves, so a caller that edits a returned record changes what later lookups return until
 * resetAllParams rebuilds the map. Face-shape and segment records are built fresh on every call.
 * Ids missing from a map fall back to the entry under ID_FEATURE_NONE.
 */
package com.aliyun.queen.param;

import java.util.HashMap;

public class QueenParamFactory {

    /**
     * Shared sentinel id, -1, used in both cached preset classes as the map key of the no-effect
     * preset and as their fallback.
     */
    public static final int ID_FEATURE_NONE = -1;

    public static QueenParam getDefaultParam(){
        // Picks beauty preset 1 (ID_CLEAR), face shape 0 (ID_DEFAULT), lookup 0 (ID_BRIGHT) and a
        // segment record reset with an empty path. The beauty and lookup records are the cached
        // map instances themselves.
        QueenParam queenParam = new QueenParam();
        queenParam.basicBeautyRecord = BeautyParams.getParams(1);
        queenParam.faceShapeRecord = FaceShapeParams.getParams(0);
        queenParam.lutRecord = LUTShapeParams.getParams(0);
        queenParam.segmentRecord = SegmentRecordParams.getParams("");
        return queenParam;
    }

    public static class BeautyParams{

        public static final int ID_ORIGINAL = ID_FEATURE_NONE;

        public static final int ID_FINE = 0;
        public static final int ID_CLEAR = 1;
        public static final int ID_HAZY = 2;

        /**
         * Public mutable map from preset id to its record. It must be declared above the static
         * block so that it already exists when initParams runs during class loading.
         */
        public static HashMap<Integer, QueenParam.BasicBeautyRecord> sParamsCaches = new HashMap<>(4);

        public static QueenParam.BasicBeautyRecord getParams(int id){
            // An id with no entry, for example 7, returns the ID_ORIGINAL record. If the map was
            // cleared and not refilled, the result is null.
            QueenParam.BasicBeautyRecord param = sParamsCaches.get(id);
            if(param == null){
                param = sParamsCaches.get(ID_ORIGINAL);
            }
            return param;
        }

        /**
         * Replaces every stored preset with a newly built one. Any edits made through records
         * handed out earlier are discarded, and those earlier objects are no longer in the map.
         */
        public static void resetAllParams(){
            sParamsCaches.clear();
            initParams();
        }

        static {
            initParams();
        }

        /**
         * Calling this without clear() simply overwrites the four keys with new objects.
         */
        public static void initParams() {
            sParamsCaches.put(ID_ORIGINAL, createModeOriginal());
            sParamsCaches.put(ID_FINE, createModeFine());
            sParamsCaches.put(ID_CLEAR, createModeClear());
            sParamsCaches.put(ID_HAZY, createModeHazy());
        }


        /**
         * The no-effect preset carries only the state clear() leaves, with no feature switched on
         * here.
         */
        private static QueenParam.BasicBeautyRecord createModeOriginal() {
            QueenParam.BasicBeautyRecord basic = new QueenParam.BasicBeautyRecord();

            basic.clear();

            return basic;
        }


        private static QueenParam.BasicBeautyRecord createModeFine() {
            QueenParam.BasicBeautyRecord basic = new QueenParam.BasicBeautyRecord();
            basic.clear();

            //磨皮
            basic.enableSkinBuffing = true;
            basic.skinBuffingParam = 0.93f;

            //美白
            basic.enableSkinWhiting = true;
            basic.skinWhitingParam = 0.68f;

            return basic;
        }


        /**
         * Uses the same buffing and whitening as the fine preset, plus a sharpen strength of 0.64
         * that has no separate enable flag.
         */
        private static QueenParam.BasicBeautyRecord createModeClear() {
            QueenParam.BasicBeautyRecord basic = new QueenParam.BasicBeautyRecord();
            basic.clear();

            //磨皮
            basic.enableSkinBuffing = true;
            basic.skinBuffingParam = 0.93f;

            //锐化
            basic.skinSharpenParam = 0.64f;

            //美白
            basic.enableSkinWhiting = true;
            basic.skinWhitingParam = 0.68f;

            return basic;
        }



        /**
         * Sets buffing only; whitening stays as clear() left it.
         */
        private static QueenParam.BasicBeautyRecord createModeHazy() {
            QueenParam.BasicBeautyRecord basic = new QueenParam.BasicBeautyRecord();
            basic.clear();
            //磨皮
            basic.enableSkinBuffing = true;
            basic.skinBuffingParam = 0.93f;

            return basic;
        }

    }


    public static class FaceShapeParams{
        public static final int ID_DEFAULT = 0;
        public static final int ID_GODDESS = 1;
        public static final int ID_INTERNET_CELEBRITY = 2;
        public static final int ID_NATURE = 3;


        /**
         * Builds a new record on every call, so callers may edit it freely. Unknown modes such as
         * 9 get the default shape, and a null mode throws NullPointerException when the switch
         * unboxes it.
         */
        public static QueenParam.FaceShapeRecord getParams(Integer mode){
            switch (mode){
                case ID_DEFAULT:
                    return createDefaultShape();
                case ID_INTERNET_CELEBRITY:
                    return createInternetCelebrityShape();
                case ID_NATURE:
                    return createNatureShape();
                case ID_GODDESS:
                    return createGoddessShape();
                default:
                    return createDefaultShape();
            }
        }


        /**
         * Fields not set here keep the record's own initial values. cutCheekParam is set only in
         * this preset.
         */
        private static QueenParam.FaceShapeRecord createDefaultShape() {
            QueenParam.FaceShapeRecord faceShape = new QueenParam.FaceShapeRecord();
            faceShape.enableFaceShape = true;
            faceShape.bigEyeParam = 0.4f;
            faceShape.thinFaceParam = 0.12f;
            faceShape.cutFaceParam = 0.05f;
            faceShape.cutCheekParam = 0.06f;

            return faceShape;
        }


        private static QueenParam.FaceShapeRecord createGoddessShape() {
            QueenParam.FaceShapeRecord faceShape = new QueenParam.FaceShapeRecord();
            faceShape.enableFaceShape = true;
            faceShape.bigEyeParam = 0.2f;
            faceShape.thinFaceParam = 0.25f;
            faceShape.cutFaceParam = 0.07f;
            return faceShape;
        }


        /**
         * Matches the goddess preset value for value and adds lowerJawParam 0.12.
         */
        private static QueenParam.FaceShapeRecord createInternetCelebrityShape() {
            QueenParam.FaceShapeRecord faceShape = new QueenParam.FaceShapeRecord();
            faceShape.enableFaceShape = true;
            faceShape.bigEyeParam = 0.2f;
            faceShape.thinFaceParam = 0.25f;
            faceShape.cutFaceParam = 0.07f;
            faceShape.lowerJawParam = 0.12f;
            return faceShape;
        }


        /**
         * Besides switching shaping on, this changes only the thin-face strength, to 0.13.
         */
        private static QueenParam.FaceShapeRecord createNatureShape() {
            QueenParam.FaceShapeRecord faceShape = new QueenParam.FaceShapeRecord();
            faceShape.enableFaceShape = true;
            //瘦脸
            faceShape.thinFaceParam = 0.13f;
            return faceShape;
        }

    }

    public static class LUTShapeParams{
        public static final int ID_ORIGINAL = ID_FEATURE_NONE;
        public static final int ID_BRIGHT = 0;
        public static final int ID_PINK = 1;
        public static final int ID_FRESH = 2;
        public static final int ID_COOL = 3;
        public static final int ID_WARM = 4;

        /**
         * Lookup image paths, each used by exactly one preset below.
         */
        private static final String LUT_Y7_PATH = "lookups/ly7.png";
        private static final String LUT_Z27_PATH = "lookups/lz27.png";
        private static final String LUT_Z2_PATH = "lookups/lz2.png";
        private static final String LUT_Z5_PATH = "lookups/lz5.png";
        private static final String LUT_15_PATH = "lookups/l15.png";

        /**
         * Follows the same sharing rules as the beauty map: the stored records are handed out
         * directly, and the static block below fills the map with six entries at class load.
         */
        public static HashMap<Integer, QueenParam.LUTRecord> sParamsCaches = new HashMap<>(4);


        public static QueenParam.LUTRecord getParams(Integer id){
            // A null id is allowed here. HashMap.get(null) finds no entry, so it falls back to the
            // original record like any unknown id.
            QueenParam.LUTRecord param = sParamsCaches.get(id);
            if(param == null){
                param = sParamsCaches.get(ID_ORIGINAL);
            }
            return param;
        }

        public static void resetAllParams(){
            sParamsCaches.clear();
            initParams();
        }

        static {
            initParams();
        }

        public static void initParams() {
            sParamsCaches.put(ID_ORIGINAL, createOriginalLUT());
            sParamsCaches.put(ID_BRIGHT, createBrightLUT());
            sParamsCaches.put(ID_PINK, createPinkLUT());
            sParamsCaches.put(ID_FRESH, createFreshLUT());
            sParamsCaches.put(ID_COOL, createCoolLUT());
            sParamsCaches.put(ID_WARM, createWarmLUT());
        }


        /**
         * Disabled with an empty path; QueenParamHolder skips setFilter for a disabled record.
         */
        private static QueenParam.LUTRecord createOriginalLUT() {

            QueenParam.LUTRecord lutRecord = new QueenParam.LUTRecord();
            lutRecord.lutEnable = false;
            lutRecord.lutPath = "";
            lutRecord.lutParam = 0;

            return lutRecord;
        }


        /**
         * Every enabled preset stores lutParam 0; only the image path differs between them.
         */
        private static QueenParam.LUTRecord createBrightLUT() {

            QueenParam.LUTRecord lutRecord = new QueenParam.LUTRecord();
            lutRecord.lutEnable = true;
            lutRecord.lutPath = LUT_Z5_PATH;
            lutRecord.lutParam = 0;

            return lutRecord;
        }

        private static QueenParam.LUTRecord createPinkLUT() {

            QueenParam.LUTRecord lutRecord = new QueenParam.LUTRecord();
            lutRecord.lutEnable = true;
            lutRecord.lutPath = LUT_Z2_PATH;
            lutRecord.lutParam = 0;

            return lutRecord;
        }

        private static QueenParam.LUTRecord createFreshLUT() {

            QueenParam.LUTRecord lutRecord = new QueenParam.LUTRecord();
            lutRecord.lutEnable = true;
            lutRecord.lutPath = LUT_15_PATH;
            lutRecord.lutParam = 0;

            return lutRecord;
        }
        private static QueenParam.LUTRecord createCoolLUT() {
            QueenParam.LUTRecord lutRecord = new QueenParam.LUTRecord();
            lutRecord.lutEnable = true;
            lutRecord.lutPath = LUT_Y7_PATH;
            lutRecord.lutParam = 0;
            return lutRecord;
        }

        private static QueenParam.LUTRecord createWarmLUT() {
            QueenParam.LUTRecord lutRecord = new QueenParam.LUTRecord();
            lutRecord.lutEnable = true;
            lutRecord.lutPath = LUT_Z27_PATH;
            lutRecord.lutParam = 0;
            return lutRecord;
        }

    }

    public static class SegmentRecordParams{

        /**
         * Returns a new record each time, with its background path reset to defaultPath.
         * getDefaultParam passes an empty string.
         */
        public static QueenParam.SegmentRecord getParams(String defaultPath){

            QueenParam.SegmentRecord record = new QueenParam.SegmentRecord();
            record.resetAiSegmentBackgroundPath(defaultPath);
            return record;
        }
    }



}
