/*
 * Hosts the teacher's whiteboard web view and loads the whiteboard page into it. Callers create it
 * through getInstance(), and once the view is bound they call loadWhiteBoard(), which builds the
 * page URL from session values in RoomBoxConstants and the config center. setCloseMP3Notify and
 * setPositionNotify pass notifications to the page through the web view's teacher bridge.
 * onDestroyView detaches and destroys the web view, so the public methods are meant for use
 * between view creation and that point.
 */
package com.briralin.teacher.ui.ppt

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.url.util.UrlParamChanger
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.tools.RoomBoxNetworkUtils
import com.briralin.tools.RoomBoxUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.TeacherFragmentWhiteboardBinding

/**
 * 教师端白板主界面
 */
class TeacherWBFragment : RoomBoxBaseFragment() {

    /**
     * Bound to mContentView on first access and then cached, so the first access has to come after
     * the base fragment has inflated the layout from getLayoutId().
     */
    private val mBinding by lazy {
        TeacherFragmentWhiteboardBinding.bind(mContentView)
    }

    companion object {

        @JvmStatic
        fun getInstance(): TeacherWBFragment {
            // The arguments are an empty Bundle, because the fragment reads all its inputs from
            // RoomBoxConstants.
            return TeacherWBFragment().apply {
                val bundle = Bundle()
                arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.teacher_fragment_whiteboard
    }

    override fun initView(view: View) {
        // A transparent background lets the views behind the whiteboard show through wherever the
        // page itself is transparent.
        mBinding.courseWhiteboard.setBackgroundColor(ContextCompat.getColor(view.context, R.color.rb_color_transparent))
    }

    override fun initData(intent: Bundle?) {
    }

    override fun doBusiness() {
    }

    fun loadWhiteBoard() {
        // The base URL always carries the session ids, token, class type, org ids and network
        // type. It also carries a start timestamp taken at call time, so each load gets a fresh
        // value.
        val url = RoomBoxConfigManager.wbUrl + "/api/whiteboard?" +
                "language=cn&theme=roombox&cid=${RoomBoxConstants.cid}&teacherClassId=${RoomBoxConstants.teacherCid}&uid=${RoomBoxConstants.uid}&" +
                "authorization=${RoomBoxConstants.token}&cType=${RoomBoxConstants.classType}&roomBoxVersion=2.55.0&" +
                "roomboxOrgId=${RoomBoxConstants.organizationId}&osVersion=Android&netType=${RoomBoxNetworkUtils.getNetType(RoomBoxUtils.getApp())}&" +
                "isPadTag=false&roomboxSubOrgId=${RoomBoxConstants.subOrgId}&startTimestamp=${System.currentTimeMillis()}" +
                "&mobileTeachRole=${RoomBoxConstants.userRole}&assistStatus=1"
        // Optional parameters are appended in a fixed order: bizCode and baseInfo only when
        // non-empty, then offline=1 only when classOffline is exactly 1.
        val newUrl = if (TextUtils.isEmpty(RoomBoxConstants.bizCode)) {
            url
        } else url + "&bizCode=${RoomBoxConstants.bizCode}"
        val newUrl2 = if (TextUtils.isEmpty(RoomBoxConstants.baseInfo)) {
            newUrl
        } else newUrl + "&baseInfo=${RoomBoxConstants.baseInfo}"
        val newUrl3 = if (RoomBoxConstants.classOffline == 1) {
            "$newUrl2&offline=1"
        } else newUrl2
        // The authorization value is blanked in the logged copy, while the web view loads the
        // unmodified URL.
        RoomBoxLog.ii("webview load write url -> ${UrlParamChanger.replaceParam(newUrl3, newUrl3, "authorization", "")}")
        mBinding.courseWhiteboard.loadUrl(newUrl3)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from detaching or clearing is swallowed, and the finally block still calls
        // destroy() on the web view in every case.
        try {
            val parent = mBinding.courseWhiteboard.parent as? ViewGroup
            parent?.removeView(mBinding.courseWhiteboard)
            mBinding.courseWhiteboard.removeAllViews()
        } catch (e: Exception) {

        } finally {
            mBinding.courseWhiteboard.destroy()
        }
    }

    fun setCloseMP3Notify() {
        mBinding.courseWhiteboard.getTeacherBridge().setCloseMP3Notify()
    }

    fun setPositionNotify(left: Int, top: Int, right: Int, bottom: Int) {
        // The runnable is posted to the web view with a fixed 1600 ms delay, so the bridge call
        // runs later on the main thread.
        mBinding.courseWhiteboard.postDelayed({
            mBinding.courseWhiteboard.getTeacherBridge().setPositionNotify(left, top, right, bottom)
        }, 1600)
    }
}
