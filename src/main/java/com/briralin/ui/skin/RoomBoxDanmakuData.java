package com.briralin.ui.skin;

import android.graphics.Bitmap;

/**
 * One slice of a danmaku (bullet) skin: its text colour, its position in the strip ("L", "C" or
 * "R"), its type and the downloaded image (null when the download failed).
 */
public class RoomBoxDanmakuData {

    private String textColor;
    private String position;
    private String type;
    private Bitmap bitmap;

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
