/*
 * Connects the dialog_new_device_verify layout to code. inflate builds the view tree and passes
 * its FrameLayout root to bind, which finds ten child views by ID: an input field inside an input
 * container, a close button, an ok button, several text views and others. bind keeps them in final
 * fields. A separate ConstraintLayout, dialogRoot, is found below the root rather than being the
 * root itself. bind throws on the first ID it cannot find, so a returned object has every field
 * set.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.RoomboxWithBackgroundTextView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DialogNewDeviceVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LinearLayoutCompat bgInput;

  @NonNull
  public final AppCompatImageButton close;

  /**
   * Declared as a plain View, so its lookup accepts a view of any type under this ID.
   */
  @NonNull
  public final View d;

  @NonNull
  public final AppCompatTextView desc;

  /**
   * Found by lookup under the FrameLayout root, so it is a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final AppCompatTextView request;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final RoomboxWithBackgroundTextView title;

  private DialogNewDeviceVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bgInput, @NonNull AppCompatImageButton close, @NonNull View d,
      @NonNull AppCompatTextView desc, @NonNull ConstraintLayout dialogRoot,
      @NonNull AppCompatEditText input, @NonNull AppCompatButton ok,
      @NonNull AppCompatTextView request, @NonNull AppCompatTextView time,
      @NonNull RoomboxWithBackgroundTextView title) {
    this.rootView = rootView;
    this.bgInput = bgInput;
    this.close = close;
    this.d = d;
    this.desc = desc;
    this.dialogRoot = dialogRoot;
    this.input = input;
    this.ok = ok;
    this.request = request;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewDeviceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewDeviceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Holds for every non-null inflater, so XMLParseInstrumentation.inflate does the work; a null
    // inflater reaches the plain call and throws NullPointerException.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.dialog_new_device_verify, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_new_device_verify, parent, false);
    }
    // Inflation always passes false, so the root joins parent only here; attachToParent true with
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewDeviceVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the code after the block knows which one failed;
      // the order follows the fields, and the first missing view stops the search.
      id = R.id.bg_input;
      LinearLayoutCompat bgInput = ViewBindings.findChildViewById(rootView, id);
      if (bgInput == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dialog_root;
      ConstraintLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.input;
      // The typed lookups rely on an unchecked generic cast, so a view of another class under one
      // of these IDs throws ClassCastException at the assignment instead of breaking out.
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.request;
      AppCompatTextView request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      RoomboxWithBackgroundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new DialogNewDeviceVerifyBinding((FrameLayout) rootView, bgInput, close, d, desc,
          dialogRoot, input, ok, request, time, title);
    }
    // The message carries the full package:type/entry resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
