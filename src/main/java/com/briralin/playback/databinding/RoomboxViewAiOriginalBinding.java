/*
 * Binds the roombox_view_ai_original layout, whose root must be a ConstraintLayout holding a
 * RecyclerView with id recycler_view. Callers either inflate, which builds the view tree and then
 * delegates to bind, or call bind on a tree they already have. Both routes end in the same lookup,
 * which either returns a binding holding the root and the list or throws.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewAiOriginalBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final RecyclerView recyclerView;

 /**
  * Private, so instances only come from bind, which checks the list for null before calling it.
  */
 private RoomboxViewAiOriginalBinding(@NonNull ConstraintLayout rootView,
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
 public static RoomboxViewAiOriginalBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static RoomboxViewAiOriginalBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root;
   if (!(inflater instanceof LayoutInflater)) {
     root = inflater.inflate(R.layout.roombox_view_ai_original, parent, false);
   } else {
       root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_ai_original, parent, false);
   }
   // Inflation above always passes false for attaching, so the root joins the parent only here and
   // only when asked; with attachToParent true the parent must be non-null.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static RoomboxViewAiOriginalBinding bind(@NonNull View rootView) {
   // On the first missing view, break out and report its resource name.
   int id;
   missingId: {
     id = R.id.recycler_view;
     RecyclerView recyclerView = rootView.findViewById(id);
     if (recyclerView == null) {
       break missingId;
     }

     return new RoomboxViewAiOriginalBinding((ConstraintLayout) rootView, recyclerView);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
