/*
 * Inflates the student function panel and wires its buttons: tapping the root hides the panel, and
 * the magic, mic and star buttons report MAGIC, MIC and STAR to the listener given through
 * setListener.
 */
package app.teacher.video.playback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.briralin.teacher.ui.video.func.FuncType
import com.briralin.xdf.databinding.CourseViewTeacherFuncStudentBinding

class StudentFuncPanel(context:Context):FuncPanel(context) {
    /**
     * Stays null until setListener is called, so button taps before then reach no one.
     */
    private var listener:FuncListener ?= null
    val binding = CourseViewTeacherFuncStudentBinding.inflate(LayoutInflater.from(context))
    override fun getView(): View = binding.root
    init {
        // 注册点击事件
        binding.root.setOnClickListener {
            hide()
        }
        binding.magicButton.setOnClickListener {
            listener?.onFuncSelected(FuncType.MAGIC)
        }
        binding.micButton.setOnClickListener {
            listener?.onFuncSelected(FuncType.MIC)
        }
        binding.starButton.setOnClickListener {
            listener?.onFuncSelected(FuncType.STAR)
        }
    }

    fun setListener(l: FuncListener) {
        listener = l
    }
}
