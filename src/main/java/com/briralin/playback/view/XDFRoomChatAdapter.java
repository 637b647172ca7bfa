/*
 * Chat playback adapter that turns each RoomBoxPlayBackChatBean into one list model. It picks the
 * image model or the text model from the type of the bean's first content item and passes on the
 * current user id.
 */
package com.briralin.playback.view;

import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter;
import com.briralin.playback.model.RoomBoxPlayBackChatBean;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class XDFRoomChatAdapter extends XDFRoomHeaderFooterCementAdapter<RoomBoxPlayBackChatBean> {


    private final static int TEXT=1;
    private final static int IMG=2;
    private long mUserId;//当前用户id

    @Override
    public void notifyDataChanged(RoomBoxPlayBackChatBean data) {

    }

    @Override
    public Collection<? extends XDFRoomCementModel<?>> transData(RoomBoxPlayBackChatBean data) {
        List<RoomBoxPlayBackChatBean.ContentBean> content = data.getContent();
        if (content==null||content.size()==0){
            //数据无效 丢弃
            return Collections.singletonList(null);
        }
        // Only the first item's type counts, so a bean that mixes types is shown as whatever its
        // first item is.
        int type=content.get(0).getType();
        switch (type){
            case IMG:
                XDFRoomChatImgModel XDFRoomChatImgModel = new XDFRoomChatImgModel();
                XDFRoomChatImgModel.setPlaybackModel(data);
                XDFRoomChatImgModel.setUserId(mUserId);
                return Collections.singletonList(XDFRoomChatImgModel);
            // Type 1 and any unknown type both fall through to the text model.
            case TEXT:
            default:
                XDFRoomChatMsgModel XDFRoomChatMsgModel = new XDFRoomChatMsgModel();
                XDFRoomChatMsgModel.setPlaybackModel(data);
                XDFRoomChatMsgModel.setUserId(mUserId);
                return Collections.singletonList(XDFRoomChatMsgModel);

        }

    }

    /**
     * Models copy the id when transData builds them, so a change only reaches beans transformed
     * afterwards.
     */
    public void setUserId(long userId) {
        mUserId = userId;
    }
}
