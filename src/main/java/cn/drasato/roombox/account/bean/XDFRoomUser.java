/*
 * Holds one user's profile, session token, schedule counters, selection flag and schedule colours,
 * and can be passed between Android components as a Parcelable. Some setters accept a double or a
 * String and convert it to the int or long field, so numbers parsed as doubles or as text can be
 * stored. A String that fails to parse is logged and leaves the old value in place. writeToParcel
 * and the Parcel constructor must keep the same field order, because a Parcel is read back by
 * position.
 */
package cn.drasato.roombox.account.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.orhanobut.logger.Logger;

public class XDFRoomUser implements Parcelable {

    private String studentCode;
    private String studentId;
    private String nickName;
    private int roleId;// 角色id
    private int userArrangedClassCount;// 安排了多少节课
    private int userTodayClassCount;// 今天有几节课
    private String avatar;
    private String realName;
    private String mobile;
    private String userName;
    private long userId;
    private String token;
    /**
     * Marks the entry chosen in account-picking lists; the account item model copies it into its
     * select view's selected state.
     */
    private boolean isSelected;

    private int textColor;//当前用户课表中文字颜色值
    private int userCourseColor;//当前用户课表中高亮背景颜色
    private int userCourseColor2;//当前用户课表中普通背景颜色

    public int getUserCourseColor() {
        return userCourseColor;
    }

    public void setUserCourseColor(int userCourseColor) {
        this.userCourseColor = userCourseColor;
    }

    public int getUserCourseColor2() {
        return userCourseColor2;
    }

    public void setUserCourseColor2(int userCourseColor2) {
        this.userCourseColor2 = userCourseColor2;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getRoleId() {
        return roleId;
    }

    /**
     * The narrowing cast truncates toward zero, so 2.9 becomes 2 and -1.5 becomes -1; values
     * beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE.
     */
    public void setRoleId(double roleId) {
        this.roleId = (int) roleId;
    }

    /**
     * Integer.valueOf throws on null, empty or non-integer text such as "3.0"; the exception is
     * caught and logged, and roleId keeps its previous value, which is 0 on a fresh object.
     */
    public void setRoleId(String roleId) {
        try {
            this.roleId = Integer.valueOf(roleId);
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
    }


    public int getUserArrangedClassCount() {
        return userArrangedClassCount;
    }

    /**
     * Same truncating cast as setRoleId(double): 5.0 stores 5, and 5.7 also stores 5.
     */
    public void setUserArrangedClassCount(double userArrangedClassCount) {
        this.userArrangedClassCount = (int) userArrangedClassCount;
    }

    public int getUserTodayClassCount() {
        return userTodayClassCount;
    }

    /**
     * Truncates the same way; a count of 0.0 stores 0.
     */
    public void setUserTodayClassCount(double userTodayClassCount) {
        this.userTodayClassCount = (int) userTodayClassCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * "123" sets 123; null or "abc" makes Long.valueOf throw, which logs a stack trace and leaves
     * userId unchanged.
     */
    public void setUserId(String userId) {
        try {
            this.userId = Long.valueOf(userId);
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }

    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.studentCode);
        dest.writeString(this.studentId);
        dest.writeString(this.nickName);
        dest.writeInt(this.roleId);
        dest.writeInt(this.userArrangedClassCount);
        dest.writeInt(this.userTodayClassCount);
        dest.writeString(this.avatar);
        dest.writeString(this.realName);
        dest.writeString(this.mobile);
        dest.writeString(this.userName);
        dest.writeLong(this.userId);
        dest.writeString(this.token);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.textColor);
        dest.writeInt(this.userCourseColor);
        dest.writeInt(this.userCourseColor2);
    }

    public XDFRoomUser() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A new field must be added at
     * the same position in both methods, or every later field is read from the wrong slot.
     */
    protected XDFRoomUser(Parcel in) {
        this.studentCode = in.readString();
        this.studentId = in.readString();
        this.nickName = in.readString();
        this.roleId = in.readInt();
        this.userArrangedClassCount = in.readInt();
        this.userTodayClassCount = in.readInt();
        this.avatar = in.readString();
        this.realName = in.readString();
        this.mobile = in.readString();
        this.userName = in.readString();
        this.userId = in.readLong();
        this.token = in.readString();
        this.isSelected = in.readByte() != 0;
        this.textColor = in.readInt();
        this.userCourseColor = in.readInt();
        this.userCourseColor2 = in.readInt();
    }

    /**
     * Static CREATOR that Android looks up to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<XDFRoomUser> CREATOR = new Parcelable.Creator<XDFRoomUser>() {
        @Override
        public XDFRoomUser createFromParcel(Parcel source) {
            return new XDFRoomUser(source);
        }

        @Override
        public XDFRoomUser[] newArray(int size) {
            return new XDFRoomUser[size];
        }
    };
}
