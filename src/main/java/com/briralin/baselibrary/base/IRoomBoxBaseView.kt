package com.briralin.baselibrary.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

/**
 * The steps of the base activity and fragment: inflate the root layout, then initData, initView,
 * doBusiness.
 */
interface IRoomBoxBaseView {

    fun getLayoutId(): Int

    fun setRootLayout(layoutId: Int, group: ViewGroup?)

    fun initData(data: Bundle?)

    fun initView(view: View)

    fun doBusiness()
}
