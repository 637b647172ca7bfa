// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): one bullet comment with
// its text, style, tags and the position the stand-in view gives it. Only the members the app calls.
package master.flame.danmaku.danmaku.model;

import android.util.SparseArray;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    public final int type;
    public CharSequence text;
    public float textSize = -1;
    public int textColor;
    public int textShadowColor;
    public int padding;
    public byte priority;
    public boolean isLive;
    public float paintWidth = -1;
    public float paintHeight = -1;
    /** Set by the view that shows this danmaku. */
    public Object flags;

    private long time;
    private boolean shown;
    private boolean filtered;
    private float left;
    private final SparseArray<Object> tags = new SparseArray<>();

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void setTag(int key, Object value) {
        tags.put(key, value);
    }

    public Object getTag(int key) {
        return tags.get(key);
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }

    /** Places the danmaku (called by the view as it scrolls). */
    public void layout(float left, boolean shown) {
        this.left = left;
        this.shown = shown;
    }

    public float getLeft() {
        return left;
    }

    public float getRight() {
        return left + paintWidth;
    }
}
