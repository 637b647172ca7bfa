/*
 * A fragment that shows a horizontal list of background items supplied by a fragment-scoped view
 * model. onCreateView builds the binding and sets up the RecyclerView with a horizontal linear
 * layout, a spacing decoration and an adapter event hook that receives this fragment as its
 * ActionCallback. It then observes beautyBackgroundData on the view lifecycle and starts the first
 * request. Each update replaces beautyItems and the adapter's data. onComplete asks the view model
 * to refresh its cache. The lifecycle overrides wrap their super calls in ActivityInfo and
 * VdsAgent tracing.
 */
package com.briralin.ui.fu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.beauty.adapter.BeautyLevelItemMapper
import app.beauty.listener2.ActionCallback
import app.beauty.item.FuBackgroundItem
import app.beauty.listener.BackgroundCementItem
import app.beauty.adapter2.FuBackgroundCementModel
import com.bonree.sdk.agent.engine.external.ActivityInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.ui.fu.viewmodel.RoomBoxBeautyBackgroundViewModel
import com.briralin.xdf.databinding.RoomboxBeautiBackgroundBinding

class RoomboxBeautifulBackgroundFragment : Fragment() ,ActionCallback{

    /**
     * viewModels() creates the view model lazily, on first access through the getter below, and
     * scopes it to this fragment.
     */
    private val viewModelLazy= viewModels<RoomBoxBeautyBackgroundViewModel>()
    private val viewModel: RoomBoxBeautyBackgroundViewModel get() = viewModelLazy.value
    /**
     * Assigned in onCreateView; it is null before that.
     */
    private var binding: RoomboxBeautiBackgroundBinding?=null
    var adapter: BeautyLevelItemMapper? =null
    var beautyItems: List<FuBackgroundItem> = emptyList()


    companion object {
        @JvmStatic
        fun newInstance() =
            RoomboxBeautifulBackgroundFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ActivityInfo.startTraceFragment(javaClass.name)
        val view=RoomboxBeautiBackgroundBinding.inflate(inflater,container,false)
        binding=view
        //init list
        adapter = BeautyLevelItemMapper()
        // Spacing values are converted from dp to pixels before they are handed to the decoration.
        val smallSpaceWidth = RoomBoxSizeUtils.dp2px(20F)
        val bigSpaceWidth = RoomBoxSizeUtils.dp2px(24F)
        val layout = LinearLayoutManager(context)
        layout.orientation = RecyclerView.HORIZONTAL
        binding?.apply {
            list.layoutManager=layout
            // With no item animator, setData refreshes items without change animations.
            list.itemAnimator=null
            list.adapter=adapter
            list.addItemDecoration(
                RoomboxCommonItemDecoration(
                    smallSpaceWidth, 0, bigSpaceWidth,
                    0, bigSpaceWidth, 0
                )
            )
        }
        // Hands this fragment, as ActionCallback, to the event hook for BackgroundViewHolder
        // items, which is how onComplete can be reached.
        adapter?.addEventHook(
            BackgroundCementItem(
                this,
                FuBackgroundCementModel.BackgroundViewHolder::class.java
            )
        )
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not stack a second observer.
        viewModel.beautyBackgroundData.observe(viewLifecycleOwner) {
            beautyItems = it
            adapter?.setData(beautyItems)
        }
        // Called after the observer is registered, so the loaded data goes straight to the list.
        viewModel.requestBeautyBackgroundData()
        ActivityInfo.endTraceFragment(javaClass.name)
        return view.root
    }

    /**
     * This is the ActionCallback entry point; it only asks the view model to refresh its cached
     * data.
     */
    override fun onComplete() {
        viewModel.refreshCacheData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startCreateFragment(activity,this)
        super.onCreate(savedInstanceState)
        ActivityInfo.endCreateFragment(activity,this)
    }

    /**
     * Here and in the overrides below, VdsAgent is notified after super, inside the ActivityInfo
     * pair. onCreate and onStart have no VdsAgent call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        ActivityInfo.startOnHiddenChanged(activity,this,hidden)
        super.onHiddenChanged(hidden)
        VdsAgent.onFragmentHiddenChanged(this,hidden)
        ActivityInfo.endOnHiddenChanged(activity,this,hidden)
    }

    override fun onPause() {
        ActivityInfo.startOnPauseFragment(activity,this)
        super.onPause()
        VdsAgent.onFragmentPause(this)
        ActivityInfo.endOnPauseFragment(activity,this)
    }

    override fun onResume() {
        ActivityInfo.startOnResumeFragment(activity,this)
        super.onResume()
        VdsAgent.onFragmentResume(this)
        ActivityInfo.endOnResumeFragment(activity,this)
    }

    override fun onStart() {
        ActivityInfo.startOnStartFragment(activity,this)
        super.onStart()
        ActivityInfo.endOnStartFragment(activity,this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ActivityInfo.startUserVisibleHint(activity,this,isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser)
        ActivityInfo.endUserVisibleHint(activity,this,isVisibleToUser)
    }
}
