package cn.drasato.roombox.playback.beans;

import java.util.List;

/**
 * One page of the playback list: the classrooms and the total count on the server.
 */
public class PlaybackClassBeanList {
    private List<PlaybackClassBean> list;
    private int total;

    public List<PlaybackClassBean> getList() {
        return list;
    }

    public void setList(List<PlaybackClassBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
