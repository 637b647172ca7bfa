/*
 * Puts the emoji grid into a PopupWindow bound to one EmojiEditText and created through Builder. A
 * global layout listener on the root view measures the height hidden below the visible frame and
 * stores it as the keyboard height. It then either completes a pending show or dismisses the popup
 * when the keyboard closes. show therefore opens the soft keyboard first when needed and leaves
 * that listener to finish the job. Emoji taps go through Utils into the edit text and into
 * RecentEmoji. The content view is rebuilt on each show.
 */
package cn.drasato.roombox.emoji;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.Collection;

import cn.drasato.roombox.emoji.emoji.Emoji;
import cn.drasato.roombox.emoji.emoji.EmojiCategory;
import cn.drasato.roombox.emoji.listeners.OnEmojiClickListener;
import cn.drasato.roombox.emoji.listeners.OnEmojiPopupDismissListener;
import cn.drasato.roombox.emoji.listeners.OnEmojiPopupShownListener;
import cn.drasato.roombox.emoji.listeners.OnSoftKeyboardCloseListener;
import cn.drasato.roombox.emoji.listeners.OnSoftKeyboardOpenListener;

/**
 * The emoji keyboard: a PopupWindow over the bottom of the root view, as high as the soft keyboard
 * it covers, with a grid of the installed emojis (a tab per category, recent ones first) and a
 * delete key. A tap types the emoji's code into the EmojiEditText. It watches the root view's
 * layout to tell when the soft keyboard opens and closes.
 */
public final class EmojiPopup {

    /**
     * A hidden height above 100 dp counts as an open keyboard; any smaller gap counts as closed.
     */
    private static final int MIN_KEYBOARD_HEIGHT_DP = 100;
    /**
     * Size in dp of each grid cell, each tab icon and the delete key.
     */
    private static final int EMOJI_SIZE_DP = 36;

    private final View rootView;
    private final Context context;
    private final EmojiEditText editText;
    private final RecentEmoji recentEmoji;
    private final OnSoftKeyboardOpenListener onSoftKeyboardOpenListener;
    private final OnSoftKeyboardCloseListener onSoftKeyboardCloseListener;
    private final OnEmojiPopupShownListener onEmojiPopupShownListener;
    private final PopupWindow popupWindow;

    /**
     * Set and cleared only by layoutListener, from the measured gap.
     */
    private boolean keyboardOpen;
    /**
     * Set by show while the keyboard is still down, so that the next layout pass that finds the
     * keyboard up shows the popup. dismiss clears it.
     */
    private boolean pendingShow;
    /**
     * The popup is shown only after the keyboard has been measured as open, so this height is
     * always set before showAtBottom uses it.
     */
    private int keyboardHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            rootView.getWindowVisibleDisplayFrame(visible);
            // For example, a 2400 px root whose visible frame ends at 1500 gives 900 px, which is
            // above the threshold of 300 px at density 3.
            int height = rootView.getRootView().getHeight() - visible.bottom;
            if (height > dp(MIN_KEYBOARD_HEIGHT_DP)) {
                keyboardHeight = height;
                // The open listener fires once per opening, but keyboardHeight updates on every
                // pass, so a resized keyboard changes the next popup's height.
                if (!keyboardOpen) {
                    keyboardOpen = true;
                    if (onSoftKeyboardOpenListener != null) {
                        onSoftKeyboardOpenListener.onKeyboardOpen(height);
                    }
                }
                // Completes a show() that had to open the keyboard first.
                if (pendingShow) {
                    pendingShow = false;
                    showAtBottom();
                }
            } else if (keyboardOpen) {
                keyboardOpen = false;
                if (onSoftKeyboardCloseListener != null) {
                    onSoftKeyboardCloseListener.onKeyboardClose();
                }
                dismiss();
            }
        }
    };

    private final OnEmojiClickListener emojiClickListener = new OnEmojiClickListener() {
        @Override
        public void onEmojiClick(EmojiImageView view, Emoji emoji) {
            // Types the emoji into the edit text first, then records it as recent.
            Utils.input(editText, emoji);
            recentEmoji.addEmoji(emoji);
        }
    };

    private EmojiPopup(Builder builder, EmojiEditText editText) {
        this.rootView = builder.rootView;
        // The root view's context builds every view of the popup and drives the dp conversion.
        this.context = builder.rootView.getContext();
        this.editText = editText;
        this.recentEmoji = builder.recentEmoji;
        this.onSoftKeyboardOpenListener = builder.onSoftKeyboardOpenListener;
        this.onSoftKeyboardCloseListener = builder.onSoftKeyboardCloseListener;
        this.onEmojiPopupShownListener = builder.onEmojiPopupShownListener;
        final OnEmojiPopupDismissListener dismissListener = builder.onEmojiPopupDismissListener;

        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onEmojiPopupDismiss();
                }
            }
        });

        // Registered in the constructor, so keyboard tracking starts at build(), before any show.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detaching removes the listener for good, because the attach callback does not
                // add it back; a re-attached root is no longer tracked.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                dismiss();
            }
        });
    }

    /** Shows or hides the emoji keyboard. */
    public void toggle() {
        // A show still waiting for the keyboard counts as not showing, so a second toggle calls
        // show again.
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

    /**
     * Shows the emoji keyboard over the soft keyboard; when the soft keyboard is down, opens it
     * first and shows the emojis once it is up.
     */
    public void show() {
        // With the keyboard already up, the popup appears at once over it.
        if (keyboardOpen) {
            showAtBottom();
            return;
        }
        pendingShow = true;
        // Focus comes first so the soft keyboard targets this field. SHOW_IMPLICIT is only a
        // request; if the keyboard never opens, pendingShow stays set until a later opening or a
        // dismiss.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        // Also cancels a waiting show, so a later keyboard opening does not pop the grid up.
        pendingShow = false;
        popupWindow.dismiss();
    }

    private void showAtBottom() {
        // Fresh content each time, so the recent tab includes emojis tapped since the last show.
        popupWindow.setContentView(createContentView());
        // Same height as the measured keyboard, so the popup covers it exactly.
        popupWindow.setHeight(keyboardHeight);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        if (onEmojiPopupShownListener != null) {
            onEmojiPopupShownListener.onEmojiPopupShown();
        }
    }

    private View createContentView() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        final GridView grid = new GridView(context);
        grid.setColumnWidth(dp(EMOJI_SIZE_DP));
        grid.setNumColumns(GridView.AUTO_FIT);
        // AUTO_FIT with 36 dp columns fits 10 columns on a 360 dp wide grid; leftover width is
        // spread evenly as spacing.
        grid.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
        grid.setVerticalSpacing(dp(8));
        // Height 0 with weight 1 gives the grid all the height above the tab row.
        content.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(EMOJI_SIZE_DP)));

        Collection<Emoji> recent = recentEmoji.getRecentEmojis();
        // Holds the emojis the grid shows on opening: the recent ones if there are any, otherwise
        // the first category's.
        Emoji[] first = null;
        // The recent tab appears only when RecentEmoji returns something.
        if (!recent.isEmpty()) {
            Emoji[] recentEmojis = recent.toArray(new Emoji[0]);
            first = recentEmojis;
            addTab(tabs, grid, android.R.drawable.ic_menu_recent_history, recentEmojis);
        }
        for (EmojiCategory category : EmojiManager.getInstance().getCategories()) {
            if (first == null) {
                first = category.getEmojis();
            }
            addTab(tabs, grid, category.getIcon(), category.getEmojis());
        }
        // With no recent emojis and no installed categories, the grid has no adapter and stays
        // empty.
        if (first != null) {
            grid.setAdapter(new EmojiAdapter(first));
        }

        ImageView backspace = new ImageView(context);
        backspace.setImageResource(android.R.drawable.ic_input_delete);
        backspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete key edits the same EmojiEditText that emoji taps type into.
                Utils.backspace(editText);
            }
        });
        LinearLayout.LayoutParams backspaceParams = new LinearLayout.LayoutParams(dp(EMOJI_SIZE_DP), dp(EMOJI_SIZE_DP));
        backspaceParams.gravity = Gravity.END;
        // A zero-width spacer with weight 1 pushes the delete key to the right end of the tab row.
        tabs.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        tabs.addView(backspace, backspaceParams);
        return content;
    }

    private void addTab(LinearLayout tabs, final GridView grid, int icon, final Emoji[] emojis) {
        ImageView tab = new ImageView(context);
        tab.setImageResource(icon);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab swaps in a new adapter over its own array; the grid keeps no record of
                // the selected tab.
                grid.setAdapter(new EmojiAdapter(emojis));
            }
        });
        tabs.addView(tab, new LinearLayout.LayoutParams(dp(EMOJI_SIZE_DP), dp(EMOJI_SIZE_DP)));
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 100 dp at density 2.625 is 262.5, plus 0.5, giving 263.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The grid's cells: one EmojiImageView per emoji. */
    private final class EmojiAdapter extends BaseAdapter {

        private final Emoji[] emojis;

        EmojiAdapter(Emoji[] emojis) {
            this.emojis = emojis;
        }

        @Override
        public int getCount() {
            return emojis.length;
        }

        @Override
        public Object getItem(int position) {
            return emojis[position];
        }

        @Override
        public long getItemId(int position) {
            // An item's position serves as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when the grid offers one. The listener and emoji are set
            // again on every bind, so a reused cell shows its new emoji.
            EmojiImageView view = convertView instanceof EmojiImageView
                    ? (EmojiImageView) convertView : new EmojiImageView(context);
            view.setLayoutParams(new GridView.LayoutParams(dp(EMOJI_SIZE_DP), dp(EMOJI_SIZE_DP)));
            view.setOnEmojiClickListener(emojiClickListener);
            view.setEmoji(emojis[position]);
            return view;
        }
    }

    public static final class Builder {

        private final View rootView;
        /**
         * NoRecentEmoji is the default when setRecentEmoji is never called.
         */
        private RecentEmoji recentEmoji = NoRecentEmoji.INSTANCE;
        private OnSoftKeyboardOpenListener onSoftKeyboardOpenListener;
        private OnSoftKeyboardCloseListener onSoftKeyboardCloseListener;
        private OnEmojiPopupShownListener onEmojiPopupShownListener;
        private OnEmojiPopupDismissListener onEmojiPopupDismissListener;

        private Builder(View rootView) {
            this.rootView = rootView;
        }

        /** rootView: the screen's root, over whose bottom the keyboard is shown. */
        public static Builder fromRootView(View rootView) {
            return new Builder(rootView);
        }

        public Builder setOnSoftKeyboardOpenListener(OnSoftKeyboardOpenListener listener) {
            onSoftKeyboardOpenListener = listener;
            return this;
        }

        public Builder setOnSoftKeyboardCloseListener(OnSoftKeyboardCloseListener listener) {
            onSoftKeyboardCloseListener = listener;
            return this;
        }

        public Builder setOnEmojiPopupShownListener(OnEmojiPopupShownListener listener) {
            onEmojiPopupShownListener = listener;
            return this;
        }

        public Builder setOnEmojiPopupDismissListener(OnEmojiPopupDismissListener listener) {
            onEmojiPopupDismissListener = listener;
            return this;
        }

        public Builder setRecentEmoji(RecentEmoji recentEmoji) {
            this.recentEmoji = recentEmoji;
            return this;
        }

        /**
         * Building the popup registers its layout listener on the root view at once.
         */
        public EmojiPopup build(EmojiEditText editText) {
            return new EmojiPopup(this, editText);
        }
    }
}
