/*
 * Holds typed references to the views of the header_course_detail layout, which is inflated into a
 * parent the caller supplies. inflate passes that parent to the two-argument inflate and then
 * calls bind on the parent itself. As a result, the parent becomes the binding's root and the ten
 * child views are found beneath it. Unlike the other bindings here, there is no parentless inflate
 * and no attach flag, and the root is kept as a plain View without a cast.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class HeaderCourseDetailBinding implements ViewBinding {
  /**
   * This holds the view passed to bind, which after inflate is the caller's parent rather than a
   * view created by inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView codeContentTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final AppCompatImageView dateIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalNum;

  private HeaderCourseDetailBinding(@NonNull View rootView, @NonNull TextView codeContentTv,
      @NonNull TextView codeTv, @NonNull AppCompatImageView dateIv, @NonNull TextView dateTv,
      @NonNull View divider, @NonNull View divider2, @NonNull TextView markTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv, @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.codeContentTv = codeContentTv;
    this.codeTv = codeTv;
    this.dateIv = dateIv;
    this.dateTv = dateTv;
    this.divider = divider;
    this.divider2 = divider2;
    this.markTv = markTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout goes into it and is then bound from it; a null
    // parent is rejected here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null inflater always passes this test, so XMLParseInstrumentation.inflate handles the
    // call. The returned view is ignored in either branch.
    if (!(inflater instanceof LayoutInflater)) {
      inflater.inflate(R.layout.header_course_detail, parent);
    } else {
      XMLParseInstrumentation.inflate(inflater, R.layout.header_course_detail, parent);
    }
    // bind searches only the parent's children, so this step depends on the call above having
    // added the inflated views to parent. getRoot will then return the parent.
    return bind(parent);
  }

  @NonNull
  public static HeaderCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a failed lookup breaks out with that id for the message
    // below. divider and divider2 are typed as plain View, so a view of any class with those ids
    // satisfies them.
    missingId: {
      id = R.id.code_content_tv;
      TextView codeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (codeContentTv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.date_iv;
      AppCompatImageView dateIv = ViewBindings.findChildViewById(rootView, id);
      if (dateIv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.mark_tv;
      TextView markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      return new HeaderCourseDetailBinding(rootView, codeContentTv, codeTv, dateIv, dateTv, divider,
          divider2, markTv, recyclerView, titleTv, totalNum);
    }
    // Reached only by a break; the message names the first id in lookup order that had no matching
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
