/*
 * Gives typed access to the icon, name, status icon and time views of the item_playback_preview
 * layout. bind looks these four up under the root in a fixed order and stops at the first one that
 * is absent. item is not looked up. It is the root cast to ConstraintLayout, so item and getRoot
 * return the same object. Both inflate overloads end in bind.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemPlaybackPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView time;

  private ItemPlaybackPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout item, @NonNull TextView name, @NonNull ImageView statusIcon,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.item = item;
    this.name = name;
    this.statusIcon = statusIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller places getRoot in a list cell or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflated view is attached only by the addView below.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_playback_preview, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackPreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      // Lookups run icon, name, status_icon, time. With name and time both absent, the message
      // names name, because it is checked first.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // item takes the root itself, so it needs no null check and a root that is not a
      // ConstraintLayout throws ClassCastException before name is checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root passes twice, once as rootView and once as item, so both fields refer to one
      // view.
      return new ItemPlaybackPreviewBinding((ConstraintLayout) rootView, icon, item, name,
          statusIcon, time);
    }
    // id holds the id of the lookup that returned null at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
