/*
 * Tests MuteControlView on the real course_view_mute layout through an anonymous subclass. Its
 * computed function types come from the mutable audioType and videoType fields. Its apply calls,
 * like the listener callbacks, are appended to events as strings in call order. A test changes a
 * field and then calls the matching refresh to present new state to the view.
 */
package app.course.mute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.briralin.course.ui.video.func.MuteAudioFuncType;
import com.briralin.course.ui.video.func.MuteVideoFuncType;
import com.briralin.xdf.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mute panel of a video tile: which controls show for the computed mute functions, and where taps go. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MuteControlViewTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Both types start as Disable, which the second test relies on without setting them.
     */
    private MuteAudioFuncType audioType = MuteAudioFuncType.Disable;
    private MuteVideoFuncType videoType = MuteVideoFuncType.Disable;

    private MuteControlView control() {
        View root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
                .inflate(R.layout.course_view_mute, null);
        MuteListener listener = new MuteListener() {
            @Override public void onReset() { events.add("reset"); }
            @Override public void onAudioToggle() { events.add("audio"); }
            @Override public void onVideoToggle() { events.add("video"); }
        };
        return new MuteControlView(root, listener) {
            @Override public MuteAudioFuncType computeAudioFuncType() { return audioType; }
            @Override public MuteVideoFuncType computeVideoFuncType() { return videoType; }
            @Override public void applyAudioMute(boolean mute, boolean inGlobal) { events.add("applyAudio " + mute + " " + inGlobal); }
            @Override public void applyVideoMute(boolean mute) { events.add("applyVideo " + mute); }
            @Override public void removeObservers() { }
        };
    }

    @Test
    public void muteOthersShowsTheAudioControlWithTextAndOnlyAChangedTypeRebuildsIt() {
        MuteControlView control = control();
        // Muted and mute-others are set before the refresh, so the later tap applies mute true
        // with the global flag true.
        control.setAudioMuted(true);
        control.setMuteOthers(true);
        audioType = MuteAudioFuncType.MuteOthers;
        control.refreshAudioType();
        // The second refresh keeps the same type, so it must not rebuild the control. One tap
        // below still yields one pair of events.
        control.refreshAudioType();

        assertEquals(View.VISIBLE, control.getBinding().muteAudioFrame.getVisibility());
        assertEquals(View.VISIBLE, control.getBinding().muteAudioText.getVisibility());
        assertEquals(View.GONE, control.getBinding().muteVideoFrame.getVisibility());
        // Video is still Disable, so its frame is hidden and has no click listener.
        assertFalse(control.getBinding().muteVideoFrame.hasOnClickListeners());
        control.getBinding().muteAudioFrame.performClick();
        // A tap applies the mute first and then notifies the listener, in that order.
        assertEquals(List.of("applyAudio true true", "audio"), events);

        audioType = MuteAudioFuncType.MuteSelf;
        videoType = MuteVideoFuncType.MuteSelf;
        // Switching audio to MuteSelf hides the audio text. Video MuteSelf makes its frame
        // clickable, and a tap on it reports video last.
        control.refreshAudioType();
        control.refreshVideoType();
        assertEquals(View.GONE, control.getBinding().muteAudioText.getVisibility());
        control.getBinding().muteVideoFrame.performClick();
        assertEquals("video", events.get(events.size() - 1));
    }

    @Test
    public void withEveryFunctionDisabledATapHidesThePanelAndAsksForAReset() {
        MuteControlView control = control();
        // With both types Disable, a tap on the root hides the panel and reports only reset, with
        // no apply call.
        control.getRootView().performClick();

        assertEquals(View.GONE, control.getBinding().courseRbRootMute.getVisibility());
        assertEquals(List.of("reset"), events);
    }
}
