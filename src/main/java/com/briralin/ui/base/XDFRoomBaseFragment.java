/*
 * Base class for page fragments. A subclass supplies a positive layout id, and the lifecycle
 * drives fixed steps: inflate and notify the presenter in onCreateView, call initData with the
 * arguments in onViewCreated, then call initView and doBusiness in onActivityCreated. On view
 * destruction, the root view is detached from its parent, and the presenter is notified, detached
 * and cleared.
 */
package com.briralin.ui.base;

import app.toolbar.BasePageView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.baselibrary.immersionbar.compoents.ImmersionFragment;

public abstract class XDFRoomBaseFragment extends ImmersionFragment implements BasePageView {

    public XDFRoomIBasePresenter presenter;
    public View rootView;
    public LayoutInflater layoutInflater;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.layoutInflater = inflater;
        int layoutId = getLayoutId();
        // A zero or negative id makes inflation stop with IllegalStateException.
        if (layoutId > 0) {
            rootView = layoutInflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(layoutInflater,layoutId,container,false)  : layoutInflater.inflate(layoutId, container, false);
        } else {
            throw new IllegalStateException("please set your layout!");
        }

        // A presenter must be assigned before onCreateView to get onViewInflated; one set later
        // gets no inflate notice.
        if (presenter != null) {
            presenter.onViewInflated();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView(rootView);

        doBusiness();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(getArguments());
    }

    @Override
    public void onDestroyView() {
        // The root view is removed from any parent it still has before the view hierarchy is torn
        // down.
        if (rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }

        super.onDestroyView();
        // The presenter is nulled after detach, so a recreated view has no presenter unless one is
        // assigned again.
        if (presenter != null) {
            presenter.onViewDestroyed();
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    @Override
    public void initImmersionBar() {
    }

}
