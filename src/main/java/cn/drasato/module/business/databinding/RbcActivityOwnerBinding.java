/*
 * Holds typed references to the owner activity layout: a FrameLayout root with three required
 * children, the create-live, entering-room and live-room container views. inflate loads the layout
 * unattached, adds it to a parent only when asked, and passes it to bind. bind resolves each child
 * by ID and throws NullPointerException naming the first one missing.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;
import cn.drasato.module.business.room.EnteringRoomView;
import cn.drasato.module.business.room.live.CreateLiveView;
import cn.drasato.module.business.room.live.LiveRoomContainer;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcActivityOwnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CreateLiveView createLiveView;

  @NonNull
  public final EnteringRoomView enteringRoomView;

  @NonNull
  public final LiveRoomContainer liveRoomContainer;

  private RbcActivityOwnerBinding(@NonNull FrameLayout rootView,
      @NonNull CreateLiveView createLiveView, @NonNull EnteringRoomView enteringRoomView,
      @NonNull LiveRoomContainer liveRoomContainer) {
    this.rootView = rootView;
    this.createLiveView = createLiveView;
    this.enteringRoomView = enteringRoomView;
    this.liveRoomContainer = liveRoomContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcActivityOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcActivityOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (inflater instanceof LayoutInflater)
    root = XMLParseInstrumentation.inflate(inflater,R.layout.rbc_activity_owner, parent, false);
    else
    root = inflater.inflate(R.layout.rbc_activity_owner, parent, false);
    // A true attachToParent requires a non-null parent; the inflater never attaches the view
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcActivityOwnerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the ID that was not found. Children
    // are searched anywhere under the root, in the order listed.
    missingId: {
      id = R.id.create_live_view;
      CreateLiveView createLiveView = rootView.findViewById(id);
      if (createLiveView == null) {
        break missingId;
      }

      id = R.id.entering_room_view;
      EnteringRoomView enteringRoomView = rootView.findViewById(id);
      if (enteringRoomView == null) {
        break missingId;
      }

      id = R.id.live_room_container;
      LiveRoomContainer liveRoomContainer = rootView.findViewById(id);
      if (liveRoomContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException.
      return new RbcActivityOwnerBinding((FrameLayout) rootView, createLiveView, enteringRoomView,
          liveRoomContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
