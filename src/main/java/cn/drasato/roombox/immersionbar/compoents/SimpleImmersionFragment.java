/*
 * Lighter variant of the immersion base fragment. It forwards visibility-hint, activity-created,
 * hidden-state, configuration and destroy events to a SimpleImmersionProxy owned by this fragment,
 * each after the matching super call. onCreate, onResume, onPause and onStart only run super
 * inside monitoring-agent start and end calls and reach no proxy.
 */
package cn.drasato.roombox.immersionbar.compoents;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.briralin.baselibrary.immersionbar.compoents.SimpleImmersionOwner;
import com.briralin.baselibrary.immersionbar.compoents.SimpleImmersionProxy;

//fragment 中使用只需要它继承 SimpleImmersionFragment 的子类即可
public abstract class SimpleImmersionFragment extends Fragment implements SimpleImmersionOwner {

    /**
     * Built during field initialisation with this fragment as owner, so it exists before the first
     * callback and lasts as long as the fragment.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    /**
     * Super stores the hint before the proxy is called, so a getUserVisibleHint read inside the
     * proxy call sees the new value.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        com.bonree.sdk.agent.engine.external.ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        com.growingio.android.sdk.autoburry.VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
        com.bonree.sdk.agent.engine.external.ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }

    /**
     * hidden is true when a transaction hides the fragment and false when it is shown again; super
     * runs first, then the proxy, all within the agent's start/end pair.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        com.bonree.sdk.agent.engine.external.ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        com.growingio.android.sdk.autoburry.VdsAgent.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
        com.bonree.sdk.agent.engine.external.ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    /**
     * Reports the bar as enabled unless a subclass overrides this.
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        com.bonree.sdk.agent.engine.external.ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        com.bonree.sdk.agent.engine.external.ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The pause event is sent after super.onPause here, whereas ImmersionFragment sends it before
     * super.
     */
    @Override
    @CallSuper
    public void onPause() {
        com.bonree.sdk.agent.engine.external.ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        com.growingio.android.sdk.autoburry.VdsAgent.onFragmentPause(this);
        com.bonree.sdk.agent.engine.external.ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    /**
     * Same order as onPause: super.onResume runs first, then the resume event, all between the
     * agent's start and end calls.
     */
    @Override
    @CallSuper
    public void onResume() {
        com.bonree.sdk.agent.engine.external.ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        com.growingio.android.sdk.autoburry.VdsAgent.onFragmentResume(this);
        com.bonree.sdk.agent.engine.external.ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    /**
     * Only wrapped by the agent's start and end calls; nothing reaches the proxy.
     */
    @Override
    public void onStart() {
        com.bonree.sdk.agent.engine.external.ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        com.bonree.sdk.agent.engine.external.ActivityInfo.endOnStartFragment(getActivity(), this);
    }

}
