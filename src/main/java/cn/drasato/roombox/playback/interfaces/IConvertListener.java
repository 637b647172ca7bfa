package cn.drasato.roombox.playback.interfaces;

/**
 * Result of turning a downloaded replay file between its stored (encrypted) and playable form.
 */
public interface IConvertListener {
    void onDecryptSuccess(long classroomId, long taskId, String path, String castUrl);

    void onEncryptSuccess(long classroomId, long taskId);

    void onFailed(long classroomId);
}
