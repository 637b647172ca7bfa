/*
 * Holds one day's schedule response: the server time, kept as the raw string from the response,
 * and the list of course entries, through plain getters and setters.
 */
package cn.drasato.roombox.courselist.bean;

import java.util.List;

/**
 * 课表接口返回：课程列表与服务器时间
 */
public class XDFRoomCourseDayData {
    /**
     * Stored as received; nothing in this class parses or checks it.
     */
    private String server_time;
    private List<XDFRoomCourseDayBean> list;

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public List<XDFRoomCourseDayBean> getList() {
        return list;
    }

    public void setList(List<XDFRoomCourseDayBean> list) {
        this.list = list;
    }
}
