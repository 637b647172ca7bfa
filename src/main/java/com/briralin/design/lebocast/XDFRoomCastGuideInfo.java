package com.briralin.design.lebocast;

/**
 * One step of the cast guide: its title, description, picture and whether a line joins it to the
 * step before.
 */
public class XDFRoomCastGuideInfo {
    public final String title;
    public final String desc;
    public final int imageRes;
    public final boolean showLine;

    public XDFRoomCastGuideInfo(String title, String desc, int imageRes, boolean showLine) {
        this.title = title;
        this.desc = desc;
        this.imageRes = imageRes;
        this.showLine = showLine;
    }
}
