package com.briralin.course.ui.activity

import android.app.Application
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briralin.im.ImTestSupport.waitFor
import com.briralin.xdf.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The student classroom, entered from just behind the licence check as in
 * StudentClassJobTest (student 10001 in class 7001 of the IM stand-in, teacher 20001 already there):
 * the course information the top bar's detail button opens, and the member page of the right menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudentClassroomPanelsTest {

    private val classroom = StudentClassroom()
    private lateinit var activity: RoomBoxCombinationActivity

    @Before
    fun setUp() {
        classroom.prepare()
        activity = classroom.enter()
    }

    @After
    fun tearDown() = classroom.close()

    /** The course details show the class, its teacher and the student, and copy them; the member page lists the classmates. */
    @Test
    fun theCourseDetailsShowTheClassAndTheMemberPageListsTheClassmates() {
        activity.findViewById<View>(R.id.course_iv_course_info).performClick()
        idle()
        val panel: View = activity.binding.courseFlRight
        assertEquals(View.VISIBLE, panel.visibility)
        waitFor("the course information") { text(panel, R.id.course_class_teacher) == "张老师（20001）" }
        assertEquals("7001", text(panel, R.id.course_class_id))
        assertEquals("数学思维", text(panel, R.id.course_class_name))
        assertEquals("小明（10001）", text(panel, R.id.course_class_me))
        assertTrue(text(panel, R.id.course_class_time).matches(Regex("\\d\\d/\\d\\d/\\d\\d  \\d\\d:\\d\\d-\\d\\d:\\d\\d")))
        // the class's own time: under way for 10 of its 60 minutes, not 1970
        assertTrue(!text(panel, R.id.course_class_time).startsWith("70/01/01"))
        waitFor("the top bar's timer") { activity.courseInfoViewModel.timeInfoText.value?.toString()?.matches(Regex("1\\d:\\d\\d / 1:00:00")) == true }
        assertEquals(View.GONE, panel.findViewById<View>(R.id.course_class_ass).visibility)

        panel.findViewById<View>(R.id.course_class_copy_info).performClick()
        val copied = activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.contains("课程ID：7001\n主讲：张老师（20001）\n") && copied.contains("我的ID：小明（10001）"))

        activity.rightMenuBtnFragment.mBinding.memberButton.performClick()
        idle()
        assertEquals(2, activity.rightMenuFragment.binding.courseViewPager.currentItem)
        val members = activity.rightMenuFragment.groupMenu!!.binding.courseRcvGroup
        waitFor("the classmates listed") { memberNames(members).containsAll(listOf("小红", "小李")) }
        assertTrue(members.isShown)
    }

    private fun text(panel: View, id: Int) = panel.findViewById<TextView>(id).text.toString()

    private fun memberNames(view: View): List<String> = when {
        view.id == R.id.course_group_member_name -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { memberNames(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()
}
