/*
 * Hosts the course whiteboard web view in a fragment. It builds the whiteboard page URL from
 * session constants and device details, and forwards position and audio notices to the page
 * bridge. initView must run before the whiteboard is used, because it sets up camera permission
 * handling and sets the flag that getCurrentUA checks. loadWhiteBoard does nothing while a bound
 * picture helper is processing, and onDestroyView destroys the web view.
 */
package com.briralin.course.ui.ppt

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.PermissionRequest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.url.util.UrlParamChanger
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.baselibrary.permission.RoomBoxPermissionUtil
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.course.ui.helper.RoomBoxSelectPictureHelper
import com.briralin.tools.RoomBoxNetworkUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.tools.RoomBoxUtils
import com.briralin.webview.inter.PermissionWebListener
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentWhiteboardBinding

class RoomBoxWBFragment : RoomBoxBaseFragment() {
    /**
     * Builds a new binding on every read by looking up the whiteboard inside the content view. It
     * throws with the resource name if the layout lacks the view, and it casts the root to
     * ConstraintLayout.
     */
    private val mBinding: CourseFragmentWhiteboardBinding
        get() {
            val contentView = mContentView
            val boardId = R.id.course_whiteboard
            val board = contentView.findViewById<RoomBoxWhiteBoard>(boardId)
                ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(boardId))
            return CourseFragmentWhiteboardBinding(contentView as ConstraintLayout, board)
        }

    private val mCourseWhiteboard get() = mBinding.courseWhiteboard

    private var mSelectPictureHelper: RoomBoxSelectPictureHelper? = null
    /**
     * Set only at the end of initView; until then getCurrentUA returns an empty string instead of
     * reading web settings.
     */
    private var mIsInitView = false

    override fun getLayoutId(): Int {
        return R.layout.course_fragment_whiteboard
    }

    override fun initView(view: View) {
        mCourseWhiteboard.setBackgroundColor(ContextCompat.getColor(view.context, R.color.rb_color_transparent))
        mCourseWhiteboard.x5WebChromeClient.setPermissionWebListener(object : PermissionWebListener {
            override fun onPermissionRequest(request: PermissionRequest?) {
                // A null request or a null resource list gets neither grant nor deny. Video
                // capture is granted only when the camera permission is already held. Any other
                // request is denied, including one without video. When audio and video are both
                // requested, only video is granted.
                request?.resources?.let { resources ->
                    if (resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        if (RoomBoxPermissionUtil.getInstance().checkSelfPermission(activity, Manifest.permission.CAMERA)) {
                            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                            return@let
                        }
                    }
                    request.deny()
                }
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            }
        })
        mIsInitView = true
    }

    override fun initData(data: Bundle?) {

    }

    override fun doBusiness() {

    }

    /**
     * 加载白板
     */
    fun loadWhiteBoard() {
        // With no helper bound, loading always goes ahead. With a helper bound, nothing loads
        // while it reports that it is processing.
        if (mSelectPictureHelper != null && mSelectPictureHelper?.isProcessing == true) {
            return
        }
        // Version, brand and model are read again on each call, so the URL reflects the device at
        // load time.
        val curVersion = RoomBoxSystemUtil.getVersionName(mCourseWhiteboard.context)
        val deviceBrand = RoomBoxSystemUtil.getDeviceBrand()
        val deviceModel = RoomBoxSystemUtil.getSystemModel()

        // startTimestamp takes the current time in milliseconds, so two loads never produce the
        // same URL unless they happen in the same millisecond.
        var url = "${RoomBoxConfigManager.wbUrl}/api/whiteboard?" +
                "language=cn&theme=roombox&cid=${RoomBoxConstants.cid}" +
                "&teacherClassId=${RoomBoxConstants.teacherCid}&uid=${RoomBoxConstants.uid}" +
                "&authorization=${RoomBoxConstants.token}&cType=${RoomBoxConstants.classType}" +
                "&roomBoxVersion=2.55.0&roomboxOrgId=${RoomBoxConstants.organizationId}" +
                "&osVersion=Android&netType=${RoomBoxNetworkUtils.getNetType(RoomBoxUtils.getApp())}" +
                "&isPadTag=false&roomboxSubOrgId=${RoomBoxConstants.subOrgId}&startTimestamp=${System.currentTimeMillis()}" +
                "&appVersion=$curVersion&deviceBrand=$deviceBrand&deviceModel=$deviceModel"
        // Optional parameters are appended only when they are set: bizCode and baseInfo when
        // non-empty, and offline=1 only when classOffline equals 1.
        if (!TextUtils.isEmpty(RoomBoxConstants.bizCode)) {
            url += "&bizCode=${RoomBoxConstants.bizCode}"
        }
        if (!TextUtils.isEmpty(RoomBoxConstants.baseInfo)) {
            url += "&baseInfo=${RoomBoxConstants.baseInfo}"
        }
        if (RoomBoxConstants.classOffline == 1) {
            url += "&offline=1"
        }
        // Only the logged copy has its authorization value passed through replaceParam with an
        // empty replacement; the URL that is loaded keeps the token.
        RoomBoxLog.i("load write url -> " + UrlParamChanger.replaceParam(url, url, "authorization", ""))
        mCourseWhiteboard.clearCoursewareInfo()
        mCourseWhiteboard.loadUrl(url)
    }

    /**
     * Only loadWhiteBoard reads the helper, to decide whether to skip loading.
     */
    fun bindSelectPictureHelper(helper: RoomBoxSelectPictureHelper) {
        mSelectPictureHelper = helper
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class teardown, so the whiteboard web view is destroyed last.
        mCourseWhiteboard.destroy()
    }

    fun setCloseMP3Notify() {
        mCourseWhiteboard.bridge.setCloseMP3Notify()
    }

    fun setPositionNotify(x: Int, y: Int, width: Int, height: Int) {
        // The bridge call is posted on the whiteboard view and runs 1600 ms later, not at the time
        // of the call.
        mCourseWhiteboard.postDelayed({
            mCourseWhiteboard.bridge.setPositionNotify(x, y, width, height)
        }, 1600)
    }

    fun getCurrentUA(): String {
        if (mIsInitView)
            return mCourseWhiteboard.settings.userAgentString
        else
            return ""
    }

    companion object {
        @JvmStatic
        fun getInstance(): RoomBoxWBFragment {
            // Returns a fragment with an empty arguments bundle already attached.
            return RoomBoxWBFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
