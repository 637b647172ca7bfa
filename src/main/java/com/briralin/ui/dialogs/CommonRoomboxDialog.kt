/*
 * A dialog whose content, size and behaviour all come from one mutable DialogParams object, which
 * the base class's property hooks read. params must therefore be filled in before the dialog is
 * shown. After inflation, every view listed in clickViewIds is made clickable and its clicks are
 * sent to a DialogClickListener. Dismissal is passed on to the dismiss listener in params.
 */
package com.briralin.ui.dialogs

import android.content.DialogInterface
import android.view.View
import dialog.DialogParams
import dialog.click.DialogClickListener
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent

class CommonRoomboxDialog : BaseDialogFragment() {
    var params : DialogParams?=DialogParams()
    /**
     * This is read once, from the initial params, when the object is created. Replacing params
     * later does not change it, which is why the click handler falls back to
     * params.viewClickListener.
     */
    private var viewClickListener: DialogClickListener?= params?.viewClickListener

    /**
     * super runs first, so the fragment has finished its own dismissal before the listener in
     * params is told.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        params?.dismissListener?.onDismiss(dialog)
    }
    override fun onViewInflated(dialogRootView: View?) {
        // Ids that cannot be found under the root, or a null root, are skipped without error.
        val arr = params?.clickViewIds
        if(arr!=null && arr.isNotEmpty()){
            for (i in arr){
                val v = dialogRootView?.findViewById<View?>(i)
                v?.apply {
                    if(!isClickable){
                        isClickable=true
                    }
                }
                v?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(clickedView: View) {
                        MethodInfo.onClickEventEnter(clickedView, CommonRoomboxDialog::class.java)
                        VdsAgent.onClick(this, clickedView)
                        (viewClickListener ?: params?.viewClickListener)?.onViewClick(v,this@CommonRoomboxDialog)
                        MethodInfo.onClickEventEnd()
                    }
                })
            }
        }
    }

    /**
     * set view click listener
     * @param listener
     */
    fun setOnViewClickListener(listener: DialogClickListener?) {
        viewClickListener=listener
    }


    /**
     * When params is null these getters return -1. The base class treats non-positive animation,
     * layout and size values as unset; for example, a width of -1 becomes WRAP_CONTENT.
     */
    override val windowAnimationStyle: Int
        get() {
            return params?.animStyle?:-1
        }
    override val layoutResId: Int
        get() {
            return params?.layoutResId?:-1
        }

    override val dialogHeight: Int
        get() {
            return params?.height?:-1
        }
    override val customView: View?
        get() {
            return params?.contentView
        }

    override val dialogWidth: Int
        get() {
            return params?.width?:-1
        }

    override val dimAmount: Float
        get() {
            return params?.dimAmount?:-1f
        }

    override val gravity: Int
        get() {
            return params?.gravity?:-1
        }

    override val keyListener: DialogInterface.OnKeyListener?
        get() {
            return params?.keyListener
        }

    /**
     * params.cancelable controls only cancelling on an outside touch here; it does not govern the
     * back key.
     */
    override val isCanceledOnTouchOutside: Boolean
        get() {
            return params?.cancelable?:true
        }

}
