/*
 * Shows big-face chat messages as scrolling GIF barrage items. initView configures the barrage
 * view and attaches a GifBarrageAdapter. doBusiness then observes the host activity's view model:
 * each non-empty message list is turned into BarrageItems and enqueued, and each withdrawn-id list
 * is passed to filterByIds. The barrage is paused while the fragment is hidden and released when
 * its view is destroyed. The fragment must be hosted by RoomBoxChatActivity, because doBusiness
 * casts the activity to that type without checking.
 */
package com.briralin.course.ui.barrage

import android.os.Bundle
import android.view.View
import app.barrage.BarrageItem
import app.barrage.GifBarrageAdapter
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.barrage.container.XDFBarrageView
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentBarrageBinding

class RoomboxBarrageFragment : RoomBoxBaseFragment() {

    companion object {}

    lateinit var mBinding: CourseFragmentBarrageBinding
    var adapter: GifBarrageAdapter? = null

    private val data = mutableListOf<BarrageItem>()

    override fun getLayoutId(): Int {
        return R.layout.course_fragment_barrage
    }

    override fun initView(view: View) {

        mBinding = CourseFragmentBarrageBinding.bind(mContentView)
        val options = XDFBarrageView.Options()
        options.settings.apply {

            type = 1

            maxCount = 20 // 最大显示数量

            direction = 1

            width = 340

            lineHeight = 40

        }

        mBinding.barrageView.setOptions(options)

        // activity is null when the fragment is not attached; the adapter then stays null, and
        // both observers in doBusiness ignore every update.
        val mContext = activity
        mContext?.let {
            adapter = GifBarrageAdapter(it)
            mBinding.barrageView.setAdapter(adapter!!)
        }
    }

    override fun initData(data: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.barrageView.release()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mBinding.barrageView.setActive(false)
        } else {
            mBinding.barrageView.setActive(true)
        }
    }

    override fun doBusiness() {
        (activity as RoomBoxChatActivity).chatViewModel.bigfaceList.observe(
            viewLifecycleOwner
        ) { chatMessages ->
            if (adapter != null) {
                if (chatMessages != null && !chatMessages.isEmpty()) {
                    val temList = mutableListOf<BarrageItem>()
                    for (bean in chatMessages) {
                        val item = BarrageItem()
                        // A message with null content still produces an item, with an empty
                        // gifUrl.
                        item.gifUrl = bean.content.orEmpty()
                        item.messageId = bean.messageId
                        temList.add(item)
                    }
                    adapter?.enqueue(temList)
                }
            }
        }

        (activity as RoomBoxChatActivity).chatViewModel.withdrawIdList.observe(
            viewLifecycleOwner
        ) {
            if (adapter != null) {
                // A null id list ends this callback without filtering.
                adapter?.filterByIds(it ?: return@observe)
            }
        }
    }
}
