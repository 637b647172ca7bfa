/*
 * Shows SettingItem entries in a list inside a dialog and reports the tapped one. Callers fill
 * itemBeans and set listeners before showing it. init copies itemBeans into a new
 * SettingItemAdapter whose click callback is this dialog. onItemClick passes the item to the
 * listener and closes. onDestroy clears the shared isShowing flag and then notifies the dismiss
 * listener.
 */
package com.briralin.course.ui.dialog.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.list.DismissClickListener
import app.settings.list.ItemClickCallback
import app.settings.list.SettingItem
import app.settings.list.SettingItemAdapter
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseDialogSettingsBinding

class RoomBoxSettingsDialog<T> : RoomBoxBaseDialogFragment(), ItemClickCallback<Any> {
    companion object {
        /**
         * Shared by every instance; this class only ever sets it to false, in onDestroy.
         */
        var isShowing: Boolean = false
    }

    private lateinit var binding: CourseDialogSettingsBinding

    private var onItemSelectedListener: OnItemSelectedListener<T>? = null
    private var onDismissListener: OnDismissListener2? = null
    private var adapter: SettingItemAdapter<T>? = null


    /**
     * Read once in init, so items added after init do not reach the adapter.
     */
    val itemBeans = arrayListOf<SettingItem<T>>()//列表items

    override fun onItemClick(item: Any, position: Int) {
        // The listener is told first, then the dialog closes; with no listener the tap only closes
        // it.
        val bean  = item as SettingItem<T>
        //通知点击的item
        onItemSelectedListener?.onItemSelected(bean)
        dismissAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.course_dialog_settings
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {

        binding = CourseDialogSettingsBinding.bind(mContentView)
        // An empty list dismisses at once, yet init still goes on and sets up the empty
        // RecyclerView.
        if (itemBeans.isEmpty()) {
            dismissAllowingStateLoss()
        }
        adapter = SettingItemAdapter<T>().also { it.itemClickListener = this }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setItemViewCacheSize(0)
        binding.recyclerView.isDrawingCacheEnabled = true
        binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        binding.recyclerView.addItemDecoration(
            RoomboxCommonItemDecoration(RoomBoxSizeUtils.dp2px(36f),0)
        )
        // Clearing first makes the adapter hold exactly itemBeans, and notifyDataSetChanged
        // redraws every row.
        adapter?.run { items.clear(); items.addAll(itemBeans); notifyDataSetChanged() }
        binding.root.setOnClickListener(DismissClickListener(this))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here resets the flag however the dialog ended: item tap, empty list or any
        // other dismiss.
        isShowing = false
        onDismissListener?.onDismiss()

     }

    override fun onStart() {
        super.onStart()
        // With a transparent window and outside touches not cancelling, the dialog closes through
        // item taps, the root listener or its own dismiss calls.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
    }
    /**
     * 设置点击item的监听
     */
    fun setOnClickListener(listener: OnItemSelectedListener<T>) {
        this.onItemSelectedListener = listener
    }

    fun setOnDismissListener(listener: OnDismissListener2?) {
        this.onDismissListener = listener
    }

    interface OnDismissListener2 {
        fun onDismiss()
    }

    interface OnItemSelectedListener<T> {
        fun onItemSelected(bean: SettingItem<T>)
    }
}
