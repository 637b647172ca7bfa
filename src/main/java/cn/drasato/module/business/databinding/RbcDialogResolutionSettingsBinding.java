/*
 * Binds the layout rbc_dialog_resolution_settings, a FrameLayout holding two AppCompatTextView
 * entries named for SD and ultra resolution, to typed fields. inflate produces the view tree and
 * passes its root to bind. bind checks both ids before it creates the binding, so a returned
 * instance always has both fields set.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcDialogResolutionSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvResolutionSD;

  @NonNull
  public final AppCompatTextView tvResolutionUltra;

  private RbcDialogResolutionSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvResolutionSD,
      @NonNull AppCompatTextView tvResolutionUltra) {
    this.rootView = rootView;
    this.tvResolutionSD = tvResolutionSD;
    this.tvResolutionUltra = tvResolutionUltra;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false, leaving the root without a parent.
   */
  @NonNull
  public static RbcDialogResolutionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcDialogResolutionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.rbc_dialog_resolution_settings, parent, false);
    } else {
      // Reached for any non-null inflater, because the parameter is declared LayoutInflater.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_dialog_resolution_settings, parent, false);
    }

    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcDialogResolutionSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    // tv_resolution_SD is checked before tv_resolution_ultra, so when both are absent the message
    // names tv_resolution_SD.
    missingId: {
      id = R.id.tv_resolution_SD;
      AppCompatTextView tvResolutionSD = rootView.findViewById(id);
      if (tvResolutionSD == null) {
        break missingId;
      }

      id = R.id.tv_resolution_ultra;
      AppCompatTextView tvResolutionUltra = rootView.findViewById(id);
      if (tvResolutionUltra == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails here with ClassCastException.
      return new RbcDialogResolutionSettingsBinding((FrameLayout) rootView, tvResolutionSD,
          tvResolutionUltra);
    }
    // Converts the failing id into its resource name; the caller sees a NullPointerException
    // carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
