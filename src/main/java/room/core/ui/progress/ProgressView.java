package room.core.ui.progress;

/**
 * Shows the class time: progress in seconds since the start (negative before it) and its text.
 */
public interface ProgressView {
    void updateProgress(int progress, String time);
}
