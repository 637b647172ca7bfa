/*
 * Computes one visibility flag from the calls the fragment passes on: the user-visible hint and
 * hidden state set mIsVisible, and isUserVisible also needs onActivityCreated to have run. The
 * owner is only type-checked in the constructor; nothing here calls it, and onConfigurationChanged
 * does nothing.
 */
package com.briralin.baselibrary.immersionbar.compoents;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Keeps track of whether a SimpleImmersionOwner fragment is shown to the user.
 */
public class SimpleImmersionProxy {

    private Fragment mFragment;
    private SimpleImmersionOwner mSimpleImmersionOwner;
    private boolean mIsActivityCreated;
    private boolean mIsVisible;

    /**
     * Throws IllegalArgumentException unless the fragment implements SimpleImmersionOwner.
     */
    public SimpleImmersionProxy(Fragment fragment) {
        this.mFragment = fragment;
        if (fragment instanceof SimpleImmersionOwner) {
            this.mSimpleImmersionOwner = (SimpleImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        }
    }

    public boolean isUserVisible() {
        return mIsActivityCreated && mIsVisible;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Once onDestroy clears the fragment, the flag becomes false.
        mIsVisible = isVisibleToUser && mFragment != null && !mFragment.isHidden();
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mIsActivityCreated = true;
        if (mFragment != null) {
            // Recomputes the flag from the fragment's current hint and hidden state.
            setUserVisibleHint(mFragment.getUserVisibleHint());
        }
    }

    public void onDestroy() {
        mFragment = null;
        mSimpleImmersionOwner = null;
    }

    public void onHiddenChanged(boolean hidden) {
        if (mFragment != null) {
            setUserVisibleHint(!hidden && mFragment.getUserVisibleHint());
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
