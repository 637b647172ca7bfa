/*
 * Plain holder for one storage volume. The constructor sets path, description and state. The uuid
 * and the kind flags start as null and false until their setters run. isMounted derives the mount
 * status from the state text.
 */
package cn.drasato.roombox.utils.file;

import android.os.Environment;

/**
 * One storage volume: its path, description and mount state, and what kind it is.
 */
public class StorageInfo {

    private String path;
    private String description;
    /**
     * The state has no setter, so it stays as passed to the constructor.
     */
    private String state;
    /**
     * This is null until setUuid is called.
     */
    private String uuid;
    private boolean primary;
    private boolean visible;
    private boolean sd;
    private boolean usb;
    private boolean xspace;

    public StorageInfo(String path, String description, String state) {
        this.path = path;
        this.description = description;
        this.state = state;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getState() {
        return state;
    }

    public boolean isMounted() {
        // equals is called on the constant, so a null state gives false. Any state other than
        // mounted, including a read-only mount, also gives false.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isSd() {
        return sd;
    }

    public void setSd(boolean sd) {
        this.sd = sd;
    }

    public boolean isUsb() {
        return usb;
    }

    public void setUsb(boolean usb) {
        this.usb = usb;
    }

    public boolean isXspace() {
        return xspace;
    }

    public void setXspace(boolean xspace) {
        this.xspace = xspace;
    }
}
