/*
 * Uploads a list of local files to a bucket through RecordUploader, one file after another, and
 * shows progress in an UploadStateDialog. startUploadFile stores the activity, intent and
 * callback, then dealPhotosData resets the counters and starts pollingData, which takes the head
 * of selectData. Every outcome goes through toNextData: a success, a failure or a skipped file. It
 * drops that head and loops back, so the next upload starts only after the previous one reports
 * back. When the list runs out, the success state is shown and the callback gets the remote names
 * of the files that uploaded.
 */
package com.briralin.picture.upload

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.log.RoomBoxLog
import com.briralin.audiorecord.R
import com.briralin.audiorecord.upload.OnUploadCallback
import com.briralin.audiorecord.upload.RecordUploader
import com.briralin.audiorecord.wight.UploadStateDialog
import com.briralin.audiorecord.wight.UploadStateView
import com.briralin.picture.container.IPhotosManagerCallback
import com.briralin.picture.data.RBFileUploadIntent
import com.briralin.picture.data.RBPhotosResult

class RBFileUploader : IRBFileUploader {

    /**
     * This is the 1-based position of the file being handled. It also becomes part of the remote
     * name, so skipped or failed files leave gaps in the numbering.
     */
    private var uploadIndex = 1
    private var uploadAllCount = 1
    private var mCallback: IPhotosManagerCallback? = null
    private var mFileIntent: RBFileUploadIntent? = null
    private lateinit var mFragmentActivity: FragmentActivity
    private lateinit var selectData: ArrayList<String>
    private val mUploadingDialog by lazy {
        UploadStateDialog(mFragmentActivity)
    }
    private val mUploader by lazy {
        RecordUploader()
    }
    /**
     * Holds the remote names of files that uploaded successfully, which are passed to the callback
     * at the end.
     */
    private lateinit var didLoadData:ArrayList<String>

    override fun startUploadFile(
        fragmentActivity: FragmentActivity,
        fileIntent: RBFileUploadIntent,
        callback: IPhotosManagerCallback?
    ) {
        mCallback = callback
        mFragmentActivity = fragmentActivity
        mFileIntent = fileIntent
        // With a null fileList no dialog is shown and the callback is never called.
        fileIntent.fileList?.let {
            dealPhotosData(it)
        }
    }
    private fun dealPhotosData( fileList: ArrayList<String>) {
        didLoadData = ArrayList()
        uploadIndex = 1
        uploadAllCount = fileList.size
        // The caller's own list object is kept, and toNextData removes items from it as uploads
        // proceed.
        selectData = fileList
        mUploadingDialog.show(UploadStateView.STATE_UPLOADING)
        pollingData()
    }

    private fun pollingData() {
        // An empty starting list goes straight to this branch, so the callback receives an empty
        // result.
        if (selectData.size > 0) {
            startUpload(selectData.first())
        } else {
            mUploadingDialog.show(UploadStateView.STATE_SUCCESS)
            var message = RBPhotosResult.Data(didLoadData)
            var mResult = RBPhotosResult("200",message)
            mCallback?.onUploadFinish(mResult)
        }
    }

    private fun startUpload(filePath: String) {
        mFileIntent?.let {
            val appName = it.fileId
            val parent = it.bucket
            // If fileId or bucket is empty, the file is skipped by the toNextData call below, and
            // the queue still advances.
            if (!TextUtils.isEmpty(appName) && !TextUtils.isEmpty(parent)) {
                getExtentionStr(filePath).let {
                    if (TextUtils.isEmpty(it)) {
                        toNextData()
                        return
                    }
                    //符合上传条件
                    var localPath = "${appName}_${uploadIndex}.$it"

                    // The remote name is built from fileId, position and extension; for example,
                    // fileId "img" with the third file "x/y.png" gives "img_3.png".
                    mUploader.uploadFile(parent,localPath,filePath,object :OnUploadCallback{
                        override fun onSuccess(code: Int) {
                            didLoadData.add(localPath)
                            toNextData()
                        }
                        override fun onFailure(errCode: Int?) {
                            RoomBoxLog.ii("dealPhotosUpload.errCode:${errCode}")
                            toNextData()
                        }

                        override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                            dealProgress(currentSize,totalSize)
                        }
                    })
                    // Returning here keeps the toNextData after this block from also running while
                    // the upload is still pending.
                    return
                }
            }
            toNextData()
        }
    }

    private fun toNextData() {
        // The index is incremented for skipped files too, so it always matches the position in the
        // original list.
        uploadIndex ++
        selectData.removeAt(0)
        pollingData()
    }

    private fun dealProgress(currentSize: Long, totalSize: Long) {
        // This check guards the division; for example, 512 of 2048 bytes on file 2 of 5 shows
        // "(2/5)" and "25.00%".
        if (totalSize > 0) {
            var msg = String.format(
                "%s (%d/%d)\n " + "%.2f%%",
                mFragmentActivity.resources.getString(R.string.rb_record_uploading),
                uploadIndex,
                uploadAllCount,
                currentSize.toFloat() / totalSize * 100
            )
            mUploadingDialog.show(UploadStateView.STATE_WAITING, null, msg)
        }
    }
    /**
     * 获取文件扩展名
     * @param path
     * @return 拓展名不存在返回""
     */
    private fun getExtentionStr(path:String):String{
        var name = ""
        try {
            // Takes the text after the last dot of the file name: "a/b.jpg" gives "jpg", a trailing
            // dot gives "", and a dot only in a folder name gives "".
            val pos = path.lastIndexOf('.')
            if (pos >= 0 && pos > path.lastIndexOf('/')) name = path.substring(pos + 1)
        }catch (e: java.lang.Exception) {
            e.printStackTrace()
            RoomBoxLog.ii("getExtentionStr error:${e.message}")
        }
        return name
    }
}
