/*
 * Adapts one page's users for its grid. Each user becomes one account item model, and the span
 * count comes from SwitchAccountActivity.GROUP_COUNT, so a full page of three fills one row.
 */
package cn.drasato.roombox.account.switchaccount;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.drasato.roombox.account.bean.XDFRoomUser;
import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter;

import java.util.Collection;
import java.util.Collections;

public class XDFRoomAccountSwitchAdapter extends XDFRoomHeaderFooterCementAdapter<XDFRoomUser> {

    @Override
    public int getSpanCount() {
        return SwitchAccountActivity.GROUP_COUNT;
    }

    @Override
    public void notifyDataChanged(XDFRoomUser data) {

    }

    @Override
    public Collection<? extends XDFRoomCementModel<?>> transData(XDFRoomUser infoArrayBean) {
        XDFRoomAccountSwitchItemModel xdfRoomAccountSwitchItemModel = new XDFRoomAccountSwitchItemModel();
        xdfRoomAccountSwitchItemModel.setUserInfoArrayBean(infoArrayBean);
        return Collections.singletonList(xdfRoomAccountSwitchItemModel);
    }

    @Override
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return super.getSpanSizeLookup();
    }
}
