/*
 * Builds a course card for a CourseSpecialBean.ListBean with the class name, a bold class code, a
 * date range, a status mark and a row or grid of people. getCourseState sets the status by
 * comparing the bean's start and end times, in seconds, with the clock, unless the bean is flagged
 * expired. The mark's text, colour and background image, and the card's alpha, all branch on that
 * status. The people list puts the teacher first, then assistants, then students, with each group
 * collapsed into at most one PeopleData entry, and RoomboxPersonAdapter displays it.
 */
package cn.drasato.roombox.courselist.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.drasato.roombox.R
import cn.drasato.roombox.courselist.bean.CourseSpecialBean
import cn.drasato.roombox.courselist.bean.PeopleData
import cn.drasato.roombox.curriculum.adapter.RoomboxPersonAdapter
import cn.drasato.roombox.utils.XDFRoomScreenUtils
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel

import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxTimeUtils

class CourseSpecialModel(val bean: CourseSpecialBean.ListBean) : XDFRoomCementModel<CourseSpecialViewHolder>() {
    /**
     * Values returned by getCourseState; any other value would fall to the else branches in
     * bindData.
     */
    companion object {
        //未开课 1 已开课 2 已结课 3 已过期 4
        const val NotStart = 1
        const val Started = 2
        const val Finish = 3
        const val Expired = 4
    }

    override fun getLayoutRes(): Int = R.layout.course_item_special

    override fun bindData(holder: CourseSpecialViewHolder) {
        super.bindData(holder)
        holder.binding.titleTv.text = bean.className
        holder.binding.codeTv.text = createClassCodeSpan(bean.classCode)
        holder.binding.dateTv.text = formatTime(bean.startTime, bean.endTime)
        val courseState = getCourseState(bean.startTime, bean.endTime, bean.isExpired)
        holder.binding.markTv.text = when (courseState) {
            NotStart -> holder.binding.root.context.getString(R.string.未开课)
            Started -> holder.binding.root.context.getString(R.string.已开课)
            Finish -> holder.binding.root.context.getString(R.string.已结课)
            Expired -> "已过期"
            else -> ""
        }
        holder.binding.markTv.setTextColor(
            when (courseState) {
                NotStart -> ContextCompat.getColor(holder.binding.root.context, R.color.text_faaf72)
                Started -> ContextCompat.getColor(holder.binding.root.context, R.color.text_03c28c)
                Finish, Expired -> ContextCompat.getColor(holder.binding.root.context, R.color.text_8c1F2023)
                else -> ContextCompat.getColor(holder.binding.root.context, R.color.text_8c1F2023)
            }
        )
        holder.binding.markBgIv.setImageResource(
            when (courseState) {
                NotStart -> R.drawable.rb_v2_img_cornermark_gray
                Started -> R.drawable.rb_v2_img_cornermark_green
                Finish, Expired -> R.drawable.rb_v2_img_cornermark_overdue
                else -> R.drawable.rb_v2_img_cornermark_gray
            }
        )
        // Shown for any nonzero isExpired, the same condition that makes getCourseState return
        // Expired and halves the card's alpha below.
        holder.binding.ivExpired.visibility = if (bean.isExpired == 0) View.GONE else View.VISIBLE
        holder.binding.personRv.layoutManager = LinearLayoutManager(holder.binding.personRv.context, RecyclerView.HORIZONTAL, false)
        addPeoples(holder)
        holder.binding.rootView.alpha = if (courseState == Expired) 0.5f else 1f
    }

    private fun addPeoples(holder: CourseSpecialViewHolder) {
        val adapter = RoomboxPersonAdapter()
        val list: MutableList<PeopleData> = ArrayList()
        addTeacher(list)
        addAssistant(holder, list)
        addStudent(holder, list)
        adapter.addDataList(list)
        holder.binding.personRv.visibility = if (list.size > 0) View.VISIBLE else View.GONE
        // On phones the grid gets one column per entry, so a teacher, assistant and student entry
        // each take a third of the width; tablets and empty lists use a horizontal row instead.
        if (XDFRoomScreenUtils.isTablet() || list.size == 0) {
            holder.binding.personRv.layoutManager = LinearLayoutManager(holder.binding.personRv.context, RecyclerView.HORIZONTAL, false)
        } else {
            holder.binding.personRv.layoutManager = GridLayoutManager(holder.binding.personRv.context, list.size)
        }
        holder.binding.personRv.adapter = adapter
    }

    private fun addStudent(holder: CourseSpecialViewHolder, peoples: MutableList<PeopleData>) {
        val student = bean.student
        if (student == null) {
            return
        }
        if (student.isEmpty()) {
            return
        }
        var avatar: String? = ""
        var name: String? = ""
        // One student supplies its own avatar and name, and the name stays empty if blank; several
        // students give no avatar and a name formatted with the count, for example 3.
        if (student.size == 1) {
            avatar = student[0].studentAvatar
            if (!TextUtils.isEmpty(student[0].studentName)) {
                name = student[0].studentName
            }
        } else {
            name = String.format(holder.binding.root.context.getString(R.string.x), student.size)
        }
        peoples.add(PeopleData(avatar, R.drawable.rb_v2_img_defalt_head_students, holder.binding.root.context.getString(R.string.tag_student), name))
    }

    private fun addAssistant(holder: CourseSpecialViewHolder, peoples: MutableList<PeopleData>) {
        val assistantList = bean.assistantList
        if (assistantList == null) return
        if (assistantList.isEmpty()) {
            return
        }
        var avatar: String? = ""
        var name: String? = ""
        // Same rule as for students: a single assistant keeps its avatar and name, and several
        // become one entry whose name is formatted with the count.
        if (assistantList.size == 1) {
            avatar = assistantList[0].assistantAvatar
            if (!TextUtils.isEmpty(assistantList[0].assistantName)) {
                name = assistantList[0].assistantName
            }
        } else {
            name = String.format(holder.binding.root.context.getString(R.string.x), assistantList.size)
        }
        peoples.add(PeopleData(avatar, R.drawable.img_defalt_head_assistant, "助教", name))
    }

    private fun addTeacher(peoples: MutableList<PeopleData>) {
        var teacher: CourseSpecialBean.TeacherBean? = null
        // The teacher may arrive as a JSON string or as an already parsed object; the object is
        // re-serialized so both pass through the same fromJson into TeacherBean. Any exception is
        // swallowed by runCatching, which leaves teacher null so no teacher entry is added.
        if (bean.teacher != null) runCatching {
            val json = if (bean.teacher is String) bean.teacher as String else RoomBoxGsonUtils.toJson(bean.teacher)
            teacher = RoomBoxGsonUtils.fromJson(json, CourseSpecialBean.TeacherBean::class.java)
        }
        teacher?.let {
            peoples.add(PeopleData(it.teacherAvatar, R.drawable.img_defalt_head_teacher, "主讲", it.teacherName));
        }
    }

    private fun createClassCodeSpan(classCode: String?, label: String? = "班级编码:"): SpannableStringBuilder {
        val ssb = SpannableStringBuilder("$label${classCode ?: ""}")
        // Bolds only the trailing code: with code "A12" the span runs from length - 3 to length
        // and leaves the label plain; a null code appends nothing and gives an empty span at the
        // end.
        ssb.setSpan(StyleSpan(Typeface.BOLD), ssb.length - (classCode?.length ?: 0), ssb.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return ssb
    }

    private fun formatTime(startTime: Long, endTime: Long): String {
        val format = "yyyy/MM/dd"
        // Times are stored in seconds, so they are scaled to milliseconds; the result is two
        // yyyy/MM/dd dates joined by a dash.
        return RoomBoxTimeUtils.millis2String(startTime * 1000, format) + "-" + RoomBoxTimeUtils.millis2String(endTime * 1000, format)
    }

    private fun getCourseState(startTime: Long, endTime: Long, isExpired: Int): Int {
        // The expired flag overrides the clock, so an expired course never shows as started or
        // finished.
        if (isExpired != 0) {
            return Expired
        }
        // Seconds, to match startTime and endTime. Example with start 100 and end 200: now 99
        // gives NotStart, 150 gives Started, and 200 or later gives Finish.
        val currentTime = System.currentTimeMillis() / 1000
        if (currentTime < startTime) {
            return NotStart
        }
        return if (startTime <= currentTime && currentTime < endTime) {
            Started
        } else if (currentTime >= endTime) {
            Finish
        } else {
            NotStart
        }
    }

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<CourseSpecialViewHolder> {
        return XDFRoomCementAdapter.IViewHolderCreator { CourseSpecialViewHolder(it) }
    }
}
