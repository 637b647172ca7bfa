/*
 * Turns course day beans into list rows, one CourseDayItemModel per bean, and keeps each row's
 * functions in step with an estimated server clock. setServerTime stores the offset between the
 * device clock and the server. Each time a row is built or refreshed, the server time is taken as
 * the current device time minus that offset before CourseFunctionCreator builds the functions.
 * Rows report changes through the CourseStateUpdateListener callback, which refreshes the matching
 * row and waits while the attached RecyclerView is laying out.
 */
package cn.drasato.roombox.playback.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.drasato.roombox.courselist.CourseStateUpdateListener;
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean;
import cn.drasato.roombox.courselist.function.CourseFunctionCreator;
import cn.drasato.roombox.courselist.model.CourseDayItemModel;
import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter;

import java.util.Collection;
import java.util.Collections;

/**
 * 课程列表的Adapter
 */
public class XDFRoomCourseListAdapter extends XDFRoomHeaderFooterCementAdapter<XDFRoomCourseDayBean> implements
        CourseStateUpdateListener {

    /**
     * Device seconds minus server seconds. setServerTime must run before any row is built or
     * refreshed, because both unbox this Long.
     */
    private Long mServerTimeDiff;
    private RecyclerView mRecyclerView;

    public void setServerTime(String time) {
        try {
            // Example: device time 1000000 s and server time '999990' give 10, so the server time
            // is later estimated as device time minus 10. A null or non-numeric string sets the
            // offset to 0.
            mServerTimeDiff = System.currentTimeMillis() / 1000 - Long.parseLong(time);
        } catch (NumberFormatException ignored) {
            mServerTimeDiff = 0L;
        }
    }

    @Override
    public Collection<? extends XDFRoomCementModel<?>> transData(XDFRoomCourseDayBean dayBean) {
        return Collections.singletonList(createCourseDayItemModel(dayBean));
    }

    @Override
    public void notifyDataChanged(XDFRoomCourseDayBean courseDayBean) {
        for (XDFRoomCementModel<?> dataModel : getDataModels()) {
            if (dataModel instanceof CourseDayItemModel) {
                CourseDayItemModel courseDayItemModel = (CourseDayItemModel) dataModel;
                // Compares by identity, so only rows built from this exact bean object are
                // refreshed.
                if (courseDayItemModel.getCourseDayBean() == courseDayBean) {
                    long serverTime = System.currentTimeMillis() / 1000 - mServerTimeDiff;
                    courseDayBean.setFunctions(CourseFunctionCreator.create(courseDayBean, serverTime));
                    courseDayItemModel.setCourseDayBean(courseDayBean);
                    courseDayItemModel.setServerTime(serverTime);
                    notifyModelChanged(dataModel);
                }
            }
        }
    }

    private CourseDayItemModel createCourseDayItemModel(XDFRoomCourseDayBean dayBean) {
        CourseDayItemModel courseDayItemModel = new CourseDayItemModel();
        long serverTime = System.currentTimeMillis() / 1000 - mServerTimeDiff;
        dayBean.setFunctions(CourseFunctionCreator.create(dayBean, serverTime));
        courseDayItemModel.setCourseDayBean(dayBean);
        courseDayItemModel.setServerTime(serverTime);
        // Registers this adapter so the row can call update for its bean.
        courseDayItemModel.setUpdateListener(this);
        return courseDayItemModel;
    }

    @Override
    public void update(XDFRoomCourseDayBean bean) {
        safeNotifyDataChanged(bean);
    }

    private void safeNotifyDataChanged(XDFRoomCourseDayBean bean) {
        if (mRecyclerView != null && mRecyclerView.isComputingLayout()) {
            // Notifying while RecyclerView computes layout throws IllegalStateException, so the
            // refresh is tried again every 100 ms until layout has finished.
            mRecyclerView.postDelayed(() -> safeNotifyDataChanged(bean), 100);
        } else {
            notifyDataChanged(bean);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept only while attached; while it is null, safeNotifyDataChanged notifies at once.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }
}
