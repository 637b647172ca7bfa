/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** One picked file; parcelable so that a pick travels in the result Intent. */
public class LocalMedia implements Parcelable {
    private String realPath;
    private String mimeType;
    private boolean compressed;
    private String compressPath;

    public LocalMedia() {
    }

    protected LocalMedia(Parcel in) {
        realPath = in.readString();
        mimeType = in.readString();
        compressed = in.readByte() != 0;
        compressPath = in.readString();
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only these four fields travel through the parcel; the library's LocalMedia also carries
     * others, such as path, size, width, height and duration.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realPath);
        dest.writeString(mimeType);
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeString(compressPath);
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
