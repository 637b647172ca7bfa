/*
 * A Toolbar subclass that shows its own single-line TextView in the centre instead of the
 * Toolbar's built-in title. Builder collects options, all optional. build creates the toolbar and
 * applies only the options that were set. The status bar colour and the back click take effect
 * only when the Builder's Context is an AppCompatActivity.
 */
package cn.drasato.roombox.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Title bar of the app's screens: a centred title and a back button that closes the screen. Built
 * through Builder.
 */
public class BaseToolbar extends Toolbar {

    /**
     * This is the toolbar's own centred title, separate from the Toolbar's built-in title, which
     * stays empty.
     */
    private final TextView mTitleView;

    public BaseToolbar(Context context) {
        super(context);
        mTitleView = new TextView(context);
        mTitleView.setSingleLine(true);
        // Gravity.CENTER in Toolbar layout params centres the title across the whole bar, not in
        // the space left after the navigation icon.
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(mTitleView, params);
        // A title of its own (empty) keeps the action bar from showing the window's title, the app's
        // label, beside the centred one.
        setTitle("");
    }

    public void setTitleText(CharSequence title) {
        mTitleView.setText(title);
    }

    /**
     * Exposes the title view so callers can style it beyond what Builder offers.
     */
    public TextView getTitleView() {
        return mTitleView;
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        /**
         * 0 means no resource. Any non-zero value wins over mTitle in build.
         */
        private int mTitleRes;
        /**
         * 0 means no back button. Neither the navigation icon nor its click handler is set.
         */
        private int mBackRes;
        /**
         * The colours are boxed Integers so null can mean unset, while 0 (transparent) remains a
         * valid colour.
         */
        private Integer mBackgroundColor;
        private Integer mTitleTextColor;
        private Integer mStatusBarColor;
        /**
         * This default applies unless changed, because build always sets the text size.
         */
        private float mTitleTextSize = 18f;
        private boolean mTitleTextBold;
        private boolean mActionBarVisible = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setTitle(@StringRes int titleRes) {
            mTitleRes = titleRes;
            return this;
        }

        public Builder setBackButton(@DrawableRes int backRes) {
            mBackRes = backRes;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            mTitleTextColor = color;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            mStatusBarColor = color;
            return this;
        }

        public Builder setTitleTextSize(float sizeSp) {
            mTitleTextSize = sizeSp;
            return this;
        }

        public Builder setTitleTextBold(boolean bold) {
            mTitleTextBold = bold;
            return this;
        }

        /** false: the toolbar is built but not shown. */
        public Builder changeActionBarVisibility(boolean visible) {
            mActionBarVisible = visible;
            return this;
        }

        public BaseToolbar build() {
            BaseToolbar toolbar = new BaseToolbar(mContext);
            // Width fills the parent and height wraps the toolbar's content.
            toolbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Example: setTitle(R.string.x) followed by setTitle("Home") still shows the resource
            // string, because the resource is checked first.
            if (mTitleRes != 0) {
                toolbar.setTitleText(mContext.getString(mTitleRes));
            } else if (mTitle != null) {
                toolbar.setTitleText(mTitle);
            }
            toolbar.mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
            // false leaves the TextView's existing typeface untouched rather than forcing normal
            // weight.
            if (mTitleTextBold) {
                toolbar.mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (mTitleTextColor != null) {
                toolbar.mTitleView.setTextColor(mTitleTextColor);
            }
            if (mBackgroundColor != null) {
                toolbar.setBackgroundColor(mBackgroundColor);
            }
            // Only an Activity has a window to colour. Any other Context silently skips this step.
            if (mStatusBarColor != null && mContext instanceof AppCompatActivity) {
                ((AppCompatActivity) mContext).getWindow().setStatusBarColor(mStatusBarColor);
            }
            if (!mActionBarVisible) {
                // GONE also removes the toolbar's space from the layout, not just its drawing.
                toolbar.setVisibility(GONE);
            }
            if (mBackRes != 0) {
                toolbar.setNavigationIcon(mBackRes);
                // The click goes through the Activity's onBackPressed, so the Activity's own back
                // handling decides whether the screen closes.
                toolbar.setNavigationOnClickListener(v -> {
                    if (mContext instanceof AppCompatActivity) {
                        ((AppCompatActivity) mContext).onBackPressed();
                    }
                });
            }
            return toolbar;
        }
    }
}
