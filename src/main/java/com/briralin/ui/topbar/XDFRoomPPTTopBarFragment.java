/*
 * Fragment for the PPT room's top bar, showing course name, a progress bar with time text, and
 * back and fix buttons. initView binds the views, doBusiness then attaches click listeners, and
 * clicks are forwarded to the top-bar presenter passed in through setPresenter. As a ProgressView
 * it receives updateProgress calls, which the shown presenter makes from its handler once per
 * timer tick.
 */
package com.briralin.ui.topbar;

import room.core.ui.progress.ProgressView;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.ui.base.XDFRoomBaseFragment;
import com.briralin.ui.base.XDFRoomIBasePresenter;
import com.briralin.xdf.R;

public class XDFRoomPPTTopBarFragment extends XDFRoomBaseFragment implements View.OnClickListener, ProgressView {

    public XDFRoomTopBarContract.ITopBarPresenter topBarPresenter;

    public ConstraintLayout container;
    public View backView;
    public View fixView;

    public TextView courseName;
    public ProgressBar progressBar;
    public TextView timeView;

    @Override
    public int getLayoutId() {
        return R.layout.xdfroom_fragment_ppt_topbar;
    }

    @Override
    public void doBusiness() {
        // Needs initView to have run first; otherwise backView and fixView are null here.
        backView.setOnClickListener(this);
        fixView.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View view) {
        container = view.findViewById(R.id.xdfroom_rl_topbar_container);
        backView = view.findViewById(R.id.xdfroom_v_topbar_back);
        fixView = view.findViewById(R.id.xdfroom_v_topbar_fix);
        courseName = view.findViewById(R.id.xdfroom_tv_course_name);
        progressBar =  view.findViewById(R.id.xdfroom_pg_course_time);
        timeView =  view.findViewById(R.id.xdfroom_tv_course_time);
    }

    @Override
    public void onClick(View v) {
        // Click-tracking enter and end calls bracket the handling, so the end call must stay after
        // both branches.
        MethodInfo.onClickEventEnter(v, XDFRoomPPTTopBarFragment.class);
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if(id == R.id.xdfroom_v_topbar_back){
            // Requires setPresenter to have been called and onDestroy not yet run, because
            // topBarPresenter is null outside that window.
            topBarPresenter.showExitDialog();
        }else if(id == R.id.xdfroom_v_topbar_fix){
            topBarPresenter.onFixClicked();
        }
        MethodInfo.onClickEventEnd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        container.clearAnimation();
        topBarPresenter = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void setPresenter(XDFRoomIBasePresenter presenter) {
        // The same object is kept both as the base presenter and as the top-bar presenter; one
        // that does not implement ITopBarPresenter makes the cast throw ClassCastException.
        this.presenter = presenter;
        this.topBarPresenter = (XDFRoomTopBarContract.ITopBarPresenter) presenter;
    }

    @Override
    public void updateProgress(int progress, String time) {
        // The fixed text sent for a finished course only swaps the progress drawable; progress and
        // time text are left unchanged in that branch, and with no context it falls through to the
        // normal update.
        if ("\u8bfe\u7a0b\u5df2\u5b8c\u6210".equals(time) && getContext() != null) {
            progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.xdfroom_top_progressbar_ct));
        } else {
            if (progressBar != null) {
                if (progress > 0) {
                    // very small progress is shown as 15% so the bar stays visible
                    if(progress < (progressBar.getMax() * 14 / 100)){
                        progressBar.setProgress(progressBar.getMax() * 15 / 100);
                    }else{
                        progressBar.setProgress(progress);
                    }
                } else {
                    // Zero or negative progress, such as the -1 sent before the course starts,
                    // shows an empty bar.
                    progressBar.setProgress(0);
                }
                timeView.setText(time);
            }
        }
    }

}
