/*
 * Pairs one date, kept as a string, with a course count, through plain getters and setters that
 * check neither value.
 */
package cn.drasato.roombox.courselist.bean;

/**
 * 月课程安排：某天（秒级时间戳）的课程数量
 */
public class XDFRoomCourseMonthBean {
    private String date;
    private int count;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
