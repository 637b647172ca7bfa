/*
 * Hosts a camera preview that captures GL snapshot pictures, rotates them to match how the device
 * is held, and writes the confirmed picture to a file. initView must run first, because it assigns
 * the lateinit binding that the lazy cameraView and every click handler read; doBusiness then ties
 * the camera to the fragment lifecycle and wires up the listeners. A capture click calls
 * takePictureSnapshot, and the camera listener passes the result to Glide with a rotation derived
 * from displayRotation. A confirm click writes pictureResult to disk. The orientation listener,
 * the capture flow and dismissResult share displayRotation, processingPicture, pictureResult and
 * showingResult.
 */
package com.briralin.course.ui.photo

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.OrientationEventListener
import android.view.View
import app.camera.transform.CameraFileCallback
import app.camera.transform.CameraPictureTarget
import app.camera.transform.RotateTransformation
import com.bumptech.glide.roombox.Glide
import com.bumptech.glide.roombox.request.RequestOptions
import com.otaliastudios.roombox.cameraview.CameraException
import com.otaliastudios.roombox.cameraview.CameraListener
import com.otaliastudios.roombox.cameraview.CameraLogger
import com.otaliastudios.roombox.cameraview.CameraOptions
import com.otaliastudios.roombox.cameraview.CameraUtils
import com.otaliastudios.roombox.cameraview.CameraView
import com.otaliastudios.roombox.cameraview.PictureResult
import com.otaliastudios.roombox.cameraview.controls.Facing
import com.otaliastudios.roombox.cameraview.controls.PictureFormat
import com.otaliastudios.roombox.cameraview.controls.Preview
import com.otaliastudios.roombox.cameraview.frame.Frame
import com.otaliastudios.roombox.cameraview.frame.FrameProcessor
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.baselibrary.permission.RoomBoxPermissionUtil
import com.briralin.tools.RoomBoxFileUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentCameraBinding
import java.io.File

class CameraFragment : RoomBoxBaseFragment(), View.OnClickListener {

    /**
     * Resolved on first access from binding, so reading it before initView fails on the
     * uninitialised lateinit binding.
     */
    val cameraView: CameraView by lazy {
        binding.camera
    }

    /**
     * Milliseconds at the last capture click; 0 means no click time is recorded, and
     * onPictureTaken resets it to 0 after each picture.
     */
    var captureStartTime: Long = 0
    /**
     * When true, dismissResult hides the result views instead of notifying resultListener.
     */
    var showingResult: Boolean = false
    /**
     * Supplies the bytes and format written on confirm; while null, a confirm click does nothing.
     */
    var pictureResult: PictureResult? = null
    var resultListener: PictureSavedListener? = null
    /**
     * Enabled in onResume only if the device can detect orientation, and disabled in onPause and
     * onDestroy.
     */
    var orientationListener: OrientationEventListener? = null
    /**
     * Last snapped device orientation, always one of 0, 90, 180 or 270.
     */
    var displayRotation = 0

    companion object {
        private val logger = CameraLogger.create("DemoApp")
    }

    lateinit var binding: CourseFragmentCameraBinding

    /**
     * Once true, this blocks further captures and camera switching.
     */
    var processingPicture = false

    // Message 1 makes the camera view visible once the camera delivers frames
    val handler = object : Handler(Looper.getMainLooper()) {
        // Any message code other than 1 is ignored.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    if (cameraView.visibility != View.VISIBLE) {
                        cameraView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.course_fragment_camera

    override fun initView(view: View) {
        binding = CourseFragmentCameraBinding.bind(mContentView)
        // The camera permission is requested when it is not yet granted; initView carries on
        // without waiting for the answer.
        if (!RoomBoxPermissionUtil.getInstance()
                .checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        ) {
            RoomBoxPermissionUtil.getInstance()
                .requestPermission(requireActivity(), Manifest.permission.CAMERA, 0x11)
        }
        orientationListener =
            object : OrientationEventListener(requireActivity()) {
                override fun onOrientationChanged(orientation: Int) {
                    if (orientation != ORIENTATION_UNKNOWN) {
                        // Snap the device orientation to the nearest multiple of 90 degrees
                        var rotation = 0
                        // Integer division rounds to the nearest quarter turn: 44 gives 89/90*90 =
                        // 0, 300 gives 345/90*90 = 270, and 350 gives 395/90*90 = 360.
                        val orientationResult = (orientation + 45) / 90 * 90
                        // 360 is folded back to 0, so the comparison below only ever sees 0, 90,
                        // 180 or 270.
                        if (orientationResult != 360) rotation = orientationResult
                        // Animating only on a change stops the many callbacks within one quarter
                        // turn from restarting the animation.
                        if (displayRotation != rotation) {
                            displayRotation = rotation
                            // Counter-rotate the controls so they stay upright
                            val toAngle = when (displayRotation) {
                                // Device rotations 90 and 270 map to the opposite signs, -90 and
                                // 90.
                                90 -> -90
                                180 -> 180
                                270 -> 90
                                else -> 0
                            }
                            val rotate = ObjectAnimator.ofFloat(
                                binding.toggleCamera,
                                "rotation",
                                binding.toggleCamera.rotation,
                                toAngle.toFloat()
                            )
                            val rotate1 = ObjectAnimator.ofFloat(
                                binding.closePage,
                                "rotation",
                                binding.toggleCamera.rotation,
                                toAngle.toFloat()
                            )
                            val rotate2 = ObjectAnimator.ofFloat(
                                binding.confirm,
                                "rotation",
                                binding.toggleCamera.rotation,
                                toAngle.toFloat()
                            )
                            // The three animators run together for 150 ms.
                            AnimatorSet().apply {
                                playTogether(rotate, rotate1, rotate2)
                                duration = 150
                                start()
                            }
                        }
                    }
                }
            }
    }

    override fun initData(data: Bundle?) {
    }

    /**
     * Relies on binding, so it must follow initView; setLifecycleOwner lets the camera open and
     * close with the fragment's lifecycle.
     */
    override fun doBusiness() {
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE)
        cameraView.setLifecycleOwner(this)
        cameraView.addCameraListener(FragmentCameraListener())
        // Every delivered frame posts message 1, so the preview appears as soon as frames arrive,
        // possibly before the delayed message from onCameraOpened.
        cameraView.addFrameProcessor(object : FrameProcessor {
            override fun process(frame: Frame) {
                handler.sendEmptyMessage(1)
            }
        })
        binding.toggleCamera.setOnClickListener(this)
        binding.capturePicture.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        binding.closePage.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == binding.toggleCamera) {
            // Switching facing is refused while a picture or video is in progress or a result is
            // being processed.
            if (cameraView.isTakingPicture || cameraView.isTakingVideo || processingPicture) return
            when (cameraView.toggleFacing()) {
                Facing.BACK -> log("Switched to back camera!", false)
                Facing.FRONT -> log("Switched to front camera!", false)
                else -> {
                }
            }
        } else if (v == binding.capturePicture) {
            if (cameraView.isTakingPicture || processingPicture) return
            // Snapshots need the GL_SURFACE preview; with any other preview the click is only
            // logged.
            if (cameraView.preview != Preview.GL_SURFACE) {
                log("Picture snapshots are only allowed with the GL_SURFACE preview.", true)
                return
            }
            // onPictureTaken reads this to log the delay from click to result.
            captureStartTime = System.currentTimeMillis()
            log("Capturing picture snapshot...", false)
            cameraView.takePictureSnapshot()
        } else if (v == binding.closePage) {
            dismissResult()
        } else if (v == binding.confirm) {
            // Formats other than JPEG and DNG end the click without writing anything.
            if (pictureResult != null) {
                val format = when (pictureResult?.format) {
                    PictureFormat.JPEG -> "jpg"
                    PictureFormat.DNG -> "dng"
                    else -> {
                        return
                    }
                }
                // The file name is the current time in milliseconds plus the extension, so two
                // confirms in the same millisecond produce the same path.
                val finalPath = "${RoomBoxFileUtils.getFilePath("/acme/roombox/whiteboardCamera")}${File.separator}${System.currentTimeMillis()}.$format"
                try {
                    val file = File(finalPath)
                    // An existing path that is not a regular file is deleted before writing; an
                    // existing regular file is left in place.
                    if (file.exists()) {
                        if (!file.isFile) {
                            file.delete()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The outcome of the write is delivered to CameraFileCallback, which is given this
                // fragment.
                CameraUtils.writeToFile(
                    pictureResult!!.data,
                    File(finalPath),
                    CameraFileCallback(this)
                )
            }
        }
    }

    inner class FragmentCameraListener : CameraListener() {
        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
            log("Got CameraException #" + exception.reason, true)
        }

        override fun onCameraOpened(options: CameraOptions) {
            // Shows the preview one second after opening, even if no frame has arrived by then.
            handler.sendEmptyMessageDelayed(1, 1000)
        }

        override fun onCameraClosed() {
            // Hidden on close; a later frame or open message shows it again.
            cameraView.visibility = View.GONE
        }

        override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
            super.onZoomChanged(newValue, bounds, fingers)
            log("Zoom:$newValue", false)
        }

        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            // Pictures captured during video recording are only logged, not processed.
            if (cameraView.isTakingVideo) {
                log("Captured while taking video. Size=" + result.size, false)
                return
            }
            val callTime = System.currentTimeMillis()
            // With no recorded click time, the logged delay is fixed at 300 ms.
            if (captureStartTime == 0L) {
                captureStartTime = callTime - 300
            }
            logger.w("onPictureTaken called! Launching activity. Delay:", callTime - captureStartTime)
            processingPicture = true
            // Counter-rotates by the device orientation: a displayRotation of 90 gives 270f, and 0
            // gives 360f.
            val targetH = 360f - displayRotation
            Glide.with(requireActivity())
                .asBitmap()
                .load(result.data)
                .apply(RequestOptions.bitmapTransform(RotateTransformation(requireActivity(), targetH, true)))
                .into(CameraPictureTarget(this@CameraFragment, result))
            // Cleared so that the next picture without a click uses the fallback.
            captureStartTime = 0
            logger.w("onPictureTaken called! Launched activity.")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending show-preview message so the handler does not touch cameraView after
        // destruction.
        handler.removeMessages(1)
        orientationListener?.disable()
    }

    override fun onResume() {
        super.onResume()
        // On devices that cannot detect orientation, displayRotation stays 0, so the controls
        // never rotate and pictures get 360f.
        if (orientationListener?.canDetectOrientation() == true) {
            orientationListener?.enable()
        }
    }

    override fun onPause() {
        super.onPause()
        orientationListener?.disable()
    }

    /**
     * important routes the message to error level; otherwise it is logged at info level.
     */
    fun log(content: String, important: Boolean) {
        if (important) {
            logger.e(content)
        } else {
            logger.i(content)
        }
    }

    /**
     * Returns true when a shown result was hidden and the capture controls restored; otherwise it
     * notifies resultListener with null and returns false, as on a close click with no result
     * shown.
     */
    fun dismissResult(): Boolean {
        if (showingResult) {
            if (showingResult) {
                showingResult = false
                pictureResult = null
                binding.ivResult.setImageResource(0)
                binding.ivResult.visibility = View.GONE
                binding.confirm.visibility = View.GONE
                binding.toggleCamera.visibility = View.VISIBLE
                binding.capturePicture.visibility = View.VISIBLE
            }
            return true
        } else {
            resultListener?.onPictureSaved(null)
            return false
        }
    }

    /**
     * Receives the saved file, or null when the page is closed with no result shown.
     */
    interface PictureSavedListener {
        fun onPictureSaved(file: File?)
    }

}
