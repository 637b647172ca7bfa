package cn.drasato.roombox.account;

/**
 * The user's role, from the role id the server gives (1 teacher, 2 assistant, 3 student,
 * 4 audit, 5 administrator).
 */
public enum RoleId {
    TEACHER(1),
    ASSISTANT(2),
    STUDENT(3),
    AUDIT(4),
    ADMINISTRATOR(5),
    none(0);

    public final int value;

    RoleId(int value) {
        this.value = value;
    }

    public static RoleId getRoleID(int roleId) {
        for (RoleId role : values()) {
            if (role.value == roleId) {
                return role;
            }
        }
        return none;
    }
}
