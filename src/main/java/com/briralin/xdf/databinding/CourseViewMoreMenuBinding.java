/*
 * Inflates the course_view_more_menu layout and binds its menu rows. inflate builds a parentless
 * ScrollView tree, looks up eleven child views by id in a fixed order, and passes them to the
 * constructor. The first lookup that returns null ends the search, and a NullPointerException
 * reports it by resource name, so a returned binding has every public field set. getRootScrollView
 * and getRoot return the same root, the first typed as ScrollView.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class CourseViewMoreMenuBinding implements ViewBinding {
  public final ScrollView rootView;

  public final AppCompatImageView courseIvBarrage;

  public final AppCompatImageView courseIvEyeCare;

  public final LinearLayout courseLayoutAirplay;

  public final LinearLayout barrageLayout;

  public final LinearLayout dnsLayout;

  public final LinearLayout eyeCareLayout;

  public final LinearLayout courseLayoutTorviMex;

  public final LinearLayout helpLayout;

  public final LinearLayout testLayout;

  public final LinearLayout uploadAudioDumpLayout;

  public CourseViewMoreMenuBinding(ScrollView rootView, AppCompatImageView barrageIcon,
      AppCompatImageView dnsIcon, AppCompatImageView eyeCareIcon, LinearLayout airplayLayout,
      LinearLayout barrageLayout, LinearLayout dnsLayout, LinearLayout eyeCareLayout,
      LinearLayout torviMexLayout, LinearLayout helpLayout, LinearLayout testLayout,
      LinearLayout uploadAudioDumpLayout) {
    this.rootView = rootView;
    this.courseIvBarrage = barrageIcon;
    this.courseIvEyeCare = eyeCareIcon;
    this.courseLayoutAirplay = airplayLayout;
    this.barrageLayout = barrageLayout;
    this.dnsLayout = dnsLayout;
    this.eyeCareLayout = eyeCareLayout;
    this.courseLayoutTorviMex = torviMexLayout;
    this.helpLayout = helpLayout;
    this.testLayout = testLayout;
    this.uploadAudioDumpLayout = uploadAudioDumpLayout;
  }

  public ScrollView getRootScrollView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView;
    // Inflation goes through the Bonree instrumentation
    if (!(inflater instanceof LayoutInflater)) {
      rootView = inflater.inflate(R.layout.course_view_more_menu, null, false);
    } else {
      // Both branches pass a null parent and attachToRoot false. The caller is then responsible
      // for placing getRoot() in a container.
      rootView = XMLParseInstrumentation.inflate(inflater, R.layout.course_view_more_menu, null, false);
    }
    // Updated before every lookup, so the labeled break leaves the failing id here for the message
    // after the block.
    int id;
    missingId: {
      id = R.id.course_iv_barrage;
      AppCompatImageView barrageIcon = rootView.findViewById(id);
      if (barrageIcon == null) {
        break missingId;
      }

      id = R.id.course_iv_dns;
      AppCompatImageView dnsIcon = rootView.findViewById(id);
      if (dnsIcon == null) {
        break missingId;
      }

      id = R.id.course_iv_eye_care;
      AppCompatImageView eyeCareIcon = rootView.findViewById(id);
      if (eyeCareIcon == null) {
        break missingId;
      }

      id = R.id.course_layout_airplay;
      LinearLayout airplayLayout = rootView.findViewById(id);
      if (airplayLayout == null) {
        break missingId;
      }

      id = R.id.course_layout_barrage;
      LinearLayout barrageLayout = rootView.findViewById(id);
      if (barrageLayout == null) {
        break missingId;
      }

      id = R.id.course_layout_dns;
      LinearLayout dnsLayout = rootView.findViewById(id);
      if (dnsLayout == null) {
        break missingId;
      }

      id = R.id.course_layout_eye_care;
      LinearLayout eyeCareLayout = rootView.findViewById(id);
      if (eyeCareLayout == null) {
        break missingId;
      }

      // The courseLayoutTorviMex field is filled from the course_layout_guest_switch id, so a
      // rename on either side of the layout must keep this mapping.
      id = R.id.course_layout_guest_switch;
      LinearLayout torviMexLayout = rootView.findViewById(id);
      if (torviMexLayout == null) {
        break missingId;
      }

      id = R.id.course_layout_help;
      LinearLayout helpLayout = rootView.findViewById(id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.course_layout_test;
      LinearLayout testLayout = rootView.findViewById(id);
      if (testLayout == null) {
        break missingId;
      }

      // This is the last of the eleven checks; a missing view here is reported only if all ten
      // earlier ids were found.
      id = R.id.course_layout_upload_audio_dump;
      LinearLayout uploadAudioDumpLayout = rootView.findViewById(id);
      if (uploadAudioDumpLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new CourseViewMoreMenuBinding((ScrollView) rootView, barrageIcon, dnsIcon, eyeCareIcon,
          airplayLayout, barrageLayout, dnsLayout, eyeCareLayout, torviMexLayout, helpLayout,
          testLayout, uploadAudioDumpLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/course_layout_help if that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
