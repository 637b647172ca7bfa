/*
 * Turns picker results into a list of file paths and hands it, on the UI thread, to the Callback
 * given to startWith. onResult builds a fresh companion-held fileList from each media item. A
 * cancel only writes a log line.
 */
package com.briralin.picture.utils

import android.util.Log
import com.luck.picture.roombox.entity.LocalMedia
import com.luck.picture.roombox.interfaces.OnResultCallbackListener
import com.luck.picture.roombox.thread.PictureThreadUtils

// 收集所选媒体的路径，并在 UI 线程回调给 Callback
class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {

    /**
     * This stays null unless startWith set it, in which case paths are still collected but nobody
     * is told.
     */
    private var mSelectCallback:Callback? = null

    override fun onResult(result: ArrayList<LocalMedia>?) {
        analyticalSelectResults(result)
    }

    override fun onCancel() {
        Log.i("PictureSelectorTag", "PictureSelector Cancel")
    }

    private fun analyticalSelectResults(result: ArrayList<LocalMedia>?) {
        fileList = ArrayList()
        // A null result still posts an empty list to the callback.
        result?.let {
            for(media in it) {

                var path:String
                path = media.realPath

                // 已压缩时使用压缩后的路径
                if(media.isCompressed) {
                    path = media.compressPath
                }
                fileList.add(path)
            }
        }

        // The posted block reads the companion fileList when it runs, not when it is posted.
        PictureThreadUtils.runOnUiThread {
            mSelectCallback?.onSelectFinish(fileList)
        }
    }


    interface Callback {
        fun onSelectFinish(fileList: ArrayList<String>)
    }

    companion object {
        private lateinit var fileList:ArrayList<String>

        /**
         * Each listener keeps the callback it was started with, so nothing static holds it.
         */
        fun startWith(callback: Callback): MeOnResultCallbackListener {
            return MeOnResultCallbackListener().also { it.mSelectCallback = callback }
        }
    }
}
