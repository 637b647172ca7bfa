/*
 * Shows a CommonRoomboxDialog in a bare FragmentActivity with its DialogParams filled in by hand,
 * then clicks the confirm view and checks that the fragment is removed and the dismiss listener
 * fired. The main looper is idled after the commit and after the click, because the fragment
 * transaction and the dismissal only take effect when it runs.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.torvimex.GuestNoteConfirmListener;

import com.briralin.ui.dialogs.CommonRoomboxDialog;
import com.briralin.xdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The "you are the speaker now" dialog: its params carry the layout and the clickable ids; confirming closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogParamsTest {

    @Test
    public void confirmingTheSpeakerNoteClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> dismissed = new ArrayList<>();
        CommonRoomboxDialog dialog = new CommonRoomboxDialog();
        // as SpeakerChangeObserver fills them
        DialogParams params = dialog.getParams();
        params.setFragmentManager(activity.getSupportFragmentManager());
        params.setLayoutResId(R.layout.xdfroom_dialog_tobespeaker);
        // The id listed here is the one clicked below, with GuestNoteConfirmListener as its
        // handler.
        params.setClickViewIds(new int[]{R.id.torvimex_note_confirm});
        params.setViewClickListener(new GuestNoteConfirmListener());
        params.setDismissListener(d -> dismissed.add("dismissed"));
        params.setCancelable(false);
        // The commit only queues the transaction. Idling runs it, so getDialog() exists and is
        // showing before the assert.
        params.getFragmentManager().beginTransaction().add(dialog, "NoteToBeSpeakerDialog").commitAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());

        dialog.getDialog().findViewById(R.id.torvimex_note_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isAdded());
        // Exactly one entry must be recorded, which means the dismiss listener fired once.
        assertEquals(List.of("dismissed"), dismissed);
    }
}
