/*
 * An adapter that turns each FindPwdSelection into exactly one FindPwdItemModel, wrapped in a
 * single-element list.
 */
package cn.drasato.roombox.account.login.dialog

import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter

import java.util.Collections

class FindPwdSelectionAdapter :
    XDFRoomHeaderFooterCementAdapter<FindPwdSelection>() {

    override fun transData(data: FindPwdSelection): MutableCollection<out XDFRoomCementModel<*>> {
        return Collections.singletonList(FindPwdItemModel(data))
    }

    override fun notifyDataChanged(data: FindPwdSelection) {}
}
