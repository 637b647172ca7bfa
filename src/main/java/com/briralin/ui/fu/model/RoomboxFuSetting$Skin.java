package com.briralin.ui.fu.model;

import com.briralin.compose.fu.QueenType;
import com.briralin.xdf.R;

/**
 * Blur presets under QueenType.BasicBeautyType with values 0 to 2. The digit in a constant name
 * does not match its value: blur_type2 is 0 and blur_type0 is 1.
 */
public enum RoomboxFuSetting$Skin {
    blur_type2(0, "精细磨皮", QueenType.BasicBeautyType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.roombox_select_blur_type2,null),
    blur_type0(1, "清晰磨皮", QueenType.BasicBeautyType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.roombox_select_blur_type0,null),
    blur_type1(2, "朦胧磨皮", QueenType.BasicBeautyType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.roombox_select_blur_type1,null),
    ;
    public String enumName = name();
    public String showName;
    public RoomboxFuSetting$ViewType type;
    public RoomboxFuSetting$SelectType selectType;
    public int res;
    public Integer tipRes;
    public QueenType queenType;
    public int value;

    RoomboxFuSetting$Skin(int value, String showName, QueenType queenType, RoomboxFuSetting$ViewType type, RoomboxFuSetting$SelectType selectType, int res, Integer tipRes) {
        this.showName = showName;
        this.type = type;
        this.selectType = selectType;
        this.res = res;
        // The tipRes argument is ignored, so tipRes is always null for every Skin entry.
        this.tipRes = null;
        this.queenType=queenType;
        this.value = value;
    }

}
