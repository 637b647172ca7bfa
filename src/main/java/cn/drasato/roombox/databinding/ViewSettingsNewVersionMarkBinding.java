package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Binds the view_settings_new_version_mark layout, whose root is a single AppCompatTextView. There
 * are no children, so bind checks for null and exposes the root twice, as getRoot() and as
 * newVersionIv. Both inflate overloads end in bind.
 */
public final class ViewSettingsNewVersionMarkBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView newVersionIv;

  private ViewSettingsNewVersionMarkBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView newVersionIv) {
    this.rootView = rootView;
    this.newVersionIv = newVersionIv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsNewVersionMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsNewVersionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the addView below. A null parent with attachToParent set
    // to true throws there.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.view_settings_new_version_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsNewVersionMarkBinding bind(@NonNull View rootView) {
    // A null root is rejected at once with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // newVersionIv is the root itself, not a child, so setting text on it changes the root view.
    AppCompatTextView newVersionIv = (AppCompatTextView) rootView;

    // Both constructor arguments are the same object. A root that is not an AppCompatTextView
    // throws ClassCastException.
    return new ViewSettingsNewVersionMarkBinding((AppCompatTextView) rootView, newVersionIv);
  }
}
