/*
 * Download manager screen for the current user's replays. It lists the rows from PlaybackDBHelper,
 * lets the user check rows in edit mode, and deletes checked rows together with their files.
 * Finished downloads play offline through PlaybackDisplayHelper, which restores the stored file
 * first; the close listener handed to RoomBoxPlayback scrambles that file again once the player is
 * left. The list is rebuilt from the database on every onResume, and the selection state is kept
 * on the items themselves.
 */
package cn.drasato.roombox.playback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.drasato.roombox.R;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.databinding.ItemPlaybackVideoBinding;
import cn.drasato.roombox.playback.beans.PlaybackClassBean;
import cn.drasato.roombox.playback.beans.PlaybackDownloadStatus;
import cn.drasato.roombox.playback.beans.PlaybackVideoBean;
import cn.drasato.roombox.playback.interfaces.IConvertListener;
import cn.drasato.roombox.utils.AccountUtil;

import com.briralin.playback.RoomBoxPlayback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 回放管理（我的 → 回放管理）：本机已下载和下载中的回放。已下载的回放点“观看”离线播放（先恢复文件再进播放页）；
 * 编辑模式下可勾选并删除（删除记录和本地文件）。
 */
public class PlaybackActivity extends AppCompatActivity {

    /**
     * Backing list of the adapter; every change to it is followed by a notify call or a full
     * reload.
     */
    private final List<PlaybackVideoBean> mItems = new ArrayList<>();
    private final PlaybackDisplayHelper mDisplayHelper = new PlaybackDisplayHelper();
    private VideoAdapter mAdapter;
    private TextView mEditView;
    private TextView mDeleteView;
    private View mEmptyView;
    private boolean mEditMode;
    /**
     * Read once in onCreate; when it is null the list stays empty and deleting does nothing.
     */
    private XDFRoomUser mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xdfroom_activity_playback);
        mUser = AccountUtil.getUserInfo(this);
        findViewById(R.id.xdfroom_playback_back).setOnClickListener(v -> finish());
        mEditView = findViewById(R.id.xdfroom_playback_edit);
        mDeleteView = findViewById(R.id.xdfroom_playback_delete);
        mEmptyView = findViewById(R.id.xdfroom_playback_empty);
        RecyclerView list = findViewById(R.id.xdfroom_playback_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VideoAdapter();
        list.setAdapter(mAdapter);
        mEditView.setOnClickListener(v -> setEditMode(!mEditMode));
        mDeleteView.setOnClickListener(v -> deleteSelected());
        // This call comes after the adapter is set, because setEditMode notifies the adapter.
        setEditMode(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up downloads that finished or were added while the screen was not
        // shown.
        loadDownloads();
    }

    /**
     * Rebuilds the list from fresh beans, newest row first as PlaybackDBHelper orders them, so
     * checks made before the reload are dropped.
     */
    private void loadDownloads() {
        mItems.clear();
        if (mUser != null) {
            for (PlaybackClassBean bean : PlaybackDBHelper.getAllDownloadInfo(this, mUser.getUserId())) {
                mItems.add(new PlaybackVideoBean(bean, null));
            }
        }
        mAdapter.notifyDataSetChanged();
        mEmptyView.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void setEditMode(boolean editMode) {
        mEditMode = editMode;
        mEditView.setText(editMode ? "完成" : "编辑");
        mDeleteView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Leaving edit mode, either through the button or after a delete, unchecks every item so
        // the next edit session starts with nothing selected.
        if (!editMode) {
            for (PlaybackVideoBean item : mItems) {
                item.setSelected(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void deleteSelected() {
        if (mUser == null) {
            return;
        }
        // An explicit iterator lets checked items be removed while the list is being walked.
        Iterator<PlaybackVideoBean> iterator = mItems.iterator();
        while (iterator.hasNext()) {
            PlaybackVideoBean item = iterator.next();
            if (!item.isSelected()) {
                continue;
            }
            // The database row goes first, then the playable file and its scrambled counterpart;
            // File.delete just returns false for a file that is not there.
            PlaybackDBHelper.delete(this, mUser.getUserId(), item.getClassroomId());
            String path = PlaybackDisplayHelper.getFilePath(this, item.getClassroomId());
            new File(path).delete();
            // Builds the sibling path by cutting off the extension: for classroom 1205,
            // <dir>/1205.mp4 becomes <dir>/1205 plus FileEncryptUtil.SUFFIX_TEM.
            new File(path.substring(0, path.lastIndexOf('.')) + FileEncryptUtil.SUFFIX_TEM).delete();
            iterator.remove();
        }
        // The adapter-wide refresh in setEditMode is what tells the list about the removed rows.
        setEditMode(false);
        mEmptyView.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void play(PlaybackVideoBean item) {
        Context context = this;
        // The helper looks up the row again for the logged-in user. It answers on the main thread
        // after decrypting, or calls onFailed at once when the download is not finished.
        mDisplayHelper.getPlaybackUrl(item.getClassroomId(), new IConvertListener() {
            @Override
            public void onDecryptSuccess(long classroomId, long taskId, String path, String castUrl) {
                // The close listener re-scrambles the file at the played path once the player
                // reports that it was left.
                RoomBoxPlayback.enterOfflinePlay(context, item.getClassroomName(), path, castUrl,
                        Integer.parseInt(Config.getOrganizationId()), classroomId, mUser.getUserId(),
                        mUser.getNickName(), mUser.getToken(), null, new MainViewModel.XDFRoomIjkCloseListener());
            }

            @Override
            public void onEncryptSuccess(long classroomId, long taskId) {
            }

            @Override
            public void onFailed(long classroomId) {
                // Shown for a missing row, an unfinished download or a failed decrypt.
                android.widget.Toast.makeText(context, "回放文件不可用", android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoHolder(ItemPlaybackVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            PlaybackVideoBean item = mItems.get(position);
            ItemPlaybackVideoBinding binding = holder.mBinding;
            binding.name.setText(item.getClassroomName());
            binding.time.setText(item.getStartTime() + " - " + item.getEndTime());
            binding.teachers.setText(item.getTeachersName());
            boolean downloaded = item.getDownloadStatus() == PlaybackDownloadStatus.DOWNLOADED;
            binding.statusText.setText(downloaded ? "已下载" : "下载中");
            // The watch button shows only for finished downloads outside edit mode.
            binding.statusEnter.setVisibility(downloaded && !mEditMode ? View.VISIBLE : View.GONE);
            binding.statusEnter.setOnClickListener(v -> play(item));
            binding.selector.setVisibility(mEditMode ? View.VISIBLE : View.GONE);
            binding.selector.setSelected(item.isSelected());
            // Tapping a row toggles its check only in edit mode; the position is read at click
            // time because the row may have moved since it was bound.
            binding.getRoot().setOnClickListener(v -> {
                if (mEditMode) {
                    item.setSelected(!item.isSelected());
                    notifyItemChanged(holder.getBindingAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }

    private static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemPlaybackVideoBinding mBinding;

        VideoHolder(ItemPlaybackVideoBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
