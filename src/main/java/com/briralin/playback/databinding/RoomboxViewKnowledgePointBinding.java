/*
 * Binds roombox_view_knowledge_point: a LinearLayout root with two AppCompatButton children and
 * four AppCompatTextView children, all found by id. inflate turns the layout resource into a view
 * tree, optionally attaches it to a parent and hands it to bind. bind resolves the six children in
 * a fixed order and builds the binding only if every one of them exists. The resulting object does
 * not change afterwards, because its fields are final and set once from checked values.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewKnowledgePointBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final AppCompatButton roomboxBtnDelete;

 @NonNull
 public final AppCompatButton roomboxBtnSeekTo;

 @NonNull
 public final AppCompatTextView roomboxTimeContent;

 @NonNull
 public final AppCompatTextView roomboxTimeContentMyHard;

 @NonNull
 public final AppCompatTextView roomboxTimeContentMyMark;

 @NonNull
 public final AppCompatTextView roomboxTimeTitle;

 /**
  * Private and called only from bind, which passes the six children in the same order as the
  * fields are declared.
  */
 private RoomboxViewKnowledgePointBinding(@NonNull LinearLayout rootView,
     @NonNull AppCompatButton roomboxBtnDelete, @NonNull AppCompatButton roomboxBtnSeekTo,
     @NonNull AppCompatTextView roomboxTimeContent,
     @NonNull AppCompatTextView roomboxTimeContentMyHard,
     @NonNull AppCompatTextView roomboxTimeContentMyMark,
     @NonNull AppCompatTextView roomboxTimeTitle) {
   this.rootView = rootView;
   this.roomboxBtnDelete = roomboxBtnDelete;
   this.roomboxBtnSeekTo = roomboxBtnSeekTo;
   this.roomboxTimeContent = roomboxTimeContent;
   this.roomboxTimeContentMyHard = roomboxTimeContentMyHard;
   this.roomboxTimeContentMyMark = roomboxTimeContentMyMark;
   this.roomboxTimeTitle = roomboxTimeTitle;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
   return rootView;
 }

 /**
  * Shortcut for inflate with a null parent and attachToParent false, so the returned root is not
  * added to any parent.
  */
 @NonNull
 public static RoomboxViewKnowledgePointBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static RoomboxViewKnowledgePointBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root;
   if (!(inflater instanceof LayoutInflater)) {
     root = inflater.inflate(R.layout.roombox_view_knowledge_point, parent, false);
   } else {
       root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_knowledge_point, parent, false);
   }
   // Attaching is done here, separately from inflation, so bind always receives the layout's own
   // root; a true flag with a null parent fails on this call.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static RoomboxViewKnowledgePointBinding bind(@NonNull View rootView) {
   // On the first missing view, break out and report its resource name.
   int id;
   missingId: {
     // The order is delete, seek_to, time_content, my_hard, my_mark, then title. If only
     // roombox_time_title were missing, five lookups would succeed and the call would still end in
     // the exception, with no binding returned.
     id = R.id.roombox_btn_delete;
     AppCompatButton roomboxBtnDelete = rootView.findViewById(id);
     if (roomboxBtnDelete == null) {
       break missingId;
     }

     id = R.id.roombox_btn_seek_to;
     AppCompatButton roomboxBtnSeekTo = rootView.findViewById(id);
     if (roomboxBtnSeekTo == null) {
       break missingId;
     }

     id = R.id.roombox_time_content;
     AppCompatTextView roomboxTimeContent = rootView.findViewById(id);
     if (roomboxTimeContent == null) {
       break missingId;
     }

     id = R.id.roombox_time_content_my_hard;
     AppCompatTextView roomboxTimeContentMyHard = rootView.findViewById(id);
     if (roomboxTimeContentMyHard == null) {
       break missingId;
     }

     id = R.id.roombox_time_content_my_mark;
     AppCompatTextView roomboxTimeContentMyMark = rootView.findViewById(id);
     if (roomboxTimeContentMyMark == null) {
       break missingId;
     }

     id = R.id.roombox_time_title;
     AppCompatTextView roomboxTimeTitle = rootView.findViewById(id);
     if (roomboxTimeTitle == null) {
       break missingId;
     }

     // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
     // even though every child was found.
     return new RoomboxViewKnowledgePointBinding((LinearLayout) rootView, roomboxBtnDelete,
         roomboxBtnSeekTo, roomboxTimeContent, roomboxTimeContentMyHard, roomboxTimeContentMyMark,
         roomboxTimeTitle);
   }
   // The message carries the resource name of the first missing id rather than its raw integer, so
   // the failing view can be identified in the layout.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
