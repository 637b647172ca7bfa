/*
 * Holds one classroom session from a day's course list as a mutable bean, with nested static types
 * for the sub-records it carries: playback, recorded media, problem set, entry config, assistants,
 * students, teachers and a Python work record. Apart from getters and setters, the only logic is
 * identity. `equals` and `hashCode` look at the long `id` alone, so collections treat two
 * instances with the same `id` as the same session whatever their other fields hold. No call order
 * is required. Fields take Java defaults except `canStudy` and `practiceUrl`, which start at their
 * own initial values.
 */
package cn.drasato.roombox.courselist.bean;

import java.util.List;

/**
 * Accessors do no validation and no copying. List and nested-object getters return the stored
 * reference itself, so a caller that changes a returned list changes this bean.
 */
public class XDFRoomCourseDayBean {
    private int classroom_role_id;
    /**
     * Start and end times are kept as raw strings. Nothing here parses or compares them, so any
     * time arithmetic or ordering is up to the callers.
     */
    private String end_time;
    private String start_time;
    /**
     * Declared as `Object` rather than `TeacherBean`, so callers must check the runtime type
     * before casting what `getTeacher` returns.
     */
    private Object teacher;
    private int enable_extend_time;
    private int preEnterTime;
    private String entryType;
    private int parent_id;
    private int faculty_pre_enter_time;
    private int extend_time;
    /**
     * This is the only field that `equals` and `hashCode` read. Changing it while the bean sits in
     * a hashed set or map leaves the entry under its old hash, where lookups no longer find it.
     */
    private long id;
    /**
     * Typed `Object` like `teacher`, so a reader must check whether the stored value is a
     * `PythonWorkInfo` before casting.
     */
    private Object pythonWorkInfo;
    private String classroom_name;
    private int classroom_status;
    private int offlineInClassEnterOrganizationIdInCanary;
    private int offline;
    private String limit_advance;
    private int isTrial;
    private int writing_board;
    private boolean isMakeUp;// 是否为补听

    private Playback playback;
    private RecordedMedia recordedMedia; // 课程精要
    private int audience_pre_enter_time;
    /**
     * Starts at -1 instead of Java's default 0, so a bean whose `canStudy` was never set can be
     * told apart from one explicitly set to 0.
     */
    private int canStudy = -1;
    private List<String> tags;
    // 学程精要
    private String studyReportUrl;
    private String h5Url;

    private long expiredTime;

    private int isExpired;

    private ProblemSet problemSet;
    /**
     * Unlike the other `String` fields, which start null, this one starts non-null.
     * `getPracticeUrl` therefore returns a non-null value until `setPracticeUrl` is called with
     * null.
     */
    private String practiceUrl = "";

    /**
     * Only a getter exists for this field, with no matching setter among the accessors.
     */
    public int getOfflineInClassEnterOrganizationIdInCanary() {
        return offlineInClassEnterOrganizationIdInCanary;
    }

    /**
     * Boxes the primitive `unlockTime`, so it never returns null. A field never set comes back as
     * 0.
     */
    public Long getUnlockTime() {
        return unlockTime;
    }

    /**
     * The `Long` argument is auto-unboxed into a primitive field, so passing null throws
     * `NullPointerException` here.
     */
    public void setUnlockTime(Long unlockTime) {
        this.unlockTime = unlockTime;
    }

    /**
     * Public as well as having accessors, so code can write it directly and bypass
     * `setUnlockTime`.
     */
    public long unlockTime;

    /**
     * Public with no getter or setter, so it is read and written directly.
     */
    public int studyMode;

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public RecordedMedia getRecordedMedia() {
        return recordedMedia;
    }

    public void setRecordedMedia(RecordedMedia recordedMedia) {
        this.recordedMedia = recordedMedia;
    }

    // 非0班型试听
    public int getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(int isTrial) {
        this.isTrial = isTrial;
    }


    public int getWriting_board() {
        return writing_board;
    }

    public void setWriting_board(int writing_board) {
        this.writing_board = writing_board;
    }

    private CourseFunctionData functions;

    public ProblemSet getProblemSet() {
        return problemSet;
    }

    public void setProblemSet(ProblemSet problemSet) {
        this.problemSet = problemSet;
    }

    public String getStudyReportUrl() {
        return studyReportUrl;
    }

    public void setStudyReportUrl(String studyReportUrl) {
        this.studyReportUrl = studyReportUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public EntryConfig getEntryConfig() {
        return entryConfig;
    }

    public void setEntryConfig(EntryConfig entryConfig) {
        this.entryConfig = entryConfig;
    }

    private EntryConfig entryConfig;

    // 大师进入入口配置
    public static class EntryConfig {
        private int teacherEntryShow;

        public int getTeacherEntryShow() {
            return teacherEntryShow;
        }

        public void setTeacherEntryShow(int teacherEntryShow) {
            this.teacherEntryShow = teacherEntryShow;
        }
    }

    /**
     * Elements are `AssistantBean` records. The list's size is not tied to `subAssistantsNum`.
     */
    private List<AssistantBean> assistant;

    public int getSubAssistantsNum() {
        return subAssistantsNum;
    }

    public void setSubAssistantsNum(int subAssistantsNum) {
        this.subAssistantsNum = subAssistantsNum;
    }

    /**
     * Stored on its own and never derived from the `assistant` list, so the two can disagree if
     * only one is updated.
     */
    private int subAssistantsNum;

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }


    public List<AssistantBean> getAssistant() {
        return assistant;
    }

    public void setAssistant(List<AssistantBean> assistant) {
        this.assistant = assistant;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getAudience_pre_enter_time() {
        return audience_pre_enter_time;
    }

    public void setAudience_pre_enter_time(int audience_pre_enter_time) {
        this.audience_pre_enter_time = audience_pre_enter_time;
    }

    public String getClassroom_name() {
        return classroom_name;
    }

    public void setClassroom_name(String classroom_name) {
        this.classroom_name = classroom_name;
    }

    public int getClassroom_role_id() {
        return classroom_role_id;
    }

    public void setClassroom_role_id(int classroom_role_id) {
        this.classroom_role_id = classroom_role_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getFaculty_pre_enter_time() {
        return faculty_pre_enter_time;
    }

    public void setFaculty_pre_enter_time(int faculty_pre_enter_time) {
        this.faculty_pre_enter_time = faculty_pre_enter_time;
    }

    public int getExtend_time() {
        return extend_time;
    }

    public void setExtend_time(int extend_time) {
        this.extend_time = extend_time;
    }

    public Object getTeacher() {
        return teacher;
    }

    public void setTeacher(Object teacher) {
        this.teacher = teacher;
    }

    public int getEnable_extend_time() {
        return enable_extend_time;
    }

    public void setEnable_extend_time(int enable_extend_time) {
        this.enable_extend_time = enable_extend_time;
    }

    public int getPreEnterTime() {
        return preEnterTime;
    }

    public void setPreEnterTime(int preEnterTime) {
        this.preEnterTime = preEnterTime;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }

    private int template_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getClassroom_status() {
        return classroom_status;
    }

    public void setClassroom_status(int classroom_status) {
        this.classroom_status = classroom_status;
    }

    public Playback getPlayback() {
        return playback;
    }

    public void setPlayback(Playback playback) {
        this.playback = playback;
    }

    public String getLimit_advance() {
        return limit_advance;
    }

    public void setLimit_advance(String limit_advance) {
        this.limit_advance = limit_advance;
    }

    public Object getPythonWorkInfo() {
        return pythonWorkInfo;
    }

    public void setPythonWorkInfo(Object pythonWorkInfo) {
        this.pythonWorkInfo = pythonWorkInfo;
    }

    public int getOffline() {
        return offline;
    }

    public void setOffline(int offline) {
        this.offline = offline;
    }

    public CourseFunctionData getFunctions() {
        return functions;
    }

    public void setFunctions(CourseFunctionData functions) {
        this.functions = functions;
    }

    public int getCanStudy() {
        return canStudy;
    }

    public void setCanStudy(int canStudy) {
        this.canStudy = canStudy;
    }

    private String progress;

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    /**
     * Holds one teacher's id, name and avatar. The outer `teacher` field is declared `Object`, not
     * this type.
     */
    public static class TeacherBean {

        private int teacherId;
        private String teacherName;
        private String teacherAvatar;

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }


        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }
    }

    /**
     * Holds one assistant's id, name and avatar. Instances fill the outer `assistant` list.
     */
    public static class AssistantBean {

        private int assistantId;
        private String assistantName;
        private String assistantAvatar;

        public int getAssistantId() {
            return assistantId;
        }

        public void setAssistantId(int assistantId) {
            this.assistantId = assistantId;
        }

        public String getAssistantName() {
            return assistantName;
        }

        public void setAssistantName(String assistantName) {
            this.assistantName = assistantName;
        }

        public String getAssistantAvatar() {
            return assistantAvatar;
        }

        public void setAssistantAvatar(String assistantAvatar) {
            this.assistantAvatar = assistantAvatar;
        }
    }

    public List<StudentBean> getStudent() {
        return student;
    }

    public void setStudent(List<StudentBean> student) {
        this.student = student;
    }

    private List<StudentBean> student;

    /**
     * Getter `isMakeUp` and setter `setMakeUp` follow the JavaBeans boolean pattern. Bean tools
     * therefore see a property named `makeUp`, not `isMakeUp`, and renaming either method breaks
     * that pairing.
     */
    public boolean isMakeUp() {
        return isMakeUp;
    }

    public void setMakeUp(boolean makeUp) {
        isMakeUp = makeUp;
    }

    /**
     * Holds the playback URL list and an int status for the session. `getUrls` hands back the
     * stored list itself.
     */
    public static class Playback {

        private List<String> urls;
        private int status;

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Carries its own `id`, separate from the outer session `id`. The outer `equals` never looks
     * at it.
     */
    public static class RecordedMedia {

        private String url;
        private long id;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * Pairs a report URL with a work URL. The outer `pythonWorkInfo` field is typed `Object`, so
     * instances reach callers only through a cast.
     */
    public static class PythonWorkInfo {
        private String reportUrl;
        private String workUrl;

        public String getReportUrl() {
            return reportUrl;
        }

        public void setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
        }

        public String getWorkUrl() {
            return workUrl;
        }

        public void setWorkUrl(String workUrl) {
            this.workUrl = workUrl;
        }
    }

    /**
     * Wraps a single URL string for the session's problem set.
     */
    public static class ProblemSet {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds one student's id, name and avatar. Instances fill the outer `student` list.
     */
    public static class StudentBean {

        private int studentId;
        private String studentName;
        private String studentAvatar;

        public int getStudentId() {
            return studentId;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentAvatar() {
            return studentAvatar;
        }

        public void setStudentAvatar(String studentAvatar) {
            this.studentAvatar = studentAvatar;
        }
    }

    public String getPracticeUrl() {
        return practiceUrl;
    }

    public void setPracticeUrl(String practiceUrl) {
        this.practiceUrl = practiceUrl;
    }

    /**
     * Two beans are equal only when they have exactly the same runtime class and the same `id`;
     * every other field is ignored. For example, two instances with `id` 42 but different
     * `classroom_name` values compare equal. A subclass instance never equals a plain
     * `XDFRoomCourseDayBean`, because the check uses `getClass` rather than `instanceof`.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Runs before the cast on the next line, so the cast cannot throw `ClassCastException`.
        if (!eqClass(this, obj)) {
            return false;
        }
        XDFRoomCourseDayBean t = (XDFRoomCourseDayBean) obj;
        return id == t.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit `id` into 32 bits by XOR-ing its high half into its low half, the same
        // mixing that `Long.hashCode` uses. For example, `id` 5 hashes to 5, and `id` 4294967297
        // (high half 1, low half 1) hashes to 0. Because it reads only `id`, it stays consistent
        // with `equals`.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * 判断obj和obj1是否均非空且类型相同
     */
    private boolean eqClass(Object obj, Object obj1) {
        // Compares `Class` objects with `==`, which requires an exact class match. At its one call
        // site the first argument is `this`, so only the second null check can fail there.
        return obj != null && obj1 != null
                && obj.getClass() == obj1.getClass();
    }
}
