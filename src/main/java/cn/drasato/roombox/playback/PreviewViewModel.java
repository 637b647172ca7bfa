/*
 * Holds the state of the playback preview list: the paged items, the paging counters and the count
 * of running downloads. It also submits downloads through YCDownloader and receives the results as
 * their SubmitListener. setup must run first, because it creates the repository that page requests
 * go to; it also registers the caller's download listener, which onCleared removes again. A page
 * request sets isLoading, and only triggerLoadFinished clears it, so one request is in flight at a
 * time. Load results and task counts are passed on to the ILoadCompleteListener when one is set.
 */
package cn.drasato.roombox.playback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.drasato.roombox.playback.beans.PlaybackClassBean;
import cn.drasato.roombox.playback.beans.PlaybackDownloadStatus;
import cn.drasato.roombox.playback.interfaces.ILoadCompleteListener;
import cn.drasato.roombox.playback.repository.XDFRoomPlaybackPreviewRepository;
import cn.drasato.roombox.utils.XDFRoomUtils;

import com.orhanobut.logger.Logger;
import com.drasato.xdfdownload.downloader.SimpleDownloadListener;
import com.drasato.xdfdownload.downloader.SubmitListener;
import com.drasato.xdfdownload.downloader.YCDownloader;
import com.drasato.xdfdownload.downloader.db.DownloadInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewViewModel extends ViewModel implements SubmitListener {

    private static final String REQUEST_KEY_PAGE_NUMBER = "pageNumber";
    private static final String REQUEST_KEY_PAGE_SIZE = "pageSize";
    private static final int PAGE_SIZE = 10;
    private static final int FIRST_PAGE_NUMBER = 1;
    /**
     * Download file name per classroom: id 42 gives '42.mp4'. submitSuccess matches items using
     * the same format.
     */
    private static final String FILE_NAME = "%d.mp4";

    private ObservableList<PlaybackClassBean> itemList = new ObservableList<>();
    private MutableLiveData<String> failLiveData = new MutableLiveData<>();
    private String path = null;
    private boolean setup = false;
    private boolean isLoading = false;
    private XDFRoomPlaybackPreviewRepository mRepository;
    private int currentPageNumber = FIRST_PAGE_NUMBER;
    /**
     * Starts at PAGE_SIZE and is reset to it by startLoadingPlaybackBeanList; setTotalSize
     * replaces it with the real total.
     */
    private int totalSize = PAGE_SIZE;
    private ILoadCompleteListener mLoadCompleteListener;
    private SimpleDownloadListener mDownloadListener;
    private Context mContext;
    private int mDownloadingTaskNum;

    /**
     * The context from XDFRoomUtils.getApp() is used for the database insert in submitSuccess.
     */
    public PreviewViewModel() {
        mContext = XDFRoomUtils.getApp();
    }

    public ObservableList<PlaybackClassBean> getItemList() {
        return itemList;
    }

    public void refreshItemList(List<PlaybackClassBean> list) {
        itemList.addAll(list);
    }

    public boolean hasMore() {
        // The first page is always allowed. After that, page n is allowed while more than
        // (n-1)*PAGE_SIZE items exist: with totalSize 25, pages 1 to 3 load, and page 4 is refused
        // because 25 > 30 is false.
        if (currentPageNumber == FIRST_PAGE_NUMBER) {
            return true;
        }
        return totalSize > (currentPageNumber - 1) * PAGE_SIZE;
    }

    public void setLoadCompleteCallback(ILoadCompleteListener callback) {
        this.mLoadCompleteListener = callback;
    }

    public void setup(String path, SimpleDownloadListener listener) {
        // Only the first call has any effect; later calls keep the first path and listener.
        if (setup) {
            return;
        }
        setup = true;
        this.path = path;
        YCDownloader.registerDownloadListener(listener);
        mDownloadListener = listener;
        mRepository = new XDFRoomPlaybackPreviewRepository(this);
        mRepository.requestDownloadingTaskNumber();
    }

    public void startLoadingPlaybackBeanList() {
        // Resetting the page and the total lets the first page through even after an earlier total
        // said nothing was left.
        itemList.clear();
        currentPageNumber = FIRST_PAGE_NUMBER;
        totalSize = PAGE_SIZE;
        loadPlaybackBeanListInternal();
    }

    public void loadMore() {
        loadPlaybackBeanListInternal();
    }

    private void loadPlaybackBeanListInternal() {
        // The call is dropped, not queued, while a request is pending or when no pages remain.
        if (isLoading || !hasMore()) {
            return;
        }
        isLoading = true;
        Map<String, String> map = new HashMap<>();
        map.put(REQUEST_KEY_PAGE_NUMBER, String.valueOf(currentPageNumber));
        map.put(REQUEST_KEY_PAGE_SIZE, String.valueOf(PAGE_SIZE));
        mRepository.getRemoteData(map);
    }

    public void submit(String url, long classRoomId) {
        // Downloads into the directory given to setup under the id-based name; the result comes
        // back through submitSuccess or submitFail.
        YCDownloader.submit(url, path, String.format(FILE_NAME, classRoomId), this);
    }

    @Override
    public void submitSuccess(DownloadInfo info) {
        int index = -1;
        PlaybackClassBean bean = null;
        // Finds the item by rebuilding the file name from each classroom id and comparing it with
        // the name the downloader reports.
        for (int i = 0; i < itemList.size(); i++) {
            bean = itemList.get(i);
            if (TextUtils.equals(String.format(FILE_NAME, bean.getClassroomId()), info.getFilename())) {
                index = i;
                break;
            }
        }
        // bean is null only for an empty list. For a non-empty list with no match it holds the
        // last item, so index is the real test.
        if (bean == null || index == -1) {
            return;
        }
        bean.setDownloadStatus(PlaybackDownloadStatus.DOWNLOADING);
        bean.setDownloadTaskId(info.getId());
        // Stores the changed bean back at the same index of the observable list.
        itemList.set(index, bean);
        PlaybackDBHelper.insertNewData(mContext, bean.toContentValue());
        // Counts the new task and reports the new total to the listener.
        setDownloadingTaskNumber(mDownloadingTaskNum + 1);
    }

    @Override
    public void submitFail(Exception e) {
        Logger.e(Log.getStackTraceString(e));
        failLiveData.postValue(Log.getStackTraceString(e));
        failLiveData.postValue(null);
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public void triggerLoadFinished(boolean success) {
        if (success) {
            // Only a successful load moves to the next page; after a failure currentPageNumber
            // stays put, so loadMore asks for the same page again.
            currentPageNumber += 1;
        }
        isLoading = false;
        if (mLoadCompleteListener != null) {
            mLoadCompleteListener.onLoadComplete(success);
        }
    }

    public void setDownloadingTaskNumber(int number) {
        mDownloadingTaskNum = number;
        if (mLoadCompleteListener != null) {
            mLoadCompleteListener.onTaskNumberLoadComplete(number);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the listener registered in setup when the view model is discarded.
        YCDownloader.unregisterDownloadListener(mDownloadListener);
        mDownloadListener = null;
    }
}
