/*
 * Grid adapter that turns each XDFRoomUser into exactly one XDFRoomAccountItemModel and lays the
 * tiles out three per row. Span lookup is left to the base class.
 */
package cn.drasato.roombox.account.selectaccount;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.drasato.roombox.account.bean.XDFRoomUser;
import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter;

import java.util.Collection;
import java.util.Collections;

public class XDFRoomAccountAdapter extends XDFRoomHeaderFooterCementAdapter<XDFRoomUser> {
    @Override
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return super.getSpanSizeLookup();
    }

    @Override
    public Collection<? extends XDFRoomCementModel<?>> transData(XDFRoomUser data) {
        XDFRoomAccountItemModel mAccountItemModel = new XDFRoomAccountItemModel();
        mAccountItemModel.setUserInfoArrayBean(data);
        return Collections.singletonList(mAccountItemModel);

    }

    /**
     * Empty, so this hook does not rebind a user whose data changed.
     */
    @Override
    public void notifyDataChanged(XDFRoomUser data) {
    }

    @Override
    public int getSpanCount() {
        // Three columns; the grid uses this as its span count.
        return 3;
    }
}
