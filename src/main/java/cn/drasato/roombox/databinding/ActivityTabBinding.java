/*
 * Binds the tabbed screen layout to typed references for three radio-button tabs and the
 * RadioGroup holding them. It also exposes three FrameLayout containers and a divider view.
 * inflate builds the tree from the layout resource and passes it to bind, which checks eight
 * children in order. The root is exposed twice, as getRoot and as rlRoot.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind stores whatever view has this ID without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatRadioButton itemTabCourse;

  @NonNull
  public final AppCompatRadioButton itemTabCurriculum;

  @NonNull
  public final AppCompatRadioButton itemTabMy;

  @NonNull
  public final RadioGroup radioGroupBottom;

  /**
   * Refers to the same object as rootView, because bind takes it from the root and does not look
   * it up.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final FrameLayout tabFlCourse;

  @NonNull
  public final FrameLayout tabFlList;

  @NonNull
  public final FrameLayout tabFlMy;

  private ActivityTabBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull AppCompatRadioButton itemTabCourse,
      @NonNull AppCompatRadioButton itemTabCurriculum,
      @NonNull AppCompatRadioButton itemTabMy, @NonNull RadioGroup radioGroupBottom,
      @NonNull ConstraintLayout rlRoot, @NonNull FrameLayout tabFlCourse,
      @NonNull FrameLayout tabFlList, @NonNull FrameLayout tabFlMy) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemTabCourse = itemTabCourse;
    this.itemTabCurriculum = itemTabCurriculum;
    this.itemTabMy = itemTabMy;
    this.radioGroupBottom = radioGroupBottom;
    this.rlRoot = rlRoot;
    this.tabFlCourse = tabFlCourse;
    this.tabFlList = tabFlList;
    this.tabFlMy = tabFlMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
        // Any non-null inflater goes through XMLParseInstrumentation.inflate with attachment off.
        // The parent only contributes layout params unless attachToParent adds the root below.
        if(inflater instanceof LayoutInflater){
            root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_tab, parent, false);

        }else{
            root = inflater.inflate(R.layout.activity_tab, parent, false);
        }
    // parent is nullable in the signature, but this path dereferences it, so passing true with a
    // null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If several children are missing, only the first is reported,
    // because the first null breaks out of the block.
    missingId: {
      id = R.id.bottom_line;
      // No cast is needed here, so any view type carrying bottom_line is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_tab_course;
      AppCompatRadioButton itemTabCourse = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (itemTabCourse == null) {
        break missingId;
      }

      id = R.id.item_tab_curriculum;
      AppCompatRadioButton itemTabCurriculum = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (itemTabCurriculum == null) {
        break missingId;
      }

      id = R.id.item_tab_my;
      AppCompatRadioButton itemTabMy = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (itemTabMy == null) {
        break missingId;
      }

      id = R.id.radio_group_bottom;
      RadioGroup radioGroupBottom = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBottom == null) {
        break missingId;
      }

      // The root is reused rather than searched for. findChildViewById searches the children of
      // rootView, so it would not return the root itself.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.tab_fl_course;
      FrameLayout tabFlCourse = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabFlCourse == null) {
        break missingId;
      }

      id = R.id.tab_fl_list;
      FrameLayout tabFlList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabFlList == null) {
        break missingId;
      }

      id = R.id.tab_fl_my;
      FrameLayout tabFlMy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabFlMy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout both here and for rlRoot, so the two fields always
      // hold the same instance.
      return new ActivityTabBinding((ConstraintLayout) rootView, bottomLine, itemTabCourse,
          itemTabCurriculum, itemTabMy, radioGroupBottom, rlRoot, tabFlCourse, tabFlList, tabFlMy);
    }
    // getResourceName converts the failing integer ID into a readable resource name for the
    // message. Example: a layout without tab_fl_list reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
