/*
 * A holder that binds ItemFindPwdSelectionBinding once per item view, giving FindPwdItemModel
 * direct access to its views.
 */
package cn.drasato.roombox.account.login.dialog

import android.view.View

import cn.drasato.roombox.databinding.ItemFindPwdSelectionBinding
import com.briralin.cenment.XDFRoomCementViewHolder

class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
    val binding: ItemFindPwdSelectionBinding = ItemFindPwdSelectionBinding.bind(itemView)
}
