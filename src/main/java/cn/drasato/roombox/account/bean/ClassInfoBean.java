package cn.drasato.roombox.account.bean;

/**
 * The class a classroom code leads to.
 */
public class ClassInfoBean {

    private String classroomId;
    private int templateId;

    public String getClassroomId() {
        return classroomId;
    }

    public int getTemplateId() {
        return templateId;
    }
}
