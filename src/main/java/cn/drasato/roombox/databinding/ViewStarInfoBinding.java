package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Gives typed access to the view_star_info layout: a ConstraintLayout root holding two images and
 * four text views. The inflate overloads build the tree, optionally add it to a parent, and then
 * call bind. bind looks up all six children by id in a fixed sequence and stops at the first
 * missing one. The holder is built only after all six lookups succeed, so every public field is
 * non-null, and each field refers to the view found in the tree passed to bind.
 */
public final class ViewStarInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView myStarIv;

  @NonNull
  public final TextView starContentTv;

  @NonNull
  public final TextView starExchangeGoTv;

  @NonNull
  public final AppCompatImageView starExchangeIv;

  @NonNull
  public final TextView starExchangeTitleTv;

  @NonNull
  public final TextView starTitleTv;

  private ViewStarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView myStarIv, @NonNull TextView starContentTv,
      @NonNull TextView starExchangeGoTv, @NonNull AppCompatImageView starExchangeIv,
      @NonNull TextView starExchangeTitleTv, @NonNull TextView starTitleTv) {
    this.rootView = rootView;
    this.myStarIv = myStarIv;
    this.starContentTv = starContentTv;
    this.starExchangeGoTv = starExchangeGoTv;
    this.starExchangeIv = starExchangeIv;
    this.starExchangeTitleTv = starExchangeTitleTv;
    this.starTitleTv = starTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the explicit addView below rather than by inflation, so
    // attachToParent decides on its own whether the root joins parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.view_star_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor, and control falls to the code that reports
    // the current id.
    missingId: {
      // The six lookups run in the order image, content text, go text, exchange image, exchange
      // title, title. Only the first failing view is reported.
      id = R.id.my_star_iv;
      AppCompatImageView myStarIv = ViewBindings.findChildViewById(rootView, id);
      if (myStarIv == null) {
        break missingId;
      }

      id = R.id.star_content_tv;
      TextView starContentTv = ViewBindings.findChildViewById(rootView, id);
      if (starContentTv == null) {
        break missingId;
      }

      // Each step first stores the id it is about to search for. When this lookup returns null,
      // the message names star_exchange_go_tv and not an earlier view.
      id = R.id.star_exchange_go_tv;
      TextView starExchangeGoTv = ViewBindings.findChildViewById(rootView, id);
      if (starExchangeGoTv == null) {
        break missingId;
      }

      id = R.id.star_exchange_iv;
      AppCompatImageView starExchangeIv = ViewBindings.findChildViewById(rootView, id);
      if (starExchangeIv == null) {
        break missingId;
      }

      id = R.id.star_exchange_title_tv;
      TextView starExchangeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (starExchangeTitleTv == null) {
        break missingId;
      }

      // This is the last check. Reaching the return means all six views were found under the root.
      id = R.id.star_title_tv;
      TextView starTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (starTitleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // here, after all six lookups have passed.
      return new ViewStarInfoBinding((ConstraintLayout) rootView, myStarIv, starContentTv,
          starExchangeGoTv, starExchangeIv, starExchangeTitleTv, starTitleTv);
    }
    // The missing id becomes its resource name, for example one ending in id/star_title_tv, and is
    // added to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
