package cn.drasato.roombox.account.bean;

/**
 * Whether the server allows the offline (degraded) login: isDegrade 1 means yes.
 */
public class Degradation {

    private int isDegrade;

    public int getIsDegrade() {
        return isDegrade;
    }
}
