/*
 * Exercises PlaybackDBHelper against the private content provider. Four inserts, two of them
 * identical, give one row per user and classroom. A row reads back with its name, status and first
 * URL, and updating and deleting each report one affected row and leave the other user's row
 * alone. A query on a path outside the known table fails with IllegalStateException.
 */
package cn.drasato.roombox.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import cn.drasato.roombox.playback.beans.PlaybackClassBean;
import cn.drasato.roombox.playback.beans.PlaybackDownloadStatus;
import cn.drasato.roombox.provider.XDFRoomBoxPrivateProvider;
import cn.drasato.roombox.provider.impl.XDFRoomStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** The downloads table behind the private provider keeps one row per user and classroom. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaybackDBHelperTest {

    private Application app;

    @Before
    public void setUp() {
        // Registered before any helper call in the test.
        Robolectric.setupContentProvider(XDFRoomBoxPrivateProvider.class, XDFRoomStore.AUTHORITY_PRIVATE);
        app = ApplicationProvider.getApplicationContext();
    }

    private static ContentValues row(long userId, long classroomId, String name, PlaybackDownloadStatus status) {
        PlaybackClassBean bean = new PlaybackClassBean();
        bean.setUserId(userId);
        bean.setClassroomId(classroomId);
        bean.setClassroomName(name);
        PlaybackClassBean.Playback playback = new PlaybackClassBean.Playback();
        playback.setUrls(Collections.singletonList("https://vod.example/" + classroomId + ".mp4"));
        bean.setPlayback(playback);
        bean.setStartTime("2026-12-01 10:00");
        bean.setEndTime("2026-12-01 11:00");
        bean.setDownloadStatus(status);
        return bean.toContentValue();
    }

    @Test
    public void rowsArePerUserAndClassroomWithValuesAsParameters() {
        // The apostrophe in the name survives storage and lookup only if values reach SQL as bound
        // parameters rather than spliced text.
        PlaybackDBHelper.insertNewData(app, row(7, 100, "It's lesson 1", PlaybackDownloadStatus.DOWNLOADING));
        // The same user and classroom again; the count of 2 below shows this adds no row.
        PlaybackDBHelper.insertNewData(app, row(7, 100, "It's lesson 1", PlaybackDownloadStatus.DOWNLOADING));
        PlaybackDBHelper.insertNewData(app, row(7, 101, "Lesson 2", PlaybackDownloadStatus.DOWNLOADED));
        PlaybackDBHelper.insertNewData(app, row(8, 100, "Other user", PlaybackDownloadStatus.DOWNLOADED));

        List<PlaybackClassBean> mine = PlaybackDBHelper.getAllDownloadInfo(app, 7);
        // The two rows are 7/100 and 7/101; user 8's row is left out.
        assertEquals(2, mine.size());
        PlaybackClassBean first = PlaybackDBHelper.getDownloadInfo(app, 7, 100);
        assertEquals("It's lesson 1", first.getClassroomName());
        assertEquals(PlaybackDownloadStatus.DOWNLOADING, first.getDownloadStatus());
        assertEquals("https://vod.example/100.mp4", first.getPlayback().getFirstUrl());

        // The return value is the number of rows changed: 1 for the single 7/100 row.
        assertEquals(1, PlaybackDBHelper.updateDownloadStatus(app, 7, 100, PlaybackDownloadStatus.DOWNLOADED));
        assertEquals(PlaybackDownloadStatus.DOWNLOADED, PlaybackDBHelper.getDownloadInfo(app, 7, 100).getDownloadStatus());

        assertEquals(1, PlaybackDBHelper.delete(app, 7, 100));
        assertNull(PlaybackDBHelper.getDownloadInfo(app, 7, 100));
        // Deleting 7/100 left user 8's row for classroom 100 in place.
        assertEquals(1, PlaybackDBHelper.getAllDownloadInfo(app, 8).size());
    }

    @Test(expected = IllegalStateException.class)
    public void unknownTableIsRefused() {
        app.getContentResolver().query(Uri.parse("content://" + XDFRoomStore.AUTHORITY_PRIVATE + "/other"),
                null, null, null, null);
    }
}
