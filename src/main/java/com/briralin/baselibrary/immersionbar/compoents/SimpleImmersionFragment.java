/*
 * Lighter base fragment that hands only visibility hints, activity creation, destroy, hidden
 * changes and configuration changes to a SimpleImmersionProxy, each after the superclass call.
 * Unlike ImmersionFragment, onCreate, onResume and onPause never reach the proxy, and resume and
 * pause notify VdsAgent after super rather than before. The ActivityInfo start and end calls
 * bracket the same callbacks as in ImmersionFragment.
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

public abstract class SimpleImmersionFragment extends Fragment implements SimpleImmersionOwner {

    /**
     * Created at construction so an early setUserVisibleHint, which may come before onCreate,
     * finds the proxy ready.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    /**
     * Default true; a subclass returns false to keep out of the bar handling.
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(this.getActivity(), this, isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        // super first so getUserVisibleHint already holds the new value when the proxy receives
        // it.
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(this.getActivity(), this, isVisibleToUser);
    }


    /**
     * Only the superclass runs here; the proxy first hears of the fragment through a visibility
     * hint or onActivityCreated.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(this.getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(this.getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(this.getActivity(), this);
        super.onResume();
        // VdsAgent is notified after super here, the reverse of the order used in
        // setUserVisibleHint and onHiddenChanged.
        VdsAgent.onFragmentResume(this);
        ActivityInfo.endOnResumeFragment(this.getActivity(), this);
    }


    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(this.getActivity(), this);
        super.onPause();
        VdsAgent.onFragmentPause(this);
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
        mSimpleImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(this.getActivity(), this, hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(this.getActivity(), this, hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

}
