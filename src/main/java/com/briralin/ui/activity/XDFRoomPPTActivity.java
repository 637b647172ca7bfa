/*
 * Hosts a whiteboard screen made of a whiteboard fragment and a top bar fragment driven by a
 * countdown presenter. Until the board has opened, each resume asks RoomBoxConfigViewModel for
 * combined classroom and whiteboard info for RoomBoxConstants.cid. The observed result goes to
 * bindRoomInfo, which fills the top bar, hands user id, role, token and main id to the whiteboard
 * fragment, loads it and sets whiteBoardOpened; after that, resumes only reload the board. View
 * model errors and failed binds go through showWarningDialog, whose confirm button finishes the
 * activity.
 */
package com.briralin.ui.activity;

import room.core.ui.activity.view.RoomHostView;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.common.constants.RoomBoxClassType;
import com.common.constants.RoomBoxConstants;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;
import com.briralin.baselibrary.immersionbar.ImmersionBar;
import com.briralin.compose.rtc.IRoomBoxListener;
import com.briralin.configcenter.RoomBoxConfigConstants;
import com.briralin.configcenter.RoomBoxConfigViewModel;
import com.briralin.configcenter.configapi.model.RoomBoxInfoBean;
import com.briralin.design.view.XDFRoomCommonDialog;
import com.briralin.ui.logout.XDFRoomLogoutDialog2;
import com.briralin.ui.ppt.XDFRoomWhiteFragment;
import com.briralin.ui.topbar.XDFRoomPPTTopBarFragment;
import com.briralin.ui.topbar.XDFRoomTopBarPresenter;
import com.briralin.xdf.R;
import com.briralin.xdf.RoomBoxLive;

import java.util.ArrayList;
import java.util.HashMap;

public class XDFRoomPPTActivity extends XDFRoomActivity implements RoomHostView {

    public XDFRoomPPTTopBarFragment topBarFragment;
    public XDFRoomWhiteFragment whiteFragment;
    public XDFRoomLogoutDialog2 logoutDialog;
    public XDFRoomCommonDialog commonDialog;
    public RoomBoxConfigViewModel configViewModel;
    public long timestamp;

    public XDFRoomPPTActivity() {
        new HashMap<>();
    }

    /**
     * The logout dialog and configViewModel are created here; doBusiness and onResume dereference
     * configViewModel, so it must exist before either runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initLogoutDialog();

        configViewModel = new RoomBoxConfigViewModel();
        // Observing with this activity as lifecycle owner ties the error observer to the
        // activity's lifecycle.
        configViewModel.getRoomBoxErrorDat().observe(this, s -> {
            showWarningDialog(s);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.xdfroom_activity_ppt;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void doBusiness() {
        ImmersionBar.with(this)
                .transparentStatusBar().init();
        ImmersionBar.hideStatusBar(getWindow());
        // Each fragment is created only while its field is null, so a repeated doBusiness call
        // does not add a second instance.
        if (whiteFragment == null) {
            whiteFragment = new XDFRoomWhiteFragment();
            whiteFragment.setArguments(new Bundle());

            int containerViewId = R.id.xdfroom_fl_left_menu;
            FragmentManager fragmentManager = getSupportFragmentManager();
            String fragName = "XDFRoomWhiteFragment";
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The add itself happens when transaction.add is evaluated as an argument; VdsAgent
            // only receives its result.
            VdsAgent.onFragmentTransactionAdd(transaction, containerViewId, whiteFragment, fragName,
                    transaction.add(containerViewId, whiteFragment, fragName));
            transaction.commitAllowingStateLoss();
            // executePendingTransactions runs the queued add at once, so the fragment is attached
            // before later code uses it.
            fragmentManager.executePendingTransactions();
        }

        if (topBarFragment == null) {
            topBarFragment = new XDFRoomPPTTopBarFragment();
            topBarFragment.setArguments(new Bundle());
            XDFRoomTopBarPresenter presenter = new XDFRoomTopBarPresenter();
            // progressCallback is a static field, so this assignment applies to every
            // XDFRoomTopBarPresenter, not only this one.
            XDFRoomTopBarPresenter.progressCallback = topBarFragment;
            presenter.setHost(this);
            topBarFragment.setPresenter(presenter);


            int containerViewId = R.id.xdfroom_fl_top_menu;
            String fragmentTag = topBarFragment.getClass().getSimpleName();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            VdsAgent.onFragmentTransactionAdd(transaction, containerViewId, topBarFragment, fragmentTag,
                    transaction.add(containerViewId, topBarFragment, fragmentTag));

            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        Fragment fragment = topBarFragment;
        // Because the add above ran synchronously, a freshly created top bar already passes this
        // isAdded check.
        if (fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            VdsAgent.onFragmentShow(transaction, fragment, transaction.show(fragment));
            transaction.commitAllowingStateLoss();
        }

        // Room info published by the view model is handled in bindRoomInfo; the request for it is
        // made in onResume.
        configViewModel.getRoomBoxInfoData().observe(this, this::bindRoomInfo);


    }

    public static final int defaultValue = 0;

    public boolean whiteBoardOpened = false;

    /**
     * super is never called, so the back key alone never closes the screen. Only the logout
     * dialog's confirm does; once onDestroy has cleared logoutDialog, the press is ignored.
     */
    @Override
    public void onBackPressed() {
        if (logoutDialog != null) {
            logoutDialog.show(getSupportFragmentManager(), logoutDialog.getClass().getSimpleName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IRoomBoxListener listener = RoomBoxLive.listener;
        if (listener != null) {
            listener.onDestroy();
        }
        logoutDialog = null;
        whiteBoardOpened = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Once a bind has succeeded, resumes skip the config request and only reload the board.
        if (whiteBoardOpened) {
            if (whiteFragment != null) {
                whiteFragment.loadWhiteBoard();
            }
        } else {
            ArrayList<String> keyList = new ArrayList<>();
            keyList.add(RoomBoxConfigConstants.Module.Classroom.getValue());
            keyList.add(RoomBoxConfigConstants.Module.WriteBoard.getValue());
            configViewModel.getCombinedRoomBoxInfo(String.valueOf(RoomBoxConstants.cid), keyList);

            // For the SUPER_ClASS and LUBO_ClASS class types, the top bar's progress bar is hidden
            // on each of these resumes.
            if (RoomBoxConstants.classType == RoomBoxClassType.SUPER_ClASS || RoomBoxConstants.classType == RoomBoxClassType.LUBO_ClASS) {
                if (topBarFragment.progressBar != null) {
                    ProgressBar progressBar = topBarFragment.progressBar;
                    progressBar.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(progressBar, View.GONE);
                }
            }
        }
    }

    private void bindRoomInfo(RoomBoxInfoBean infoBean) {
        RoomBoxInfoBean.RoomBoxCourseBean classRoom = infoBean.getClassroom();
        RoomBoxInfoBean.RoomBoxWhiteBoard whiteBoard = infoBean.getWriteboard();
        // Binding succeeds only if both sections are present and the whiteboard status is exactly
        // 1. Otherwise whiteBoardOpened stays false, so the next resume requests the info again.
        if (classRoom == null || whiteBoard == null || whiteBoard.getStatus() != 1) {
            showWarningDialog("打开手写板失败");
            return;
        }
        topBarFragment.courseName.setText(classRoom.getName());
        topBarFragment.topBarPresenter.startCountdown(classRoom.getStartTime(), classRoom.getEndTime());
        // The progress range is the class length, end minus start, cast to int; for example, a
        // start of 1000 and an end of 4600 give a max of 3600, in whatever units the bean uses.
        topBarFragment.progressBar.setMax((int) (classRoom.getEndTime() - classRoom.getStartTime()));
        long userId = whiteBoard.getDrawerUserId();
        int roleId = whiteBoard.getRoleId();
        String roomToken = whiteBoard.getToken();
        long mainId = classRoom.getMainId();
        whiteFragment.userId = userId;
        whiteFragment.identity = roleId;
        whiteFragment.authorization = roomToken;
        whiteFragment.teacherClassId = mainId;

        whiteFragment.loadWhiteBoard();
        whiteBoardOpened = true;

    }

    /**
     * One dialog instance is created and reused. While it is already added, a new message is
     * dropped and the visible text stays. The empty left label and the no-op onCancel leave
     * confirm as the only action.
     */
    public final void showWarningDialog(String errMsg) {
        if (commonDialog == null) {
            commonDialog = XDFRoomCommonDialog.getInstance();
            commonDialog.setDialogListener(new XDFRoomCommonDialog.DialogListener() {
                @Override
                public void onConfirm() {
                    commonDialog.dismissAllowingStateLoss();
                    finish();
                }

                @Override
                public void onCancel() {


                }
            });
        }
        if (!commonDialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString("warn_title", "温馨提示");
            bundle.putString("warn_content", errMsg);
            bundle.putString("warn_left", "");
            bundle.putString("warn_right", "我知道了");
            commonDialog.setArguments(bundle);
            commonDialog.show(getSupportFragmentManager(), commonDialog.getClass().getSimpleName());
        }
    }



    /**
     * The dialog is built once. Its confirm logs the leave event, dismisses the dialog and
     * finishes the activity.
     */
    public final void initLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = XDFRoomLogoutDialog2.newInstance();
            logoutDialog.confirmListener = () -> {
                Logger.w("[Event]click the leave button");
                logoutDialog.dismissAllowingStateLoss();
                finish();

            };
        }
    }




}
