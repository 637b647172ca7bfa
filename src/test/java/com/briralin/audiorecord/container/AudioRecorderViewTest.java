/*
 * Tests the recorder in three ways: through the web activity's recorder dialog with a page minimum
 * of three seconds, directly through Mp3Recorder, and through the recorder from
 * Mp3RecorderFactory. The direct cases use a faked microphone, a path that cannot be opened, and a
 * device that refuses writes. Each fake microphone sleeps in proportion to the amount requested,
 * so recording advances at about real speed. Each test waits in real time in 25 ms steps and idles
 * the main looper, so anything posted to it can run.
 */
package com.briralin.audiorecord.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.drasato.module.business.utils.voice.Mp3Recorder;
import cn.drasato.module.business.utils.voice.Mp3RecorderSetting;
import com.briralin.AudioRecordWebViewActivity;
import com.briralin.audiorecord.R;
import com.briralin.audiorecord.wight.AudioRecorderDialogFragment;
import com.briralin.baselibrary.toast.RoomBoxToastUtils;
import com.briralin.mp3recorder.IMp3Recorder;
import com.briralin.mp3recorder.Mp3RecorderConstant;
import com.briralin.mp3recorder.Mp3RecorderFactory;
import com.briralin.tools.RoomBoxUtils;
import com.briralin.webview.wv.RoomBoxWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

/** Rule of the voice answer: a recording shorter than the page's minimum is not uploaded; the user is told. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRecorderViewTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        RoomBoxUtils.init(app);
        RoomBoxToastUtils.init(app);
        // the microphone: silence at its real pace (44.1 kHz mono)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                try {
                    Thread.sleep(sizeInShorts * 1000L / 44100);
                } catch (InterruptedException e) {
                    return 0;
                }
                return sizeInShorts;
            }
        });
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void tooShortARecordingIsNotUploaded() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRecordWebViewActivity.class);
        intent.putExtra(RoomBoxWebViewActivity.WEBVIEW_URL, "http://127.0.0.1:1/course/report");
        ActivityController<AudioRecordWebViewActivity> controller = Robolectric.buildActivity(AudioRecordWebViewActivity.class, intent);
        controller.get().setTheme(R.style.RoomBoxWebViewTheme);
        AudioRecordWebViewActivity activity = controller.setup().get();
        // "min":3 in the page's message is the threshold. The test stops right after the tip shows
        // it is recording, so the take is far shorter than 3 seconds.
        activity.mWebViewBinding.webView.getBridge().handleMessageFromPage(
                "{\"handlerName\":\"startRecord\",\"data\":{\"fileId\":\"v.mp3\",\"bucket\":\"answers\",\"max\":60,\"min\":3},\"callbackId\":\"cb_1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment recorder = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AudioRecorderDialogFragment) recorder = (DialogFragment) fragment;
        }
        View root = recorder.getDialog().getWindow().getDecorView();
        View controllerButton = root.findViewById(R.id.controller);

        TextView tip = root.findViewById(R.id.tip);
        controllerButton.performClick();
        String recording = activity.getString(R.string.rb_record_tip_recording);
        // Waits up to 200 rounds of 25 ms, about 5 s, for the tip to switch to the recording text.
        // The looper is idled each round so main-thread updates run.
        for (int i = 0; i < 200 && !recording.contentEquals(tip.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        controllerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The left button is visible once a take has been stopped. right_btn is the button that,
        // in the full flow, sends the take to the page.
        assertEquals(View.VISIBLE, root.findViewById(R.id.left_btn).getVisibility());
        root.findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.rb_record_record_time_short_tip), ShadowToast.getTextOfLatestToast());
        String js = shadowOf(activity.mWebViewBinding.webView).getLastEvaluatedJavascript();
        // Passes when no script was evaluated or the last one has no finishRecord. Otherwise it
        // fails and shows that script.
        assertNull(js == null || !js.contains("finishRecord") ? null : js);
        // The refused upload leaves the tip on the audition text.
        assertEquals(activity.getString(R.string.rb_record_tip_audition), tip.getText().toString());
    }

    @Test
    public void aSpokenAnswerIsRecordedIntoItsWavFile() throws Exception {
        // the microphone in byte frames: silence at its real pace (16 kHz, 16 bit)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(sizeInBytes * 1000L / 32000);
                } catch (InterruptedException e) {
                    return 0;
                }
                return sizeInBytes;
            }
        });
        Mp3RecorderSetting setting = new Mp3RecorderSetting();
        setting.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "answer.wav").getPath();
        List<Integer> volumes = new ArrayList<>();
        List<Mp3RecorderSetting> finished = new ArrayList<>();
        Mp3Recorder.getInstance().start(setting, new Mp3Recorder.Callback() {
            @Override
            public void onRecorderFinish(Mp3RecorderSetting mp3RecorderSetting) {
                finished.add(mp3RecorderSetting);
            }

            @Override
            public void onRecording(int db) {
                volumes.add(db);
            }
        });
        // Waits up to about 5 s for five volume reports, so some audio has been read before the
        // stop.
        for (int i = 0; i < 200 && volumes.size() < 5; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Mp3Recorder.getInstance().stop(false);
        for (int i = 0; i < 200 && finished.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(setting, finished.get(0));
        // A canonical WAV header is 44 bytes, so a longer file holds recorded data after it.
        assertTrue(new File(setting.path).length() > 44);
    }

    @Test
    public void anAnswerWhoseFileCannotBeOpenedIsNotReportedFinished() throws Exception {
        File notADirectory = new File(RuntimeEnvironment.getApplication().getCacheDir(), "answers");
        // A plain file takes the name answers, so answer.wav cannot be created beneath it.
        assertTrue(notADirectory.createNewFile());
        Mp3RecorderSetting setting = new Mp3RecorderSetting();
        setting.path = new File(notADirectory, "answer.wav").getPath();
        List<Mp3RecorderSetting> finished = new ArrayList<>();
        Mp3Recorder.getInstance().start(setting, new Mp3Recorder.Callback() {
            @Override
            public void onRecorderFinish(Mp3RecorderSetting mp3RecorderSetting) {
                finished.add(mp3RecorderSetting);
            }

            @Override
            public void onRecording(int db) {
            }
        });
        // Waits about 1 s; a recording whose file never opened must send no finish report in that
        // time.
        for (int i = 0; i < 40 && finished.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(finished.isEmpty());
    }

    @Test
    public void anMp3RecordingOnAFullDiskEndsWithAnError() throws Exception {
        IMp3Recorder recorder = Mp3RecorderFactory.getMp3Recorder();
        List<Integer> stops = new ArrayList<>();
        IMp3Recorder.OnRecordListener listener = new IMp3Recorder.OnRecordListener() {
            @Override
            public void onMp3RecorderStart() {
            }

            @Override
            public void onMp3RecorderStop(int errorCode, String filePath) {
                stops.add(errorCode);
            }
        };
        recorder.setOnRecordListener(listener);
        // On Linux /dev/full opens normally but fails every write for lack of space, so the
        // recorder starts and then meets write errors.
        recorder.startRecording("/dev/full"); // every write fails: no space left
        // 300 ms of real time lets the recording thread read and try to write before the stop.
        Thread.sleep(300);
        recorder.stopRecording();
        for (int i = 0; i < 200 && stops.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Expects exactly one stop report, carrying RECORDER_FAILED. A success code or a second
        // report fails the assert.
        assertEquals(List.of(Mp3RecorderConstant.RECORDER_FAILED), stops);
        Reference.reachabilityFence(listener); // the recorder holds its listener weakly
    }
}
