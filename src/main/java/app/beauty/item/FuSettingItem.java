/*
 * Mutable model for one beauty option shown in the sample lists. It is built from a
 * RoomboxFuSetting enum constant through createItems, and on every value change it reads the
 * engine's current config for its QueenType. It turns that config or the new value into a progress
 * number and, for non-numeric views, a selected flag. setSelected later overrides both from user
 * taps, while FuSampleItem and FuSampleSwitchItem read the public fields when binding.
 */
package app.beauty.item;

import com.briralin.compose.fu.QueenType;
import com.briralin.compose.fu.RoomBoxFuEngine;
import com.briralin.ui.fu.model.RoomboxFuSetting;

import java.util.ArrayList;
import java.util.List;

public class FuSettingItem {
    public final QueenType queenType;
    public final String enumName;//ENUM的名称
    public final String showName;//美颜的名称
    public final int res;//美颜的图片
    public final Integer tipRes;//美颜的提示
    public final RoomboxFuSetting.ViewType viewType;
    public final RoomboxFuSetting.SelectType selectType;
    public boolean selected;//选中
    /**
     * On a 0–100 scale: a percentage for numeric views, and otherwise 100 or 0 mirroring the
     * selected state.
     */
    public int progress;//数值
    /**
     * Raw value as passed in, which the converters accept as Float, Double, Integer, Long or
     * String.
     */
    public Object value;//美颜的值
    public FuSettingItem(String enumName, String showName,
                         RoomboxFuSetting.ViewType viewType, RoomboxFuSetting.SelectType selectType,
                         QueenType queenType, int res, Integer tipRes, Object value) {
        this.enumName = enumName;
        this.showName = showName;
        this.viewType = viewType;
        this.selectType = selectType;
        this.queenType = queenType;
        this.res = res;
        this.tipRes = tipRes;
        // At construction, progress is seeded from the engine's current config (setText true)
        // rather than from the default value passed in.
        setValue(value, true, false);
    }

    public void setValue(Object value) {
        // Later updates compute progress from the new value itself instead of the engine config.
        setValue(value, false, true);
    }

    /**
     * 设置美颜的值
     *
     * @param value     美颜的值
     * @param setText   true 用美颜配置中的值计算进度 false 用传入的值计算进度
     */
    public final void setValue(Object value, boolean setText, boolean needQueen) {
        this.value = value;
        //查询美颜的配置
        Object data = RoomBoxFuEngine.INSTANCE.getFuConfig(this.queenType.name());
        //按枚举顺序区分视图类型：第3种按数值计算进度，其余按选中状态
        switch (viewType.ordinal()) {
            case 2:
                //progress此设置是用于计算进度比例的值，并不是美颜的实际值
                progress = (int) (FuValueConverter.toRoundedFloat(setText ? data : this.value) * 100);
                break;
            default:
                // A selectType ordinal other than 0 or 1 leaves progress at its previous value,
                // which still feeds the selected flag below.
                switch (selectType.ordinal()) {
                    case 1:
                        // Compares the text forms of config and value, so 1 and 1.0f both read
                        // "1.0" and match, giving 100.
                        progress = FuValueConverter.toText(data).equals(FuValueConverter.toText(this.value))
                                ? 100 : 0;
                        break;
                    case 0:
                        // Treats the config as an on/off switch: 1.0f or 1 gives 100, while 0.9
                        // truncates to 0 and gives 0.
                        progress = FuValueConverter.toInt(data) == 1 ? 100 : 0;
                        break;
                }
                // Only non-numeric views derive selected from progress; the numeric branch leaves
                // selected unchanged.
                selected = progress == 100;
                break;
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        //如果当前的类型不是multi_process,那么进度跟随选中状态
        if (this.viewType != RoomboxFuSetting.ViewType.multi_process) {
            progress = selected ? 100 : 0;
        }
    }

    /**
     * 根据设置的枚举类型创建条目列表
     *
     * @param e 枚举类型
     * @return 条目列表
     */
    public static List<FuSettingItem> createItems(Class<?> e) {
        // Skin takes the first 3 constants, and Type and Filter take the first 6 each. The enum
        // must have at least that many constants or indexing throws. Any other class yields an
        // empty list, and every item created queries RoomBoxFuEngine once.
        List<FuSettingItem> list = new ArrayList<>();
        if (e == RoomboxFuSetting.Skin.class) {
            RoomboxFuSetting.Skin[] skins = RoomboxFuSetting.Skin.values();
            for (int i = 0; i < 3; i++) {
                RoomboxFuSetting.Skin item = skins[i];
                FuSettingItem fuSettingItem = new FuSettingItem(item.enumName, item.showName, item.type, item.selectType,
                        item.queenType, item.res, item.tipRes, item.value);
                list.add(fuSettingItem);
            }
        } else if (e == RoomboxFuSetting.Type.class) {
            RoomboxFuSetting.Type[] types = RoomboxFuSetting.Type.values();
            for (int i = 0; i < 6; i++) {
                RoomboxFuSetting.Type item = types[i];
                FuSettingItem fuSettingItem = new FuSettingItem(item.enumName, item.showName, item.type, item.selectType,
                        item.queenType, item.res, item.tipRes, item.value);
                list.add(fuSettingItem);
            }
        } else if (e == RoomboxFuSetting.Filter.class) {
            RoomboxFuSetting.Filter[] filters = RoomboxFuSetting.Filter.values();
            for (int i = 0; i < 6; i++) {
                RoomboxFuSetting.Filter item = filters[i];
                FuSettingItem fuSettingItem = new FuSettingItem(item.enumName, item.showName, item.type, item.selectType,
                        item.queenType, item.res, item.tipRes, item.value);
                list.add(fuSettingItem);
            }
        }
        return list;
    }
}
