/*
 * A FrameLayout that records audio to a fixed local file, lets the user play it back, and uploads
 * it to OSS under the bucket and fileId given through setData. The status field (READY, RECORDING,
 * COMPLETE, PLAYING) is set by the show* methods, which also redraw the screen and rebind the
 * central controller button to startRecord, stopRecord, startPlay or stopPlay. Two java.util.Timer
 * instances tick on background threads and use post to get back to the UI thread: one counts
 * recorded seconds and stops recording at the maximum, the other moves the playback progress every
 * 50 ms. After a successful upload, the file size and duration go to
 * RoomboxAudioRecorder.finishRecord, then release stops everything and deletes the local file
 * before the host's close callback runs.
 */
package com.briralin.audiorecord.container

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.log.RoomBoxLog
import com.briralin.audiorecord.Constants
import com.briralin.audiorecord.R
import com.briralin.audiorecord.RoomboxAudioRecorder
import com.briralin.audiorecord.data.RecordResult
import com.briralin.audiorecord.databinding.RbViewAudioRecorderBinding
import com.briralin.audiorecord.player.AudioPlayer
import com.briralin.audiorecord.upload.OnUploadCallback
import com.briralin.audiorecord.upload.RecordUploader
import com.briralin.audiorecord.utils.ContextUtils
import com.briralin.audiorecord.utils.FileUtils
import com.briralin.audiorecord.utils.TimeUtils
import com.briralin.audiorecord.wight.RerecordConfirmDialogFragment
import com.briralin.audiorecord.wight.UploadStateDialog
import com.briralin.audiorecord.wight.UploadStateView
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.mp3recorder.IMp3Recorder
import com.briralin.mp3recorder.Mp3RecorderFactory
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * 录音机
 */
class AudioRecorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Host listener told to close after the close button or a successful upload; while null,
     * nobody is told.
     */
    private var mCallback: Callback? = null

    // 录音文件保存的oss fileId
    private var mFileId: String? = null

    // 录音文件保存的oss bucket
    private var mBucket: String? = null

    /**
     * The init block touches this binding, so the layout is inflated and attached to this view
     * during construction.
     */
    private val mBinding by lazy {
        RbViewAudioRecorderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val mMp3Recorder by lazy {
        Mp3RecorderFactory.getMp3Recorder()
    }

    // The recorder holds its listener only weakly; this view keeps it for the recording's lifetime.
    private var mRecordListener: IMp3Recorder.OnRecordListener? = null

    // 试听播放器（录音完成后）
    private val mAudioPlayer by lazy {
        // startPlay only calls prepareAsync, so playback, the PLAYING screen and the progress
        // timer all start here once preparation finishes.
        val audioPlayer = AudioPlayer()
        audioPlayer.setCallback(object : AudioPlayer.Callback {
            override fun onPrepared() {
                audioPlayer.start()
                showPlaying()
                startPlayTimer()
            }

            override fun onComplete() {
                // If the user has already confirmed a rerecord (status READY), the ready screen is
                // not overwritten by the complete screen.
                if (status == STATUS_PLAYING || status == STATUS_COMPLETE) {
                    showRecordComplete()
                }
                mPlayTimer?.cancel()
            }

            override fun onError() {
                RoomBoxToastUtils.show(context.getString(R.string.rb_record_play_error))
                RoomBoxLog.ii("audioPlayer error")
                showRecordComplete()
                mPlayTimer?.cancel()
            }

            override fun onBuffering() {
            }
        })

        audioPlayer
    }

    /**
     * One local path is shared by recorder, player and uploader; the deletions use
     * Constants.RECORD_LOCAL_FILE_PATH directly, which is this same value.
     */
    private val mRecordFilePath = Constants.RECORD_LOCAL_FILE_PATH

    private val mUploader by lazy {
        RecordUploader()
    }

    // 状态 准备录音：STATUS_READY 录音中：STATUS_RECORDING 录音完成：STATUS_COMPLETE
    // 反馈语音：STATUS_PLAYING
    private var status = STATUS_READY

    // 单位 秒
    private var mMaxDuration = 180
    /**
     * Seconds; upload refuses recordings with timeCount below this, and setData replaces both
     * limits.
     */
    private var mMinDuration = 1

    private val mUploadingDialog by lazy {
        UploadStateDialog(context)
    }

    /**
     * A cancelled Timer cannot be scheduled again, so each start creates a fresh one.
     */
    private var mRecordTimer: Timer? = null
    private var mPlayTimer: Timer? = null

    // 单位 秒
    private var timeCount = 0

    init {
        // release runs first so the recorder, timers and player are stopped and the file deleted
        // before the host closes.
        mBinding.close.setOnClickListener {
            release()
            mCallback?.close()
        }
        mBinding.leftBtn.setOnClickListener {
            reRecord(context)
        }
        mBinding.rightBtn.setOnClickListener {
            upload(context)
        }
        showReadyRecord()
    }

    private fun reRecord(context: Context) {
        // If no FragmentActivity can be found from the context, the dialog is never shown and
        // nothing changes.
        val confirmDialog = RerecordConfirmDialogFragment.getInstance()
        confirmDialog.setDialogListener(object :
            RerecordConfirmDialogFragment.DialogListener {
            override fun onCancel() {
                confirmDialog.dismissAllowingStateLoss()
            }

            override fun onConfirm() {
                FileUtils.deleteFile(Constants.RECORD_LOCAL_FILE_PATH)
                // showReadyRecord also zeroes timeCount, so a new recording starts counting from
                // zero.
                showReadyRecord()
                mPlayTimer?.cancel()
                mAudioPlayer.stop()
                confirmDialog.dismissAllowingStateLoss()
            }
        })
        val activity = ContextUtils.findFragmentActivity(context)
        activity?.let {
            confirmDialog.show(it.supportFragmentManager, "retry_confirm_dialog")
        }
    }

    // 上传文件
    private fun upload(context: Context) {
        // Duration is checked before the OSS parameters; either failure leaves the screen as it
        // is.
        if (!checkRecordDurationValid(context)) return
        if (!checkUploadParam()) return
        mUploadingDialog.show(UploadStateView.STATE_UPLOADING)
        // The non-null assertions rely on checkUploadParam having just rejected null or empty
        // bucket and fileId.
        mUploader.uploadFile(mBucket!!, mFileId!!, mRecordFilePath, object : OnUploadCallback {
            override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
            }

            override fun onSuccess(code: Int) {

                // UI work is wrapped in post so it runs on the view's UI thread whatever thread
                // the uploader calls back on.
                post {
                    mUploadingDialog.show(UploadStateView.STATE_SUCCESS)
                }

                val fileSize = try {
                    val file = File(mRecordFilePath)
                    file.length()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }

                // All fields are sent as strings, e.g. code 200, size 48213 bytes and 12 seconds
                // become "200", "48213" and "12".
                val result = RecordResult(
                    code.toString(),
                    RecordResult.Data(fileSize.toString(), timeCount.toString(), mFileId!!, mBucket!!)
                )

                RoomboxAudioRecorder.finishRecord(result)

                // release deletes the local file, so it must come after the size above has been
                // read.
                post {
                    release()
                    mCallback?.close()
                }
            }

            override fun onFailure(code: Int?) {
                post {
                    // The right button keeps its click handler, so tapping it again simply calls
                    // upload with the same file.
                    mBinding.rightBtn.setText(R.string.rb_record_retry_btn_text)
                    mUploadingDialog.show(UploadStateView.STATE_FAILURE, code)
                    RoomBoxLog.ii("mp3 upload to oss failed,code:$code")
                }

            }
        })
    }

    private fun checkUploadParam(): Boolean {
        return !TextUtils.isEmpty(mFileId) && !TextUtils.isEmpty(mBucket)
    }

    private fun checkRecordDurationValid(context: Context): Boolean {
        // Example: with mMinDuration 1, a recording stopped before the first tick has timeCount 0
        // and is rejected with a toast.
        if (timeCount < mMinDuration) {
            RoomBoxToastUtils.show(context.getString(R.string.rb_record_record_time_short_tip))
            RoomBoxLog.ii("audioRecord invalid,minDuration:$mMinDuration,recordDuration:$timeCount")
            return false
        }
        return true
    }

    // 展示准备录音状态
    private fun showReadyRecord() {
        status = STATUS_READY
        timeCount = 0
        mBinding.leftBtn.visibility = View.INVISIBLE
        mBinding.rightBtn.visibility = View.INVISIBLE
        mBinding.time.visibility = View.INVISIBLE
        mBinding.tip.visibility = View.VISIBLE
        // Whole minutes through integer division: 180 gives 3, while 90 gives 1.
        mBinding.tip.text = String.format(
            resources.getString(R.string.rb_record_tip_ready_record),
            mMaxDuration / 60
        )
        mBinding.controller.progress.visibility = View.INVISIBLE
        mBinding.controller.icon.setImageResource(R.drawable.rb_record_mic_icon)
        // Each show* method replaces this listener, which is how the controller button follows the
        // status.
        mBinding.controller.controllerBtn.setOnClickListener {
            startRecord()
        }
    }

    // 展示正在录音状态
    private fun showRecording() {
        status = STATUS_RECORDING
        mBinding.leftBtn.visibility = View.INVISIBLE
        mBinding.rightBtn.visibility = View.INVISIBLE
        mBinding.time.text = resources.getString(R.string.rb_record_init_time_text)
        mBinding.time.setTextColor(ContextCompat.getColor(context, R.color.rb_record_color_293431))
        mBinding.time.visibility = View.VISIBLE
        mBinding.tip.visibility = View.VISIBLE
        mBinding.tip.text = resources.getString(R.string.rb_record_tip_recording)
        mBinding.controller.icon.setImageResource(R.drawable.rb_record_stop_icon)
        mBinding.controller.progress.visibility = View.VISIBLE
        mBinding.controller.controllerBtn.setOnClickListener {
            stopRecord()
        }
        // The ring restarts at zero; updateTimeText then advances it once per second.
        mBinding.controller.progress.setProgress(0f)
    }

    // 展示录制完成的状态
    private fun showRecordComplete() {
        status = STATUS_COMPLETE
        mBinding.leftBtn.visibility = View.VISIBLE
        mBinding.rightBtn.visibility = View.VISIBLE
        mBinding.rightBtn.setText(R.string.rb_record_complete_btn_text)
        mBinding.time.visibility = View.VISIBLE
        mBinding.tip.visibility = View.VISIBLE
        mBinding.tip.text = resources.getString(R.string.rb_record_tip_audition)
        mBinding.controller.icon.setImageResource(R.drawable.rb_record_play_icon)
        mBinding.controller.progress.visibility = View.INVISIBLE
        mBinding.controller.controllerBtn.setOnClickListener {
            startPlay()
        }
    }

    // 展示正在反馈状态
    private fun showPlaying() {
        status = STATUS_PLAYING
        mBinding.leftBtn.visibility = View.VISIBLE
        mBinding.rightBtn.visibility = View.VISIBLE
        mBinding.time.visibility = View.VISIBLE
        mBinding.tip.visibility = View.VISIBLE
        mBinding.tip.text = resources.getString(R.string.rb_record_tip_playing)
        mBinding.controller.icon.setImageResource(R.drawable.rb_record_stop_icon)
        mBinding.controller.progress.visibility = View.VISIBLE
        mBinding.controller.controllerBtn.setOnClickListener {
            stopPlay()
        }
        mBinding.controller.progress.setProgress(0f)
    }

    private fun stopPlay() {
        mAudioPlayer.stop()
        showRecordComplete()
        mPlayTimer?.cancel()
    }

    private fun startPlay() {
        mAudioPlayer.prepareAsync(mRecordFilePath)
    }

    private fun startRecord() {
        // A new listener is made for each recording; the RECORDING screen and the second timer
        // only start once the recorder reports it has begun.
        mRecordListener = object : IMp3Recorder.OnRecordListener {
            override fun onMp3RecorderStart() {
                showRecording()
                startRecordTimer()
            }

            override fun onMp3RecorderStop(errorCode: Int, outPutFilePath: String?) {
                onRecorderStop(errorCode)
            }
        }
        mMp3Recorder.setOnRecordListener(mRecordListener)
        mMp3Recorder.startRecording(mRecordFilePath)
    }

    private fun onRecorderStop(errorCode: Int) {
        // The status check makes this act once: stopRecord calls it with 0 at once, and the
        // recorder's own stop callback arriving later finds COMPLETE or READY and is ignored.
        if (status == STATUS_RECORDING) {
            mRecordTimer?.cancel()
            if (errorCode == 0) {
                showRecordComplete()
            } else {
                // On a recorder error the partial file is thrown away and the user is back at the
                // start.
                FileUtils.deleteFile(Constants.RECORD_LOCAL_FILE_PATH)
                showReadyRecord()
                RoomBoxLog.ii("audioRecorder errorCode:$errorCode")
            }
        }
    }

    private fun startRecordTimer() {
        mRecordTimer = Timer()
        // First tick after one second, then every second; each tick posts to the UI thread before
        // touching views or timeCount.
        mRecordTimer!!.schedule(object : TimerTask() {
            override fun run() {
                post {
                    updateTimeText()
                }
            }
        }, 1000, 1000)
    }

    private fun updateTimeText() {
        // With a maximum of 180, the tick that raises timeCount to 180 still runs normally; the
        // next tick, about 181 s in, finds 180 and stops.
        if (timeCount >= mMaxDuration) {
            stopRecord()
            mRecordTimer?.cancel()
            return
        }

        timeCount += 1
        // 倒数15秒后 字体变为红色
        if (timeCount < mMaxDuration - 15) {
            mBinding.time.setTextColor(ContextCompat.getColor(context, R.color.rb_record_color_293431))
        } else {
            mBinding.time.setTextColor(ContextCompat.getColor(context, R.color.rb_record_color_ea0000))
        }
        mBinding.time.text = TimeUtils.formatSeconds(timeCount)
        // Progress is a percentage: 90 s of 180 gives 90 / 180 × 100 = 50.
        mBinding.controller.progress.setProgress(timeCount * 1.0f / mMaxDuration * 100, 0)
    }

    private fun startPlayTimer() {
        mPlayTimer = Timer()
        mPlayTimer!!.schedule(object : TimerTask() {
            override fun run() {
                post {
                    // Position and duration are only used when both are non-null; ticks start
                    // immediately and repeat every 50 ms.
                    mAudioPlayer.getCurrentPosition()?.let {
                        mAudioPlayer.getDuration()?.let {
                            mBinding.controller.progress.setProgress(
                                mAudioPlayer.getCurrentPosition()!! * 1.0f / mAudioPlayer.getDuration()!! * 100,
                                0
                            )
                        }
                    }
                }
            }
        }, 0, 50)
    }

    private fun stopRecord() {
        // The stop is treated as successful at once, without waiting for the recorder's callback.
        mMp3Recorder.stopRecording()
        onRecorderStop(0)
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    /**
     * Outside READY, only the ready tip is left stale; a running record timer uses the new maximum
     * on its next tick.
     */
    fun setData(fileId: String?, maxDuration: Int, minDuration: Int, bucket: String?) {
        mFileId = fileId
        mMaxDuration = maxDuration
        mMinDuration = minDuration
        mBucket = bucket
        if (status == STATUS_READY) {
            showReadyRecord()
        }
    }

    override fun onDetachedFromWindow() {
        // Leaving the window releases the recorder, player and timers and deletes the file.
        super.onDetachedFromWindow()
        release()
    }

    private fun release() {
        // Stop the recorder only when it is running.
        if (mMp3Recorder.isRecording) {
            mMp3Recorder.stopRecording()
        }
        mRecordTimer?.cancel()
        mPlayTimer?.cancel()
        mAudioPlayer.destroy()
        // Anything recorded but not yet uploaded is lost here.
        FileUtils.deleteFile(Constants.RECORD_LOCAL_FILE_PATH)
    }

    interface Callback {
        fun close()
    }

    /**
     * Host should call this when its screen stops: an unfinished recording is discarded entirely,
     * while playback is only stopped and the finished recording kept.
     */
    fun onStop() {
        if (status == STATUS_RECORDING) {
            if (mMp3Recorder.isRecording) {
                mMp3Recorder.stopRecording()
            }
            mRecordTimer?.cancel()
            FileUtils.deleteFile(Constants.RECORD_LOCAL_FILE_PATH)
            showReadyRecord()
        }
        if (status == STATUS_PLAYING) {
            mAudioPlayer.stop()
            mPlayTimer?.cancel()
            showRecordComplete()
        }
    }

    // 状态 准备录音：STATUS_READY 录音中：STATUS_RECORDING
    // 录音完成：STATUS_COMPLETE 反馈语音：STATUS_PLAYING
    companion object {
        /**
         * Only compared with each other through status; the numbers themselves carry no meaning.
         */
        const val STATUS_READY = 1
        const val STATUS_RECORDING = 2
        const val STATUS_COMPLETE = 3
        const val STATUS_PLAYING = 4
    }
}
