/*
 * Loads the playback list for the preview screen and delivers results to PreviewViewModel.
 * getRemoteData requests a page from the playback service, filters out null and invalid records,
 * stamps each kept record with the logged-in user id, overlays stored download fields through
 * mergeRemoteAndLocalData, and passes the merged list with the server total as a Pair.
 * readFromDatabase supplies the local records to both that merge and requestDownloadingTaskNumber,
 * which counts them on the io scheduler and posts the count on the main thread.
 */
package cn.drasato.roombox.playback.repository;

import android.app.Application;
import android.util.Pair;

import androidx.collection.LongSparseArray;

import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.net.XDFRoomBaseObserver;
import cn.drasato.roombox.net.XDFRoomBaseResultData;
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper;
import cn.drasato.roombox.net.XDFRoomRxHelper;
import cn.drasato.roombox.playback.PlaybackDBHelper;
import cn.drasato.roombox.playback.PreviewViewModel;
import cn.drasato.roombox.playback.beans.PlaybackClassBean;
import cn.drasato.roombox.playback.beans.PlaybackClassBeanList;
import cn.drasato.roombox.service.IXDFRoomPlaybackService;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.ToastUtil;
import cn.drasato.roombox.utils.XDFRoomUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class XDFRoomPlaybackPreviewRepository {
    private PreviewViewModel mViewModel;

    public XDFRoomPlaybackPreviewRepository(PreviewViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * params go to getPlaybackList unchanged; results reach the caller only through view model
     * callbacks, never a return value.
     */
    public void getRemoteData(Map<String, String> params) {
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomPlaybackService.class)
                .getPlaybackList(params)
                .map(response -> {
                    List<PlaybackClassBean> all = response.getData().getList();
                    XDFRoomUser user = AccountUtil.getUserInfo(XDFRoomUtils.getApp());
                    // An explicit iterator is used because the list is filtered in place; removing
                    // inside a for-each loop would throw ConcurrentModificationException.
                    Iterator<PlaybackClassBean> iterator = all.iterator();
                    while (iterator.hasNext()) {
                        PlaybackClassBean temp = iterator.next();
                        if (temp == null || !temp.isValid()) {
                            iterator.remove();
                        } else {
                            // Kept beans are stamped with the current user id, when one is stored,
                            // before merging, so the id matches what database rows carry.
                            if (user != null) temp.setUserId(user.getUserId());
                        }
                    }
                    // Merging runs after filtering, so only valid records receive local download
                    // state.
                    List<PlaybackClassBean> mergedBeanList =
                            mergeRemoteAndLocalData(all, readFromDatabase());
                    XDFRoomBaseResultData<Pair<List<PlaybackClassBean>, Integer>> result =
                            new XDFRoomBaseResultData<>();
                    // Code and messages are copied from the original response so the later
                    // validation step sees the server's result, not a blank wrapper.
                    result.setCode(response.getCode());
                    result.setMessage(response.getMessage());
                    result.setMsg(response.getMsg());
                    result.setData(new Pair<>(mergedBeanList,
                            response.getData().getTotal()));
                    return result;
                })
                .compose(XDFRoomRxHelper.dataValidate())
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<Pair<List<PlaybackClassBean>, Integer>>() {
                    @Override
                    public void onFailure(Throwable e, String error) {
                        mViewModel.triggerLoadFinished(false);
                        ToastUtil.showError(error);
                    }

                    @Override
                    public void onSuccess(Pair<List<PlaybackClassBean>, Integer> result) {
                        // The total is set and the load flagged finished before the list refresh;
                        // a null result counts as a failed load.
                        if (result != null) {
                            mViewModel.setTotalSize(result.second);
                            mViewModel.triggerLoadFinished(true);
                            mViewModel.refreshItemList(result.first);
                        } else {
                            mViewModel.triggerLoadFinished(false);
                        }
                    }
                });
    }

    /**
     * 合并 BOX 端和 服务器端 数据, 主要是合并下载一些状态
     *
     * @param remote API数据
     * @param local  数据库数据
     */
    private List<PlaybackClassBean> mergeRemoteAndLocalData(List<PlaybackClassBean> remote,
                                                            List<PlaybackClassBean> local) {
        // Keyed by classroomId; if two remote records share an id, the later one replaces the
        // earlier in the array, so only it gets local fields although both stay in the returned
        // list.
        LongSparseArray<PlaybackClassBean> array = new LongSparseArray<>(remote.size());
        for (PlaybackClassBean remoteBean : remote) {
            array.put(remoteBean.getClassroomId(), remoteBean);
        }
        // Local rows with no matching remote id are ignored, and remote records absent locally
        // keep their NOTINQUEUE default; with remote ids 5 and 7 and a local row for 7, only 7
        // receives the stored task id and status.
        for (PlaybackClassBean localBean : local) {
            PlaybackClassBean tmpRemote = array.get(localBean.getClassroomId());
            // 当前课堂ID数据不存在 继续
            if (tmpRemote == null) {
                continue;
            }
            tmpRemote.mergeLocalData(localBean);
        }
        // Returns the same list it was given, now updated in place.
        return remote;
    }

    /**
     * 获取本地已下载回看课程数据
     */
    public static List<PlaybackClassBean> readFromDatabase() {
        // Without an application or a logged-in user it returns an empty list instead of querying,
        // so those two paths never yield null.
        Application application = XDFRoomUtils.getApp();
        if (application == null) return Collections.emptyList();
        XDFRoomUser user = AccountUtil.getUserInfo(application);
        if (user == null) return Collections.emptyList();
        return PlaybackDBHelper.getAllDownloadInfo(application, user.getUserId());
    }

    public void requestDownloadingTaskNumber() {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            List<PlaybackClassBean> records = readFromDatabase();
            // A null database result is counted as 0, and nothing is emitted once the subscriber
            // has disposed.
            if (!emitter.isDisposed()) emitter.onNext(records  == null ? 0 : records.size());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> {
                    if (size == null) return;
                    // Errors are swallowed by the empty handler below, leaving the view model's
                    // previous count unchanged.
                    mViewModel.setDownloadingTaskNumber(size);
                }, e -> {

                });
    }
}
