/*
 * Plain holder passed into Mp3Recorder.start and returned to onRecorderFinish.
 */
package cn.drasato.module.business.utils.voice;

public class Mp3RecorderSetting {
    public String path;
    public String audioName;
    public String examId;
    public String questionId;
    public String keywords;
    public int keyIndex;
}
