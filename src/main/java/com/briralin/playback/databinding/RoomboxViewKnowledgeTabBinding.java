/*
 * Binds roombox_view_knowledge_tab, whose layout exposes no child views by id, so the binding
 * holds only the root as a plain View. inflate builds the tree from the resource and passes it to
 * bind, which wraps whatever root it receives.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewKnowledgeTabBinding implements ViewBinding {
 @NonNull
 private final View rootView;

 private RoomboxViewKnowledgeTabBinding(@NonNull View rootView) {
   this.rootView = rootView;
 }

 @Override
 @NonNull
 public View getRoot() {
   return rootView;
 }

 @NonNull
 public static RoomboxViewKnowledgeTabBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static RoomboxViewKnowledgeTabBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root;
   if (!(inflater instanceof LayoutInflater)) {
     root = inflater.inflate(R.layout.roombox_view_knowledge_tab, parent, false);
   } else {
       root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_knowledge_tab, parent, false);
   }
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static RoomboxViewKnowledgeTabBinding bind(@NonNull View rootView) {
   // There are no child lookups, so this null check on the argument itself is the only validation,
   // and a root of any View type is accepted.
   if (rootView == null) {
     throw new NullPointerException("rootView");
   }

   return new RoomboxViewKnowledgeTabBinding(rootView);
 }
}
