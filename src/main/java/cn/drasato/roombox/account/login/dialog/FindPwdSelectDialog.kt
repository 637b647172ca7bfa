/*
 * A dialog that lists the identity choices it was created with. On a tap it opens the
 * password-recovery web page for the chosen row, reports the click and closes itself. getInstance
 * packs the choices into the arguments bundle; init reads them back, binds them to the adapter and
 * wires a click hook on each row. Create it through getInstance, since a dialog built directly has
 * no choices and shows an empty list.
 */
package cn.drasato.roombox.account.login.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.drasato.roombox.R
import cn.drasato.roombox.account.login.ForgetPasswordActivity
import cn.drasato.roombox.base.XDFRoomBaseDialogFragment
import cn.drasato.roombox.databinding.DialogSelectFindPwdBinding
import cn.drasato.roombox.utils.XDFRoomSizeUtils
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook
import com.report.log.RoomboxReport

/**
 * 找回密码：先选择身份（老师或学生），再打开对应的找回密码页面
 */
class FindPwdSelectDialog : XDFRoomBaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_select_find_pwd

    override fun init(savedInstanceState: Bundle?, dialogParams: Bundle?) {
        val binding = DialogSelectFindPwdBinding.bind(mContentView)
        binding.titleTv.text = "请选择您的身份"
        val selections = dialogParams?.getParcelableArrayList<FindPwdSelection>(KEY_SELECTIONS) ?: arrayListOf()
        val adapter = FindPwdSelectionAdapter()
        // The hook binds to each row's root view, so the whole row is the tap target.
        adapter.addEventHook(object : XDFRoomEventHook<ViewHolder>(ViewHolder::class.java) {
            override fun onBind(viewHolder: ViewHolder): View? {
                return viewHolder.binding.root
            }

            override fun onEvent(view: View, viewHolder: ViewHolder, adapter: XDFRoomCementAdapter) {
                view.setOnClickListener {
                    // Resolves the row at tap time through adapterPosition, and rows holding any
                    // other model type do nothing.
                    val model = adapter.getModel(viewHolder.adapterPosition) as? FindPwdItemModel
                    if (model != null) {
                        openForgetPwd(model)
                    }
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.updateDataList(selections)
    }

    private fun openForgetPwd(model: FindPwdItemModel) {
        val intent = Intent(requireContext(), ForgetPasswordActivity::class.java)
        intent.putExtra(ForgetPasswordActivity.WEB_URL, model.url)
        intent.putExtra(ForgetPasswordActivity.WEB_TITLE, getString(R.string.忘记密码))
        intent.putExtra(ForgetPasswordActivity.WEB_TYPE, model.typeSelection)
        startActivity(intent)
        // The type field falls back to an empty string when the model has no type text.
        RoomboxReport.report("LG3103", hashMapOf("click" to "忘记密码", "type" to (model.typeText ?: "")))
        // Allowing state loss lets the dialog close even if its state was already saved once
        // startActivity began.
        dismissAllowingStateLoss()
    }

    override fun getRadius(): Int = XDFRoomSizeUtils.dp2px(16f)

    companion object {
        private const val KEY_SELECTIONS = "selections"

        @JvmStatic
        fun getInstance(selections: Array<FindPwdSelection>): FindPwdSelectDialog {
            val dialog = FindPwdSelectDialog()
            dialog.arguments = Bundle().apply { putParcelableArrayList(KEY_SELECTIONS, ArrayList(selections.toList())) }
            return dialog
        }
    }
}
