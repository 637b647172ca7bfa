/*
 * Base fragment that passes its lifecycle events to an ImmersionProxy bound to this fragment, so
 * subclasses get that handling just by extending it. Each forwarding override calls super first
 * and then hands the same arguments to the proxy. Where monitoring-agent start and end calls
 * appear, they bracket both steps, so the timed span covers the framework work and the proxy call.
 * onStart is timed but not forwarded. The owner hooks are left empty, with the bar reported as
 * enabled.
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

import com.briralin.baselibrary.immersionbar.compoents.ImmersionOwner;
import com.briralin.baselibrary.immersionbar.compoents.ImmersionProxy;

//fragment 中使用只需要它继承 ImmersionFragment 的子类即可
public abstract class ImmersionFragment extends Fragment implements ImmersionOwner {

    /**
     * Created during field initialisation with this fragment as owner, so one proxy exists for the
     * fragment's whole life and is ready before any lifecycle callback arrives.
     */
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    /**
     * Super stores the hint before the proxy is told, so a getUserVisibleHint read during the
     * proxy call returns the new value.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        com.bonree.sdk.agent.engine.external.ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        com.growingio.android.sdk.autoburry.VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
        com.bonree.sdk.agent.engine.external.ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        com.bonree.sdk.agent.engine.external.ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);
        com.bonree.sdk.agent.engine.external.ActivityInfo.endCreateFragment(getActivity(), this);
    }

    /**
     * No agent calls here; super runs first, then the proxy gets the same saved state, which may
     * be null on a first creation.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        com.bonree.sdk.agent.engine.external.ActivityInfo.startOnResumeFragment(getActivity(), this);
        com.growingio.android.sdk.autoburry.VdsAgent.onFragmentResume(this);
        super.onResume();
        mImmersionProxy.onResume();
        com.bonree.sdk.agent.engine.external.ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onPause() {
        com.bonree.sdk.agent.engine.external.ActivityInfo.startOnPauseFragment(getActivity(), this);
        com.growingio.android.sdk.autoburry.VdsAgent.onFragmentPause(this);
        super.onPause();
        mImmersionProxy.onPause();
        com.bonree.sdk.agent.engine.external.ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    /**
     * The proxy is told only after super.onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        com.bonree.sdk.agent.engine.external.ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        com.growingio.android.sdk.autoburry.VdsAgent.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
        com.bonree.sdk.agent.engine.external.ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    /**
     * On configuration changed.
     *
     * @param newConfig the new config
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionProxy.onConfigurationChanged(newConfig);
    }

    /**
     * Subclasses that don't override this report true.
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * This and the three hooks below are empty defaults, so a subclass overrides only the ones it
     * needs.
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
    @CallSuper
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return  super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Timed by the agent but not forwarded to the proxy.
     */
    @Override
    public void onStart() {
        com.bonree.sdk.agent.engine.external.ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        com.bonree.sdk.agent.engine.external.ActivityInfo.endOnStartFragment(getActivity(), this);
    }

}
