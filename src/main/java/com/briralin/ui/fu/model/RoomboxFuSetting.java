package com.briralin.ui.fu.model;

import com.briralin.compose.fu.QueenType;
import com.briralin.xdf.R;

/**
 * The beauty panel's setting enums, nested here so their binary names stay
 * RoomboxFuSetting$Filter and so on.
 */
public final class RoomboxFuSetting {

/**
 * Filter presets, all sent with QueenType.FilterType. origin is the only entry with a negative
 * value (-1); the others take 0 to 4 in declaration order. Every entry shares the same tipRes
 * icon.
 */
public enum Filter {
    origin(-1, "原图", QueenType.FilterType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.rb_beauty_img_filter_original,R.drawable.rb_beauty_icon_filter_ligth),
    bailiang1(0, "亮白", QueenType.FilterType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.rb_beauty_img_filter_white,R.drawable.rb_beauty_icon_filter_ligth),
    fennen1(1, "粉嫩", QueenType.FilterType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.rb_beauty_img_filter_pink,R.drawable.rb_beauty_icon_filter_ligth),
    xiaoqingxin1(2, "清新", QueenType.FilterType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.rb_beauty_img_filter_fresh,R.drawable.rb_beauty_icon_filter_ligth),
    lengsediao1(3, "冷色调", QueenType.FilterType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.rb_beauty_img_filter_cold,R.drawable.rb_beauty_icon_filter_ligth),
    nuansediao1(4, "暖色调", QueenType.FilterType, RoomboxFuSetting$ViewType.sample, RoomboxFuSetting$SelectType.seletor, R.drawable.rb_beauty_img_filter_warm,R.drawable.rb_beauty_icon_filter_ligth),
    ;

    /**
     * Filled from name() when the constant is created, so it always matches the constant
     * identifier, and renaming a constant changes it.
     */
    public String enumName = name();
    public String showName;
    public RoomboxFuSetting$ViewType type;
    public RoomboxFuSetting$SelectType selectType;
    public int res;
    public Integer tipRes;
    public QueenType queenType;
    public int value;

    /**
     * enumName is not a parameter; its field initializer sets it.
     */
    Filter(int value, String showName, QueenType queenType, RoomboxFuSetting$ViewType type, RoomboxFuSetting$SelectType selectType, int res, Integer tipRes) {
        this.showName = showName;
        this.type = type;
        this.selectType = selectType;
        this.res = res;
        this.tipRes = tipRes;
        this.queenType=queenType;
        this.value = value;
    }

}

}
