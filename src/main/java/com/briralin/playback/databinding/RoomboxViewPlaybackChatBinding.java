/*
 * Binds roombox_view_playback_chat: a ConstraintLayout root with an XDFRoomLoadMoreRecyclerView
 * and an AppCompatTextView title. inflate creates the tree from the layout resource, optionally
 * attaches it, and hands it to bind. bind resolves the list before the title and throws naming the
 * first absent id. The fields are final and set only after both lookups succeed.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;
import com.briralin.cenment.XDFRoomLoadMoreRecyclerView;

public final class RoomboxViewPlaybackChatBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 /**
  * Declared with the concrete XDFRoomLoadMoreRecyclerView type, so the view under rc_player_chat
  * must be that class or a subclass; otherwise the assignment in bind throws ClassCastException.
  */
 @NonNull
 public final XDFRoomLoadMoreRecyclerView rcPlayerChat;

 @NonNull
 public final AppCompatTextView roomboxChatTitle;

 private RoomboxViewPlaybackChatBinding(@NonNull ConstraintLayout rootView,
     @NonNull XDFRoomLoadMoreRecyclerView rcPlayerChat,
     @NonNull AppCompatTextView roomboxChatTitle) {
   this.rootView = rootView;
   this.rcPlayerChat = rcPlayerChat;
   this.roomboxChatTitle = roomboxChatTitle;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static RoomboxViewPlaybackChatBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static RoomboxViewPlaybackChatBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root;
   if (!(inflater instanceof LayoutInflater)) {
     root = inflater.inflate(R.layout.roombox_view_playback_chat, parent, false);
   } else {
       root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_playback_chat, parent, false);
   }
   // The view was inflated with attaching turned off, so it is added here only when requested,
   // which requires a non-null parent.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static RoomboxViewPlaybackChatBinding bind(@NonNull View rootView) {
   // On the first missing view, break out and report its resource name.
   int id;
   missingId: {
     id = R.id.rc_player_chat;
     XDFRoomLoadMoreRecyclerView rcPlayerChat = rootView.findViewById(id);
     if (rcPlayerChat == null) {
       break missingId;
     }

     // Reached only if rc_player_chat was found, so a missing title is reported only when the list
     // lookup has passed.
     id = R.id.roombox_chat_title;
     AppCompatTextView roomboxChatTitle = rootView.findViewById(id);
     if (roomboxChatTitle == null) {
       break missingId;
     }

     // The cast requires the root to be a ConstraintLayout; a different root type throws
     // ClassCastException at this point.
     return new RoomboxViewPlaybackChatBinding((ConstraintLayout) rootView, rcPlayerChat,
         roomboxChatTitle);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
