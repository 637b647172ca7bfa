/*
 * Shows a labelled text field whose content is remembered between inflations. initView reads tip,
 * content and hint from XML attributes and adds a colon to the label. It prefers the value saved
 * under the tip string over the XML content. A watcher writes every change back under the same
 * key, so views with the same tip share one stored value. The static enable flag turns both
 * restoring and saving on or off for all instances.
 */
package cn.drasato.roombox.dokit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.drasato.roombox.R;
import cn.drasato.roombox.databinding.ViewEditHistoryBinding;
import cn.drasato.roombox.utils.XDFRoomSPUtils;

public class EditHistoryView extends FrameLayout {

    private ViewEditHistoryBinding mBinding;

    /**
     * Shared by every instance and read both at inflation and on each edit, so changing it affects
     * restoring only in views inflated afterwards.
     */
    public static boolean enable = true;

    public EditHistoryView(Context context) {
        this(context, null);
    }

    public EditHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mBinding = ViewEditHistoryBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditHistoryView);
        final String tip = typedArray.getString(R.styleable.EditHistoryView_edit_tip);
        String content = typedArray.getString(R.styleable.EditHistoryView_edit_content);
        String hint = typedArray.getString(R.styleable.EditHistoryView_edit_hint);
        typedArray.recycle();

        if (!TextUtils.isEmpty(tip)) {
            mBinding.tip.setText(tip + "：");
        }
        if (!TextUtils.isEmpty((hint))) {
            mBinding.edt.setHint(hint);
        }

        // The storage key is the raw tip attribute, without the colon added to the label.
        String historyStr = XDFRoomSPUtils.get(tip, "");
        if (enable && !TextUtils.isEmpty(historyStr)) {
            content = historyStr;
        }
        if (!TextUtils.isEmpty(content)) {
            mBinding.edt.setText(content);
        }

        mBinding.edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newStr = editable.toString();
                if (enable) {
                    // Calls to setText also pass through this watcher, so text set from code is
                    // saved too while enable is true.
                    XDFRoomSPUtils.put(tip, newStr);
                }
            }
        });

    }


    public String getContent() {
        Editable editable = mBinding.edt.getText();
        if (editable == null) {
            return "";
        }
        // The result is trimmed, so " 42 " gives "42"; a null editable gives an empty string.
        return editable.toString().trim();
    }


    /**
     * 判断是否是整数
     */
    public boolean isInt() {
        String content = getContent();
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // Accepts only unsigned digit strings with no length bound: "12" gives true, while "-3"
        // and "1.5" give false.
        return content.matches("\\d+");
    }

    public void setText(String str) {
        mBinding.edt.setText(str);
    }

}
