/*
 * Fragment that loads an operation web page into RoomBoxOperationWb. getInstance places the info
 * and listener in plain fields, not in the Bundle. doBusiness then builds the page URL from that
 * info and loads it, and onDestroyView destroys the web view.
 */
package com.briralin.course.ui.operation.webview

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.operation.OnOperationActionListener
import com.briralin.course.ui.operation.OperationFragmentInfo
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentOperationWbBinding

class RoomBoxOperationWBFragment : RoomBoxBaseFragment() {

    override fun getLayoutId()= R.layout.course_fragment_operation_wb
    private var fragmentInfo: OperationFragmentInfo? = null
    private var operationActionListener: OnOperationActionListener? = null
    /**
     * Lazy binding works only after the base class has set mContentView, and it keeps that first
     * binding.
     */
    private val mBinding by lazy { CourseFragmentOperationWbBinding.bind(mContentView) }

    override fun initView(view: View) {
        mBinding.courseOperationWb.setBackgroundColor(
            ContextCompat.getColor(view.context, R.color.rb_color_transparent)
        )
    }

    override fun initData(data: Bundle?) {

    }

    override fun doBusiness() {
        loadUrl()
    }

    private fun loadUrl(){
        // Nothing loads when fragmentInfo is null, which happens to any instance not built through
        // getInstance.
        fragmentInfo?.run {

            // Set before loading, so openWindow calls from the page reach the listener.
            mBinding.courseOperationWb.operationActionListener = operationActionListener

            // Query parameters are appended after any existing ones; for example, a query of a=1
            // with cid 7 becomes a=1&classroomId=7&token=…&role=….
            val uri = Uri.parse(operationUrl)
                .buildUpon()
            uri.appendQueryParameter("classroomId", cid.toString())
            uri.appendQueryParameter("token", token)
            uri.appendQueryParameter("role", role.toString())
            mBinding.courseOperationWb.loadUrl(uri.toString())
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(
            model: OperationFragmentInfo,
            listener: OnOperationActionListener?
        ): RoomBoxOperationWBFragment {
            val fragment = RoomBoxOperationWBFragment()
            val args = Bundle()
            fragment.arguments = args
            fragment.fragmentInfo = model
            fragment.operationActionListener = listener
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the web view together with the fragment's view.
        mBinding.courseOperationWb.destroy()
    }

}
