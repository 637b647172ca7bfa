/*
 * Holds a fixed catalogue of beauty options, grouped into four enums that share one field layout,
 * so RoomboxFuData.getDataInstance can copy any constant field by field. Each constant carries its
 * engine parameter key (QueenType), its UI style (ViewType), its selection style (SelectType), a
 * drawable, an optional tip drawable and a default value. The value's Java type depends on the
 * enum: int for Skin and Filter, float for Type and Template. RoomboxFuData turns it through
 * RoomboxSafeDataUtil before comparing.
 */
package com.alivc.live.beautyui.bean;

import com.alivc.live.beautyui.R;
import com.briralin.compose.fu.QueenType;

public class RoomboxFuSetting {
    //可展示在“美颜”界面的美肤操作
    public enum Skin {
        /**
         * All Skin constants share BasicBeautyType, so only a constant whose value matches the
         * engine config is selected. The value, not the digit in the name, is what gets compared:
         * blur_type2 carries 0.
         */
        blur_type2(0, "精细磨皮", QueenType.BasicBeautyType, ViewType.sample_auto, SelectType.selector, R.drawable.rbc_select_blur_type2, null),
        blur_type0(1, "清晰磨皮", QueenType.BasicBeautyType, ViewType.sample_auto, SelectType.selector, R.drawable.rbc_select_blur_type0, null),
        blur_type1(2, "朦胧磨皮", QueenType.BasicBeautyType, ViewType.sample_auto, SelectType.selector, R.drawable.rbc_select_blur_type1, null),
        ;

        /**
         * name() is already set when field initializers run, so enumName equals the constant's
         * identifier, such as "blur_type2".
         */
        public String enumName = name();
        public String showName;
        public ViewType type;
        public SelectType selectType;
        public int res;
        public Integer tipRes;
        public QueenType queenType;
        /**
         * Declared int, so RoomboxFuData receives it as an Integer.
         */
        public int value;

        Skin(int value, String showName, QueenType queenType, ViewType type, SelectType selectType, int res, Integer tipRes) {
            this.showName = showName;
            this.type = type;
            this.selectType = selectType;
            this.res = res;
            this.tipRes = tipRes;
            this.queenType = queenType;
            this.value = value;
        }
    }

    //可展示在“美颜”界面的美型操作
    public enum Type {
        /**
         * These are sliders (multi_process). 0.2f is stored as the item's value, but its first
         * progress is read from the engine config on the init path, not from this default.
         */
        cheek_thinning(0.2f, "瘦脸", QueenType.ThinFaceParam, ViewType.multi_process, SelectType.selector, R.drawable.rbc_beauty_img_facemode_dark, R.drawable.rbc_beauty_img_facemode_light),
        eye_enlarging(0.2f, "大眼", QueenType.BigEyeParam, ViewType.multi_process, SelectType.selector, R.drawable.rbc_beauty_img_bigeye_dark, R.drawable.rbc_beauty_img_bigeye_light),
        ;

        public String enumName = name();
        public String showName;
        public ViewType type;
        public SelectType selectType;
        public int res;
        public Integer tipRes;
        public QueenType queenType;
        /**
         * Declared float, so RoomboxFuData receives it as a Float.
         */
        public float value;

        Type(float value, String showName, QueenType queenType, ViewType type, SelectType selectType, int res, Integer tipRes) {
            this.showName = showName;
            this.type = type;
            this.selectType = selectType;
            this.res = res;
            this.tipRes = tipRes;
            this.queenType = queenType;
            this.value = value;
        }

    }

    //可展示在“美颜”界面的美型操作
    public enum Template {
        /**
         * All Template constants share FaceShapeType and are matched the same way as Skin. The int
         * literals are widened to float, so 3 is stored as 3.0f, and getValue still renders it as
         * "3.0".
         */
        emSharpDefault(0, "默认", QueenType.FaceShapeType, ViewType.sample, SelectType.selector, R.drawable.rbc_beauty_img_face_defult, null),
        emSharpGoddess(1, "女神", QueenType.FaceShapeType, ViewType.sample, SelectType.selector, R.drawable.rbc_beauty_img_face_goddess, null),
        emSharpNetred(2, "网红", QueenType.FaceShapeType, ViewType.sample, SelectType.selector, R.drawable.rbc_beauty_img_face_roundshape, null),
        emSharpNature(3, "自然", QueenType.FaceShapeType, ViewType.sample, SelectType.selector, R.drawable.rbc_beauty_img_face_vshape, null),
        ;

        public String enumName = name();
        public String showName;
        public ViewType type;
        public SelectType selectType;
        public int res;
        public Integer tipRes;
        public QueenType queenType;
        /**
         * Declared float, so RoomboxFuData receives it as a Float.
         */
        public float value;

        Template(float value, String showName, QueenType queenType, ViewType type, SelectType selectType, int res, Integer tipRes) {
            this.showName = showName;
            this.type = type;
            this.selectType = selectType;
            this.res = res;
            this.tipRes = tipRes;
            this.queenType = queenType;
            this.value = value;
        }
    }

    //可展示在“美颜”界面的滤镜操作
    public enum Filter {
        /**
         * All Filter constants share FilterType and one tip drawable. Their values, -1 and 0 to 4,
         * are all different, so the string comparison can pick out at most one constant.
         */
        origin(-1, "原图", QueenType.FilterType, ViewType.sample, SelectType.selector, R.drawable.rbc_beauty_img_filter_original, R.drawable.rbc_beauty_icon_filter_ligth),
        bailiang1(0, "亮白", QueenType.FilterType, ViewType.sample, SelectType.selector, R.drawable.rbc_beauty_img_filter_white, R.drawable.rbc_beauty_icon_filter_ligth),
        fennen1(1, "粉嫩", QueenType.FilterType, ViewType.sample, SelectType.selector, R.drawable.rbc_beauty_img_filter_pink, R.drawable.rbc_beauty_icon_filter_ligth),
        xiaoqingxin1(2, "清新", QueenType.FilterType, ViewType.sample, SelectType.selector, R.drawable.rbc_beauty_img_filter_fresh, R.drawable.rbc_beauty_icon_filter_ligth),
        lengsediao1(3, "冷色调", QueenType.FilterType, ViewType.sample, SelectType.selector, R.drawable.rbc_beauty_img_filter_cold, R.drawable.rbc_beauty_icon_filter_ligth),
        nuansediao1(4, "暖色调", QueenType.FilterType, ViewType.sample, SelectType.selector, R.drawable.rbc_beauty_img_filter_warm, R.drawable.rbc_beauty_icon_filter_ligth),
        ;

        public String enumName = name();
        public String showName;
        public ViewType type;
        public SelectType selectType;
        public int res;
        public Integer tipRes;
        public QueenType queenType;
        /**
         * Declared int, so RoomboxFuData receives it as an Integer.
         */
        public int value;

        Filter(int value, String showName, QueenType queenType, ViewType type, SelectType selectType, int res, Integer tipRes) {
            this.showName = showName;
            this.type = type;
            this.selectType = selectType;
            this.res = res;
            this.tipRes = tipRes;
            this.queenType = queenType;
            this.value = value;
        }
    }

    //UI样式，一般用于UI层展示的不同样式
    public enum ViewType {
        /**
         * Only multi_process gets its own path in RoomboxFuData; sample and sample_auto both take
         * the selector path.
         */
        sample, sample_auto, multi_process
    }

    //UI操作样式，用户UI层操作相关的动画或者不同处理
    public enum SelectType {
        /**
         * selector is the only case that RoomboxFuData's switch handles.
         */
        selector
    }
}
