/*
 * Feeds protobuf speaker infos and raw bitmasks into SpeakerState, ToggleState and StudentInfo. It
 * observes their LiveData with observeForever and records each emission in a list, so a repeated
 * equal value can be told apart from a new one.
 */
package app.classroom.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Speaker and student state bits that drive the mute controls and the hand-raise button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeakerStateTest {

    /**
     * Every info has audio state 1 and channel ch, so only the uid and the switch bits vary
     * between calls.
     */
    private static ClassV1Tcp.DefinitionsSpeakerInfo info(String uid, long clientSwitch) {
        return ClassV1Tcp.DefinitionsSpeakerInfo.newBuilder().setUid(uid).setClientSwitch(clientSwitch)
                .setAudioState(1).setChannelId("ch").build();
    }

    @Test
    public void clientSwitchBitsDriveTheSpeakerFlagsAndRepeatsAreNotEmitted() {
        // Switch 2 is binary 10: bit 1 is set and bit 0 is clear, so the second flag starts true
        // and the first starts false.
        SpeakerState state = new SpeakerState(info("42", 2));
        List<Boolean> mic = new ArrayList<>();
        // observeForever delivers the current value at once, so the list starts with the true
        // already set by the constructor.
        state.getFlags().getSecondFlagLive().observeForever(mic::add);
        assertEquals(42L, state.getUid());
        assertEquals(1, state.getAudioState());
        assertFalse(state.getFlags().getFirstFlagLive().getValue());
        assertEquals(List.of(true), mic);

        // Applying 2 again and then 3 adds no mic emission, because bit 1 stays set. The 3 turns
        // on bit 0, so the first flag becomes true.
        state.applyInfo(info("42", 2));
        state.applyInfo(info("42", 3));
        assertEquals(List.of(true), mic);
        assertTrue(state.getFlags().getFirstFlagLive().getValue());

        // The non-numeric uid x is read as 0, and switch 0 clears bit 1, which emits false.
        state.applyInfo(info("x", 0));
        assertEquals(0L, state.getUid());
        assertEquals(List.of(true, false), mic);
    }

    @Test
    public void toggleMaskOpensOneToggleABitAndIgnoresMinusOne() {
        ToggleState toggles = new ToggleState();
        // -1 is ignored entirely, so the toggles stay unset (null) rather than all becoming true.
        toggles.applyBitmask(-1);
        assertNull(toggles.getToggle0().getValue());
        // 5 is binary 101, so toggles 0 and 2 open while 1 and 11 stay closed.
        toggles.applyBitmask(5);
        assertTrue(toggles.getToggle0().getValue());
        assertFalse(toggles.getToggle1().getValue());
        assertTrue(toggles.getToggle2().getValue());
        assertFalse(toggles.getToggle11().getValue());
        // A mask with only bit 12 set closes the toggles opened earlier instead of keeping them.
        toggles.applyBitmask(1 << 12);
        assertFalse(toggles.getToggle0().getValue());
        assertFalse(toggles.getToggle2().getValue());
    }

    @Test
    public void rightBitsGiveHandUpAndPassiveAndOnlyBitOneOfTheSwitchCounts() {
        StudentInfo student = new StudentInfo();
        List<Boolean> hands = new ArrayList<>();
        student.getHandUp().observeForever(hands::add);
        // Right 2 (binary 10) sets passive but not hand-up. Right 3 adds bit 0 and raises the
        // hand, and the repeated 3 emits nothing.
        student.setRight(2);
        assertEquals(List.of(false), hands);
        assertTrue(student.getPassive().getValue());
        student.setRight(3);
        student.setRight(3);
        assertEquals(List.of(false, true), hands);
        // Only bit 1 of the user switch counts: 6 (110) has it and gives true, while 1 (001) lacks
        // it and gives false.
        student.setUserSwitch(6);
        assertTrue(student.getUserSwitchLive().getValue());
        student.setUserSwitch(1);
        assertFalse(student.getUserSwitchLive().getValue());
    }
}
