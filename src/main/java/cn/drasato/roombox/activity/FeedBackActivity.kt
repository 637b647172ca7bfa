/*
 * Runs the feedback screen. Typing in the edit field updates a character counter and the submit
 * button's look, and cuts the text back to 500 characters. Submitting checks that the text is not
 * blank, wraps it in a FeedBack, turns that into JSON with Gson, and posts it through the comment
 * service. The screen closes only after a successful post. The back key always goes through
 * warn(), which closes an empty form at once and otherwise asks before throwing away the typed
 * text.
 */
package cn.drasato.roombox.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import cn.drasato.roombox.R
import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.databinding.ActivityFeedbackBinding
import cn.drasato.roombox.dialog.XDFRoomWarnDialog
import cn.drasato.roombox.model.FeedBack
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper
import cn.drasato.roombox.net.XDFRoomRxHelper
import cn.drasato.roombox.service.IXDFRoomCommentService
import cn.drasato.roombox.utils.StringUtils
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.view.BaseToolbar

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *   意见反馈
 * */
class FeedBackActivity : BaseRoomboxActivity() {

    private lateinit var mBinding: ActivityFeedbackBinding
    /**
     * Created on the first back press with text present and reused after that, so its listener is
     * attached only once.
     */
    private var warnDialog: XDFRoomWarnDialog? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder {
        builder.setBackgroundColor(ContextCompat.getColor(this, R.color.xdfroom_color_transparent))
        return builder
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initializeView() {
        // Binds to the view tree that is already in place, found through rl_root, instead of
        // inflating a new one.
        mBinding = ActivityFeedbackBinding.bind(findViewById(R.id.rl_root))
        toolbar.title = "意见反馈"
        toolbar.setTitleTextColor(resources.getColor(R.color.xdfroom_color_white))
        // Only the look is dimmed here. A tap before any typing still reaches the click handler,
        // and its empty check refuses it.
        mBinding.btnUp.alpha = 0.5f
    }

    override fun initializeData() {
        mBinding.editFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val currentNum = editable!!.length
                mBinding.tvNum.text = currentNum.toString() + ""
                if (editable.isNotEmpty()) {
                    mBinding.btnUp.alpha = 1f
                    mBinding.btnUp.isClickable = true
                    // Pasting 520 characters shows the toast and resets the text to its first 500.
                    // That setText runs this callback again with length 500, so the counter ends
                    // at 500 and no second trim happens.
                    if (editable.length > 500) {
                        ToastUtil.show(ToastUtil.ToastType.INFO, "最多输入500字哦")
                        mBinding.editFeedback.setText(editable.subSequence(0, 500).toString())
                    }
                } else {
                    // Clearing the field turns the button back to its dimmed, unclickable state.
                    mBinding.btnUp.alpha = 0.5f
                    mBinding.btnUp.isClickable = false
                }
            }
        })
        mBinding.btnUp.setOnClickListener {
            val content = mBinding.editFeedback.text.toString()
            // The text is refused when it is empty, or when StringUtils.replaceBlank(content)
            // leaves nothing. So input made only of what that helper removes is never sent.
            if (TextUtils.isEmpty(StringUtils.replaceBlank(content)) || TextUtils.isEmpty(content)) {
                ToastUtil.showINFO("请输入具体内容")
            } else {
                val feedBack = FeedBack()
                feedBack.content = content
                // The activity passes itself as the context. The raw text, not the cleaned
                // version, goes into the JSON body.
                feedBackAdd(this, Gson().toJson(feedBack))
            }
        }
    }

    override fun initRootView() {
        // A full-size RelativeLayout is put in v_Root before the base class's root setup is
        // called.
        v_Root = RelativeLayout(mContext)
        v_Root.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        super.initRootView()
    }

    private fun warn() {
        // Empty text means nothing would be lost, so the screen closes with no prompt.
        val etContent = mBinding.editFeedback.text!!
        //没内容直接关闭
        if (etContent.isEmpty()) {
            finish()
        } else {
            if (warnDialog == null) {
                warnDialog = XDFRoomWarnDialog.getInstance()
                warnDialog?.setDialogListener(object : XDFRoomWarnDialog.DialogListener {
                    // Confirm only closes the dialog and keeps the text, so editing can go on.
                    override fun onConfirm() {
                        warnDialog?.dismissAllowingStateLoss()
                    }

                    // Cancel closes the dialog and then the whole screen, dropping the typed text.
                    override fun onCancel() {
                        warnDialog?.dismissAllowingStateLoss()
                        finish()
                    }
                })
            }

            // The arguments are rebuilt on each show, with an empty title and the discard
            // question.
            val bundle = Bundle()
            bundle.putString("warn_title", "")
            bundle.putString("warn_content", "确认放弃编辑吗？")
            bundle.putString("warn_left", "放弃")
            bundle.putString("warn_right", "继续编辑")
            warnDialog!!.arguments = bundle
            warnDialog!!.show(supportFragmentManager, warnDialog!!.javaClass.simpleName)
        }
    }

    /**
     * super is not called, so back never closes the screen on its own; every exit goes through
     * warn().
     */
    override fun onBackPressed() {
        warn()
    }

    /**
     * 意见反馈
     */
    private fun feedBackAdd(context: Context?, feedbackData: String?) {
        // A null context makes the method return quietly, with no request.
        context ?: return
        // The JSON string is sent as the request body with a UTF-8 JSON media type.
        val requestBodyMemberPrivilege = feedbackData!!.toRequestBody(
                "application/json;charset=utf-8".toMediaTypeOrNull())
        // The service call passes through the dataValidate and observableIO2Main transformers of
        // the helper before the observer subscribes.
        XDFRoomRetrofitWrapper.getInstance(Config.getHost()).createService(IXDFRoomCommentService::class.java)
                .FeedBackAdd(requestBodyMemberPrivilege)
                .compose(XDFRoomRxHelper.dataValidate())
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(object : XDFRoomBaseObserver<Any?>() {
                    // On success a thank-you toast shows and the screen closes. On failure the
                    // screen stays open with its text, so the user can try again.
                    override fun onSuccess(data: Any?) {
                        ToastUtil.show(ToastUtil.ToastType.INFO, "提交成功，感谢反馈")
                        finish()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        ToastUtil.show(ToastUtil.ToastType.ERROR, errorMsg)
                    }
                })
    }
}
