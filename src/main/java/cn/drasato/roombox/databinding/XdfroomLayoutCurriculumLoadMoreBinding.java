/*
 * Gives typed access to the layout R.layout.xdfroom_layout_curriculum_load_more, whose root is a
 * LinearLayout holding a progress bar and a text view. Both inflate overloads end in bind. bind
 * finds each child by resource id in a fixed order, then either builds the holder through the
 * private constructor or throws an exception naming the first id it could not find.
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

public final class XdfroomLayoutCurriculumLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar xdfroomPbLoadMore;

  @NonNull
  public final AppCompatTextView xdfroomTvLoadMore;

  private XdfroomLayoutCurriculumLoadMoreBinding(@NonNull LinearLayout rootView,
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
  public static XdfroomLayoutCurriculumLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomLayoutCurriculumLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false so that adding to the parent happens only in the step
    // below; attachToParent true therefore needs a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_layout_curriculum_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomLayoutCurriculumLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the absent view; for
    // example, if the progress bar is found but the text view is not, id ends as
    // R.id.xdfroom_tv_load_more.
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

      // Reached only when both lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new XdfroomLayoutCurriculumLoadMoreBinding((LinearLayout) rootView, xdfroomPbLoadMore,
          xdfroomTvLoadMore);
    }
    // Turns the numeric id into its resource name so the exception message names the view rather
    // than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
