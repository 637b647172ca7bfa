/*
 * Pairs a numeric uid with an account string; the empty constructor leaves uid at 0 and the
 * account null.
 */
package co.belrador.rtc.models;

/**
 * 用户 ID 与用户账号的对应
 */
public class UserInfo {
    public int uid;
    public String userAccount;

    public UserInfo() {
    }

    public UserInfo(int uid, String userAccount) {
        this.uid = uid;
        this.userAccount = userAccount;
    }
}
