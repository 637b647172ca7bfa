/*
 * Shows the about screen: a page with a transparent toolbar and a privacy line that has two
 * tappable ranges, plus the app version and app name. BaseRoomboxActivity drives the lifecycle.
 * initRootView supplies a full-size RelativeLayout as v_Root, and initializeView binds the layout
 * to that root and fills it in. Each tappable range opens XDFRoomPrivacyProtocolActivity, passing
 * "1" for the leading range and "2" for the trailing one.
 */
package cn.drasato.roombox.account;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.drasato.roombox.R;
import cn.drasato.roombox.activity.BaseRoomboxActivity;
import cn.drasato.roombox.databinding.XdfroomActivityAboutroomboxBinding;
import com.briralin.baselibrary.immersionbar.ImmersionBar;
import cn.drasato.roombox.utils.CommonUtils;
import cn.drasato.roombox.view.BaseToolbar;

public class XDFRoomAboutRoomboxActivity extends BaseRoomboxActivity {
    /**
     * Opens the screen with an explicit intent that has no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, XDFRoomAboutRoomboxActivity.class));
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuild) {
        toolbarBuild.setBackgroundColor(ContextCompat.getColor(this, R.color.xdfroom_color_transparent));
        toolbarBuild.setBackButton(R.drawable.rb_public_icon_arrowleft_dark);// 返回键
        return toolbarBuild;
    }

    @Override
    protected void initRootView() {
        // v_Root is set before super.initRootView runs, and the binding in initializeView binds to
        // this same root.
        v_Root = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        v_Root.setLayoutParams(layoutParams);
        super.initRootView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xdfroom_activity_aboutroombox;
    }

    @Override
    protected void initializeView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true) //调整状态栏颜色
                .navigationBarDarkIcon(true) //调整导航栏颜色
                .navigationBarColor(R.color.xdfroom_color_EBF1FE, 0.0F)
                .init();
        XdfroomActivityAboutroomboxBinding booking = XdfroomActivityAboutroomboxBinding.bind(v_Root);
        SpannableString string = new SpannableString(mContext.getResources().getString(R.string.title_protocol));
        // The full text length is needed to anchor the second span at the end of the string.
        int privacyNameLength = string.length();

        ClickableSpan protocol = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.text_4b5057));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Makes the tap highlight transparent, so the text does not flash after a click.
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
                }
                XDFRoomPrivacyProtocolActivity.startActivity(XDFRoomAboutRoomboxActivity.this, true, "1");
            }
        };
        // Marks the first 7 characters of the string as the privacy-protocol link.
        string.setSpan(protocol, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan childrenProtocol = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.text_4b5057));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
                }
                XDFRoomPrivacyProtocolActivity.startActivity(XDFRoomAboutRoomboxActivity.this, true, "2");
            }
        };
        // Marks the last 9 characters as the children's-protocol link; for example, a 20-character
        // string gets a span from 11 to 20. The text must be at least 9 characters long, otherwise
        // the start index is negative.
        string.setSpan(childrenProtocol, privacyNameLength - 9, privacyNameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        booking.tvPrivacyrecord.setText(string);
        // Without LinkMovementMethod, the TextView would not send taps to the ClickableSpans.
        booking.tvPrivacyrecord.setMovementMethod(LinkMovementMethod.getInstance());
        String appVersionName = CommonUtils.getAppVersionName(mContext);
        // Puts the installed version name into the R.string.当前版本 format string.
        booking.tvTargetVersion.setText(String.format(getString(R.string.当前版本), appVersionName));
        booking.tvAppName.setText(CommonUtils.getAppName(this));
    }

    @Override
    protected void initializeData() {

    }
}
