/*
 * Builds the course-info panel, whose binding is inflated lazily from the given context. Tapping
 * the scroll area asks a ClassroomControl context to toggle the top bar. Tapping copy joins five
 * labelled lines from the panel's text views, puts them on the clipboard as plain text, then shows
 * a toast, logs and reports the click.
 */
package com.briralin.teacher.ui.topbar

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.xdf.databinding.CourseViewCourseInfoBinding
import teacher.ui.callback.ClassroomControl

/**
 * Description : 课程信息提示部分
 */
class RoomBoxCourseInfo(val context: Context) {

    /**
     * This must stay above init, because property initializers run in source order and init reads
     * this value.
     */
    private val bindingLazy = lazy {
        CourseViewCourseInfoBinding.inflate(LayoutInflater.from(context))
    }
    fun getBinding(): CourseViewCourseInfoBinding {
        return bindingLazy.value
    }

    init {
        getBinding().scView.setOnClickListener {
            (context as? ClassroomControl)?.toggleTopBar()
        }
        getBinding().copyInfo.setOnClickListener {
            var content = "上课时间：${getBinding().courseClassName.text}\n"
            content += "课程ID：${getBinding().courseClassId.text}\n"
            content += "主讲：${getBinding().courseClassTeacher.text}\n"
            content += "助教：${getBinding().courseClassAss.text}\n"
            content += "我的ID：${getBinding().courseClassMe.text}\n"
            val copyClipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val mClipData = ClipData.newPlainText("Label", content)
            // If the clipboard service is unavailable nothing is copied, but the toast, log and
            // report still run.
            copyClipboard?.setPrimaryClip(mClipData)

            RoomBoxToastUtils.show("复制成功")
            RoomBoxLog.ii("copy class info")
            RoomboxReport.report("RS3107", mutableMapOf(Pair("click", "复制教室详情")))
        }
    }


}
