/*
 * Wraps the inflated settings screen in an object holding typed references to nine child views
 * plus the ConstraintLayout root. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each child by ID in a fixed order and throws on the first one it cannot
 * find. bind can also be called directly on a tree inflated elsewhere, and the binding never
 * changes once it is returned because every field is final.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.mine.view.RoomboxSettingsItemView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoomboxSettingsItemView about;

  @NonNull
  public final RoomboxSettingsItemView accountSecurity;

  @NonNull
  public final RoomboxSettingsItemView certificate;

  @NonNull
  public final RoomboxSettingsItemView deleteAccount;

  @NonNull
  public final RoomboxSettingsItemView feedback;

  @NonNull
  public final AppCompatButton logoutBtn;

  @NonNull
  public final RoomboxSettingsItemView personalInfoDownload;

  @NonNull
  public final RoomboxSettingsItemView privacy;

  @NonNull
  public final RoomboxSettingsItemView versionCheck;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * public fields ends up null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomboxSettingsItemView about, @NonNull RoomboxSettingsItemView accountSecurity,
      @NonNull RoomboxSettingsItemView certificate,
      @NonNull RoomboxSettingsItemView deleteAccount, @NonNull RoomboxSettingsItemView feedback,
      @NonNull AppCompatButton logoutBtn,
      @NonNull RoomboxSettingsItemView personalInfoDownload,
      @NonNull RoomboxSettingsItemView privacy, @NonNull RoomboxSettingsItemView versionCheck) {
    this.rootView = rootView;
    this.about = about;
    this.accountSecurity = accountSecurity;
    this.certificate = certificate;
    this.deleteAccount = deleteAccount;
    this.feedback = feedback;
    this.logoutBtn = logoutBtn;
    this.personalInfoDownload = personalInfoDownload;
    this.privacy = privacy;
    this.versionCheck = versionCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
        // Any non-null inflater passes this instanceof test, so inflation goes through
        // XMLParseInstrumentation.inflate. Only a null inflater reaches the else branch, where
        // calling inflate on it throws a NullPointerException.
        if(inflater instanceof LayoutInflater){
            // Attachment is always false here because inflating with attachment would return the
            // parent instead of the layout root that bind needs. The parent still supplies layout
            // params.
            root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_settings, parent, false);

        }else{
            root = inflater.inflate(R.layout.activity_settings, parent, false);
        }
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block straight to the error code below, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.about;
      // findChildViewById searches the children of rootView. Each cast throws a ClassCastException
      // if the view with that ID has a different type.
      RoomboxSettingsItemView about = (RoomboxSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.account_security;
      RoomboxSettingsItemView accountSecurity = (RoomboxSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (accountSecurity == null) {
        break missingId;
      }

      id = R.id.certificate;
      RoomboxSettingsItemView certificate = (RoomboxSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (certificate == null) {
        break missingId;
      }

      id = R.id.delete_account;
      RoomboxSettingsItemView deleteAccount = (RoomboxSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.feedback;
      RoomboxSettingsItemView feedback = (RoomboxSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      AppCompatButton logoutBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.personal_info_download;
      RoomboxSettingsItemView personalInfoDownload = (RoomboxSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDownload == null) {
        break missingId;
      }

      id = R.id.privacy;
      RoomboxSettingsItemView privacy = (RoomboxSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.version_check;
      RoomboxSettingsItemView versionCheck = (RoomboxSettingsItemView) ViewBindings.findChildViewById(rootView, id);
      if (versionCheck == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The root itself must be a
      // ConstraintLayout or this cast fails.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, about, accountSecurity,
          certificate, deleteAccount, feedback, logoutBtn, personalInfoDownload, privacy,
          versionCheck);
    }
    // Example: if about and account_security are found but certificate is not, id still equals
    // R.id.certificate here, so the message names the certificate entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
