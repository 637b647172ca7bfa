/*
 * Base activity that inflates a layout supplied by the subclass, runs the IRoomBoxBaseView hooks
 * and reports lifecycle steps to ActivityInfo tracing. onCreate runs in a fixed order: start
 * trace, super, setRootLayout, initData with the intent extras, initView with the inflated root,
 * doBusiness, then end trace. Subclasses must return a positive layout id from getLayoutId, and
 * the other hooks default to empty bodies. onStart, onPause, onRestart and onResume wrap super
 * between a start call and an end call to ActivityInfo.
 */
package com.briralin.baselibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bonree.sdk.agent.engine.external.ActivityInfo
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation

/**
 * 类描述:baseActivity
 */
abstract class RoomBoxBaseActivity : AppCompatActivity(), IRoomBoxBaseView {

    /**
     * Assigned by setRootLayout before initView reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mContentView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startTraceActivity(javaClass.name)
        super.onCreate(savedInstanceState)
        //设置根布局
        setRootLayout(
            layoutId = getLayoutId(),
            group = null
        )
        // This is null when the intent carries no extras, and initData receives it unchanged.
        val bundle = intent.extras
        //初始化数据
        initData(bundle)
        //初始化控件
        initView(mContentView)
        //业务操作
        doBusiness()
        ActivityInfo.endTraceActivity(javaClass.name)
    }

    /**
     * 设置activity布局
     * @param layoutId Int
     * @param group ViewGroup?
     */
    override fun setRootLayout(layoutId: Int, group: ViewGroup?) {
        if (layoutId <= 0) throw IllegalArgumentException("please set activity layout xml")
        val inflater = LayoutInflater.from(this)
        // LayoutInflater.from returns a LayoutInflater, so the else branch runs and
        // XMLParseInstrumentation.inflate builds the root view with no parent.
        mContentView = if (inflater !is LayoutInflater) {
            inflater.inflate(layoutId, group)
        } else {
            XMLParseInstrumentation.inflate(inflater, layoutId, group)
        }
        setContentView(mContentView)
    }

    /**
     * 获取activity布局xml id
     * @return Int
     */
    abstract override fun getLayoutId(): Int

    /**
     * 初始化数据
     * @param data Bundle?
     */
    override fun initData(data: Bundle?) {
    }

    /**
     * 初始化view
     * @param view View
     */
    override fun initView(view: View) {
    }

    /**
     * 数据处理
     */
    override fun doBusiness() {
    }

    override fun onStart() {
        ActivityInfo.onStartTrace(javaClass.name)
        super.onStart()
        ActivityInfo.endStartTrace(javaClass.name)
    }

    override fun onPause() {
        ActivityInfo.pauseActivity(javaClass.name)
        super.onPause()
        ActivityInfo.endPauseActivity(javaClass.name)
    }

    /**
     * Unlike the other traced callbacks, onStop and finish report to ActivityInfo only after super
     * returns.
     */
    override fun onStop() {
        super.onStop()
        ActivityInfo.stopActivity()
    }

    override fun finish() {
        super.finish()
        ActivityInfo.finishActivity(javaClass.name)
    }

    override fun onRestart() {
        ActivityInfo.onReStartTrace(javaClass.name)
        super.onRestart()
        ActivityInfo.endReStartTrace(javaClass.name)
    }

    override fun onResume() {
        ActivityInfo.resumeActivity(javaClass.name)
        super.onResume()
        ActivityInfo.endResumeTrace(javaClass.name)
    }
}
