/*
 * A login form row: one edit field that works as phone, plain text or password input according to
 * the edit_show_type attribute, with an optional area-code selector on the left and a right-hand
 * button. The button either toggles between the overseas-user and normal-user labels or requests a
 * verification code and then runs a one-minute countdown. Construction reads the styled
 * attributes, inflates the layout, registers with EventBus and then applies the attributes and
 * listeners in a fixed order. Rows read sibling rows through their parent: the phone number comes
 * from the first InputActPsdWithArrow child of an InputFatherView parent. Area codes come from the
 * saved country-code preference or from LoginMessageEvent posts received until the view is
 * detached.
 */
package cn.drasato.roombox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.drasato.roombox.R;
import cn.drasato.roombox.countrycode.bean.CountryCode;
import cn.drasato.roombox.dialog.XDFPhoneCodeSelectDialog;
import cn.drasato.roombox.model.LoginMessageEvent;
import cn.drasato.roombox.utils.ToastUtil;
import cn.drasato.roombox.utils.XDFRoomSPUtils;
import cn.drasato.roombox.utils.XDFRoomUtils;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputActPsdWithArrow extends RelativeLayout {
    private Context mCtx;
    private LayoutInflater inflater;
    private int left_icon_resId;
    private int right_tv_bg_resId;
    private String edit_placeholder_text;
    private AppCompatImageView iv_left_icon;
    private LinearLayout ll_phone_location_div;
    private AppCompatTextView tv_pl_num;
    private AppCompatEditText et_sms_code;
    private AppCompatImageView iv_tvclear;
    private AppCompatTextView tv_get_sms_code;
    /**
     * 1 selects phone input, 2 selects password input with the eye toggle shown, and any other
     * value selects plain text.
     */
    private int edit_show_type = 0;
    private boolean phone_location_visiable;
    private String editViewPlaceholder;
    private String right_Tips_text;
    private int edit_size;
    private int color_line2 = R.color.rb_login_txt_h2_d;
    private Class forGetClazz;
    private OnInputPsdFilter editViewFilter;
    private OnCaptcha captchaListener;
    private View iv_password_visi;
    private String rightTextTips;
    private boolean phoneLlocation;
    /**
     * Set while the area-code dialog is open so repeated taps on the location row open no second
     * dialog; cleared when the dialog is dismissed.
     */
    private boolean mCountryCodeSelecting;
    /**
     * Holds the running countdown so a new CountDown call can cancel the previous one before
     * starting.
     */
    private Timer timer;

    public InputActPsdWithArrow(Context context) {
        this(context, null);
    }

    public InputActPsdWithArrow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputActPsdWithArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Missing resource and size attributes fall back to -1, which the setters treat as "leave
        // the layout default".
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputActPsdWithArrow);
        left_icon_resId = typedArray.getResourceId(R.styleable.InputActPsdWithArrow_left_icon, -1);
        right_tv_bg_resId = typedArray.getResourceId(R.styleable.InputActPsdWithArrow_right_tv_bg, -1);
        phone_location_visiable = typedArray.getBoolean(R.styleable.InputActPsdWithArrow_phone_location_visiable, false);
        edit_show_type = typedArray.getInt(R.styleable.InputActPsdWithArrow_edit_show_type, 0);
        edit_placeholder_text = typedArray.getString(R.styleable.InputActPsdWithArrow_edit_placeholder);
        right_Tips_text = typedArray.getString(R.styleable.InputActPsdWithArrow_right_tips);
        edit_size = typedArray.getDimensionPixelSize(R.styleable.InputActPsdWithArrow_edit_size, -1);
        // The TypedArray is recycled right after the values are copied out, so later code uses
        // only the copied fields.
        typedArray.recycle();

        mCtx = context;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_input_act_psd, this, true);
        iv_left_icon = findViewById(R.id.iv_left_icon);
        ll_phone_location_div = findViewById(R.id.ll_phone_location_div);
        tv_pl_num = findViewById(R.id.tv_pl_num);
        et_sms_code = findViewById(R.id.edt_sms_code);
        iv_tvclear = findViewById(R.id.iv_tvclear);
        tv_get_sms_code = findViewById(R.id.tv_get_sms_code);
        iv_password_visi = findViewById(R.id.iv_password_visi);
        syncContext();
    }

    /**
     * Registers for events during construction, and onDetachedFromWindow unregisters.
     * setRightTextTips must run after initListener: setOnClickListener makes the button clickable,
     * and setRightTextTips then disables it again for labels other than the user-type toggle.
     */
    private void syncContext() {
        EventBus.getDefault().register(this);
        setLeftImage(left_icon_resId);
        setRightTvBg(right_tv_bg_resId);
        setEditViewSize(edit_size);
        setEditViewPlaceholder(edit_placeholder_text);
        setEditViewShowType();
        initListener();
        setRightTextTips(right_Tips_text);
    }

    /**
     * 设置输入框的类型：普通文本、电话号码或密码
     */
    private void setEditViewShowType() {
        // Applies the edit_show_type read in initView; case 2 also shows the eye icon in its
        // hidden state.
        switch (edit_show_type) {
            case 1:
                et_sms_code.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 2:
                iv_password_visi.setVisibility(View.VISIBLE);
                et_sms_code.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//骚的密码输入框
                iv_password_visi.setBackgroundResource(R.drawable.rb_v2_icon_hide_bglight);
                break;
            default:
                et_sms_code.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
        //这个方法设置editText的字体
        et_sms_code.setTypeface(Typeface.DEFAULT);
    }

    private void initListener() {
        //隐藏显示密码
        iv_password_visi.setOnClickListener(v -> {
            // The input type is compared exactly with the visible-password combination; any other
            // value, including the initial hidden password, switches to visible.
            if (et_sms_code.getInputType() == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                et_sms_code.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//骚的密码输入框
                et_sms_code.setTypeface(Typeface.DEFAULT);
                iv_password_visi.setBackgroundResource(R.drawable.rb_v2_icon_hide_bglight);
                // Changing the input type can move the cursor, so it is put back at the end of the
                // current text.
                et_sms_code.setSelection(et_sms_code.getText().toString().length());
            } else {
                et_sms_code.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);//可见密码
                iv_password_visi.setBackgroundResource(R.drawable.rb_v2_icon_show_bglight);
                et_sms_code.setSelection(et_sms_code.getText().toString().length());
            }
        });
        setPhoneLlocation(phone_location_visiable, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCountryCodeSelecting) {
                    return;
                }
                mCountryCodeSelecting = true;
                Context context = v.getContext();
                if (context instanceof FragmentActivity) {
                    XDFPhoneCodeSelectDialog xPhoneCodeSelectDialog = XDFPhoneCodeSelectDialog.getInstance();
                    // On dismiss the row is refreshed from the saved country code, and passing
                    // this keeps the same click listener on the row before the guard flag is
                    // cleared.
                    xPhoneCodeSelectDialog.setOnDismissListener(() -> {
                        setPhoneLlocation(phone_location_visiable, this);
                        mCountryCodeSelecting = false;
                    });
                    xPhoneCodeSelectDialog.show(((FragmentActivity) context).getSupportFragmentManager(), XDFPhoneCodeSelectDialog.class.getName());
                }
            }
        });
        //EditText获取焦点监听
        et_sms_code.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        //EditText内容改变监听
        et_sms_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows the text: shown when non-empty, hidden when empty.
                setIvClearVisiable(!TextUtils.isEmpty(s.toString()));
                if (editViewFilter != null) {
                    // The filter receives true exactly when the field holds at least one
                    // character.
                    editViewFilter.filter(!(TextUtils.isEmpty(s.toString()) || s.length() < 0));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //EditText获取焦点监听
        et_sms_code.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows only while the field has focus and is non-empty, so leaving
                // the field hides it.
                setIvClearVisiable(hasFocus
                        && !TextUtils.isEmpty(et_sms_code.getText().toString()));
            }
        });
        //清除按钮点击监听
        iv_tvclear.setOnClickListener(v -> et_sms_code.setText(""));
        // 获取验证码按钮点击
        tv_get_sms_code.setOnClickListener(v -> {
            // The action depends on the button's current label. During a countdown the label reads
            // like "42s", which matches no case, so taps do nothing.
            switch (tv_get_sms_code.getText().toString()) {
                case "海外用户":
                    // A null listener keeps the area-code dialog listener set earlier on the
                    // location row.
                    setPhoneLlocation(true, null);
                    tv_get_sms_code.setText("普通用户");
                    break;
                case "普通用户":
                    setPhoneLlocation(false, null);
                    tv_get_sms_code.setText("海外用户");
                    break;
                case "获取验证码":
                    // The full number includes any area code, e.g. code 1 with "5551234" gives
                    // "1-5551234". The length check counts that whole string.
                    String phoneNumber = getFullPhoneNumber();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        ToastUtil.showError("手机号不能为空");
                        return;
                    }
                    // The length check uses the phone_location_visiable attribute, not the row's
                    // current visibility; with the attribute off, only an empty number is
                    // rejected.
                    if (phone_location_visiable && phoneNumber.length() < 11) {
                        ToastUtil.showError("请输入正确的手机号");
                        return;
                    }
                    et_sms_code.requestFocus();
                    // An argument of 1 means one minute; the listener is called after the
                    // countdown has started.
                    CountDown(1);
                    if (captchaListener != null) {
                        captchaListener.captcha(phoneNumber);
                    }
                    break;
            }
        });
    }

    /**
     * 设置左侧图标
     */
    private void setLeftImage(int left_icon_resId) {
        if (left_icon_resId != -1) {
            iv_left_icon.setImageResource(left_icon_resId);
            iv_left_icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右侧按钮的背景
     */
    private void setRightTvBg(int right_tv_bg_resId) {
        if (right_tv_bg_resId != -1) {
            tv_get_sms_code.setBackgroundResource(right_tv_bg_resId);
            tv_get_sms_code.setVisibility(View.VISIBLE);
        }
    }

    private void setEditViewSize(int edit_size) {
        if (edit_size != -1) {
            et_sms_code.setTextSize(TypedValue.COMPLEX_UNIT_PX, edit_size);
        }
    }

    /**
     * Shows or hides the area-code row. A non-null listener replaces the row's click listener, and
     * null leaves the current one in place.
     */
    public void setPhoneLlocation(boolean visiable, OnClickListener phoneClickOnClickListener) {
        if (visiable) {
            //显示国家区号选择区域
            ll_phone_location_div.setVisibility(View.VISIBLE);
            // The label reads the saved country code, or the default one if none is saved, and
            // prefixes it with "+".
            CountryCode countryCode = XDFRoomSPUtils.get("selected_phone_country_code", CountryCode.getDefaultCountryCode());
            tv_pl_num.setText("+" + countryCode.getAreaCode());
        } else {
            ll_phone_location_div.setVisibility(View.GONE);
        }
        if (phoneClickOnClickListener != null) {
            ll_phone_location_div.setOnClickListener(phoneClickOnClickListener);
        }
    }

    /**
     * 设置hint内容
     */
    public void setEditViewPlaceholder(String edit_placeholder) {
        if (!TextUtils.isEmpty(edit_placeholder)) {
            et_sms_code.setHint(edit_placeholder);
        }
    }

    /**
     * 设置右侧提示文字
     */
    public void setRightTextTips(String text) {
        // An empty text leaves the button unchanged. Otherwise the button shows the text; the
        // overseas/normal user toggle stays tappable, any other label starts disabled and grey and
        // becomes enabled only later.
        if (!TextUtils.isEmpty(text)) {
            this.tv_get_sms_code.setText(text);
            this.tv_get_sms_code.setVisibility(VISIBLE);
            if ("海外用户".equals(text) || "普通用户".equals(text)) {
                return;
            }
            this.tv_get_sms_code.setClickable(false);
            this.tv_get_sms_code.setTextColor(ContextCompat.getColor(XDFRoomUtils.getApp(), R.color.text_261F2023));
            // Each time the row attaches, it watches the edit field of its parent's first child,
            // which must be an InputActPsdWithArrow.
            addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    ViewGroup parent = (ViewGroup) InputActPsdWithArrow.this.getParent();
                    InputActPsdWithArrow inputActPsdWithArrows = (InputActPsdWithArrow) parent.getChildAt(0);
                    inputActPsdWithArrows.getEditView().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The button turns active only while its label is the get-code label
                            // and the watched field is non-empty. During a countdown it stays
                            // disabled and grey.
                            if ("获取验证码".contentEquals(tv_get_sms_code.getText())
                                    && s.length() > 0) {
                                tv_get_sms_code.setClickable(true);
                                tv_get_sms_code.setTextColor(getResources().getColor(R.color.text_cc1F2023));
                            } else {
                                tv_get_sms_code.setClickable(false);
                                tv_get_sms_code.setTextColor(getResources().getColor(R.color.text_261F2023));
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /**
     * 清除按钮显示隐藏
     */
    public void setIvClearVisiable(boolean visiable) {
        if (visiable) {
            iv_tvclear.setVisibility(View.VISIBLE);
        } else {
            iv_tvclear.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginMessageEvent event) {
        // Events change the area-code label and the button label only while the area-code row is
        // visible; otherwise they are ignored.
        if (ll_phone_location_div.getVisibility() == View.VISIBLE) {
            tv_pl_num.setText(event.getP_loca());
            tv_get_sms_code.setText(event.getP_loca_type());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The isRegistered check keeps a second detach from unregistering a subscriber that is no
        // longer registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * time is in minutes: time 1 gives end = now + 60000 ms. The button stays disabled until the
     * final task re-enables it.
     */
    public void CountDown(int time) {
        if (tv_get_sms_code == null) {
            return;
        }
        tv_get_sms_code.setClickable(false);
        tv_get_sms_code.setTextColor(getResources().getColor(R.color.text_cc1F2023));
        // Cancelling the previous timer leaves only one countdown writing to the button.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer("XDFInputActPsdWithArrow");
        final long end = System.currentTimeMillis() + time * 60 * 1000;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the timer thread, so label updates are posted to the view's
                // thread. The first tick at delay 0 shows about "60s", and the value drops by one
                // each second.
                tv_get_sms_code.post(() -> {
                    long end1 = (end - System.currentTimeMillis()) / 1000;
                    tv_get_sms_code.setText(end1 + "s");
                });
            }
        }, 0, 1000);
        // Fires one second before end, cancels the ticking task and restores the get-code label,
        // so the last tick shown is about "1s".
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                tv_get_sms_code.post(() -> {
                    tv_get_sms_code.setClickable(true);
                    tv_get_sms_code.setTextColor(getResources().getColor(R.color.text_cc1F2023));
                    tv_get_sms_code.setText("获取验证码");
                });
            }
        }, new Date(end - 1000));
    }

    /**
     * Passing false hides the area-code row and the right button; passing true changes nothing.
     */
    public void setLocalEnable(boolean localEnable) {
        if (!localEnable) {
            ll_phone_location_div.setVisibility(View.GONE);
            tv_get_sms_code.setVisibility(View.GONE);
        }
    }

    public AppCompatEditText getEditView() {
        return et_sms_code;
    }

    public AppCompatImageView getClearView() {
        return iv_tvclear;
    }

    public LinearLayout getLl_phone_location_div() {
        return ll_phone_location_div;
    }

    public boolean isLocationVisiable() {
        return phone_location_visiable;
    }

    /**
     * With an empty area code the bare number is returned; otherwise the code and number are
     * joined with "-".
     */
    public String getFullPhoneNumber() {
        String[] phoneNumber = getPreViewPhoneNumber();
        return TextUtils.isEmpty(phoneNumber[0]) ?
                phoneNumber[1] : (phoneNumber[0] + "-" + phoneNumber[1]);
    }

    /**
     * The parent must be an InputFatherView. Only the first InputActPsdWithArrow child is read,
     * which need not be this row. If there is none, both entries stay null.
     */
    public String[] getPreViewPhoneNumber() {
        String[] phoneNumber = new String[2];
        InputFatherView inputFatherView = (InputFatherView) this.getParent();
        for (int i = 0; i < inputFatherView.getChildCount(); i++) {
            if (inputFatherView.getChildAt(i) instanceof InputActPsdWithArrow) {
                InputActPsdWithArrow inputActPsdWithArrow = (InputActPsdWithArrow) inputFatherView.getChildAt(i);
                // The area code comes from the saved preference, not from the label, so it has no
                // "+".
                if (inputActPsdWithArrow.getLl_phone_location_div().getVisibility() == View.VISIBLE) {
                    phoneNumber[0] = inputActPsdWithArrow.getTv_pl_num();
                    phoneNumber[1] = inputActPsdWithArrow.getEditView().getText().toString();
                } else {
                    phoneNumber[0] = "";
                    phoneNumber[1] = inputActPsdWithArrow.getEditView().getText().toString();
                }
                break;
            }
        }
        return phoneNumber;
    }

    /**
     * Reads this row only and joins the displayed label, including its "+", directly to the number
     * with no separator.
     */
    public String getPhoneNumber() {
        String phone = et_sms_code.getText().toString();
        if (ll_phone_location_div.getVisibility() == VISIBLE) {
            phone = tv_pl_num.getText().toString() + phone;
        }
        return phone;
    }

    /**
     * Returns the saved or default area code without the "+" shown in tv_pl_num.
     */
    public String getTv_pl_num() {
        return XDFRoomSPUtils.get("selected_phone_country_code", CountryCode.getDefaultCountryCode()).getAreaCode() + "";
    }

    public void setForGetClazz(Class forGetClazz) {
        this.forGetClazz = forGetClazz;
    }

    /**
     * Told after each text change whether the field is non-empty.
     */
    public interface OnInputPsdFilter {
        void filter(boolean textChange);
    }

    public void setOnEditViewFilter(OnInputPsdFilter onInputPsdFilter) {
        this.editViewFilter = onInputPsdFilter;
    }

    /**
     * Receives the full phone number after a get-code tap passes validation and the countdown has
     * started.
     */
    public interface OnCaptcha {
        void captcha(String phoneNumber);
    }

    public void setOnCaptcha(OnCaptcha onCaptcha) {
        captchaListener = onCaptcha;
    }
}
