/*
 * Declares callbacks for editing a user's profile and requesting their account information.
 */
package cn.drasato.roombox.account;

public interface XDFRoomMyUserInterface {

    /**
     * 修改用户资料
     * @param modifyType 修改资料类型
     */
    void modifyUserInfo(Object userBean, String modifyType);

    /**
     * 请求用户信息
     */
    void getAccountInfo(Object userBean);
}
