/*
 * Binds the item_course_detail_text layout, whose root is itself the only bound view. bind casts
 * the root to TextView and stores it as both the root and contentTv, so there are no child lookups
 * and no missing-id error.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemCourseDetailTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView contentTv;

  private ItemCourseDetailTextBinding(@NonNull TextView rootView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater passes this check, so the layout is inflated through
    // XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_course_detail_text, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_course_detail_text, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailTextBinding bind(@NonNull View rootView) {
    // With no lookups to fail, the only checks are this null test and the cast below, which throws
    // ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentTv and getRoot() therefore return the same TextView object.
    TextView contentTv = (TextView) rootView;

    return new ItemCourseDetailTextBinding((TextView) rootView, contentTv);
  }
}
