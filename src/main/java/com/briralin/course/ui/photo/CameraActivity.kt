/*
 * Shows a full-screen camera by hosting a CameraFragment and hands the saved photo to whatever
 * listener was set in the companion object. When the fragment reports a saved file, the activity
 * forwards it to onCaptureListener and finishes. onDestroy then clears the listener, so a caller
 * must set it again before each launch. Back presses go to the fragment first, and a camera
 * permission grant opens the fragment's camera view if it is not already open.
 */
package com.briralin.course.ui.photo

import android.content.pm.PackageManager
import android.view.View
import com.briralin.baselibrary.immersionbar.ImmersionBar
import com.briralin.course.ui.activity.RoomBoxActivity
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseActivityCameraBinding
import java.io.File

/**
 * 照片拍摄界面
 */
class CameraActivity : RoomBoxActivity() {

    /**
     * 拍摄成功回调监听
     */
    interface OnCaptureListener {
        fun onFileCaptured(file: File?)
    }

    companion object {

        /**
         * 外界注册拍摄监听
         */
        var onCaptureListener: OnCaptureListener? = null
    }

    /**
     * Reuses the receiver when it is already a CameraFragment; otherwise it creates one and
     * attaches the save callback.
     */
    private val mCameraFragment: CameraFragment by lazyCreateFragment("CameraFragment") {

        (this as? CameraFragment) ?: CameraFragment().apply {
            resultListener = object : CameraFragment.PictureSavedListener {

                override fun onPictureSaved(file: File?) {
                    onCaptureListener?.onFileCaptured(file)
                    this@CameraActivity.finish()
                }

            }
        }
    }

    private lateinit var mBinding: CourseActivityCameraBinding

    override fun getLayoutId(): Int {
        return R.layout.course_activity_camera
    }

    override fun initView(view: View) {
        mBinding = CourseActivityCameraBinding.bind(view)

        //全屏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    override fun doBusiness() {
        //处理fragment加载
        if (!mCameraFragment.isAdded && !mCameraFragment.isVisible) {
            replaceFragment(mBinding.fragmentContainer.id, mCameraFragment)
        }
    }

    override fun onBackPressed() {
        //拦截处理 返回
        if (mCameraFragment.dismissResult())
            return

        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        //权限授权回调
        //检测是否有相机权限，相机权限为危险权限必须检测申请权限
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            //相机权限授权成功，开启预览
            if (!mCameraFragment.cameraView.isOpened) {
                mCameraFragment.cameraView.open()
            }
        }
    }

    /**
     * The listener lives in the companion object and would otherwise outlive this activity;
     * clearing it stops a later capture from reaching an old caller.
     */
    override fun onDestroy() {
        super.onDestroy()
        //关闭 监听
        onCaptureListener = null
    }
}
