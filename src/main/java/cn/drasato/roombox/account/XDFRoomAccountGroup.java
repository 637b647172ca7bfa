/*
 * A mutable holder of one page's user list. The list starts empty, and the setter replaces it by
 * reference, so a null set here is returned as null.
 */
package cn.drasato.roombox.account;

import cn.drasato.roombox.account.bean.XDFRoomUser;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of accounts in the account chooser.
 */
public class XDFRoomAccountGroup {

    private List<XDFRoomUser> infoArrayBeans = new ArrayList<>();

    public List<XDFRoomUser> getInfoArrayBeans() {
        return infoArrayBeans;
    }

    public void setInfoArrayBeans(List<XDFRoomUser> infoArrayBeans) {
        this.infoArrayBeans = infoArrayBeans;
    }
}
