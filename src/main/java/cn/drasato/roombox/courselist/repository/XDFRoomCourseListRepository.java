/*
 * Loads course-schedule, skin, whiteboard, single-course and banner data from the network and
 * pushes each result into holders on the view model given to the constructor. A month request
 * fills two shared caches: a flat course list and a map of courses grouped by start time.
 * getCourseListByDay then filters that flat list by a time range, so a day query only finds
 * courses after a month request covering that day has succeeded. Banner requests are throttled by
 * an in-flight flag and a once-per-day check, and fall back to a per-user cached copy when the
 * request fails.
 */
package cn.drasato.roombox.courselist.repository;

import android.text.TextUtils;

import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.courselist.bean.XDFRoomBannerInfo;
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean;
import cn.drasato.roombox.model.WhiteBoardId;
import cn.drasato.roombox.net.XDFRoomBaseObserver;
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper;
import cn.drasato.roombox.net.XDFRoomRxHelper;
import cn.drasato.roombox.service.IXDFRoomCourseService;
import cn.drasato.roombox.service.IXDFRoomUserService;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.TimeUtils;
import cn.drasato.roombox.utils.ToastUtil;
import cn.drasato.roombox.utils.XDFRoomGsonUtils;
import cn.drasato.roombox.utils.XDFRoomNetworkUtils;
import cn.drasato.roombox.utils.XDFRoomSPUtils;
import cn.drasato.roombox.utils.XDFRoomUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.log.RoomBoxLog;
import com.orhanobut.logger.Logger;
import com.briralin.ui.skin.RoomBoxSkinBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class XDFRoomCourseListRepository {

    /**
     * Sole output channel: every success and failure callback below writes its result into holders
     * on this view model.
     */
    private final XDFRoomCourseListViewModel mListViewModel;

    /**
     * Month key of the latest getNewCourseList call. A different key clears the caches, and
     * onSuccess compares against it so a response for an older month is dropped.
     */
    private String mLastRequestMonth = "";
    /**
     * Message from the last failed month request; reset to empty when the month changes and when a
     * month request succeeds.
     */
    private String mLastRequestErrorMsg = "";
    /**
     * Courses of the current month keyed by start-time string, iterated in the order keys were
     * first inserted; this same instance is handed to the view model each time.
     */
    private final LinkedTreeMap<String, List<XDFRoomCourseDayBean>> mCourseDayBeanMap = new LinkedTreeMap<>();
    /**
     * Result of the latest day query; cleared and refilled in place, and the same instance is
     * passed to the view model.
     */
    private final List<XDFRoomCourseDayBean> mDayBeanList = new ArrayList<>();
    /**
     * Flat course list of the current month, the only source that getCourseListByDay filters.
     */
    private final List<XDFRoomCourseDayBean> mMonthBeanList = new ArrayList<>();

    private boolean mIsRequestBanner = false;
    /**
     * Zero means no banner request has succeeded in this instance yet.
     */
    private long mLastBannerSuccessTime = 0;

    public XDFRoomCourseListRepository(XDFRoomCourseListViewModel listViewModel) {
        mListViewModel = listViewModel;
    }

    /**
     * The snapshot copy is taken on the calling thread, so the background filter never iterates
     * the shared list while a later month response replaces its contents.
     */
    public void getCourseListByDay(Map<String, Long> courseParams) {
        // 缓存结果为空时直接返回空
        List<XDFRoomCourseDayBean> cacheMonthBeanList = new ArrayList<>(mMonthBeanList);
        Observable.fromCallable(() -> {
            // 返回缓存结果中开始时间落在 startDate 与 endDate 之间的数据
            List<XDFRoomCourseDayBean> dayList = new ArrayList<>();
            if (courseParams == null) {
                return dayList;
            }
            if (cacheMonthBeanList.isEmpty()) {
                return dayList;
            }
            // Both values are unboxed, so a missing key throws a NullPointerException inside the
            // callable and the pipeline ends in its error path instead of returning a list.
            long startDate = courseParams.get("startDate");
            long endDate = courseParams.get("endDate");
            for (XDFRoomCourseDayBean dayBean : cacheMonthBeanList) {
                // start_time must parse as a long. The range is inclusive at both ends: with
                // startDate 100 and endDate 200, courses starting at 100 and at 200 are both kept.
                long curDate = Long.parseLong(dayBean.getStart_time());
                if (curDate >= startDate && curDate <= endDate) {
                    dayList.add(dayBean);
                }
            }
            return dayList;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XDFRoomBaseObserver<List<XDFRoomCourseDayBean>>() {

                    @Override
                    public void onSuccess(List<XDFRoomCourseDayBean> dataBeans) {
                        mDayBeanList.clear();
                        if (dataBeans == null) {
                            mListViewModel.setDayCourseListData(mDayBeanList);
                            return;
                        }
                        Logger.w("请求某一天课表列表集合的size" + dataBeans.size());
                        if (dataBeans.size() > 0) {
                            mDayBeanList.addAll(dataBeans);
                        }
                        mListViewModel.setDayCourseListData(mDayBeanList);
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // Null, not an empty list, tells the view model the query failed rather
                        // than found nothing.
                        mListViewModel.setDayCourseListData(null);
                    }
                });
    }

    /**
     * Switching to a new month discards the previous month's caches up front. Repeating the same
     * month keeps the old data visible until the response replaces it.
     */
    public void getNewCourseList(Map<String, String> courseParams, String requestMonth) {
        if (!TextUtils.equals(mLastRequestMonth, requestMonth)) {
            mLastRequestMonth = requestMonth;
            mMonthBeanList.clear();
            mCourseDayBeanMap.clear();
            mLastRequestErrorMsg = "";
        }
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomCourseService.class)
                .getNewCourseAllList(courseParams)
                .compose(XDFRoomRxHelper.dataValidate())
                .flatMap(courseListBean -> {
                    // A fresh map is built per response, so the shared cache is only touched in
                    // onSuccess.
                    LinkedTreeMap<String, List<XDFRoomCourseDayBean>> beanLinkedTreeMap = new LinkedTreeMap<>();
                    if (courseListBean == null) {
                        return Observable.just(new ParsedCourseResult(Collections.emptyList(), beanLinkedTreeMap));
                    }
                    if (courseListBean.getList() != null && courseListBean.getList().size() > 0) {
                        // postValue is used because this runs in the mapping step rather than in
                        // the subscriber callback where setValue is used.
                        mListViewModel.getServerTime().postValue(courseListBean.getServer_time());
                        List<XDFRoomCourseDayBean> allList = new ArrayList<>(courseListBean.getList());
                        List<XDFRoomCourseDayBean> onceClassList;
                        // Grouping example: start times 1000, 1000, 2000 yield key "1000" with two
                        // courses, then key "2000" with one, in first-appearance order.
                        for (XDFRoomCourseDayBean stringBean : allList) {
                            String startDate = String.valueOf(stringBean.getStart_time());
                            if (beanLinkedTreeMap.containsKey(startDate)) {
                                onceClassList = beanLinkedTreeMap.get(startDate);
                            } else {
                                onceClassList = new ArrayList<>();
                                beanLinkedTreeMap.put(startDate, onceClassList);
                            }
                            onceClassList.add(stringBean);
                        }
                        return Observable.just(new ParsedCourseResult(allList, beanLinkedTreeMap));
                    } else {
                        return Observable.just(new ParsedCourseResult(Collections.emptyList(), beanLinkedTreeMap));
                    }
                })
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<ParsedCourseResult>() {
                    @Override
                    public void onSuccess(ParsedCourseResult courseResult) {
                        // Stale-response guard: if month B was requested before month A's response
                        // arrived, A's result is ignored so it cannot overwrite B's caches.
                        if (!TextUtils.equals(mLastRequestMonth, requestMonth)) {
                            return;
                        }
                        mLastRequestErrorMsg = "";
                        // Both caches are replaced wholesale rather than merged, so courses
                        // removed on the server disappear.
                        mMonthBeanList.clear();
                        mMonthBeanList.addAll(courseResult.originalCourseList);
                        mCourseDayBeanMap.clear();
                        for (Map.Entry<String, List<XDFRoomCourseDayBean>> entry : courseResult.courseDayMap.entrySet()) {
                            mCourseDayBeanMap.put(entry.getKey(), entry.getValue());
                        }
                        mListViewModel.getMonthCourseListData().setValue(mCourseDayBeanMap);
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // The server's message is shown only while a connection exists; otherwise
                        // a fixed network-failure message is shown.
                        if (XDFRoomNetworkUtils.isConnected()) {
                            ToastUtil.showError(message);
                        } else {
                            ToastUtil.showError("网络连接失败，请查看网络设置");
                        }
                        mLastRequestErrorMsg = message;
                        // The current map is still published so observers can refresh. After a
                        // month change it was just cleared, so they see an empty month; for a
                        // repeated month they see the previous data.
                        mListViewModel.getMonthCourseListData().setValue(mCourseDayBeanMap);
                    }
                });
    }

    /**
     * Empty when the last month request succeeded or a new month has been started since the
     * failure.
     */
    public String getRequestErrorMsg() {
        return mLastRequestErrorMsg;
    }

    /**
     * A null course is ignored, so observers see no update; failures only show the message.
     */
    public void getCourseById(Map<String, String> stringStringMap) {
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomCourseService.class)
                .getCourseById(stringStringMap)
                .compose(XDFRoomRxHelper.dataValidate())
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<XDFRoomCourseDayBean>() {
                    @Override
                    public void onSuccess(XDFRoomCourseDayBean stringObjectMap) {
                        if (stringObjectMap != null) {
                            mListViewModel.getUpdateCourseBean().setValue(stringObjectMap);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        ToastUtil.showError(message);
                    }
                });
    }

    /**
     * Only the first skin entry is used. An empty list, or a first entry without an Android
     * profile, sets the empty flag instead. Failures are only logged, and neither holder is set.
     */
    public void getUserSkin(Map<String, String> pars) {
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomUserService.class)
                .getUserSkin(pars)
                .compose(XDFRoomRxHelper.dataValidate())
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<List<RoomBoxSkinBean.DataBean>>() {
                    @Override
                    public void onSuccess(List<RoomBoxSkinBean.DataBean> beanList) {
                        if (beanList != null && beanList.size() > 0) {
                            RoomBoxSkinBean.DataBean dataBean = beanList.get(0);
                            if (dataBean.getProfileAndroid() != null) {
                                mListViewModel.getUserSkinData().setValue(dataBean.getProfileAndroid());
                            } else {
                                mListViewModel.getUserSkinEmpty().setValue(true);
                            }
                        } else {
                            mListViewModel.getUserSkinEmpty().setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        RoomBoxLog.e(message);
                    }
                });
    }

    /**
     * Publishes the first id, or null when the list is null or empty; a failure sets a separate
     * error flag so observers can tell "none" from "failed".
     */
    public void getWhiteBoardId(Map<String, String> pars) {
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomUserService.class)
                .getWhiteBoardId(pars)
                .compose(XDFRoomRxHelper.dataValidate())
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<List<WhiteBoardId>>() {
                    @Override
                    public void onSuccess(List<WhiteBoardId> beanList) {
                        if (beanList != null && beanList.size() > 0) {
                            WhiteBoardId whiteBoardId = beanList.get(0);
                            mListViewModel.getWhiteBoardId().setValue(whiteBoardId);
                        } else {
                            mListViewModel.getWhiteBoardId().setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        RoomBoxLog.e(message);
                        mListViewModel.getWhiteBoardIdError().setValue(true);
                    }
                });
    }

    /**
     * Example: after a success at 09:00, calls later that same day return at once, and the next
     * day's first call requests again. A clock set back before the last success also skips the
     * request.
     */
    public void requestBannerInfo() {
        if (mIsRequestBanner) {
            return;
        }
        if (mLastBannerSuccessTime > 0) {
            long currentTime = System.currentTimeMillis();
            // 当天已成功请求过（或系统时间回拨）时不再请求
            if (currentTime <= mLastBannerSuccessTime
                    || TimeUtils.isSameDay(mLastBannerSuccessTime, currentTime)) {
                return;
            }
        }
        // Set before subscribing and cleared in both callbacks, so overlapping calls return early
        // until the current request finishes.
        mIsRequestBanner = true;
        Map<String, String> pars = new HashMap<>();
        pars.put("terminal", "Android");
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomCourseService.class)
                .getBannerInfo(pars)
                .compose(XDFRoomRxHelper.dataValidate())
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<List<XDFRoomBannerInfo>>() {
                    @Override
                    public void onSuccess(List<XDFRoomBannerInfo> bannerInfos) {
                        mIsRequestBanner = false;
                        // The response is cached as JSON under the per-user key before being
                        // published. The success time is recorded last, which starts the
                        // once-per-day window.
                        XDFRoomSPUtils.put(getBannerKey(), XDFRoomGsonUtils.toJson(bannerInfos));
                        mListViewModel.getBannerInfo().setValue(bannerInfos);
                        mLastBannerSuccessTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        mIsRequestBanner = false;
                        // On failure the last cached banners are published instead. A missing
                        // cache, or JSON that fails to parse, publishes null.
                        List<XDFRoomBannerInfo> bannerInfoList = null;
                        String cacheJson = XDFRoomSPUtils.get(getBannerKey(), "");
                        try {
                            if (!TextUtils.isEmpty(cacheJson)) {
                                Type type = new TypeToken<List<XDFRoomBannerInfo>>() {
                                }.getType();
                                bannerInfoList = XDFRoomGsonUtils.fromJson(cacheJson, type);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        mListViewModel.getBannerInfo().setValue(bannerInfoList);
                    }
                });
    }

    /**
     * Key is per logged-in user id; with no user it becomes "SP_BANNER_INFO_0". Locale.ENGLISH
     * keeps the digits ASCII regardless of device locale.
     */
    private String getBannerKey() {
        XDFRoomUser userInfo = AccountUtil.getUserInfo(XDFRoomUtils.getApp());
        long ownerId = 0;
        if (userInfo != null) {
            ownerId = userInfo.getUserId();
        }
        return String.format(Locale.ENGLISH, "SP_BANNER_INFO_%d", ownerId);
    }

    /**
     * Carries both the flat list and the grouped map from the mapping step to onSuccess. The
     * constructor copies the inputs into its own collections and leaves them empty when given null
     * or empty input.
     */
    private static class ParsedCourseResult {
        private final List<XDFRoomCourseDayBean> originalCourseList = new ArrayList<>();
        private final LinkedTreeMap<String, List<XDFRoomCourseDayBean>> courseDayMap = new LinkedTreeMap<>();

        private ParsedCourseResult(List<XDFRoomCourseDayBean> dataList,
                                   LinkedTreeMap<String, List<XDFRoomCourseDayBean>> dayMap) {
            if (dataList != null && !dataList.isEmpty()) {
                originalCourseList.addAll(dataList);
            }
            if (dayMap != null && !dayMap.isEmpty()) {
                courseDayMap.putAll(dayMap);
            }
        }
    }
}
