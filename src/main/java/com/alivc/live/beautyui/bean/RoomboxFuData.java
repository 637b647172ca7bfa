/*
 * Holds one beauty option for the UI: fields copied from a RoomboxFuSetting enum constant, plus
 * mutable state made of the raw value, a progress on a 0 to maxProgress scale and a selected flag.
 * The constructor and the public setValue both go through the private setValue. Depending on the
 * view type, it derives progress from the engine's current config for this QueenType or from the
 * given value. setSelected switches non-slider items between 0 and maxProgress. getDataInstance
 * builds one instance for each constant of whichever setting enum is passed.
 */
package com.alivc.live.beautyui.bean;

import com.briralin.compose.fu.QueenType;
import com.briralin.compose.fu.RoomBoxFuEngine;

import java.util.ArrayList;
import java.util.List;

public class RoomboxFuData {
    public final String enumName;
    public final String showName;
    public final RoomboxFuSetting.ViewType type;
    public final RoomboxFuSetting.SelectType selectType;
    public final int res;
    public final Integer tipRes;
    public final QueenType queenType;

    /**
     * Raw value; RoomboxSafeDataUtil converts Integer, Float, Double, Long and String, and reads
     * anything else as 0.
     */
    private Object value;

    public RoomboxFuData(String enumName, String showName, RoomboxFuSetting.ViewType type, RoomboxFuSetting.SelectType selectType, QueenType queenType, int res, Integer tipRes, Object value) {
        this.enumName = enumName;
        this.showName = showName;
        this.type = type;
        this.selectType = selectType;
        this.queenType = queenType;
        this.res = res;
        this.tipRes = tipRes;
        // Passes init=true, so slider progress starts from the engine's stored config rather than
        // from the enum default. save=false on this path.
        setValue(value, true, false);
    }

    public void setValue(Object value) {
        setValue(value, false, true);
    }

    /**
     * Slider items (multi_process) get their progress from a float. Other items compare the engine
     * config with this value; with selector, a match gives full progress. For example, a Filter
     * value of 2 and a config of 2 both render as "2.0", so process becomes 100 and selected
     * becomes true.
     */
    private void setValue(Object value, boolean init, boolean save) {
        this.value = value;
        Object fuConfig = RoomBoxFuEngine.INSTANCE.getFuConfig(queenType.name());

        switch (type) {
            case multi_process: {
                // Rounds to two decimals, then the int cast truncates; a config of 0.2f gives
                // 0.20, and times 100 that is 20.
                process = (int) (100 * RoomboxSafeDataUtil.getFloat(init ? fuConfig : this.value));
                setFuConfig(save);
            }
            break;
            default: {
                switch (selectType) {
                    case selector:
                        // Both sides go through getValue, so an Integer 2 and a Float 2.0 match,
                        // because each renders as "2.0".
                        process = RoomboxSafeDataUtil.getValue(fuConfig).equals(RoomboxSafeDataUtil.getValue(this.value)) ? maxProgress : 0;
                        break;
                }
                // Only on the non-slider path is selected derived from progress; slider items keep
                // their flag.
                selected = process == maxProgress;
                setFuConfig(save);
            }
        }
    }

    private int process;
    private boolean selected;
    public static final int maxProgress = 100;

    /**
     * For slider items only the flag changes, and the progress set by the slider is left as it is.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (type != RoomboxFuSetting.ViewType.multi_process) {
            process = selected ? maxProgress : 0;
            setFuConfig(true);
        }
    }

    public int getProcess() {
        return process;
    }

    public boolean isSelected() {
        return selected;
    }

    public Object getValue() {
        return value;
    }


    private void setFuConfig(boolean isSave) {

    }

    /**
     * Constants are added in declaration order, because values() returns them that way. Any class
     * other than the four enums yields an empty list.
     */
    public static List<RoomboxFuData> getDataInstance(Class<?> enumClass) {
        List<RoomboxFuData> list = new ArrayList<>();
        if (enumClass == RoomboxFuSetting.Skin.class) {
            RoomboxFuSetting.Skin[] skins = RoomboxFuSetting.Skin.values();
            for (RoomboxFuSetting.Skin skin : skins) {
                // Skin and Filter values are int and box to Integer; Type and Template values are
                // float and box to Float.
                list.add(new RoomboxFuData(skin.enumName, skin.showName, skin.type, skin.selectType, skin.queenType, skin.res, skin.tipRes, skin.value));
            }
        } else if (enumClass == RoomboxFuSetting.Template.class) {
            RoomboxFuSetting.Template[] templates = RoomboxFuSetting.Template.values();
            for (RoomboxFuSetting.Template template : templates) {
                list.add(new RoomboxFuData(template.enumName, template.showName, template.type, template.selectType, template.queenType, template.res, template.tipRes, template.value));
            }
        } else if (enumClass == RoomboxFuSetting.Filter.class) {
            RoomboxFuSetting.Filter[] filters = RoomboxFuSetting.Filter.values();
            for (RoomboxFuSetting.Filter filter : filters) {
                list.add(new RoomboxFuData(filter.enumName, filter.showName, filter.type, filter.selectType, filter.queenType, filter.res, filter.tipRes, filter.value));
            }
        } else if (enumClass == RoomboxFuSetting.Type.class) {
            RoomboxFuSetting.Type[] types = RoomboxFuSetting.Type.values();
            for (RoomboxFuSetting.Type type : types) {
                list.add(new RoomboxFuData(type.enumName, type.showName, type.type, type.selectType, type.queenType, type.res, type.tipRes, type.value));
            }
        }
        return list;
    }
}
