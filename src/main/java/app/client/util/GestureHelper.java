package app.client.util;

/**
 * Touch state shared by TouchClickListener: where the last event was, how far the finger has
 * travelled since ACTION_DOWN and when it went down. One instance serves every video panel.
 */
public class GestureHelper {

    public static GestureHelper instance;

    public float lastX;
    public float lastY;
    public float totalDx;
    public float totalDy;
    public long downTime;
}
