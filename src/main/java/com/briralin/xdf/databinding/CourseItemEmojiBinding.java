/*
 * Exposes one emoji chat item: a FrameLayout root holding a name row, an avatar, an image, a name
 * text, badge and tag icons, and a content ConstraintLayout. bind searches an inflated root for
 * seven child ids in a fixed order and throws a NullPointerException naming the first absent one.
 * When all seven are found, it passes them to the constructor, which assigns the public fields;
 * the avatar is reachable through two of them.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.course.ui.video.RoomBoxStuAvatar;
import com.briralin.xdf.R;

public final class CourseItemEmojiBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RoomBoxStuAvatar rbChatAvatar;

    @NonNull
    public final AppCompatImageView rbChatImg;

    @NonNull
    public final AppCompatTextView rbChatName;

    @NonNull
    public final AppCompatImageView rbChatNameBadge;

    @NonNull
    public final AppCompatImageView rbChatNameTag;

    @NonNull
    public final ConstraintLayout rbClContent;

    /**
     * Same object as rbChatAvatar; both are assigned from the avatar parameter.
     */
    @NonNull
    public final RoomBoxStuAvatar avatar;

    /**
     * Three parameters share AppCompatImageView, so chatImage, nameBadgeIcon and nameTagIcon must
     * stay in this order, or the fields get the wrong views without a compile error.
     */
    public CourseItemEmojiBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat chatNameLayout,
            @NonNull RoomBoxStuAvatar avatar,
            @NonNull AppCompatImageView chatImage,
            @NonNull AppCompatTextView chatNameText, @NonNull AppCompatImageView nameBadgeIcon,
            @NonNull AppCompatImageView nameTagIcon,
            @NonNull ConstraintLayout contentLayout) {
        this.root = rootView;
        this.avatar = avatar;
        this.rbChatAvatar = avatar;
        this.rbChatImg = chatImage;
        this.rbChatName = chatNameText;
        this.rbChatNameBadge = nameBadgeIcon;
        this.rbChatNameTag = nameTagIcon;
        this.rbClContent = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CourseItemEmojiBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // ll_chat_name is checked first, so an item lacking both it and rb_chat_img fails with
        // ll_chat_name.
        missingId: {
            id = R.id.ll_chat_name;
            // The name row must be present and of class LinearLayoutCompat, or this cast throws
            // ClassCastException.
            LinearLayoutCompat chatNameLayout = (LinearLayoutCompat) rootView.findViewById(id);
            if (chatNameLayout == null) {
                break missingId;
            }

            id = R.id.rb_chat_avatar;
            RoomBoxStuAvatar avatar = (RoomBoxStuAvatar) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.rb_chat_img;
            AppCompatImageView chatImage = (AppCompatImageView) rootView.findViewById(id);
            if (chatImage == null) {
                break missingId;
            }

            id = R.id.rb_chat_name;
            AppCompatTextView chatNameText = (AppCompatTextView) rootView.findViewById(id);
            if (chatNameText == null) {
                break missingId;
            }

            id = R.id.rb_chat_name_badge;
            AppCompatImageView nameBadgeIcon = (AppCompatImageView) rootView.findViewById(id);
            if (nameBadgeIcon == null) {
                break missingId;
            }

            id = R.id.rb_chat_name_tag;
            AppCompatImageView nameTagIcon = (AppCompatImageView) rootView.findViewById(id);
            if (nameTagIcon == null) {
                break missingId;
            }

            id = R.id.rb_cl_content;
            ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the item root is not a FrameLayout.
            return new CourseItemEmojiBinding((FrameLayout) rootView, chatNameLayout, avatar,
                    chatImage, chatNameText,
                    nameBadgeIcon, nameTagIcon, contentLayout);
        }
        // getResourceName converts the numeric id held at the break into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
