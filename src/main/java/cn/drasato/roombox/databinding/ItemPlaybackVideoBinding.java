/*
 * Gives typed access to the twelve views of the item_playback_video layout. They are an icon, a
 * name, a selector, the status area with its downloading text, enter button, icon, progress bar
 * and text, plus teacher and time texts, and an item ConstraintLayout. bind looks up every one
 * under the root in a fixed order. It throws at the first that is absent, so a built binding holds
 * all twelve. Unlike the preview item binding, item here is a separate child found by id, not the
 * root. Both inflate overloads end in bind.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemPlaybackVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final LinearLayout statusArea;

  @NonNull
  public final TextView statusDownloadingText;

  @NonNull
  public final AppCompatButton statusEnter;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProgressBar statusLoading;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView teachers;

  @NonNull
  public final TextView time;

  private ItemPlaybackVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout item, @NonNull TextView name, @NonNull ImageView selector,
      @NonNull LinearLayout statusArea, @NonNull TextView statusDownloadingText,
      @NonNull AppCompatButton statusEnter, @NonNull ImageView statusIcon,
      @NonNull ProgressBar statusLoading, @NonNull TextView statusText, @NonNull TextView teachers,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.item = item;
    this.name = name;
    this.selector = selector;
    this.statusArea = statusArea;
    this.statusDownloadingText = statusDownloadingText;
    this.statusEnter = statusEnter;
    this.statusIcon = statusIcon;
    this.statusLoading = statusLoading;
    this.statusText = statusText;
    this.teachers = teachers;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view; only the addView below does, and bind runs on the same
    // root either way.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_playback_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      // Order is icon, item, name, selector, status_area, status_downloading_text, status_enter,
      // status_icon, status_loading, status_text, teachers, time. With only teachers and time
      // missing, the message names teachers.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      // item is searched for by id below the root, so the root's own id does not satisfy it; a
      // missing item child fails here.
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.status_area;
      // The status views are each checked on their own; their nesting inside status_area is not
      // checked.
      LinearLayout statusArea = ViewBindings.findChildViewById(rootView, id);
      if (statusArea == null) {
        break missingId;
      }

      id = R.id.status_downloading_text;
      TextView statusDownloadingText = ViewBindings.findChildViewById(rootView, id);
      if (statusDownloadingText == null) {
        break missingId;
      }

      id = R.id.status_enter;
      // The generic findChildViewById is typed by the variable, so a view with this id that is not
      // an AppCompatButton fails with ClassCastException.
      AppCompatButton statusEnter = ViewBindings.findChildViewById(rootView, id);
      if (statusEnter == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_loading;
      ProgressBar statusLoading = ViewBindings.findChildViewById(rootView, id);
      if (statusLoading == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.teachers;
      TextView teachers = ViewBindings.findChildViewById(rootView, id);
      if (teachers == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups pass.
      return new ItemPlaybackVideoBinding((ConstraintLayout) rootView, icon, item, name, selector,
          statusArea, statusDownloadingText, statusEnter, statusIcon, statusLoading, statusText,
          teachers, time);
    }
    // The exception message carries the full resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
