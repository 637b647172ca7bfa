/*
 * Constant tables for a beauty panel. Three enums, Filter, Type and Skin, give each entry a
 * numeric value, a label, a QueenType category, how it is drawn (ViewType), how it reacts to a tap
 * (SelectType), and one or two drawable ids. All three keep the same field set, so UI code can
 * read any entry the same way. The value field, not the ordinal, carries the number for the
 * effect.
 */
package com.briralin.ui.fu.model;

import com.briralin.compose.fu.QueenType;
import com.briralin.xdf.R;

/**
 * The beauty panel's setting enums.
 */
public final class RoomboxFuSetting {
    /**
     * Colour filters, all under QueenType.FilterType and all picked one at a time. The value is -1
     * for the unfiltered origin entry and 0 to 4 for the rest. Every entry passes the same tip
     * drawable.
     */
    public enum Filter {
        origin(-1, "原图", QueenType.FilterType, ViewType.sample, SelectType.seletor, R.drawable.rb_beauty_img_filter_original,R.drawable.rb_beauty_icon_filter_ligth),
        bailiang1(0, "亮白", QueenType.FilterType, ViewType.sample, SelectType.seletor, R.drawable.rb_beauty_img_filter_white,R.drawable.rb_beauty_icon_filter_ligth),
        fennen1(1, "粉嫩", QueenType.FilterType, ViewType.sample, SelectType.seletor, R.drawable.rb_beauty_img_filter_pink,R.drawable.rb_beauty_icon_filter_ligth),
        xiaoqingxin1(2, "清新", QueenType.FilterType, ViewType.sample, SelectType.seletor, R.drawable.rb_beauty_img_filter_fresh,R.drawable.rb_beauty_icon_filter_ligth),
        lengsediao1(3, "冷色调", QueenType.FilterType, ViewType.sample, SelectType.seletor, R.drawable.rb_beauty_img_filter_cold,R.drawable.rb_beauty_icon_filter_ligth),
        nuansediao1(4, "暖色调", QueenType.FilterType, ViewType.sample, SelectType.seletor, R.drawable.rb_beauty_img_filter_warm,R.drawable.rb_beauty_icon_filter_ligth),
        ;

        /**
         * A field initializer may call name() because Enum's own constructor has already stored
         * the constant's name.
         */
        public String enumName = name();
        public String showName;
        public ViewType type;
        public SelectType selectType;
        public int res;
        /**
         * Boxed so that it can be null; the four face-shape presets in Type pass null here.
         */
        public Integer tipRes;
        public QueenType queenType;
        public int value;

        Filter(int value, String showName, QueenType queenType, ViewType type, SelectType selectType, int res, Integer tipRes) {
            this.showName = showName;
            this.type = type;
            this.selectType = selectType;
            this.res = res;
            this.tipRes = tipRes;
            this.queenType=queenType;
            this.value = value;
        }

    }

    /**
     * The first four entries are face-shape presets whose value is a choice index, 0.00 to 3.00,
     * under FaceShapeType. cheek_thinning and eye_enlarging instead carry a starting strength of
     * 0.20 under their own QueenType. They use multi_process, so their ring shows the value as
     * progress, and each passes a second drawable.
     */
    public enum Type {
        emSharpDefault(0.00f, "默认", QueenType.FaceShapeType, ViewType.sample, SelectType.seletor, R.drawable.rb_beauty_img_face_defult, null),
        emSharpGoddess(1.00f, "女神", QueenType.FaceShapeType, ViewType.sample, SelectType.seletor, R.drawable.rb_beauty_img_face_goddess, null),
        emSharpNetred(2.00f, "网红", QueenType.FaceShapeType, ViewType.sample, SelectType.seletor, R.drawable.rb_beauty_img_face_roundshape, null),
        emSharpNature(3.00f, "自然", QueenType.FaceShapeType, ViewType.sample, SelectType.seletor, R.drawable.rb_beauty_img_face_vshape, null),
        cheek_thinning(0.20f, "瘦脸", QueenType.ThinFaceParam, ViewType.multi_process, SelectType.seletor, R.drawable.rb_beauty_img_facemode_dark, R.drawable.rb_beauty_img_facemode_light),
        eye_enlarging(0.20f, "大眼", QueenType.BigEyeParam, ViewType.multi_process, SelectType.seletor, R.drawable.rb_beauty_img_bigeye_dark, R.drawable.rb_beauty_img_bigeye_light),
        ;

        public String enumName = name();
        public String showName;
        public ViewType type;
        public SelectType selectType;
        public int res;
        public Integer tipRes;
        public QueenType queenType;
        /**
         * A float, because it holds both the preset indices and the 0.20 strengths.
         */
        public float value;

        Type(float value, String showName, QueenType queenType, ViewType type, SelectType selectType, int res, Integer tipRes) {
            this.showName = showName;
            this.type = type;
            this.selectType = selectType;
            this.res = res;
            this.tipRes = tipRes;
            this.queenType=queenType;
            this.value = value;
        }

    }

    /**
     * The constant order does not follow the name suffixes: blur_type2 has value 0, blur_type0 has
     * 1 and blur_type1 has 2. Read value, not the ordinal or the name, to get the number.
     */
    public enum Skin {
        blur_type2(0, "精细磨皮", QueenType.BasicBeautyType, ViewType.sample, SelectType.seletor, R.drawable.roombox_select_blur_type2,null),
        blur_type0(1, "清晰磨皮", QueenType.BasicBeautyType, ViewType.sample, SelectType.seletor, R.drawable.roombox_select_blur_type0,null),
        blur_type1(2, "朦胧磨皮", QueenType.BasicBeautyType, ViewType.sample, SelectType.seletor, R.drawable.roombox_select_blur_type1,null),
        ;
        public String enumName = name();
        public String showName;
        public ViewType type;
        public SelectType selectType;
        public int res;
        public Integer tipRes;
        public QueenType queenType;
        public int value;

        Skin(int value, String showName, QueenType queenType, ViewType type, SelectType selectType, int res, Integer tipRes) {
            this.showName = showName;
            this.type = type;
            this.selectType = selectType;
            this.res = res;
            // The tipRes argument is not stored, so tipRes is null for every Skin entry; each
            // entry also passes null.
            this.tipRes = null;
            this.queenType=queenType;
            this.value = value;
        }

    }

    /**
     * How a beauty entry is drawn. The order matters: callers switch on the ordinal
     * (2: multi_process, its ring shows the value as progress).
     */
    public enum ViewType {
        sample,
        sample_auto,
        multi_process
    }

    /**
     * How a beauty entry reacts to a tap. The order matters: callers switch on the ordinal
     * (0: an ON/OFF entry that toggles on its own, 1: one choice among the seletor entries).
     */
    public enum SelectType {
        switcher,
        seletor
    }
}
