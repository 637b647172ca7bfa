package cn.drasato.roombox.playback.interfaces;

/**
 * An item that can be checked in the download manager's edit mode.
 */
public interface ISelector {
    boolean isSelected();

    void setSelected(boolean selected);
}
