/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.style;

/** The picker's look (the stand-in hands the choice to the system picker). */
public class PictureSelectorStyle {
    private SelectMainStyle selectMainStyle = new SelectMainStyle();

    public SelectMainStyle getSelectMainStyle() {
        return selectMainStyle;
    }

    public void setSelectMainStyle(SelectMainStyle selectMainStyle) {
        this.selectMainStyle = selectMainStyle;
    }
}
