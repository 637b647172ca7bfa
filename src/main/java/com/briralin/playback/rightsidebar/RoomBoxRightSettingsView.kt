/*
 * A right-side settings panel that lists the entries of a RightMenuDto and reports choices and
 * dismissals to an OnSettingsActionListener. Create it with getInstance, which stores the listener
 * and the menu data, and then call onShow. If the data is null or empty, onShow dismisses at once.
 * Otherwise it wires the click handlers and builds the list. Tapping the backdrop and choosing an
 * entry both end in onDismiss, so the host is responsible for removing the view.
 */
package com.briralin.playback.rightsidebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.cenment.decoration.RoomboxSampleDecoration
import com.briralin.design.drawer.RightMenuAdapter
import com.briralin.design.drawer.RightMenuDto
import com.briralin.design.drawer.RightMenuType
import com.briralin.playback.databinding.RoomboxFragmentRightSettingsBinding
import com.briralin.tools.RoomBoxSizeUtils

class RoomBoxRightSettingsView @JvmOverloads constructor(context: Context,
                                                         attributeSet: AttributeSet? = null, defAttrStyle: Int = 0) :
    ConstraintLayout(context, attributeSet, defAttrStyle) {

    /**
     * Set only through getInstance. While it is null, choices and dismissals are reported to no
     * one.
     */
    private var mOnSettingsActionListener: OnSettingsActionListener? = null
    private val mBinding: RoomboxFragmentRightSettingsBinding = RoomboxFragmentRightSettingsBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Replaced by a new adapter on every onShow, and that new adapter then gets the click listener
     * and the data.
     */
    private var mAdapter: RightMenuAdapter = RightMenuAdapter()
    private var mRightMenuDto: RightMenuDto? = null

    /**
     * Needs mRightMenuDto to be set first, as getInstance does. For example, a DTO whose data list
     * is empty goes straight to onDismiss and no list is built.
     */
    fun onShow() {
        if (mRightMenuDto?.data.isNullOrEmpty()) {
            closeFragment()
            return
        }
        initView()
    }

    private fun initView() {
        mBinding.root.setOnClickListener {
            closeFragment()
        }
        // Swallow clicks on the content so they don't reach the root and dismiss it
        mBinding.flSettingsContent.setOnClickListener {
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = RightMenuAdapter()
        mBinding.roomboxRvRightSettings.itemAnimator = null
        mBinding.roomboxRvRightSettings.layoutManager = LinearLayoutManager(context)
        mBinding.roomboxRvRightSettings.adapter = mAdapter
        // The spacing of 5 dp is converted to pixels before it is passed to the decoration.
        mBinding.roomboxRvRightSettings.addItemDecoration(RoomboxSampleDecoration(RoomBoxSizeUtils.dp2px(5F)))
        mAdapter.setOnItemClickListener(object : RightMenuAdapter.OnItemClickListener {
            override fun onClick(position: Int, type: RightMenuType?, bean: RightMenuDto.DataBean) {
                // On a choice the listener gets onItemSelected first and onDismiss after it, so
                // the selection is handled before the panel closes.
                if (type != null && bean != null) {
                    mOnSettingsActionListener?.onItemSelected(position, type, bean)
                    mOnSettingsActionListener?.onDismiss()
                }
            }
        })

        // The data is pushed only after the click listener is in place.
        mAdapter.refreshData(mRightMenuDto)
    }

    companion object {
        @JvmStatic
        fun getInstance(
            context: Context,
            rightMenuDto: RightMenuDto?,
            listener: OnSettingsActionListener? = null
        ): RoomBoxRightSettingsView {
            val roomBoxRightSettingsView = RoomBoxRightSettingsView(context)
            roomBoxRightSettingsView.mOnSettingsActionListener = listener
            roomBoxRightSettingsView.mRightMenuDto = rightMenuDto
            return roomBoxRightSettingsView
        }
    }

    /**
     * The view only asks the listener to dismiss and never removes itself.
     */
    private fun closeFragment() {
        mOnSettingsActionListener?.onDismiss()
    }
}
