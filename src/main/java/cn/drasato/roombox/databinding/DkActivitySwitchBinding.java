/*
 * Wraps the dk_activity_switch layout, exposing two radio buttons, their RadioGroup and a label as
 * typed fields. inflate turns the layout resource into a view tree, can attach it to a parent, and
 * passes the root to bind. bind finds each child by id in a fixed order and then builds the holder
 * around the root cast to ConstraintLayout. It throws a NullPointerException naming the first id
 * that is not found.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DkActivitySwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbHard;

  @NonNull
  public final RadioButton rbSoft;

  @NonNull
  public final RadioGroup rgPlayerDecode;

  @NonNull
  public final TextView tvPlayerDecode;

  private DkActivitySwitchBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbHard,
      @NonNull RadioButton rbSoft, @NonNull RadioGroup rgPlayerDecode,
      @NonNull TextView tvPlayerDecode) {
    this.rootView = rootView;
    this.rbHard = rbHard;
    this.rbSoft = rbSoft;
    this.rgPlayerDecode = rgPlayerDecode;
    this.tvPlayerDecode = tvPlayerDecode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkActivitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null inflater satisfies the instanceof test, so inflation always goes through
    // XMLParseInstrumentation.inflate; the inflater never attaches the tree itself.
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.dk_activity_switch, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.dk_activity_switch, parent, false));
    // Only when this is true is parent touched, so it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkActivitySwitchBinding bind(@NonNull View rootView) {
    // Updated before every lookup so a failed lookup leaves the offending id here.
    int id;
    // A miss breaks out to the exception; for example, if rb_soft is absent, rb_hard has already
    // been found and id still holds rb_soft.
    missingId: {
      id = R.id.rb_hard;
      RadioButton rbHard = ViewBindings.findChildViewById(rootView, id);
      if (rbHard == null) {
        break missingId;
      }

      id = R.id.rb_soft;
      RadioButton rbSoft = ViewBindings.findChildViewById(rootView, id);
      if (rbSoft == null) {
        break missingId;
      }

      id = R.id.rg_player_decode;
      RadioGroup rgPlayerDecode = ViewBindings.findChildViewById(rootView, id);
      if (rgPlayerDecode == null) {
        break missingId;
      }

      id = R.id.tv_player_decode;
      TextView tvPlayerDecode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDecode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type throws ClassCastException at this point.
      return new DkActivitySwitchBinding((ConstraintLayout) rootView, rbHard, rbSoft, rgPlayerDecode,
          tvPlayerDecode);
    }
    // The exception message ends with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
