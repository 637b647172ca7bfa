/*
 * Base class for dialog fragments that inflate a subclass layout, hand it to the subclass's init,
 * and show or dismiss themselves while catching exceptions from those calls. showDialogFragment
 * tags each instance with its class name plus hashCode, forces the show to run immediately, then
 * installs a dismiss listener that finds the fragment by that same tag and removes it. The
 * FragmentTransaction field holds the most recent transaction and is cleared in onDestroy.
 */
package cn.drasato.roombox.base;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.RoomBoxStatelessDialogFragment;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.orhanobut.logger.Logger;

public abstract class XDFRoomBaseDialogFragment extends RoomBoxStatelessDialogFragment {

    private static final String TAG = "XDFRoomBaseDialogFragment";

    /**
     * Reassigned on every show and on every dismiss, so it refers only to the latest transaction.
     */
    private FragmentTransaction ft;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the shared dialog style before the dialog is created, which is why it is set in
        // onCreate and not later.
        setStyle(STYLE_NORMAL, R.style.XDFRoomBaseDialogFragment);
    }

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState, Bundle dialogParams);

    /**
     * Assigned in onCreateView before init runs, so subclasses can look up views through it inside
     * init.
     */
    protected View mContentView;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the XMLParseInstrumentation wrapper instead of calling the inflater
        // directly, with attachToRoot false so the fragment system attaches the view.
        mContentView = XMLParseInstrumentation.inflate(inflater, getLayoutId(), container, false);
        // The second argument is getArguments(), which is null when the fragment was created
        // without arguments.
        init(savedInstanceState, getArguments());
        return mContentView;
    }

    public void showDialogFragment(final FragmentActivity activity) {
        // Showing is skipped silently when there is no activity or, on API 26 and above, while an
        // activity transition is running.
        if (activity == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                activity.isActivityTransitionRunning())) {
            return;
        }
        ft = activity.getSupportFragmentManager().beginTransaction();
        // The tag adds hashCode to the class name so two instances of the same dialog class get
        // different tags and the dismiss lookup finds this one.
        show(ft, getClass().getSimpleName() + this.hashCode());
        // Running pending transactions immediately creates the dialog, so getDialog() on the next
        // line is not null.
        activity.getSupportFragmentManager().executePendingTransactions();
        this.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ft = activity.getSupportFragmentManager().beginTransaction();
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(XDFRoomBaseDialogFragment.this.getClass().getSimpleName() + XDFRoomBaseDialogFragment.this.hashCode());
                if (null != fragment) {
                    ft.remove(fragment);
                }
                // Commits allowing state loss so a dismiss after the activity has saved its state
                // does not throw.
                ft.commitAllowingStateLoss();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ft = null;
    }


    protected abstract int getRadius();

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment first so a repeated show does not add it twice, and shows
            // allowing state loss; any exception is logged rather than thrown.
            manager.beginTransaction().remove(XDFRoomBaseDialogFragment.this).commitAllowingStateLoss();
            super.showAllowingStateLoss(manager, tag);

        } catch (Exception e) {
            Logger.w(TAG + Log.getStackTraceString(e));
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            super.showNowAllowingStateLoss(manager, tag);
        } catch (Exception e) {
            Logger.w(TAG + Log.getStackTraceString(e));
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            Logger.w(TAG + Log.getStackTraceString(e));
        }
    }
}
