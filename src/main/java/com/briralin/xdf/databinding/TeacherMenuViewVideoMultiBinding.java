/*
 * Binds a multi-video menu layout: a LinearLayout root with a top card, a video frame, an
 * empty-state image, a RecyclerView list, a RoomBoxVideoView and a ViewStub. inflate builds the
 * layout without a parent and passes it to bind. bind checks nine ids in sequence and stops at the
 * first one it cannot find. When all nine are present, bind casts the root, and the constructor
 * maps each view it stores to a field named for its role.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.teacher.ui.video.RoomBoxVideoView;
import com.briralin.xdf.R;

public final class TeacherMenuViewVideoMultiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final RoomBoxVideoView meView;

  /**
   * A ViewStub is only a placeholder until it is inflated; inflating it removes it from the
   * hierarchy, after which this reference points at a detached stub.
   */
  @NonNull
  public final ViewStub videoStub;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull

  public final LinearLayout rootLayout;


  /**
   * The parameters follow the layout ids; rbFlTop, rbFlVideo, rbIvEmpty, rbRcVideo, rbRvMe and
   * teachTapHoldGuide become topCard, videoFrame, emptyImage, videoList, meView and videoStub.
   */
  public TeacherMenuViewVideoMultiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTeacherVideo, @NonNull ConstraintLayout rbClPin,
      @NonNull FrameLayout rbFlPreview, @NonNull CardView rbFlTop, @NonNull FrameLayout rbFlVideo,
      @NonNull AppCompatImageView rbIvEmpty, @NonNull RecyclerView rbRcVideo,
      @NonNull RoomBoxVideoView rbRvMe, @NonNull ViewStub teachTapHoldGuide) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.topCard = rbFlTop;
    this.videoFrame = rbFlVideo;
    this.emptyImage = rbIvEmpty;
    this.videoList = rbRcVideo;
    this.meView = rbRvMe;
    this.videoStub = teachTapHoldGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherMenuViewVideoMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout params, so
    // the caller sets them when it attaches the view.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.teacher_menu_view_video_multi, null, false);
    return bind(root);
  }

  @NonNull
  public static TeacherMenuViewVideoMultiBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The lookup order decides which id the error names; for example, with fl_teacher_video and
      // rb_cl_pin both missing, the message names fl_teacher_video.
      id = R.id.fl_teacher_video;
      FrameLayout flTeacherVideo = (FrameLayout) rootView.findViewById(id);
      if (flTeacherVideo == null) {
        break missingId;
      }

      id = R.id.rb_cl_pin;
      ConstraintLayout rbClPin = (ConstraintLayout) rootView.findViewById(id);
      if (rbClPin == null) {
        break missingId;
      }

      id = R.id.rb_fl_preview;
      FrameLayout rbFlPreview = (FrameLayout) rootView.findViewById(id);
      if (rbFlPreview == null) {
        break missingId;
      }

      id = R.id.rb_fl_top;
      CardView rbFlTop = (CardView) rootView.findViewById(id);
      if (rbFlTop == null) {
        break missingId;
      }

      id = R.id.rb_fl_video;
      FrameLayout rbFlVideo = (FrameLayout) rootView.findViewById(id);
      if (rbFlVideo == null) {
        break missingId;
      }

      id = R.id.rb_iv_empty;
      AppCompatImageView rbIvEmpty = (AppCompatImageView) rootView.findViewById(id);
      if (rbIvEmpty == null) {
        break missingId;
      }

      id = R.id.rb_rc_video;
      RecyclerView rbRcVideo = (RecyclerView) rootView.findViewById(id);
      if (rbRcVideo == null) {
        break missingId;
      }

      id = R.id.rb_rv_me;
      RoomBoxVideoView rbRvMe = (RoomBoxVideoView) rootView.findViewById(id);
      if (rbRvMe == null) {
        break missingId;
      }

      id = R.id.teach_tap_hold_guide;
      ViewStub teachTapHoldGuide = (ViewStub) rootView.findViewById(id);
      if (teachTapHoldGuide == null) {
        break missingId;
      }

      return new TeacherMenuViewVideoMultiBinding((LinearLayout) rootView, flTeacherVideo, rbClPin,
          rbFlPreview, rbFlTop, rbFlVideo, rbIvEmpty, rbRcVideo, rbRvMe, teachTapHoldGuide);
    }
    // If the view at rb_rv_me is missing, id still holds R.id.rb_rv_me at this point, so the
    // message ends in id/rb_rv_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
