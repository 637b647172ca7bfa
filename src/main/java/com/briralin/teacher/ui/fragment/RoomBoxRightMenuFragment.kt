/*
 * Builds the teacher's right-side menu as a two-page ViewPager holding a MultiVideoPanel and a
 * RoomBoxMenuChat, with tabs taken from the pager and given icons. initView creates both pages and
 * keeps them in videoMenu and chatMenu. doBusiness then fetches the activity-scoped view models
 * and hooks the video panel to their LiveData, through observers bound to the view lifecycle.
 * toggleMenu reaches into the chat page afterwards, so it does nothing until initView has built
 * it.
 */
package com.briralin.teacher.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import app.chat.menu.AvControlListObserver
import app.chat.menu.ClearStateObserver
import app.chat.menu.MultiVideoPanel
import app.chat.menu.StreamListObserver
import app.chat.menu.TeacherStateObserver
import app.chat.menu.TeacherStreamObserver
import app.chat.menu.TeacherVideoStateObserver
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.viewmodel.RoomBoxCourseInfoViewModel
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.course.ui.viewmodel.RoomBoxRtcEngineViewModel
import com.briralin.course.ui.viewmodel.RoomBoxVideoViewModel
import com.briralin.teacher.ui.rightmenu.RoomBoxMenuChat
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentRightmenuBinding

/**
 * 教师端右侧菜单：视频页（学生视频墙）与聊天页
 */
class RoomBoxRightMenuFragment : RoomBoxBaseFragment() {

    /**
     * Bound lazily to mContentView on first use, so it must not be read before that view is set.
     */
    val binding by lazy { CourseFragmentRightmenuBinding.bind(mContentView) }

    var videoMenu: MultiVideoPanel? = null
    var chatMenu: RoomBoxMenuChat? = null

    /**
     * Icons go to tabs by index, so this order must match the pages array: video first, chat
     * second.
     */
    private val tabIcons = intArrayOf(R.drawable.course_tab_video, R.drawable.course_tab_talk)

    override fun getLayoutId(): Int = R.layout.course_fragment_rightmenu

    override fun initView(view: View) {
        // The teacher raises no hand.
        binding.courseIvHand.visibility = View.GONE
        // Without a context no pages are built, and videoMenu and chatMenu stay null.
        val ctx = context ?: return
        val videoPanel = MultiVideoPanel(ctx, viewLifecycleOwner)
        val chat = RoomBoxMenuChat(ctx, true, false)
        videoMenu = videoPanel
        chatMenu = chat
        val pages = arrayOf(videoPanel.binding.root, chat.getRoot())
        // The pages are fixed views, so the adapter only adds and removes the same two instances.
        // isViewFromObject compares by identity because instantiateItem returns the view itself.
        binding.courseViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, `object`: Any) = view === `object`
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(pages[position])
            }
        }
        // setupWithViewPager rebuilds the tabs from the adapter, so the icons are set after it;
        // icons set earlier would be lost with the old tabs.
        binding.courseTabLayout.setupWithViewPager(binding.courseViewPager)
        tabIcons.forEachIndexed { index, icon -> binding.courseTabLayout.getTabAt(index)?.setIcon(icon) }
    }

    override fun doBusiness() {
        // Runs after initView, which built the panel.
        val activity = context as? ComponentActivity ?: return
        // Needs the panel built by initView; if initView returned early, nothing is observed.
        val panel = videoMenu ?: return
        // Fetched from the activity's ViewModelProvider, so this fragment shares these instances
        // with everything else scoped to that activity.
        val memberViewModel = ViewModelProvider(activity)[RoomBoxMemberViewModel::class.java]
        val videoViewModel = ViewModelProvider(activity)[RoomBoxVideoViewModel::class.java]
        val rtcEngineViewModel = ViewModelProvider(activity)[RoomBoxRtcEngineViewModel::class.java]
        val courseInfoViewModel = ViewModelProvider(activity)[RoomBoxCourseInfoViewModel::class.java]
        // The student video page follows the members, their AV controls, the volumes and the teacher.
        memberViewModel.pureStudentList.observe(viewLifecycleOwner, TeacherStreamObserver(panel))
        videoViewModel.allAvControlList.observe(viewLifecycleOwner, AvControlListObserver(panel))
        videoViewModel.teachersVideoState.observe(viewLifecycleOwner, TeacherStateObserver(panel))
        rtcEngineViewModel.volumeData.observe(viewLifecycleOwner, StreamListObserver(panel))
        courseInfoViewModel.classInfo.mainTeacherLive.observe(viewLifecycleOwner, TeacherVideoStateObserver(panel, videoViewModel))
        courseInfoViewModel.enterClassStatus.observe(viewLifecycleOwner, ClearStateObserver(panel))
    }

    override fun initData(data: Bundle?) {
    }

    /**
     * Shows or clears the chat title's red dot; opening the chat page clears it.
     */
    fun toggleMenu(show: Boolean) {
        // The ?. chain makes this do nothing while chatMenu or its binding is still null.
        chatMenu?.binding?.chatTitle?.setRedDotVisible(show)
    }
}
