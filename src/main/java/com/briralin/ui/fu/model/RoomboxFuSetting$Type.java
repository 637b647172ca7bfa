package com.briralin.ui.fu.model;

import com.briralin.compose.fu.QueenType;
import com.briralin.xdf.R;

/**
 * Two kinds of entries. The four emSharp entries store a face-shape index (0 to 3) as a float.
 * cheek_thinning and eye_enlarging use multi_process views and a fractional value of 0.20f
 * instead.
 */
public enum RoomboxFuSetting$Type {
    emSharpDefault(0.00f, "默认", QueenType.FaceShapeType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.rb_beauty_img_face_defult, null),
    emSharpGoddess(1.00f, "女神", QueenType.FaceShapeType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.rb_beauty_img_face_goddess, null),
    emSharpNetred(2.00f, "网红", QueenType.FaceShapeType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.rb_beauty_img_face_roundshape, null),
    emSharpNature(3.00f, "自然", QueenType.FaceShapeType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.rb_beauty_img_face_vshape, null),
    /**
     * Only these two entries carry a tipRes; the face-shape entries pass null, so code reading
     * tipRes must handle null.
     */
    cheek_thinning(0.20f, "瘦脸", QueenType.ThinFaceParam, RoomboxFuSetting$ViewType.multi_process, RoomboxFuSetting$SelectType.seletor, R.drawable.rb_beauty_img_facemode_dark, R.drawable.rb_beauty_img_facemode_light),
    eye_enlarging(0.20f, "大眼", QueenType.BigEyeParam, RoomboxFuSetting$ViewType.multi_process, RoomboxFuSetting$SelectType.seletor, R.drawable.rb_beauty_img_bigeye_dark, R.drawable.rb_beauty_img_bigeye_light),
    ;

    public String enumName = name();
    public String showName;
    public RoomboxFuSetting$ViewType type;
    public RoomboxFuSetting$SelectType selectType;
    public int res;
    public Integer tipRes;
    public QueenType queenType;
    /**
     * A float, unlike Filter and Skin, so that fractional values such as 0.20f fit.
     */
    public float value;

    RoomboxFuSetting$Type(float value, String showName, QueenType queenType, RoomboxFuSetting$ViewType type, RoomboxFuSetting$SelectType selectType, int res, Integer tipRes) {
        this.showName = showName;
        this.type = type;
        this.selectType = selectType;
        this.res = res;
        this.tipRes = tipRes;
        this.queenType=queenType;
        this.value = value;
    }

}
