/*
 * Binds layout rbc_view_live_room_container_land with the same nine ids, field types and lookup
 * order as RbcViewLiveRoomContainerBinding. Both inflate methods build the root from that layout
 * and hand it to bind. bind verifies each child in turn and then calls the private constructor,
 * its only caller. A successful result therefore always carries all nine views plus the
 * RelativeLayout root in its final fields.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;
import cn.drasato.module.business.room.RoomHeader;
import cn.drasato.module.business.room.channel.FlyChannelJoinView;
import cn.drasato.module.business.room.chat.ChatView;
import cn.drasato.module.business.room.live.LiveFinishView;
import cn.drasato.module.business.room.live.LivePauseView;
import cn.drasato.module.business.room.live.LiveRoomFooter;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewLiveRoomContainerLandBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It must be a RelativeLayout, because bind casts the given root
     * to this type.
     */
    @NonNull
    private final RelativeLayout rootView;
    
    /**
     * Taken from R.id.chat_view. Like the other public fields, it is set in the constructor and is
     * non-null in any instance bind returns.
     */
    @NonNull
    public final ChatView chatView;
    
    @NonNull
    public final LiveFinishView finishView;
    
    /**
     * Taken from R.id.fl_render_rooter, and held as a FrameLayout.
     */
    @NonNull
    public final FrameLayout flRenderRooter;
    
    @NonNull
    public final LiveRoomFooter footer;
    
    @NonNull
    public final FlyChannelJoinView ftvJoinRoom;
    
    @NonNull
    public final RoomHeader header;
    
    @NonNull
    public final LinearLayoutCompat llChatArea;
    
    @NonNull
    public final LivePauseView pauseView;
    
    @NonNull
    public final CardView roomRenderContainer;
    
    private RbcViewLiveRoomContainerLandBinding(@NonNull RelativeLayout rootView,
            @NonNull ChatView chatView, @NonNull LiveFinishView finishView,
            @NonNull FrameLayout flRenderRooter, @NonNull LiveRoomFooter footer,
            @NonNull FlyChannelJoinView ftvJoinRoom, @NonNull RoomHeader header,
            @NonNull LinearLayoutCompat llChatArea, @NonNull LivePauseView pauseView,
            @NonNull CardView roomRenderContainer) {
        this.rootView = rootView;
        this.chatView = chatView;
        this.finishView = finishView;
        this.flRenderRooter = flRenderRooter;
        this.footer = footer;
        this.ftvJoinRoom = ftvJoinRoom;
        this.header = header;
        this.llChatArea = llChatArea;
        this.pauseView = pauseView;
        this.roomRenderContainer = roomRenderContainer;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static RbcViewLiveRoomContainerLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static RbcViewLiveRoomContainerLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call is told not to attach. Adding to parent happens only in the branch
        // below, so the root is added at most once.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_live_room_container_land, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because attaching happens first, a bind failure leaves the root already added to parent.
        return bind(root);
    }
    
    @NonNull
    public static RbcViewLiveRoomContainerLandBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error below.
        int id;
        // On the first null result the block is left with id naming that view. For example, if
        // header is the only missing child, the six lookups before it succeed, id is R.id.header,
        // and pause_view and room_render_container are never looked up.
        missingId: {
            id = R.id.chat_view;
            // The generic findViewById result is assigned straight to the declared class, so a
            // view of another class under this id throws ClassCastException here instead of being
            // reported as missing. The same holds for each lookup after it.
            ChatView chatView = rootView.findViewById(id);
            if (chatView == null) {
                break missingId;
            }
            
            id = R.id.finish_view;
            LiveFinishView finishView = rootView.findViewById(id);
            if (finishView == null) {
                break missingId;
            }
            
            id = R.id.fl_render_rooter;
            FrameLayout flRenderRooter = rootView.findViewById(id);
            if (flRenderRooter == null) {
                break missingId;
            }
            
            id = R.id.footer;
            LiveRoomFooter footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }
            
            id = R.id.ftv_join_room;
            FlyChannelJoinView ftvJoinRoom = rootView.findViewById(id);
            if (ftvJoinRoom == null) {
                break missingId;
            }
            
            id = R.id.header;
            RoomHeader header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            
            id = R.id.ll_chat_area;
            LinearLayoutCompat llChatArea = rootView.findViewById(id);
            if (llChatArea == null) {
                break missingId;
            }
            
            id = R.id.pause_view;
            LivePauseView pauseView = rootView.findViewById(id);
            if (pauseView == null) {
                break missingId;
            }
            
            id = R.id.room_render_container;
            CardView roomRenderContainer = rootView.findViewById(id);
            if (roomRenderContainer == null) {
                break missingId;
            }
            
            // Reached only after all nine lookups succeeded.
            return new RbcViewLiveRoomContainerLandBinding((RelativeLayout) rootView, chatView,
                    finishView, flRenderRooter, footer, ftvJoinRoom, header, llChatArea, pauseView,
                    roomRenderContainer);
        }
        // getResourceName supplies the full resource name for the message, or throws
        // Resources.NotFoundException itself when the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
