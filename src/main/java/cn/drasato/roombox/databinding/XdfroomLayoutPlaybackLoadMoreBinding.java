/*
 * Gives typed access to the layout R.layout.xdfroom_layout_playback_load_more, a LinearLayout root
 * with a progress bar and a text view. It uses the same field and id names as the curriculum
 * load-more holder but inflates its own layout resource. The inflate overloads inflate that
 * resource and pass the result to bind. bind resolves both children by id and returns a holder, or
 * throws naming the first child it could not find.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class XdfroomLayoutPlaybackLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar xdfroomPbLoadMore;

  @NonNull
  public final AppCompatTextView xdfroomTvLoadMore;

  private XdfroomLayoutPlaybackLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar xdfroomPbLoadMore, @NonNull AppCompatTextView xdfroomTvLoadMore) {
    this.rootView = rootView;
    this.xdfroomPbLoadMore = xdfroomPbLoadMore;
    this.xdfroomTvLoadMore = xdfroomTvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomLayoutPlaybackLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomLayoutPlaybackLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so that only the branch below adds the root, and only when
    // asked; a null parent with attachToParent true cannot be added.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_layout_playback_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomLayoutPlaybackLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set to the
    // view just searched, so a missing text view reports R.id.xdfroom_tv_load_more.
    missingId: {
      id = R.id.xdfroom_pb_load_more;
      ProgressBar xdfroomPbLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomPbLoadMore == null) {
        break missingId;
      }

      id = R.id.xdfroom_tv_load_more;
      AppCompatTextView xdfroomTvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomTvLoadMore == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for the cast to hold.
      return new XdfroomLayoutPlaybackLoadMoreBinding((LinearLayout) rootView, xdfroomPbLoadMore,
          xdfroomTvLoadMore);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
