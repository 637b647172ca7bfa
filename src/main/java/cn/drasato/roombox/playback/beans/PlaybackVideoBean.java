/*
 * Pairs a classroom record with the downloader's DownloadInfo so one object can serve as a
 * selectable list item. Size, state, error code and file path read and write through to
 * downloadInfo, falling back to fixed defaults or doing nothing when none is attached, while
 * classroom details are read from classBean. setDownloadInfo lets the download side be attached or
 * replaced after construction, and getTeachersName builds the display label for the teachers.
 */
package cn.drasato.roombox.playback.beans;

import android.text.TextUtils;
import android.util.Log;

import cn.drasato.roombox.playback.interfaces.ISelector;

import com.orhanobut.logger.Logger;
import com.briralin.tools.RoomBoxGsonUtils;
import com.drasato.xdfdownload.downloader.db.DownloadInfo;

import java.io.File;
import java.util.List;

/**
 * 回看视频表示
 */
public class PlaybackVideoBean implements ISelector {

    private PlaybackClassBean classBean;
    private DownloadInfo downloadInfo;

    /**
     * Per-item selection flag required by ISelector, held here rather than in either wrapped
     * object.
     */
    private boolean isSelected;

    public PlaybackVideoBean(PlaybackClassBean classBean, DownloadInfo downloadInfo) {
        this.classBean = classBean;
        this.downloadInfo = downloadInfo;
    }

    public PlaybackClassBean getClassBean() {
        return classBean;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    /**
     * Unlike the other download accessors this reads downloadInfo directly, so it needs
     * downloadInfo to be set.
     */
    public long getDownloadTaskId() {
        return downloadInfo.getId();
    }

    public long getTotalSize() {
        if (downloadInfo == null) {
            return 0;
        }
        return downloadInfo.getTotalSize();
    }

    public void setTotalSize(long totalSize) {
        if (downloadInfo == null) {
            return;
        }
        downloadInfo.setTotalSize(totalSize);
    }

    public long getDownloadedSize() {
        if (downloadInfo == null) {
            return 0;
        }
        return downloadInfo.getDownloadedSize();
    }

    public void setDownloadedSize(long downloadedSize) {
        if (downloadInfo == null) {
            return;
        }
        downloadInfo.setDownloadedSize(downloadedSize);
    }

    /**
     * Returns -1 as the state when no download info is attached; the setters in this group
     * silently do nothing in that case.
     */
    public int getState() {
        if (downloadInfo == null) {
            return -1;
        }
        return downloadInfo.getDownloadItemState();
    }

    public void setState(int state) {
        if (downloadInfo == null) {
            return;
        }
        downloadInfo.setDownloadItemState(state);
    }

    public int getErrorCode() {
        if (downloadInfo == null) {
            return 0;
        }
        return downloadInfo.getErrorCode();
    }

    public void setErrorCode(int errorCode) {
        if (downloadInfo == null) {
            return;
        }
        downloadInfo.setErrorCode(errorCode);
    }

    /**
     * Joins directory and file name, e.g. path "/data/v" and filename "a.mp4" give
     * "/data/v/a.mp4"; with no download info the result is an empty string, not null.
     */
    public String getFilePath() {
        if (downloadInfo == null) {
            return "";
        }
        return downloadInfo.getPath() + File.separator + downloadInfo.getFilename();
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public long getClassroomId() {
        return classBean.getClassroomId();
    }

    public String getClassroomName() {
        return classBean.getClassroomName();
    }

    public String getStartTime() {
        return classBean.getStartTime();
    }

    public String getEndTime() {
        return classBean.getEndTime();
    }

    public PlaybackDownloadStatus getDownloadStatus() {
        return classBean.getDownloadStatus();
    }

    /**
     * 获取此课堂的老师名称
     *
     * @return 主讲: AA | 助教 : BBB
     */
    public String getTeachersName() {
        // Stays null if the JSON conversion throws, since the exception is only logged, and then
        // teacherName becomes "".
        PlaybackClassBean.TeacherBean teacher = null;
        // teacher 自定义对象得到的 Gson反序列化为 LinkedTreeMap 实例
        // 直接先放进TeacherBean, TeacherBean作为桥梁过渡,提取 nickName
        try {
            teacher = RoomBoxGsonUtils.fromJson(RoomBoxGsonUtils.toJson(classBean.getTeacher()),
                    PlaybackClassBean.TeacherBean.class);
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        String teacherName = teacher != null ? teacher.getNickname() : "";
        // Nicknames are appended in list order with no separator, so assistants "Li" and "Wang"
        // yield "LiWang".
        StringBuilder assistantsName = new StringBuilder();
        List<PlaybackClassBean.TeacherBean> assistants = classBean.getAssistants();
        if (assistants != null && !assistants.isEmpty()) {
            for (PlaybackClassBean.TeacherBean assistant : assistants) {
                assistantsName.append(assistant.getNickname());
            }
        }
        // Tracing the branches: teacher "AA" with assistants "BBB" gives "主讲: AA | 助教 : BBB",
        // teacher only gives "主讲: AA", assistants only give "助教 : BBB", neither gives "". Each
        // "%s" fallback string is returned only in a branch where its own name is non-empty, so
        // neither fallback ever reaches the caller.
        boolean hasTeacher = !TextUtils.isEmpty(teacherName);
        String teachers =
                hasTeacher ? String.format("主讲: %s", teacherName) : "主讲: %s";
        String assistants1 =
                !TextUtils.isEmpty(assistantsName.toString()) ? String.format("助教 : %s",
                        assistantsName.toString()) : "助教 : %s";
        if (hasTeacher) {
            if (!TextUtils.isEmpty(assistantsName.toString())) {
                return teachers + " | " + assistants1;
            }
            return teachers;
        } else {
            if (!TextUtils.isEmpty(assistantsName.toString())) {
                return assistants1;
            }
            return "";
        }
    }
}
