/*
 * Takes the fragment's lifecycle calls under the same names and decides when the owner hears each
 * callback. Visible means the user-visible hint is set and the fragment is not hidden.
 * mIsLazyBeforeView and mIsLazyAfterView let each lazy callback run at most once, and
 * mIsActivityCreated holds the after-view work back until onActivityCreated has run.
 */
package com.briralin.baselibrary.immersionbar.compoents;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Turns a fragment's lifecycle and visibility calls into the ImmersionOwner callbacks: the lazy
 * ones once, the first time the fragment is visible (after onCreate / onActivityCreated), then
 * onVisible / onInvisible as it is shown, hidden, resumed or paused.
 */
public class ImmersionProxy {

    private Fragment mFragment;
    private ImmersionOwner mImmersionOwner;
    private boolean mIsActivityCreated;
    private boolean mIsLazyBeforeView;
    private boolean mIsLazyAfterView;

    /**
     * Throws IllegalArgumentException unless the fragment implements ImmersionOwner, so
     * mImmersionOwner is set from here until onDestroy.
     */
    public ImmersionProxy(Fragment fragment) {
        this.mFragment = fragment;
        if (fragment instanceof ImmersionOwner) {
            this.mImmersionOwner = (ImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
    }

    private boolean isVisibleToUser() {
        return mFragment != null && mFragment.getUserVisibleHint() && !mFragment.isHidden();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mFragment == null) {
            return;
        }
        if (isVisibleToUser && !mFragment.isHidden()) {
            // Before onActivityCreated the lazy work waits; onActivityCreated runs it if the
            // fragment is visible by then.
            if (mIsActivityCreated) {
                lazy();
            }
            if (mFragment.isResumed()) {
                mImmersionOwner.onVisible();
            }
        } else if (mIsActivityCreated && mFragment.isResumed()) {
            mImmersionOwner.onInvisible();
        }
    }

    private void lazy() {
        if (!mIsLazyBeforeView) {
            mImmersionOwner.onLazyBeforeView();
            mIsLazyBeforeView = true;
        }
        // initImmersionBar runs before onLazyAfterView, and each flag is set after its callback,
        // so a callback that throws runs again on the next visible call.
        if (!mIsLazyAfterView) {
            if (mImmersionOwner.immersionBarEnabled()) {
                mImmersionOwner.initImmersionBar();
            }
            mImmersionOwner.onLazyAfterView();
            mIsLazyAfterView = true;
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only the before-view callback can run here, because the view does not exist yet.
        if (isVisibleToUser() && !mIsLazyBeforeView) {
            mImmersionOwner.onLazyBeforeView();
            mIsLazyBeforeView = true;
        }
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mIsActivityCreated = true;
        if (isVisibleToUser()) {
            lazy();
        }
    }

    public void onResume() {
        if (isVisibleToUser()) {
            mImmersionOwner.onVisible();
        }
    }

    public void onPause() {
        if (isVisibleToUser()) {
            mImmersionOwner.onInvisible();
        }
    }

    public void onDestroy() {
        // With the fragment cleared, isVisibleToUser returns false and every other method returns
        // early or calls nothing on the owner.
        mFragment = null;
        mImmersionOwner = null;
    }

    public void onHiddenChanged(boolean hidden) {
        if (mFragment != null) {
            // A shown fragment still counts as invisible when its hint is false.
            setUserVisibleHint(!hidden && mFragment.getUserVisibleHint());
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies the bar after a configuration change, but only once the first after-view
        // setup has run.
        if (isVisibleToUser() && mIsLazyAfterView && mImmersionOwner.immersionBarEnabled()) {
            mImmersionOwner.initImmersionBar();
        }
    }
}
