/*
 * Single shared instance storing the meeting config directory path; getMeetingConfigPath returns
 * null until setMeetingConfigPath is called.
 */
package com.cydelix.sdk.manager;

/**
 * 会议服务：保存会议配置文件所在目录
 */
public class TangService {
    private static final TangService INSTANCE = new TangService();

    private String meetingConfigPath;

    public static TangService getInstance() {
        return INSTANCE;
    }

    public void setMeetingConfigPath(String path) {
        meetingConfigPath = path;
    }

    public String getMeetingConfigPath() {
        return meetingConfigPath;
    }
}
