/*
 * Binds roombox_view_ai_summary by looking up eight child views by id under a ConstraintLayout
 * root and holding them as public final fields for callers to use. inflate builds the tree from
 * the layout resource and hands it to bind. bind checks the ids in a fixed order and stops at the
 * first one that is absent. A binding object exists only once all eight lookups have succeeded, so
 * its fields are never null for the life of the object.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewAiSummaryBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final ImageButton badIb;

 @NonNull
 public final ConstraintLayout emptyContainer;

 @NonNull
 public final TextView emptyTv;

 @NonNull
 public final ImageButton goodIb;

 /**
  * This is the ConstraintLayout helper Group, not a ViewGroup, resolved by id like the other
  * views.
  */
 @NonNull
 public final Group group;

 @NonNull
 public final LottieAnimationView lottieView;

 @NonNull
 public final ScrollView scrollView;

 @NonNull
 public final TextView summary;

 /**
  * Reached only from bind, which passes the root and each child in declaration order after every
  * null check.
  */
 private RoomboxViewAiSummaryBinding(@NonNull ConstraintLayout rootView,
     @NonNull ImageButton badIb, @NonNull ConstraintLayout emptyContainer,
     @NonNull TextView emptyTv, @NonNull ImageButton goodIb, @NonNull Group group,
     @NonNull LottieAnimationView lottieView, @NonNull ScrollView scrollView,
     @NonNull TextView summary) {
   this.rootView = rootView;
   this.badIb = badIb;
   this.emptyContainer = emptyContainer;
   this.emptyTv = emptyTv;
   this.goodIb = goodIb;
   this.group = group;
   this.lottieView = lottieView;
   this.scrollView = scrollView;
   this.summary = summary;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static RoomboxViewAiSummaryBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static RoomboxViewAiSummaryBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root;
   if (!(inflater instanceof LayoutInflater)) {
     root = inflater.inflate(R.layout.roombox_view_ai_summary, parent, false);
   } else {
       root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_ai_summary, parent, false);
   }
   // The tree is inflated with attaching turned off, so when attachToParent is true it is added
   // here, which needs a non-null parent.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static RoomboxViewAiSummaryBinding bind(@NonNull View rootView) {
   // On the first missing view, break out and report its resource name.
   int id;
   missingId: {
     // The ids are tried in this order. If both good_ib and summary were missing, id would hold
     // R.id.good_ib at the break, and only that name would appear in the exception.
     id = R.id.bad_ib;
     ImageButton badIb = rootView.findViewById(id);
     if (badIb == null) {
       break missingId;
     }

     id = R.id.empty_container;
     ConstraintLayout emptyContainer = rootView.findViewById(id);
     if (emptyContainer == null) {
       break missingId;
     }

     id = R.id.empty_tv;
     TextView emptyTv = rootView.findViewById(id);
     if (emptyTv == null) {
       break missingId;
     }

     id = R.id.good_ib;
     ImageButton goodIb = rootView.findViewById(id);
     if (goodIb == null) {
       break missingId;
     }

     id = R.id.group;
     Group group = rootView.findViewById(id);
     if (group == null) {
       break missingId;
     }

     id = R.id.lottie_view;
     LottieAnimationView lottieView = rootView.findViewById(id);
     if (lottieView == null) {
       break missingId;
     }

     id = R.id.scrollView;
     ScrollView scrollView = rootView.findViewById(id);
     if (scrollView == null) {
       break missingId;
     }

     id = R.id.summary;
     TextView summary = rootView.findViewById(id);
     if (summary == null) {
       break missingId;
     }

     // The cast means bind also requires the passed view to be a ConstraintLayout; any other root
     // type throws ClassCastException, and only after all eight lookups have succeeded.
     return new RoomboxViewAiSummaryBinding((ConstraintLayout) rootView, badIb, emptyContainer,
         emptyTv, goodIb, group, lottieView, scrollView, summary);
   }
   // id still holds the last id tried, so getResourceName turns it into a readable name of the
   // form package:id/entry for the message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
