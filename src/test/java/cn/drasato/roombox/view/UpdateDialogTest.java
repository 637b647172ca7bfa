/*
 * Checks the update dialog against its force flag. It shows the dialog in a bare activity with a
 * bundle of version, content and force. It then reads the dialog's cancelable flag, its buttons'
 * visibility and the listener calls the dialog makes.
 */
package cn.drasato.roombox.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.drasato.roombox.R;

/** The update rule: a forced update (force=1) cannot be put off; an optional one can, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpdateDialogTest {

    /**
     * Adds each listener call to clicks as "confirm" or "cancel". A test can then check which
     * button fired and that it fired once by comparing the list's text, such as "[confirm]".
     */
    private static UpdateDialog show(int force, List<String> clicks) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateDialog dialog = UpdateDialog.getInstance();
        dialog.setOnViewClickListener(new UpdateDialog.Listener() {
            @Override
            public void onClickConfirm() {
                clicks.add("confirm");
            }

            @Override
            public void onClickCancel() {
                clicks.add("cancel");
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("verison", "2.56.0");
        bundle.putString("content", "1. 修复已知问题");
        bundle.putInt("force", force);
        dialog.setArguments(bundle);
        dialog.showNow(activity.getSupportFragmentManager(), "update");
        // Runs the work the dialog posted to the main looper while showing, so its views are laid
        // out before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void forcedUpdate_hasNoWayToPutItOff() {
        List<String> clicks = new ArrayList<>();
        UpdateDialog dialog = show(1, clicks);
        View root = dialog.getView();
        assertFalse(dialog.isCancelable());
        // With force 1 the cancel button must be gone, not only disabled, so the update button is
        // the only way forward.
        assertEquals(View.GONE, root.findViewById(R.id.updapte_dialog_cancle).getVisibility());
        root.findViewById(R.id.update_dialog_update).performClick();
        assertEquals("[confirm]", clicks.toString());
        // no progress until the download reports it: a refused permission leaves 立即更新 to tap again
        assertEquals(View.GONE, root.findViewById(R.id.update_progress_bar).getVisibility());
        assertTrue(root.findViewById(R.id.update_dialog_update).isShown());
    }

    @Test
    public void optionalUpdate_canBePutOff() {
        List<String> clicks = new ArrayList<>();
        UpdateDialog dialog = show(0, clicks);
        assertTrue(dialog.isCancelable());
        dialog.getView().findViewById(R.id.updapte_dialog_cancle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[cancel]", clicks.toString());
        // isAdded turns false only after the idle above lets the dismissing fragment transaction
        // run. The listener call alone is not enough to pass.
        assertFalse(dialog.isAdded());
    }
}
