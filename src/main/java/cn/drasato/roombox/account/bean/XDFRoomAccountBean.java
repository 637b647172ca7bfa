package cn.drasato.roombox.account.bean;

/**
 * Login result: the account's own fields, and in userInfoArray either the list of student
 * accounts of the phone number or a string when there is none.
 */
public class XDFRoomAccountBean {

    private String nickName;
    private String mobile;
    private Object userInfoArray;
    private int roleId;
    private long userId;
    private String avatar;
    private String token;
    private String userName;
    private String extUserId;
    private String realName;
    private String studentCode;
    private String studentId;

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public Object getUserInfoArray() {
        return userInfoArray;
    }

    public int getRoleId() {
        return roleId;
    }

    public long getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getExtUserId() {
        return extUserId;
    }

    public String getRealName() {
        return realName;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public String getStudentId() {
        return studentId;
    }
}
