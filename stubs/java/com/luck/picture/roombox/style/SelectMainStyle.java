/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.style;

/** The main picker page's look (the stand-in hands the choice to the system picker). */
public class SelectMainStyle {
    private String selectText;

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }
}
