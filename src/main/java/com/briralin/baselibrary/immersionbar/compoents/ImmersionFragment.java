/*
 * Abstract base fragment that hands its lifecycle events to one ImmersionProxy built around
 * itself: creation, activity creation, resume, pause, destroy, hidden changes, visibility hints
 * and configuration changes. Each event reaches the proxy after the superclass call. Most of these
 * overrides, plus onStart, are bracketed by matching ActivityInfo start and end calls. The
 * visibility, resume, pause and hidden callbacks also notify VdsAgent before super. As an
 * ImmersionOwner it enables the bar by default and leaves the lazy-load and visibility hooks empty
 * for subclasses.
 */
package com.briralin.baselibrary.immersionbar.compoents;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;

public abstract class ImmersionFragment extends Fragment implements ImmersionOwner {

    /**
     * Built in the field initializer rather than in onCreate because setUserVisibleHint can arrive
     * before onCreate, for example when a pager adapter sets the hint on a fragment not yet added.
     */
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    /**
     * Subclasses return false here to keep this fragment out of the immersion bar handling.
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * The four hooks below are empty so that a subclass overrides only the ones it needs.
     */
    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(this.getActivity(), this, isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        // super runs first so getUserVisibleHint already returns the new value when the proxy is
        // told.
        super.setUserVisibleHint(isVisibleToUser);
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(this.getActivity(), this, isVisibleToUser);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(this.getActivity(), this);
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(this.getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Adds nothing; with no layout id given to the Fragment constructor this returns null, so
        // subclasses supply the view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(this.getActivity(), this);
        VdsAgent.onFragmentResume(this);
        super.onResume();
        mImmersionProxy.onResume();
        ActivityInfo.endOnResumeFragment(this.getActivity(), this);
    }


    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(this.getActivity(), this);
        VdsAgent.onFragmentPause(this);
        super.onPause();
        mImmersionProxy.onPause();
        ActivityInfo.endOnPauseFragment(this.getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(this.getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(this.getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(this.getActivity(), this, hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(this.getActivity(), this, hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionProxy.onConfigurationChanged(newConfig);
    }
}
