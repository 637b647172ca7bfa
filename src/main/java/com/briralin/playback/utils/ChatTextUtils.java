/*
 * Turns a playback chat message into a colored, optionally tagged line for a TextView.
 * chatContentStyle picks a role tag image and a name color from the bean's role and from whether
 * its uid equals the given one. It then builds the text "name：message" and passes two character
 * ranges and two colors to setPositionColorOnly. setPositionColorOnly colors each range and calls
 * setStartTopImageSpan to draw the tag over the first two characters. That tag only lands
 * correctly because the caller prefixes two placeholder characters whenever a resource id is
 * given.
 */
package com.briralin.playback.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.constants.RoomBoxRole;
import com.briralin.playback.R;
import com.briralin.playback.model.RoomBoxPlayBackChatBean;
import com.briralin.playback.view.XDFRoomCenterImageSpan;
import com.briralin.tools.RoomBoxUtils;

public class ChatTextUtils {
    /**
     * Whitespace-only text counts as empty here, unlike TextUtils.isEmpty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * color is a color resource id, resolved through the application context; start and end are
     * indexes into tagMsg.
     */
    public static void setPositionColorOnly(TextView tvMassage, String tagMsg, int start, int end, int color) {
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(tagMsg);
        int mColor = RoomBoxUtils.getApp().getResources().getColor(color);
        spBuilder.setSpan(new ForegroundColorSpan(mColor), start, end, 33);
        tvMassage.setText(spBuilder);
    }

    /**
     * colors must hold exactly two color resource ids. positions may hold at most two {start, end}
     * pairs, because the i-th pair takes colors[i]. Any other colors length leaves the TextView
     * untouched.
     */
    public static void setPositionColorOnly(TextView tvMassage, String tagMsg, int[][] positions, int[] colors,
                                            @Nullable  Integer resourceId) {
        if (colors.length != 2) {
            return;
        }

        Context context = RoomBoxUtils.getApp();

        SpannableStringBuilder spBuilder = new SpannableStringBuilder(tagMsg);
        setStartTopImageSpan(context,spBuilder,resourceId);

        int index = 0;
        for (int[] position : positions) {
            // A malformed pair aborts the whole call before setText, so the spans already added
            // are dropped and the view keeps its old text.
            if (position.length != 2) {
                return;
            }

            int mColor = context.getResources().getColor(colors[index]);
            spBuilder.setSpan(new ForegroundColorSpan(mColor), position[0], position[1],
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            index++;
        }

        tvMassage.setText(spBuilder);
    }




    /**
     * With a null resourceId nothing is drawn. Otherwise the text must be at least two characters
     * long, or setSpan fails on the 0 to 2 range.
     */
    public static void setStartTopImageSpan(Context context, SpannableStringBuilder spBuilder, Integer resourceId) {
        if (resourceId != null) {
            // The role tag image replaces the first two placeholder characters
            spBuilder.setSpan(new XDFRoomCenterImageSpan(context, resourceId, DynamicDrawableSpan.ALIGN_BASELINE), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Example: a teacher with nickname "Tom" and real name "Li" sending "hi" gets the name part
     * "xx  Tom(Li)：", which is 12 characters. That gives the ranges {0,12} in the teacher color
     * and {12,14} in the normal color, with the tag image over 0 to 2.
     */
    public static void chatContentStyle(TextView tvMassage, long splitUid, RoomBoxPlayBackChatBean mChatBean) {

        if (mChatBean == null) {
            return;
        }

        String nickName = mChatBean.getNickName();
        String realName = mChatBean.getRealName();

        int role = mChatBean.getRole();
        boolean isSelf = mChatBean.getUid() == splitUid;


        int normalColor = R.color.rb_v1_txt_c01;
        int myselfColor = R.color.rb_v1_FFC58B;

        Integer resourceId = null;
        String userName = "";


        switch (RoomBoxRole.Companion.getRole(role)){
            case Teacher:
                userName = getNickRealName(nickName, realName);
                myselfColor = R.color.rb_v1_txt_c13;
                resourceId = R.drawable.rb_v1_tag_character_teacher;
                break;
            case Assistant:
                userName = getNickRealName(nickName, realName);
                myselfColor = R.color.rb_v1_txt_c11;
                resourceId = R.drawable.rb_v1_tag_character_asteacher;
                break;
            case Administrator:
                userName = getNickRealName(nickName, realName);
                myselfColor = R.color.rb_v1_txt_c15;
                resourceId = R.drawable.rb_v1_tag_character_admin;
                break;
            // Other roles show only the nickname. A tag and a distinct color are added only for
            // the viewer's own messages; everyone else's name keeps the initial rb_v1_FFC58B
            // color.
            default:
                userName = getNickRealName(nickName, null);
                if (isSelf) {
                    resourceId = R.drawable.rb_v1_tag_character_me;
                    myselfColor = R.color.rb_v1_txt_c17;
                }
                break;
        }

        String content = "";
        // Only the first content item is read, and only when its type is 1. Any other type leaves
        // the message empty, so the line shows just the name.
        if (mChatBean.getContent().size() > 0) {
            RoomBoxPlayBackChatBean.ContentBean contentModel = mChatBean.getContent().get(0);
            if (contentModel.getType() == 1) {
                content = contentModel.getText();
            }
        }

        String mUserName = " " + userName;
        if (resourceId != null) {
            // "xx" is a placeholder covered by the role tag image span
            mUserName = "xx" + " " + mUserName;
        }

        String mMassage = "";
        if (!TextUtils.isEmpty(content)) {
            mMassage = content;
        }
        int uNameLength = mUserName.length();
        int uValueLength = mMassage.length();
        // The second range starts exactly where the name ends, so the two colors meet without a
        // gap or overlap.
        int[][] positions = {{0,uNameLength},{uNameLength, uValueLength + uNameLength}};
        int[] colors = {myselfColor,normalColor};
        ChatTextUtils.setPositionColorOnly(tvMassage, mUserName + mMassage,
                positions, colors, resourceId);
    }


    /**
     * Example: nickname "A" with real name "B" gives "A(B)：", nickname "A" with a null real name
     * gives "A：", and both empty give just the full-width colon.
     */
    private static String getNickRealName(String nickName,String realName) {
        StringBuilder stringBuilder = new StringBuilder();

        boolean isNickEmpty = TextUtils.isEmpty(nickName);
        boolean isRealEmpty = TextUtils.isEmpty(realName);
        if (!isNickEmpty) {
            stringBuilder.append(nickName);
        }
        if (!isRealEmpty) {
            stringBuilder.append("(");
            stringBuilder.append(realName);
            stringBuilder.append(")");
        }

        return stringBuilder.append("：").toString();
    }


    /**
     * Skips setText when the shown text already equals the new string.
     */
    public static void setText(TextView tv, String text) {
        if (tv.getText().toString().equals(text)) {
            return;
        }
        tv.setText(text);
    }
}
