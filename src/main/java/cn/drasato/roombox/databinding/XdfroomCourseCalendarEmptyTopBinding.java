/*
 * Turns the top-placed empty-course layout xdfroom_course_calendar_empty_top into typed
 * references. inflate builds the tree and calls bind. bind finds, in order, the reload button, the
 * empty image, a switch-account button, the empty text and a tips text, and stores them with a
 * LinearLayout root. It shares its first three ids with the centred empty layout but adds the
 * switch-account button and the tips text. If any of the five is missing, bind throws.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 无课程页面的顶部提示区域布局视图绑定辅助类。
 */
public final class XdfroomCourseCalendarEmptyTopBinding implements ViewBinding {
        /**
         * Root returned by getRoot; bind casts to LinearLayout, so the layout's root element must
         * be one.
         */
        @NonNull
        private final LinearLayout rootView;

        @NonNull
        public final AppCompatButton btnReload;

        @NonNull
        public final AppCompatImageView ivCourseEmpty;

        /**
         * Declared as AppCompatButton despite its prefix, so bind expects a button (or subclass)
         * under tv_cal_empty_switch_account. A plain text view with that id would fail the cast.
         */
        @NonNull
        public final AppCompatButton tvCalEmptySwitchAccount;

        @NonNull
        public final AppCompatTextView tvCourseEmpty;

        @NonNull
        public final AppCompatTextView tvCourseEmptyTips;

        private XdfroomCourseCalendarEmptyTopBinding(@NonNull LinearLayout rootView,
                                                     @NonNull AppCompatButton btnReload,
                                                     @NonNull AppCompatImageView ivCourseEmpty,
                                                     @NonNull AppCompatButton tvCalEmptySwitchAccount,
                                                     @NonNull AppCompatTextView tvCourseEmpty,
                                                     @NonNull AppCompatTextView tvCourseEmptyTips) {
            this.rootView = rootView;
            this.btnReload = btnReload;
            this.ivCourseEmpty = ivCourseEmpty;
            this.tvCalEmptySwitchAccount = tvCalEmptySwitchAccount;
            this.tvCourseEmpty = tvCourseEmpty;
            this.tvCourseEmptyTips = tvCourseEmptyTips;
        }

        @NonNull
        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static XdfroomCourseCalendarEmptyTopBinding inflate(@NonNull LayoutInflater inflater) {
            // Delegates with no parent and no attaching; the root's layout parameters are then not
            // converted into LayoutParams.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static XdfroomCourseCalendarEmptyTopBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
            // The inflater always gets false as the attach flag, so root is the layout root
            // itself, ready for bind to search and cast.
            View root;
            if (!(inflater instanceof LayoutInflater)) {
                root = inflater.inflate(R.layout.xdfroom_course_calendar_empty_top, parent, false);
            } else {
                root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_course_calendar_empty_top, parent, false);
            }
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it without a check.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static XdfroomCourseCalendarEmptyTopBinding bind(@NonNull View rootView) {
            // id is reassigned before every lookup, so after a break it holds the first id whose
            // view was not found.
            int id;
            missingId:
            {
                id = R.id.btn_reload;
                AppCompatButton btnReload = ViewBindings.findChildViewById(rootView, id);
                if (btnReload == null) break missingId;

                id = R.id.iv_course_empty;
                AppCompatImageView ivCourseEmpty = ViewBindings.findChildViewById(rootView, id);
                if (ivCourseEmpty == null) break missingId;

                id = R.id.tv_cal_empty_switch_account;
                // The generic lookup's result is cast to AppCompatButton at this assignment; a
                // view of an unrelated class here throws ClassCastException.
                AppCompatButton tvCalEmptySwitchAccount = ViewBindings.findChildViewById(rootView, id);
                if (tvCalEmptySwitchAccount == null) break missingId;

                id = R.id.tv_course_empty;
                AppCompatTextView tvCourseEmpty = ViewBindings.findChildViewById(rootView, id);
                if (tvCourseEmpty == null) break missingId;

                id = R.id.tv_course_empty_tips;
                AppCompatTextView tvCourseEmptyTips = ViewBindings.findChildViewById(rootView, id);
                if (tvCourseEmptyTips == null) break missingId;

                // Reached only after all five lookups returned views. The root cast throws
                // ClassCastException if the root element is not a LinearLayout.
                return new XdfroomCourseCalendarEmptyTopBinding((LinearLayout) rootView, btnReload, ivCourseEmpty,
                        tvCalEmptySwitchAccount, tvCourseEmpty, tvCourseEmptyTips);
            }
            // Example: if the first three views are found but tv_course_empty is missing, id is
            // R.id.tv_course_empty and the message ends with that resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
