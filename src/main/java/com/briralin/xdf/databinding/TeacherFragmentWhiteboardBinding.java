package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.teacher.ui.ppt.TeacherWhiteBoard;

/**
 * Built only through the constructor, so no id lookup runs; the caller supplies the root and the
 * TeacherWhiteBoard.
 */
public final class TeacherFragmentWhiteboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TeacherWhiteBoard whiteBoard;

  public TeacherFragmentWhiteboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TeacherWhiteBoard whiteBoard) {
    this.rootView = rootView;
    this.whiteBoard = whiteBoard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
