/*
 * Keeps a tag, a label and start and split timestamps for timing logs, with the debug flag fixed
 * at false; its constructors and methods accept labels but carry out no work.
 */
package co.belrador.gpuimage;

public class TimeLog {
    private static final String TAG = "TimeLog";
    //是否是Debug 模式
    private final boolean isDEBUG = false;

    private final String mTagPrefix = TAG + "_";

    private String mTag = TAG;
    private String mLabel = TAG;
    private long mSTime;
    private long mSplitTime;

    public TimeLog(String label) {
        init(label);
    }

    public TimeLog(String label, String label1) {
    }


    private void init(String label) {
    }

    public void addSplit(String label) {
    }

    public void end() {
    }

    public void reset(String label) {
    }
}
