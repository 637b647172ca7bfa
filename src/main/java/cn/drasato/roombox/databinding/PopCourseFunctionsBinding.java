/*
 * Binds the pop_course_functions layout, whose root is a ConstraintLayout, to one typed
 * RecyclerView field. Both inflate overloads end in bind. bind looks up the child by id and either
 * builds the binding or throws a NullPointerException naming the missing id, so any instance holds
 * a non-null list view.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopCourseFunctionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopCourseFunctionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCourseFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCourseFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, and attaching happens below only on request. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_course_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCourseFunctionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Reaching the end of this block means the lookup failed, and id then holds the id that was
    // not found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PopCourseFunctionsBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Turns the numeric id into its full resource name, one ending in "id/recycler_view", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
