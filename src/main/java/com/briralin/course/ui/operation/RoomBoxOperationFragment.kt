/*
 * Shows operation content for a class room screen from five model slots held in the host
 * activity's view model. Each slot's LiveData feeds dispatchModel, which caches the new model,
 * refreshes one of three left-side icons and then either opens that slot's content or closes it.
 * showOperation opens a slot: list and center styles show a RoomBoxOperationDialogFragment, and
 * card style adds a child fragment into the right-hand content container. What is open is tracked
 * by the dialogFragment reference and by a view tag holding the model id, which clearIfShowing
 * compares against. Icon clicks and an EventBus message also open content, with registration in
 * initView and unregistration in onDestroyView.
 */
package com.briralin.course.ui.operation

import app.chat.media.FragmentAdder
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.roombox.Glide
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.eventbus.EventBus
import com.briralin.eventbus.Subscribe
import com.briralin.eventbus.ThreadMode
import com.briralin.sdk.message.event.RoomBoxMessageEvent
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentOperationBinding

class RoomBoxOperationFragment : RoomBoxBaseFragment(), View.OnClickListener,
    RoomBoxOperationView.DismissListener {
    private lateinit var binding: CourseFragmentOperationBinding
    /**
     * Latest model per slot; null until a value arrives or after a null emission. isModelChanged
     * compares against these with equals semantics.
     */
    private var leftFirstModel: OperationConfigModel? = null
    private var leftSecondModel: OperationConfigModel? = null
    private var leftThirdModel: OperationConfigModel? = null
    private var virtualModel: OperationConfigModel? = null
    private var floatingModel: OperationConfigModel? = null

    /**
     * Cast happens on first use, so the fragment must be hosted by a RoomBoxClassActivity or the
     * first getClassActivity call throws ClassCastException.
     */
    private val activityLazy = lazy {
        this.context as RoomBoxClassActivity
    }
    /**
     * Created on first use; clearOperationContent removes the card through the same helper's
     * manager.
     */
    private val fragmentHelperLazy = lazy {
        FragmentAdder(childFragmentManager)
    }

    /**
     * Reset to null by the dismiss callback only when the dismissed dialog is still this instance,
     * so an older dialog closing later does not clear a newer reference.
     */
    private var dialogFragment: RoomBoxOperationDialogFragment? = null
    private var cardFragment: Fragment? = null

    /**
     * Handed to both dialog and card fragments; writeToParcel writes nothing, so it can be put
     * into a Bundle as a Parcelable without carrying any state.
     */
    private val actionListener = object : OnOperationActionListener {

        override fun requestFloatingPlay(callback: OnFloatingPlayCallback) {
            getClassActivity().requestFloatingPlay(callback)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.course_fragment_operation
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView(view: View) {
        // Binds to mContentView from the base class rather than the view parameter.
        binding = CourseFragmentOperationBinding.bind(mContentView)
        binding.rbRvLeftOperation1.setOnClickListener(this)
        binding.rbRvLeftOperation2.setOnClickListener(this)
        binding.rbRvLeftOperation3.setOnClickListener(this)

        // Every slot observer goes through dispatchModel, which ignores values equal to the cached
        // model.
        getClassActivity().operationViewModel.mDataLeftFirst.observe(this) {
            dispatchModel(OperationType.LeftFirst, it)
        }
        getClassActivity().operationViewModel.mDataLeftSecond.observe(this) {
            dispatchModel(OperationType.LeftSecond, it)
        }
        getClassActivity().operationViewModel.mDataVirtual.observe(this) {
            dispatchModel(OperationType.Virtual, it)
        }
        getClassActivity().operationViewModel.mDataFloating.observe(this) {
            dispatchModel(OperationType.Floating, it)
        }
        getClassActivity().operationViewModel.mDataLeftThird.observe(this) {
            dispatchModel(OperationType.LeftThird, it)
        }
        // Paired with unregister in onDestroyView; onEventMessage receives events only between
        // these calls.
        EventBus.getDefault().register(this);
    }

    override fun doBusiness() {

    }

    override fun onClick(v: View?) {
        // Views other than the three icons give null, which showOperation ignores.
        val operationType = when (v) {
            binding.rbRvLeftOperation1 -> {
                OperationType.LeftFirst
            }
            binding.rbRvLeftOperation2 -> {
                OperationType.LeftSecond
            }
            binding.rbRvLeftOperation3 -> {
                OperationType.LeftThird
            }
            else -> {
                null
            }
        }
        showOperation(operationType)
    }

    /**
     * Only acts when the model differs from the cached one, so a repeated equal emission neither
     * reloads the icon nor reopens content. Example: a first non-null LeftFirst model differs from
     * the null cache, so it is stored, its icon is loaded and handleModel runs with id "1".
     */
    private fun dispatchModel(type: OperationType, model: OperationConfigModel?) {
        if (isModelChanged(type, model)) {
            if (isModelChanged(type, model)) {
                when (type) {
                    OperationType.LeftFirst -> leftFirstModel = model
                    OperationType.LeftSecond -> leftSecondModel = model
                    OperationType.Virtual -> virtualModel = model
                    OperationType.Floating -> floatingModel = model
                    OperationType.LeftThird -> leftThirdModel = model
                }
            }

            // Only the three left slots have icons; Floating and Virtual go straight to
            // handleModel.
            when (type) {
                OperationType.LeftFirst -> {
                    loadIcon(binding.rbRvLeftOperation1, leftFirstModel, R.drawable.rb_v1_icon_shopping_coupon)
                    handleModel(type, leftFirstModel, "1")
                }
                OperationType.LeftSecond -> {
                    loadIcon(binding.rbRvLeftOperation2, leftSecondModel, R.drawable.rb_v1_icon_shopping_qrcode)
                    handleModel(type, leftSecondModel, "2")
                }
                OperationType.LeftThird -> {
                    loadIcon(binding.rbRvLeftOperation3, leftThirdModel, R.drawable.rb_v1_icon_lecture_notes)
                    handleModel(type, leftThirdModel, "5")
                }
                OperationType.Floating -> handleModel(type, floatingModel, "3")
                OperationType.Virtual -> handleModel(type, virtualModel, "4")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this);
    }


    /**
     * Hidden first, so a null model or one that should not show leaves the icon gone. Size comes
     * from the model in dp; Glide shows defaultSrc if loading fails.
     */
    private fun loadIcon(
        iconView: ImageView,
        model: OperationConfigModel?,
        defaultSrc: Int
    ) {
        iconView.visibility = View.GONE
        if (model?.shouldShow() == true) {
            iconView.visibility = View.VISIBLE
            val layoutParams = iconView.layoutParams
            layoutParams.width = RoomBoxSizeUtils.dp2px(model.width)
            layoutParams.height = RoomBoxSizeUtils.dp2px(model.height)
            Glide.with(iconView.context)
                .load(model.icon)
                .error(defaultSrc)
                .dontAnimate()
                .into(iconView)
        }
    }

    /**
     * A null or non-auto model closes any content whose model id equals the slot's id string; an
     * auto model opens the slot through showOperation.
     */
    private fun handleModel(type: OperationType, model: OperationConfigModel?, id: String) {
        if (model == null) {
            clearIfShowing(id)
        } else if (model.shouldAuto()) {
            showOperation(type)
        } else {
            clearIfShowing(id)
        }
    }

    /**
     * Uses != on the models, i.e. equals, so an equal but distinct instance counts as unchanged.
     */
    private fun isModelChanged(type: OperationType, model: OperationConfigModel?): Boolean {
        val originModel = when (type) {
            OperationType.LeftFirst -> leftFirstModel
            OperationType.LeftSecond -> leftSecondModel
            OperationType.Virtual -> virtualModel
            OperationType.Floating -> floatingModel
            OperationType.LeftThird -> leftThirdModel
        }
        return model != originModel
    }

    /**
     * A null type or an empty slot does nothing. Otherwise any content already showing this
     * model's id is closed first, then the action style picks dialog or card; other styles only
     * get that closing.
     */
    private fun showOperation(type: OperationType?) {
        if (type == null) {
            return
        }
        val model = when (type) {
            OperationType.LeftFirst -> leftFirstModel
            OperationType.LeftSecond -> leftSecondModel
            OperationType.Virtual -> virtualModel
            OperationType.Floating -> floatingModel
            OperationType.LeftThird -> leftThirdModel
        }
        model?.let {
            clearIfShowing(it.id)

            val actionStyle = it.actionStyle
            if (actionStyle == ActionStyle.LIST.style || actionStyle == ActionStyle.CENTER.style) {
                // Hides the previous dialog's content before a new dialog is created for this
                // model.
                dialogFragment?.hideContent()
                val listener = actionListener
                val dismissCallBack = object : RoomBoxOperationDialogFragment.OnDismissCallback {
                    override fun onDismiss(fragment: RoomBoxOperationDialogFragment) {
                        if (fragment == dialogFragment) {
                            dialogFragment = null
                        }
                    }

                }
                val operationDialog = RoomBoxOperationDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("bundle_key_operation_model", it)
                        putParcelable("bundle_key_operation_listener", listener)
                    }
                    dismissCallback = dismissCallBack
                    if (this.isAdded || this.isVisible) {
                        return@apply
                    }
                    show(this@RoomBoxOperationFragment.childFragmentManager, "RoomBoxOperationDialogFragment")
                }
                // Stored after show so clearIfShowing and the dismiss callback can match it later.
                dialogFragment = operationDialog
            } else if (actionStyle == ActionStyle.CARD.style) {
                // Removes any existing card first, so at most one card fragment sits in the
                // container.
                clearOperationContent()
                // The first two values from measureView are passed to OperationFragmentInfo.obtain
                // along with the model.
                val arr = RoomBoxSizeUtils.measureView(binding.rbRovContentRight)
                val operationFragmentInfo =
                    OperationFragmentInfo.obtain(it, arr[0], arr[1])
                val fragment =
                    OperationFragmentDelegate.obtainNewFragment(
                        operationFragmentInfo,
                        actionListener
                    )
                // When the delegate returns no fragment, nothing is added and the container stays
                // hidden from the earlier clear.
                if (fragment != null) {
                    fragmentHelperLazy.value.addFragment(
                        binding.rbRovContentRight.contentId,
                        fragment
                    )
                    binding.rbRovContentRight.setOnDismissListener(this)
                    binding.rbRovContentRight.show()
                    // Records which model id the card shows; clearIfShowing reads this tag.
                    binding.rbRovContentRight.setTag(R.id.xdfroom_operation_showing_id, it.id)
                }
                // Assigned even when null, so clearOperationContent then has no card to remove.
                cardFragment = fragment
            }

        }

    }

    /**
     * Called by the right content view after setOnDismissListener(this) in showOperation.
     */
    override fun onDismiss() {
        clearOperationContent()
    }

    // Closes the dialog or card content if it currently shows the model with this id
    private fun clearIfShowing(id: String) {
        val dialogModel = dialogFragment?.operationModel
        if (TextUtils.equals(dialogModel?.id, id)) {
            dialogFragment?.hideContent()
        }
        val tagId = binding.rbRovContentRight.getTag(R.id.xdfroom_operation_showing_id)
        if (tagId is String && TextUtils.equals(tagId, id)) {
            clearOperationContent()
        }
    }

    /**
     * Removes the card and runs executePendingTransactions so the removal is done before a
     * following addFragment. Then hides the container and overwrites the stored id so later
     * clearIfShowing calls do not match the old model.
     */
    private fun clearOperationContent() {
        val helper = fragmentHelperLazy.value
        cardFragment?.let {
            helper.manager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
            helper.manager.executePendingTransactions()
        }

        binding.rbRovContentRight.visibility = View.GONE
        binding.rbRovContentRight.setTag(R.id.xdfroom_operation_showing_id, "")
    }

    private fun getClassActivity(): RoomBoxClassActivity {
        return activityLazy.value
    }

    /**
     * Runs on the main thread; only the "operation_content_show" tag is handled, and it opens the
     * Floating slot's cached model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(eventMessage: RoomBoxMessageEvent) {
        when (eventMessage.tag) {
            "operation_content_show" -> {
                showOperation(OperationType.Floating)
            }
        }
    }

    companion object
}
