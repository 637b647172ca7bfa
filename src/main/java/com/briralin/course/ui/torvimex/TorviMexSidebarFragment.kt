/*
 * Shows a sidebar for switching the speaking teacher during class. It lists the available students
 * and lets the user search, pick one and confirm. doBusiness wires the search box to a presenter,
 * fills the recycler list from the filtered userInfoList and keeps it in step with the member view
 * model's student list. The presenter's shared speakerLiveData drives the confirm bar. On confirm,
 * the fragment finds the video view model and launches presenter.configSpeakerInfos on the main
 * thread, then removes itself; onDestroy resets the shared live data.
 */
package com.briralin.course.ui.torvimex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.course.ui.viewmodel.RoomBoxVideoViewModel
import com.briralin.tools.RoomBoxKeyboardUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseMenuTorviMexBinding
import app.torvimex.TorviMexUtils
import app.torvimex.list.TorviMexAdapter as TorviMexListAdapter
import app.room.guest.callback.TorviMexCallback
import app.room.guest.callback.ViewModelListSource
import app.room.guest.view.TorviMexConfirmObserver
import app.classroom.model.StudentInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @desc     : 课中切换老师
 */
class TorviMexSidebarFragment : RoomBoxBaseFragment(), TorviMexCallback,
    ViewModelListSource {

    var closeListener: OnCloseListener? = null
    /**
     * Must be assigned before doBusiness runs, because both the presenter and the initial list are
     * built from it; onDestroy clears it.
     */
    var userInfoList: List<StudentInfo>? = null
    private var chatActivity: RoomBoxChatActivity? = null
    private var presenter: TorviMexSidebarPresenter? = null

    /**
     * Binds lazily to mContentView, so the first access must come after the base class has
     * inflated the content view.
     */
    private val binding: CourseMenuTorviMexBinding by lazy {
        CourseMenuTorviMexBinding.bind(mContentView)
    }

    override fun getLayoutId(): Int {
        return R.layout.course_menu_guest_switch
    }

    override fun initData(data: Bundle?) {}

    override fun initView(view: View) {

    }

    override fun doBusiness() {
        // Tapping the sidebar background hides the soft keyboard, using one shared listener
        // instance.
        mContentView.setOnClickListener(
            HideKeyboardClickListener.instance
        )
        presenter = TorviMexSidebarPresenter(this, this, this.userInfoList)
        binding.torviMexSearch.setSearchResultCallback(presenter)
        // The null second argument is passed as is; the result may be null, which the check before
        // filling the adapter handles.
        val filterAvailableUsers = TorviMexUtils.helper.filterAvailableUsers(
            userInfoList,
            null
        )
        // set up the list's recycler view with layout manager, divider and adapter
        val listView = binding.torviMexListView
        listView.userInfoList = filterAvailableUsers
        val layoutManager = LinearLayoutManager(listView.context, LinearLayoutManager.VERTICAL, false)
        listView.binding.torvimexList.layoutManager = layoutManager
        val decoration = DividerItemDecoration(listView.context, layoutManager.orientation)
        decoration.setDrawable(
            listView.resources.getDrawable(R.drawable.torvimex_recyclerview_divider)
        )
        listView.binding.torvimexList.addItemDecoration(decoration)
        listView.torviMexListAdapter = TorviMexListAdapter(listView.context)
        listView.binding.torvimexList.adapter = listView.torviMexListAdapter
        // The adapter gets the items and redraws, then receives a mutable copy of the same list to
        // drop any selection that is no longer present.
        val userInfos = listView.userInfoList
        if (userInfos != null) {
            listView.torviMexListAdapter.items = userInfos
            listView.torviMexListAdapter.notifyDataSetChanged()
            listView.torviMexListAdapter.removeStaleSelection(userInfos.toMutableList())
        }
        // Shows either the empty page or the list, based on the initial filtered users and the
        // current search keywords.
        updateListVisibility(
            filterAvailableUsers,
            binding.torviMexSearch.searchKeywords
        )
        // speakerLiveData lives on the presenter's companion, so it is shared by every sidebar
        // instance; this observer is tied to this fragment's lifecycle.
        TorviMexSidebarPresenter.speakerLiveData.observe(
            this,
            TorviMexConfirmObserver(binding.torviMexConfirm)
        )
        binding.torviMexConfirm.setCancelBtnCallback {
            Companion.closeFragment(this@TorviMexSidebarFragment)
        }
        // Runs when the user confirms a selection; the fragment closes afterwards whether or not a
        // speaker change was started.
        binding.torviMexConfirm.setConfirmBtnCallback { userInfo: StudentInfo? ->
            val presenter = this.presenter
            if (presenter != null) {
                val uid =
                    if (userInfo == null) null else userInfo.uid
                // A null or empty uid skips the speaker change and the report event entirely.
                if (!uid.isNullOrEmpty()) {
                    Companion.reportTermiteEvent()
                    val viewModelListSource: ViewModelListSource =
                        presenter.torviMexModel
                    var videoViewModel: RoomBoxVideoViewModel? = null
                    // Matches by exact class name, so a subclass of RoomBoxVideoViewModel is not
                    // picked; any exception while listing leaves videoViewModel null and no change
                    // is made.
                    try {
                        for (item in viewModelListSource.getViewModels()
                            .filterNotNull()) {
                            if (item.javaClass.name == RoomBoxVideoViewModel::class.java.name) {
                                videoViewModel = item as RoomBoxVideoViewModel?
                                break
                            }
                        }
                    } catch (ignore: Exception) {
                    }
                    videoViewModel?.let {
                        // This scope is not tied to the fragment's lifecycle, so
                        // configSpeakerInfos can still run after the removal started just below.
                        CoroutineScope(Dispatchers.Main).launch {
                            presenter.configSpeakerInfos(uid, it)
                        }
                    }
                }
            }
            Companion.closeFragment(this@TorviMexSidebarFragment)
            RoomBoxLog.ii("change speaker uid:${userInfo?.uid}")
        }
        val model = TorviMexUtils.helper.findViewModel(
            this, RoomBoxMemberViewModel::class.java
        )
        if (model != null) {
            // Each new student list is filtered again and pushed into the list view, and the empty
            // page is re-evaluated with the current keywords.
            model.studentList?.observe(this) { userInfos: List<StudentInfo> ->
                val filterAvailableUsers1 =
                    TorviMexUtils.helper.filterAvailableUsers(
                        userInfos,
                        null
                    )
                binding.torviMexListView.updateUserInfos(
                    filterAvailableUsers1!!,
                    false
                )
                updateListVisibility(
                    filterAvailableUsers1,
                    binding.torviMexSearch.searchKeywords
                )
            }
        }
        val context = getContext()
        // Keeps the chat activity so getViewModels can still answer later, when getContext may no
        // longer return it.
        this.chatActivity = if (context is RoomBoxChatActivity) context else null
    }

    interface OnCloseListener {
        fun onClose()
    }

    /**
     * Called back with search results: visibility is always updated, but the list is only replaced
     * when results exist, so an empty result leaves the old items behind the empty page.
     */
    override fun showGuests(
        userInfoFilteren: List<StudentInfo>?, searchKeyWords: String?
    ) {
        updateListVisibility(userInfoFilteren, searchKeyWords)
        if (!userInfoFilteren.isNullOrEmpty()) {
            binding.torviMexListView.updateUserInfos(userInfoFilteren, true)
        }
    }

    override fun showMessage(result: String) {}

    private fun updateListVisibility(
        userInfoFilteren: List<StudentInfo>?, searchKeyWords: String?
    ) {
        if (userInfoFilteren.isNullOrEmpty()) {
            var resId: Int
            // Example: an empty result with no keywords shows course_guest_empty_one, while the
            // same empty result for the keyword "abc" shows course_guest_empty_two.
            resId = if (searchKeyWords.isNullOrEmpty()) {
                R.string.course_guest_empty_one
            } else {
                R.string.course_guest_empty_two
            }
            binding.torviMexEmptyPage.setContent(resId)
            binding.torviMexEmptyPage.visibility = View.VISIBLE
            binding.torviMexListView.visibility = View.GONE
        } else {
            binding.torviMexEmptyPage.visibility = View.GONE
            binding.torviMexListView.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        closeListener = null
        this.userInfoList = null
        val context = getContext()
        // Cleanup only runs when the context is a LifecycleOwner and doBusiness has created the
        // presenter.
        val canObserve =
            context is LifecycleOwner && presenter != null
        if (canObserve) {
            TorviMexSidebarPresenter.speakerLiveData.removeObservers(
                (context as LifecycleOwner?)!!
            )
            // Clears the shared value so the next sidebar does not start with a previous
            // selection.
            TorviMexSidebarPresenter.speakerLiveData.value = null
        }
    }

    /**
     * Always returns three entries, each null when no activity is available.
     */
    override fun getViewModels(): List<ViewModel?> {
        val activity: RoomBoxClassActivity? =
            if (getContext() is RoomBoxChatActivity) getContext() as RoomBoxChatActivity else chatActivity
        return listOf(
            activity?.courseInfoViewModel,
            activity?.videoViewModel,
            activity?.memberViewModel
        )
    }

    class HideKeyboardClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            RoomBoxKeyboardUtils.hideSoftInput(v as View?)
        }

        companion object {
            val instance: View.OnClickListener =
                HideKeyboardClickListener()
        }
    }

    companion object {
        /**
         * Sends the report event with both click and type set to the same label.
         */
        private fun reportTermiteEvent() {
            val params: MutableMap<String, Any> =
                HashMap()
            params["click"] =
                "切换授课老师"
            params["type"] =
                "切换授课老师"
            RoomboxReport.report("RS3123", params)
        }

        /**
         * commitAllowingStateLoss lets the removal go through even after the activity has saved
         * its state; the close listener is notified even when the fragment has no activity.
         */
        private fun closeFragment(mTorviMexSidebarFragment: TorviMexSidebarFragment) {
            val activity = mTorviMexSidebarFragment.activity
            if (activity != null) {
                activity.supportFragmentManager
                    .beginTransaction()
                    .remove(mTorviMexSidebarFragment)
                    .commitAllowingStateLoss()
            }
            if (mTorviMexSidebarFragment.closeListener != null) {
                mTorviMexSidebarFragment.closeListener!!.onClose()
            }
        }
    }
}
