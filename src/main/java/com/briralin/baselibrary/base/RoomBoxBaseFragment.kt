/*
 * Base fragment that inflates a layout supplied by the subclass in onCreateView and then spreads
 * the IRoomBoxBaseView hooks over later callbacks. onViewCreated calls initData with the arguments
 * and initView with the root, and onActivityCreated then calls doBusiness. The root view is kept
 * in mContentView and is detached from its parent in onDestroyView. initImmersionBar is left
 * empty.
 */
package com.briralin.baselibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation
import com.briralin.baselibrary.immersionbar.compoents.ImmersionFragment

/**
 * 类描述：baseFragment
 */
abstract class RoomBoxBaseFragment : ImmersionFragment(), IRoomBoxBaseView {
    //根布局
    protected lateinit var mContentView: View

    //缓存 layoutInflater
    protected lateinit var mLayoutInflater: LayoutInflater
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This caches the fragment's own layoutInflater rather than the parameter; setRootLayout
        // reads this field, so it must be set first.
        mLayoutInflater = layoutInflater
        //设置根布局
        setRootLayout(
            layoutId = getLayoutId(),
            group = container
        )
        return mContentView
    }


    override fun setRootLayout(layoutId: Int, group: ViewGroup?) {
        if (layoutId <= 0) throw IllegalArgumentException("please set fragment layout xml")
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // framework adds the returned view itself.
        mContentView = if (mLayoutInflater !is LayoutInflater) {
            mLayoutInflater.inflate(layoutId, group, false)
        } else {
            XMLParseInstrumentation.inflate(mLayoutInflater, layoutId, group, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化数据
        initData(arguments)
        //初始化控件
        initView(mContentView)
    }

    /**
     * 当activity执行onCreate时回调
     * @param savedInstanceState Bundle?
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        doBusiness()
    }

    /**
     * 当view销毁时从父布局中移除根布局
     */
    override fun onDestroyView() {
        (mContentView.parent as ViewGroup?)?.removeView(mContentView)
        super.onDestroyView()
    }

    /**
     * fragment沉浸式状态栏
     */
    override fun initImmersionBar() {
    }
}
