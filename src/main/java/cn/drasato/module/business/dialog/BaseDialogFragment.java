/*
 * Base class for view-binding dialogs. Subclasses supply the binding and an init step, and the
 * base handles showing, removal and a few lifecycle hooks. showDialogFragment adds the dialog
 * under a tag made from its class name and identity hash. It then runs the pending transaction
 * right away so the dialog exists and can be given a dismiss listener that removes the fragment
 * under that same tag. Every lifecycle override wraps the superclass call in a matching start/end
 * pair of ActivityInfo calls.
 */
package cn.drasato.module.business.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;
import cn.drasato.module.business.utils.ScreenUtil;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {

    private static final String TAG = "XDFRoomBaseDialogFragment";
    /**
     * Optional caller listener. onDismiss calls it after the superclass dismiss handling, and
     * setOnDismissListener replaces any earlier one.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * Holds the transaction begun in showDialogFragment and is cleared in onDestroy.
     */
    private FragmentTransaction ft;

    protected VB mViewBinding;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialogInterface);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(),this);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.XDFRoomBaseDialogFragment);
        ActivityInfo.endCreateFragment(getActivity(),this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(),this);
        super.onResume();
        // Portrait layouts leave the status bar alone. Each return path makes its own end call so
        // every start call is matched.
        if (!ScreenUtil.isLandscapeLayout(requireActivity())) {
            ActivityInfo.endOnResumeFragment(getActivity(),this);
            return;
        }

        if (getDialog() != null && getDialog().getWindow() != null && getDialog().getWindow().getDecorView() != null) {
            Window window = getDialog().getWindow();
            View decorView = window.getDecorView();
            WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, decorView);

            // In landscape, hides the status bars on the dialog's own window, not the activity's.
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
            ActivityInfo.endOnResumeFragment(getActivity(),this);
            return;
        }
        ActivityInfo.endOnResumeFragment(getActivity(),this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        mViewBinding = getViewBinding();
        // init runs after the binding exists and before the root view is returned, so subclasses
        // can fill views and read arguments here.
        init(savedInstanceState, getArguments());
        View rootView = mViewBinding.getRoot();
        ActivityInfo.endTraceFragment(getClass().getName());
        return rootView;
    }

    /**
     * Must return a new binding whose root becomes the dialog's content view.
     */
    protected abstract VB getViewBinding();

    protected abstract void init(Bundle saveBundle, Bundle arguments);

    /**
     * 打开 dialogFragment 对话框
     * @param activity 示例：(FragmentActivity) view.getContext()
     */
    public void showDialogFragment(final FragmentActivity activity) {
        // The early return for a null activity or a running transition only applies from API level
        // 26 (O) up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity == null || activity.isActivityTransitionRunning()) {
                return;
            }
        }

        ft = activity.getSupportFragmentManager().beginTransaction();
        // The tag joins the class name and hash code, such as "ShareDialog" plus 12345 giving
        // "ShareDialog12345". The removal listener below rebuilds the same string.
        final String tag = this.getClass().getSimpleName() + this.hashCode();
        // The show(ft, tag) argument adds and commits this fragment; its result is passed along
        // with the transaction and tag.
        VdsAgent.showDialogFragment(this, ft, tag, show(ft, tag));
        // Running the pending transaction now lets the fragment create its dialog, so getDialog
        // below can return it; it stays null if creation has not happened yet.
        activity.getSupportFragmentManager().executePendingTransactions();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // This replaces the dialog's dismiss listener, so a dismissal removes the tagged
            // fragment without needing a saved-state check.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Fragment removeFragment = activity.getSupportFragmentManager().findFragmentByTag(
                            BaseDialogFragment.this.getClass().getSimpleName() + BaseDialogFragment.this.hashCode());
                    FragmentTransaction removeTransaction = activity.getSupportFragmentManager().beginTransaction();
                    if (removeFragment != null) {
                        removeTransaction.remove(removeFragment);
                    }
                    removeTransaction.commitAllowingStateLoss();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ft = null;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removing this fragment first, then adding it in a second transaction, avoids adding
            // the same instance twice. Both commits allow state loss, and any exception is
            // swallowed, so a failed show does nothing.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            FragmentTransaction ft = manager.beginTransaction();
            VdsAgent.onFragmentTransactionAdd(ft, this, tag, ft.add(this, tag));
            ft.commitAllowingStateLoss();
        } catch (Exception ignore) {

        }
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            VdsAgent.onFragmentTransactionAdd(ft, this, tag, ft.add(this, tag));
            // Commits right away instead of queuing the change, unlike show above.
            ft.commitNowAllowingStateLoss();
        } catch (Exception  ignore) {

        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            // Exceptions from dismissing, for example when the fragment is no longer attached, are
            // swallowed.
            super.dismissAllowingStateLoss();
        } catch (Exception  ignore) {

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(),this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(),this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(),this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(),this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
