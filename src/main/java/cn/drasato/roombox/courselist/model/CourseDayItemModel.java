/*
 * Binds one course entry into a list row: type label and cover, time range, title, tags, a people
 * strip, a status label, function buttons and a countdown to the start. bindData runs the setters
 * in a fixed order, and setCountDown runs after setStartLabel so a countdown prompt replaces the
 * status text in stateTv. The bean, the server time in seconds and the update listener are set
 * from outside before binding. One CountDownTimer per model is replaced on each bind, cancelled on
 * unbind and detach, and it changes the bean's classroom_status and reports the bean through the
 * listener.
 */
package cn.drasato.roombox.courselist.model;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.drasato.roombox.R;
import cn.drasato.roombox.courselist.CourseStateUpdateListener;
import cn.drasato.roombox.courselist.bean.CourseFunctionData;
import cn.drasato.roombox.courselist.bean.CourseMajorStyle;
import cn.drasato.roombox.courselist.bean.MajorItem;
import cn.drasato.roombox.courselist.bean.PeopleData;
import cn.drasato.roombox.courselist.bean.SecondaryItem;
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean;
import cn.drasato.roombox.curriculum.adapter.RoomboxPersonAdapter;
import cn.drasato.roombox.databinding.XdfroomItemCalendarBinding;
import cn.drasato.roombox.utils.TimeUtils;
import cn.drasato.roombox.utils.XDFRoomScreenUtils;
import com.airbnb.lottie.LottieDrawable;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomCementViewHolder;

import com.orhanobut.logger.Logger;
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration;
import com.briralin.tools.RoomBoxGsonUtils;
import com.briralin.tools.RoomBoxSizeUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CourseDayItemModel extends XDFRoomCementModel<CourseDayItemModel.CourseListViewHolder> {

    /**
     * Tick period of the live countdown. At 30 seconds the minute count, rounded up, is never more
     * than half a minute out of date.
     */
    private final static int COUNTDOWN_INTERVAL = 30 * 1000;
    /**
     * Thresholds in milliseconds, compared with the gap until the start. 24h is 86,400,000, which
     * still fits in an int.
     */
    private final static int TIME_1H_MS = 60 * 60 * 1000;
    private final static int TIME_24H_MS = 24 * 60 * 60 * 1000;

    /**
     * Day cards show only the HH:mm range; Detail cards also show the month and day in separate
     * views (see setTime).
     */
    public enum CardType {
        Day, Detail
    }

    private XDFRoomCourseDayBean mCourseDayBean;

    /**
     * Server clock in seconds, because it is subtracted from start_time seconds before the result
     * is scaled to milliseconds. If it stays 0, the gap for any real timestamp is far over 24h, so
     * setCountDown shows nothing.
     */
    private long serverTime = 0;
    /**
     * Only one timer per model. setCountDownTimer cancels the old one before starting another, so
     * a rebind does not leave two timers writing to the same holder.
     */
    private CountDownTimer mCountDownTimer = null;
    private CourseStateUpdateListener mCourseStateUpdateListener = null;
    private CardType mCardType = CardType.Day;

    public void setCardType(CardType type) {
        this.mCardType = type;
    }

    public CardType getCardType() {
        return this.mCardType;
    }

    public void setCourseDayBean(XDFRoomCourseDayBean bean) {
        this.mCourseDayBean = bean;
    }

    public XDFRoomCourseDayBean getCourseDayBean() {
        return this.mCourseDayBean;
    }

    /**
     * Ignores the argument and uses the bean's id, so setCourseDayBean must run before id() is
     * called; a null bean here throws NullPointerException.
     */
    @Override
    public void id(long id) {
        super.id(mCourseDayBean.getId());
    }

    /**
     * Never matches any previous model, so a content comparison always treats this row as changed
     * and rebinds it.
     */
    @Override
    public boolean isContentTheSame(@NonNull XDFRoomCementModel<?> previousModel) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.xdfroom_item_calendar;
    }

    @Override
    public void bindData(@NonNull CourseListViewHolder holder) {
        // A null bean leaves the reused views exactly as the last bind left them.
        super.bindData(holder);
        if (mCourseDayBean == null) {
            return;
        }

        setIconLabel(holder, mCourseDayBean);
        // Order matters: setStartLabel writes the status text first, then setCountDown may
        // overwrite stateTv with a countdown prompt and show the number and unit views.
        setTime(holder);
        holder.binding.titleTv.setText(mCourseDayBean.getClassroom_name());
        setTags(holder);
        setPeoples(holder);
        setStartLabel(holder, mCourseDayBean.getClassroom_status(), mCourseDayBean.getTemplate_id());
        setFunctionBtn(holder, mCourseDayBean);
        setCountDown(holder, mCourseDayBean);
    }

    /**
     * start_time and end_time are strings of epoch seconds, multiplied by 1000 for TimeUtils. A
     * non-numeric value throws NumberFormatException here, because this method has no try block.
     */
    private void setTime(CourseListViewHolder holder) {
        if (mCardType == CardType.Day) {
            holder.binding.timeTv.setVisibility(View.VISIBLE);
            holder.binding.courseTimeWithDay.setVisibility(View.GONE);
            String startTimeText = TimeUtils.millis2String(Long.parseLong(mCourseDayBean.getStart_time()) * 1000, "HH:mm");
            String stopTimeText = TimeUtils.millis2String(Long.parseLong(mCourseDayBean.getEnd_time()) * 1000, "HH:mm");
            holder.binding.timeTv.setText(holder.binding.getRoot().getResources().getString(R.string.course_time, startTimeText, stopTimeText));
        } else {
            holder.binding.timeTv.setVisibility(View.GONE);
            holder.binding.courseTimeWithDay.setVisibility(View.VISIBLE);
            String timeMmDd = TimeUtils.millis2String(Long.parseLong(mCourseDayBean.getStart_time()) * 1000, "M月d日");
            String startTimeText = TimeUtils.millis2String(Long.parseLong(mCourseDayBean.getStart_time()) * 1000, "HH:mm");
            String stopTimeText = TimeUtils.millis2String(Long.parseLong(mCourseDayBean.getEnd_time()) * 1000, "HH:mm");
            holder.binding.timeMmDdTv.setText(timeMmDd);
            holder.binding.timeHhMmTv.setText(String.format("%s-%s", startTimeText, stopTimeText));
        }
    }

    /**
     * The number and unit views are hidden first, so a reused holder shows no old countdown unless
     * one of the branches below shows them again. Only statuses 0 and 3 get a countdown.
     */
    private void setCountDown(CourseListViewHolder holder, XDFRoomCourseDayBean mCourseBean) {
        holder.binding.stateTimeTv.setVisibility(View.GONE);
        holder.binding.stateTimeUnitTv.setVisibility(View.GONE);
        if (mCourseBean.getClassroom_status() == 0 || mCourseBean.getClassroom_status() == 3) {
            long startTime = -1;
            try {
                startTime = Long.parseLong(mCourseBean.getStart_time());
                // Template 100 counts down to getUnlockTime instead of start_time; both are
                // treated as seconds.
                if (mCourseBean.getTemplate_id() == 100) {
                    startTime = mCourseBean.getUnlockTime();
                }
                // Countdowns only appear for courses starting on the current day.
                if (!TimeUtils.isToday(startTime * 1000)) {
                    return;
                }
                //待上课，服务端 startTime
                startTime = (startTime - serverTime) * 1000;
                if (startTime > TIME_24H_MS || startTime <= 0) {
                    return;
                }
            } catch (Exception e) {
                Logger.e(Log.getStackTraceString(e));
                startTime = -1;
            }

            if (startTime == -1) {
                return;
            }

            // Over an hour, whole hours are shown once, with no timer: 7,200,000 ms gives
            // floor(2.0) = 2, and 1h59m gives 1. Template 100 shows this only when studyMode is 1;
            // otherwise the number views stay hidden.
            if (startTime > TIME_1H_MS) {
                int hours = (int) Math.floor(startTime / 1000.0 / 3600);
                if (mCourseBean.getTemplate_id() == 100) {
                    if (mCourseDayBean.studyMode == 1) {
                        setCountDownTime(holder, hours, "小时", holder.binding.stateTv.getResources().getString(R.string.course_unlock_countdown_time));
                    }
                } else if (mCourseBean.getTemplate_id() == 101) {
                    setCountDownTime(holder, hours, "小时", holder.binding.stateTv.getResources().getString(R.string.course_qa_countdown_time));
                } else {
                    setCountDownTime(holder, hours, "小时", holder.binding.stateTv.getResources().getString(R.string.course_countdown_time));
                }
                return;
            }

            // An hour or less (e.g. start 4600 with serverTime 1000 is exactly 3,600,000 ms) gets
            // a live minute countdown.
            setCountDownTimer(holder, mCourseBean);
        }
    }

    /**
     * Shared writer for the hour and minute countdowns. It replaces the status text with the
     * prompt and shows the two views that setCountDown hid.
     */
    private void setCountDownTime(CourseListViewHolder holder, int time, String unit, String text) {
        holder.binding.stateTv.setText(text);
        holder.binding.stateTimeTv.setText(String.valueOf(time));
        holder.binding.stateTimeUnitTv.setText(unit);
        holder.binding.stateTimeTv.setVisibility(View.VISIBLE);
        holder.binding.stateTimeUnitTv.setVisibility(View.VISIBLE);
    }

    /**
     * Repeats the gap calculation without the today and 24h checks, because its only caller
     * reaches it with a gap of one hour or less. The two early returns still guard that range.
     */
    private void setCountDownTimer(final CourseListViewHolder holder, final XDFRoomCourseDayBean mCourseBean) {
        if (mCourseBean.getClassroom_status() == 0 || mCourseBean.getClassroom_status() == 3) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            long startTime = -1;
            try {
                startTime = Long.parseLong(mCourseBean.getStart_time());
                if (mCourseBean.getTemplate_id() == 100) {
                    startTime = mCourseBean.getUnlockTime();
                }
                //待上课，服务端 startTime
                startTime = (startTime - serverTime) * 1000;
            } catch (Exception e) {
                Logger.e(Log.getStackTraceString(e));
                startTime = -1;
            }

            if (startTime == -1) {
                return;
            }

            if (startTime > TIME_1H_MS) {
                return;
            }
            if (startTime <= 0) {
                return;
            }
            // Fills in the minutes during this bind, before the timer is created, so the row does
            // not wait for the timer to show a value.
            setCountDownText(startTime, holder, mCourseBean);
            mCountDownTimer = new CountDownTimer(startTime, COUNTDOWN_INTERVAL) {

                @Override
                public void onTick(long millisUntilFinished) {
                    setCountDownText(millisUntilFinished, holder, mCourseBean);
                }

                @Override
                public void onFinish() {
                    mCourseBean.setClassroom_status(1);
                    if (mCourseStateUpdateListener != null) {
                        mCourseStateUpdateListener.update(mCourseDayBean);
                    }
                }

            }.start();
        }
    }

    /**
     * Minutes are rounded up: 90,000 ms gives 2, 60,000 gives 1 and 1 ms still gives 1, so the row
     * never shows 0 before onFinish.
     */
    private void setCountDownText(long millisUntilFinished, CourseListViewHolder holder, XDFRoomCourseDayBean mCourseBean) {
        int m = (int) Math.ceil(millisUntilFinished / 1000.0f / 60);
        if (mCourseBean.getTemplate_id() == 100) {
            if (mCourseBean.studyMode == 1) {
                setCountDownTime(holder, m, "分钟", holder.binding.stateTv.getResources().getString(R.string.course_unlock_countdown_time));
            }
        } else if (mCourseBean.getTemplate_id() == 101) {
            setCountDownTime(holder, m, "分钟", holder.binding.stateTv.getResources().getString(R.string.course_qa_countdown_time));
        } else {
            setCountDownTime(holder, m, "分钟", holder.binding.stateTv.getResources().getString(R.string.course_countdown_time));
        }
        // Moves a status 0 course to 3 once the minutes fall to getPreEnterTime or below. With 15,
        // a gap of 14.5 min (m = 15) makes the switch. The status is then no longer 0, so later
        // ticks do not notify again. This runs even for template 100 when no text was written.
        if (mCourseBean.getClassroom_status() == 0 && m <= mCourseBean.getPreEnterTime()) {
            mCourseBean.setClassroom_status(3);
            if (mCourseStateUpdateListener != null) {
                mCourseStateUpdateListener.update(mCourseDayBean);
            }
        }
    }

    /**
     * With no functions data, the major button becomes INVISIBLE and keeps its space, while the
     * secondary buttons become GONE and collapse.
     */
    private void setFunctionBtn(CourseListViewHolder holder, XDFRoomCourseDayBean mCourseBean) {
        CourseFunctionData course_functions = mCourseBean.getFunctions();
        if (course_functions == null) {
            holder.binding.majorBtn.setVisibility(View.INVISIBLE);
            holder.binding.secondaryLeftBtn.setVisibility(View.GONE);
            holder.binding.secondaryRightBtn.setVisibility(View.GONE);
            return;
        }
        if (course_functions.getMajor() != null) {
            holder.binding.majorBtn.setVisibility(View.VISIBLE);
            MajorItem majorItem = course_functions.getMajor();
            // Disabled buttons are drawn at 0.2 alpha but keep their text and style.
            holder.binding.majorBtn.setAlpha(majorItem.getEnable() ? 1F : 0.2F);
            // Any style other than SOLID falls back to the stroke background with colored text.
            if (majorItem.getStyle() == CourseMajorStyle.SOLID) {
                holder.binding.majorBtn.setBackgroundResource(R.drawable.shape_bg_course_major_solid);
                holder.binding.majorBtn.setText(majorItem.getText());
                holder.binding.majorBtn.setTextColor(ContextCompat.getColor(holder.binding.majorBtn.getContext(), R.color.white));
            } else {
                holder.binding.majorBtn.setBackgroundResource(R.drawable.shape_bg_course_major_stroke);
                holder.binding.majorBtn.setText(majorItem.getText());
                holder.binding.majorBtn.setTextColor(ContextCompat.getColor(holder.binding.majorBtn.getContext(), R.color.text_03c28c));
            }
        } else {
            holder.binding.majorBtn.setVisibility(View.INVISIBLE);
        }

        if (course_functions.getSecondaryList() != null && course_functions.getSecondaryList().size() > 0) {
            int secondarySize = course_functions.getSecondaryList().size();
            // One item uses only the left button; two items fill both.
            if (secondarySize == 1) {
                holder.binding.secondaryLeftBtn.setVisibility(View.VISIBLE);
                holder.binding.secondaryRightBtn.setVisibility(View.GONE);
                setSecondaryBtn(course_functions, 0, holder.binding.secondaryLeftBtn);
            } else if (secondarySize == 2) {
                holder.binding.secondaryLeftBtn.setVisibility(View.VISIBLE);
                holder.binding.secondaryRightBtn.setVisibility(View.VISIBLE);
                setSecondaryBtn(course_functions, 0, holder.binding.secondaryLeftBtn);
                setSecondaryBtn(course_functions, 1, holder.binding.secondaryRightBtn);
            } else {
                holder.binding.secondaryLeftBtn.setVisibility(View.VISIBLE);
                holder.binding.secondaryRightBtn.setVisibility(View.VISIBLE);
                setSecondaryBtn(course_functions, 0, holder.binding.secondaryLeftBtn);
                holder.binding.secondaryRightBtn.setText("更多");
                Drawable drawable = ContextCompat.getDrawable(holder.binding.secondaryRightBtn.getContext(), R.drawable.rb_v2_icon16_more);
                if (drawable != null) {
                    // setCompoundDrawables uses the drawable's own bounds, so the bounds must be
                    // set to the minimum size first or the icon would not appear at that size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.binding.secondaryRightBtn.setCompoundDrawables(drawable, null, null, null);
                    holder.binding.secondaryRightBtn.setCompoundDrawablePadding(RoomBoxSizeUtils.dp2px(2));
                }
            }
        } else {
            holder.binding.secondaryLeftBtn.setVisibility(View.GONE);
            holder.binding.secondaryRightBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Precondition: the secondary list is non-null and index is below its size. Both callers check
     * this first, and requireNonNull throws if the list is missing.
     */
    private static void setSecondaryBtn(CourseFunctionData course_functions, int index, TextView btnView) {
        Objects.requireNonNull(course_functions.getSecondaryList());
        List<SecondaryItem> secondaryList = course_functions.getSecondaryList();
        SecondaryItem secondaryItem = secondaryList.get(index);
        btnView.setText(secondaryItem.getText());
        btnView.setAlpha(secondaryItem.getEnable() ? 1F : 0.2F);
        // getIcon is used as a drawable resource id for the left-hand compound icon.
        int iconId = secondaryItem.getIcon();
        Drawable drawable = ContextCompat.getDrawable(btnView.getContext(), iconId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btnView.setCompoundDrawables(drawable, null, null, null);
            btnView.setCompoundDrawablePadding(RoomBoxSizeUtils.dp2px(2));
        }
    }

    /**
     * Builds up to three entries in order: the lead teacher, the assistants and the students. A
     * new adapter and layout manager are created on every bind.
     */
    private void setPeoples(CourseListViewHolder holder) {
        RoomboxPersonAdapter adapter = new RoomboxPersonAdapter();

        ArrayList<PeopleData> dataSet = new ArrayList<>();
        //主讲
        XDFRoomCourseDayBean.TeacherBean teacher = null;
        try {
            // Round-trips the teacher object through JSON to get a TeacherBean. Any failure is
            // swallowed, so teacher stays null and the teacher entry is left out.
            teacher = RoomBoxGsonUtils.fromJson(RoomBoxGsonUtils.toJson(mCourseDayBean.getTeacher()), XDFRoomCourseDayBean.TeacherBean.class);
        } catch (Exception e) {
        }
        if (teacher != null) {
            PeopleData data = new PeopleData(teacher.getTeacherAvatar(), R.drawable.img_defalt_head_teacher, "主讲", teacher.getTeacherName());
            dataSet.add(data);
        }
        List<XDFRoomCourseDayBean.AssistantBean> assistant = mCourseDayBean.getAssistant();
        // No assistants adds nothing; one adds that assistant's avatar and name; more adds one
        // entry with an empty avatar and the count formatted through R.string.x.
        if (assistant == null || assistant.size() <= 0) {

        } else if (assistant.size() == 1) {
            XDFRoomCourseDayBean.AssistantBean assistantBean = assistant.get(0);
            PeopleData data = new PeopleData(assistantBean.getAssistantAvatar(), R.drawable.img_defalt_head_assistant, "助教", assistantBean.getAssistantName());
            dataSet.add(data);
        } else {
            PeopleData data = new PeopleData("", R.drawable.img_defalt_head_assistant, "助教", String.format(holder.binding.getRoot().getContext().getString(R.string.x), assistant.size()));
            dataSet.add(data);
        }
        List<XDFRoomCourseDayBean.StudentBean> student = mCourseDayBean.getStudent();
        String roleName = holder.binding.rootView.getContext().getString(R.string.tag_student);
        // Students follow the same three cases, with the role name read from resources.
        if (student == null || student.size() <= 0) {

        } else if (student.size() == 1) {
            XDFRoomCourseDayBean.StudentBean studentBean = student.get(0);
            PeopleData data = new PeopleData(studentBean.getStudentAvatar(), R.drawable.rb_v2_img_defalt_head_students, roleName, studentBean.getStudentName());
            dataSet.add(data);

        } else {
            PeopleData data = new PeopleData("", R.drawable.rb_v2_img_defalt_head_students, roleName, String.format(holder.binding.getRoot().getContext().getString(R.string.x), student.size()));
            dataSet.add(data);
        }
        adapter.addDataList(dataSet);
        // On phones, the grid's span count equals the number of entries, so 3 entries share the
        // width in thirds. The size check keeps the span count at least 1, since 0 goes to the
        // linear branch. Tablets always scroll horizontally.
        if (!(XDFRoomScreenUtils.isTablet()) && dataSet.size() != 0) {
            holder.binding.rv.setLayoutManager(new GridLayoutManager(holder.binding.rv.getContext(), dataSet.size()));
        } else {
            holder.binding.rv.setLayoutManager(new LinearLayoutManager(holder.binding.rv.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        holder.binding.rv.setAdapter(adapter);
    }

    private void setTags(@NonNull CourseListViewHolder holder) {
        // getTags must not be null, because size() is called on it directly.
        List<String> tagList = mCourseDayBean.getTags();
        // Old chips are removed before the new adapter is set, so a reused row does not keep the
        // previous course's tags.
        holder.binding.xdfroomCalendarChipGroup.removeAllViews();
        if (tagList.size() > 0) {
            holder.binding.xdfroomCalendarChipGroup.setVisibility(View.VISIBLE);
            // Each tag is inflated from item_flow as a TextView inside the flow layout.
            holder.binding.xdfroomCalendarChipGroup.setAdapter(new TagAdapter<String>(tagList) {

                @Override
                public View getView(FlowLayout parent, int position, String item) {
                    TextView tv = (TextView) LayoutInflater.from(holder.binding.xdfroomCalendarChipGroup.getContext()).inflate(R.layout.item_flow, parent, false);
                    tv.setText(item);
                    return tv;
                }
            });
        } else {
            holder.binding.xdfroomCalendarChipGroup.setVisibility(View.GONE);
        }
    }

    public void setIconLabel(@NonNull CourseListViewHolder holder, @NonNull XDFRoomCourseDayBean mCourseBean) {
        // Template 100 and 101 get their own label, color and cover. Every other id is treated as
        // a live course, unless getOffline is 1, which switches to the offline label "线下课".
        int type = mCourseBean.getTemplate_id();
        switch (type) {
            case 100:
                holder.binding.typeTv.setText(R.string.course_type_self_study);
                holder.binding.typeTv.setTextColor(ContextCompat.getColor(holder.binding.typeTv.getContext(), R.color.text_3cad9e));
                holder.binding.typeIv.setImageResource(R.drawable.rb_v2_img_cover03_mobile);
                break;
            case 101:
                holder.binding.typeTv.setText(R.string.course_type_self_study_qa);
                holder.binding.typeTv.setTextColor(ContextCompat.getColor(holder.binding.typeTv.getContext(), R.color.text_65bb64));
                holder.binding.typeIv.setImageResource(R.drawable.rb_v2_img_cover04_mobile);
                break;
            default://直播课
                if (mCourseBean.getOffline() == 1) {
                    holder.binding.typeTv.setText("线下课");
                    holder.binding.typeTv.setTextColor(ContextCompat.getColor(holder.binding.typeTv.getContext(), R.color.text_8e72f1));
                    holder.binding.typeIv.setImageResource(R.drawable.rb_v2_img_cover02_mobile);
                } else {
                    holder.binding.typeTv.setText(R.string.course_type_live);
                    holder.binding.typeTv.setTextColor(ContextCompat.getColor(holder.binding.typeTv.getContext(), R.color.text_e58367));
                    holder.binding.typeIv.setImageResource(R.drawable.rb_v2_img_cover01_mobile);
                }
        }
    }

    /**
     * First picks the text, background, text color and animation flag from the classroom status
     * and template. Then two overrides follow: a finished self-study (progress "100") shows the
     * done mark, and an expired course shows the expire mark, dims the row and hides the function
     * area. The expire check runs last, so its mark image wins.
     */
    public void setStartLabel(@NonNull CourseListViewHolder holder, int classroom_status, int template_id) {
        String stateText = null;
        int textBgColorRes = R.drawable.rb_v2_states_mark_end;
        boolean animate = false;
        int resId = R.color.text_03c28c;
        int stateBgId = 0;
        switch (classroom_status) {
            // Status 0 (not started): template 100 shows 未解锁 when studyMode is 1, otherwise a
            // progress label. Example: progress "45" gives the 已学习 string, a space, then 45%.
            case 0:
                if ((template_id == 100)) {
                    if (mCourseDayBean.studyMode == 1) {
                        stateBgId = R.drawable.shape_bg_class_state_ededed;
                        resId = R.color.text_8c1F2023;
                        stateText = holder.itemView.getContext().getString(R.string.未解锁);
                    } else {
                        resId = R.color.text_03c28c;
                        stateBgId = R.drawable.shape_bg_class_state_e7faf1;
                        if (hasProgress()) {
                            stateText = holder.itemView.getContext().getString(R.string.已学习) + " " + mCourseDayBean.getProgress() + "%";
                        } else {
                            stateText = holder.itemView.getContext().getString(R.string.可学习);
                        }
                    }
                } else {
                    stateBgId = R.drawable.shape_bg_class_state_ededed;
                    resId = R.color.text_8c1F2023;
                    stateText = holder.itemView.getContext().getString(R.string.未开始);
                }
                holder.binding.stateMarkIv.setVisibility(View.GONE);
                holder.binding.stateLl.setVisibility(View.VISIBLE);
                break;
            // Statuses 1 and 4 share a branch. Q&A (101) and live courses set animate so the
            // looping line plays; self-study shows progress without animation.
            case 1:
            case 4:
                if (mCourseDayBean.getTemplate_id() == 101) {
                    stateText = "答疑中";
                    resId = R.color.text_03c28c;
                    stateBgId = R.drawable.shape_bg_class_state_e7faf1;
                    animate = true;
                } else if (mCourseDayBean.getTemplate_id() == 100) {
                    resId = R.color.text_03c28c;
                    stateBgId = R.drawable.shape_bg_class_state_e7faf1;
                    if (hasProgress()) {
                        stateText = holder.itemView.getContext().getString(R.string.已学习) + " " + mCourseDayBean.getProgress() + "%";
                    } else {
                        stateText = holder.itemView.getContext().getString(R.string.可学习);
                    }
                } else {
                    stateText = holder.itemView.getContext().getString(R.string.上课中);
                    resId = R.color.text_03c28c;
                    stateBgId = R.drawable.shape_bg_class_state_e7faf1;
                    animate = true;
                }
                holder.binding.stateMarkIv.setVisibility(View.GONE);
                holder.binding.stateLl.setVisibility(View.VISIBLE);
                break;
            // Status 2 (ended): self-study keeps the label visible with progress, while Q&A and
            // live courses switch to the mark image and hide the label.
            case 2:
                if (template_id == 100) {
                    if (hasProgress()) {
                        stateText = holder.itemView.getContext().getString(R.string.已学习) + " " + mCourseDayBean.getProgress() + "%";
                    } else {
                        stateText = holder.itemView.getContext().getString(R.string.可学习);
                    }
                    stateBgId = R.drawable.shape_bg_class_state_e7faf1;
                    resId = R.color.text_03c28c;
                    holder.binding.stateMarkIv.setVisibility(View.GONE);
                    holder.binding.stateLl.setVisibility(View.VISIBLE);
                } else if (template_id == 101) {
                    stateText = holder.itemView.getContext().getString(R.string.可学习);
                    stateBgId = R.drawable.shape_bg_class_state_ededed;
                    resId = R.color.text_8c1F2023;
                    holder.binding.stateMarkIv.setVisibility(View.VISIBLE);
                    holder.binding.stateLl.setVisibility(View.GONE);
                } else {
                    stateText = holder.itemView.getContext().getString(R.string.已下课);
                    stateBgId = R.drawable.shape_bg_class_state_ededed;
                    resId = R.color.text_8c1F2023;
                    holder.binding.stateMarkIv.setVisibility(View.VISIBLE);
                    holder.binding.stateLl.setVisibility(View.GONE);
                }
                break;
            // Status 3 (pre-entry, set by setCountDownText) matches status 0 for both self-study
            // and other courses.
            case 3:
                if ((template_id == 100)) {
                    if (mCourseDayBean.studyMode == 1) {
                        stateText = holder.itemView.getContext().getString(R.string.未解锁);
                        stateBgId = R.drawable.shape_bg_class_state_ededed;
                        resId = R.color.text_8c1F2023;
                    } else {
                        if (hasProgress()) {
                            stateText = holder.itemView.getContext().getString(R.string.已学习) + " " + mCourseDayBean.getProgress() + "%";
                        } else {
                            stateText = holder.itemView.getContext().getString(R.string.可学习);
                        }
                        stateBgId = R.drawable.shape_bg_class_state_e7faf1;
                        resId = R.color.text_03c28c;
                    }
                } else {
                    stateText = holder.itemView.getContext().getString(R.string.未开始);
                    stateBgId = R.drawable.shape_bg_class_state_ededed;
                    resId = R.color.text_8c1F2023;
                }
                holder.binding.stateMarkIv.setVisibility(View.GONE);
                holder.binding.stateLl.setVisibility(View.VISIBLE);
                break;
            // An unknown status leaves stateText null, so the method returns after the overrides
            // without touching stateTv, its background or the animation.
            default:
                break;
        }

        // The progress string must be exactly "100" to count as complete.
        if ((template_id == 100) && "100".equals(mCourseDayBean.getProgress())) {
            textBgColorRes = R.drawable.rb_v2_states_mark_done;
            holder.binding.stateLl.setVisibility(View.INVISIBLE);
            holder.binding.stateMarkIv.setVisibility(View.VISIBLE);
        }

        if (mCourseDayBean.getIsExpired() == 1) {
            textBgColorRes = R.drawable.rb_v2_states_mark_expire;
            holder.binding.stateLl.setVisibility(View.INVISIBLE);
            holder.binding.stateMarkIv.setVisibility(View.VISIBLE);
            // Expired rows are drawn at half alpha. The else branch restores full alpha and the
            // function area, because the holder may have been expired on its last bind.
            holder.binding.rootView.setAlpha(0.5F);
            holder.binding.funcCl.setVisibility(View.GONE);
        } else {
            holder.binding.rootView.setAlpha(1F);
            holder.binding.funcCl.setVisibility(View.VISIBLE);
        }
        // The mark image is only set when one of the branches above made the mark visible.
        if (holder.binding.stateMarkIv.getVisibility() == View.VISIBLE) {
            holder.binding.stateMarkIv.setImageResource(textBgColorRes);
        }
        if (TextUtils.isEmpty(stateText)) {
            return;
        }
        holder.binding.stateTv.setVisibility(View.VISIBLE);
        holder.binding.stateLl.setBackground(ResourcesCompat.getDrawable(holder.binding.stateTv.getResources(), stateBgId, null));
        holder.binding.stateTv.setText(stateText);
        holder.binding.stateTv.setTextColor(ContextCompat.getColor(holder.binding.stateTv.getContext(), resId));
        if (animate) {
            startLabelAnimation(holder);
        } else {
            stopLabelAnimation(holder);
        }
    }

    /**
     * True only for a non-empty progress that is not exactly "0".
     */
    private boolean hasProgress() {
        return !TextUtils.isEmpty(mCourseDayBean.getProgress()) && !"0".equals(mCourseDayBean.getProgress());
    }

    private void startLabelAnimation(@NonNull CourseListViewHolder holder) {
        holder.binding.lottie.setVisibility(View.VISIBLE);
        // A running animation is left alone, so rebinding an active row does not restart the loop.
        if (holder.binding.lottie.isAnimating()) {
            return;
        }
        // Loads the line animation from the assets path and loops it until stopLabelAnimation or
        // unbind.
        holder.binding.lottie.setAnimation("class/moveline.json");

        holder.binding.lottie.setRepeatCount(LottieDrawable.INFINITE);
        holder.binding.lottie.playAnimation();
    }

    private void stopLabelAnimation(@NonNull CourseListViewHolder holder) {
        // The view is hidden even when nothing is playing. Cancel and listener removal only run
        // for a running animation.
        holder.binding.lottie.setVisibility(View.GONE);
        if (!holder.binding.lottie.isAnimating()) {
            return;
        }
        holder.binding.lottie.cancelAnimation();
        holder.binding.lottie.removeAllAnimatorListeners();
    }

    @Override
    public XDFRoomCementAdapter.IViewHolderCreator<CourseListViewHolder> getViewHolderCreator() {
        // The private constructor is reachable here because the holder is nested in this class.
        return CourseListViewHolder::new;
    }

    /**
     * Expects seconds, matching start_time and getUnlockTime; milliseconds would make every gap
     * negative and hide the countdown.
     */
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setUpdateListener(CourseStateUpdateListener updateListener) {
        this.mCourseStateUpdateListener = updateListener;
    }

    /**
     * Stops the animation and the timer, so a recycled holder is not later written to by this
     * model's timer.
     */
    @Override
    public void unbind(@NonNull CourseListViewHolder holder) {
        super.unbind(holder);
        stopLabelAnimation(holder);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void detachedFromWindow(@NonNull CourseListViewHolder holder) {
        super.detachedFromWindow(holder);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Binds the layout once per holder. The item decoration (16dp value) is added in the
     * constructor, so it is added once per holder and not again on every bind.
     */
    public static class CourseListViewHolder extends XDFRoomCementViewHolder {

        public XdfroomItemCalendarBinding binding;

        private CourseListViewHolder(View itemView) {
            super(itemView);
            binding = XdfroomItemCalendarBinding.bind(itemView);
            binding.rv.addItemDecoration(new RoomboxCommonItemDecoration(RoomBoxSizeUtils.dp2px(16), 0, 0));
        }
    }
}
