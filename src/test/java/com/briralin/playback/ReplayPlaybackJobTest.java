/*
 * Exercises replay features of the playback module against a local config-centre server. The main
 * test goes from the refused entry to RoomBoxPlaybackActivity, then through pause, seek, speed,
 * chat, notes and marks. It waits on UI conditions with waitUntil and searches view trees for text
 * with containsText. Smaller tests each isolate one behaviour: chat image rows being recycled,
 * marks without a snapshot listener, the order of resume positions, transcript parsing, and
 * two-finger panning. The touch helper builds synthetic multi-pointer events.
 */
package com.briralin.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.briralin.baselibrary.toast.RoomBoxToastUtils;
import com.briralin.configcenter.RoomBoxConfigConstants;
import com.briralin.configcenter.RoomBoxConfigManager;
import com.briralin.playback.helper.RoomboxPlaybackGestureHelper;
import com.briralin.playback.helper.RoomboxPlayerGestureListener;
import com.briralin.playback.mediaplayer.XDFRoomboxPlayer;
import com.briralin.playback.model.DocResultModel;
import com.briralin.playback.model.DocResultPGModel;
import com.briralin.playback.model.DocResultPGSCModel;
import com.briralin.playback.model.RoomBoxAiConfig;
import com.briralin.playback.model.RoomBoxPlayBackChatBean;
import com.briralin.playback.rightsidebar.ai.OriginalData;
import com.briralin.playback.rightsidebar.ai.RoomBoxAIContentParser;
import com.briralin.playback.view.XDFRoomChatImgModel;
import com.briralin.tools.RoomBoxUtils;
import com.common.constants.RoomBoxConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.drasato.roombox.playback.MainViewModel;
import cn.drasato.roombox.player.bean.VideoSource;
import standin.server.ConfigCentreServer;

/**
 * Replays: the app's own entry is refused by the licence check and shows the error; from just
 * behind the licence gate (RoomBoxPlayback starts this page after a passed check): a class replay
 * loads its video from the config centre, plays from the remote record, pauses, seeks, changes
 * speed, shows the chat replay and the notes, a row for each, and adds a mark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReplayPlaybackJobTest {

    /**
     * Set only by the main test. It is kept so close() can run the activity down after that test,
     * even if the test fails.
     */
    private ActivityController<RoomBoxPlaybackActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Checks the condition up to 500 times, 20 ms apart (about 10 s), running the main looper
     * between checks. The final assert fails the test if the condition never held.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search of the tree for any TextView whose text contains the given text. Other
     * views are skipped, and their children are searched only if they are ViewGroups.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void replayPlaysPausesSeeksChangesSpeedAndShowsChat() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RoomBoxUtils.init(app);
        // The config centre is served locally, and its base URL is given to the config manager so
        // the replay's requests go there.
        String configCentre = ConfigCentreServer.start();
        RoomBoxConfigManager.INSTANCE.setHttpUrl(configCentre);

        // the app's own entry (回看课堂) asks the licence check, which the stand-in refuses: the error shows
        RoomBoxToastUtils.init(app);
        // The stored auth status is reset to UnKnown so enterPlayBack goes through the licence
        // check rather than a stored result.
        RoomBoxConstants.INSTANCE.setAuthStatus(RoomBoxConfigConstants.RoomBoxAuthStatus.UnKnown.getValue());
        RoomBoxPlayback.enterPlayBack(app, 1, 10001L, 20001L, "tk-10001", "小明", null,
                new MainViewModel.XDFRoomIjkCloseListener());
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("鉴权失败(-2000)", ShadowToast.getTextOfLatestToast());
        // The refused check must not have started any activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        // startActivity only records the intent on the shadow application. buildActivity then
        // creates the activity from that intent, so its extras reach onCreate.
        RoomBoxPlaybackActivity.startActivity(app, 10001L, 20001L, "tk-10001", "小明", null, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(RoomBoxPlaybackActivity.class, started).setup();
        RoomBoxPlaybackActivity activity = controller.get();
        XDFRoomboxPlayer player = activity.findViewById(R.id.player);

        waitUntil(player::isPlaying);
        assertEquals("三年级数学 第5讲 回放", ((TextView) activity.findViewById(R.id.app_video_title)).getText().toString());
        // the remote record says 30 s were watched: playing goes on from there
        waitUntil(() -> player.getCurrentPosition() >= 30_000);

        // The play button toggles, so this click pauses.
        activity.findViewById(R.id.app_video_play).performClick();
        assertFalse(player.isPlaying());
        // The seek is applied on the main looper, which is idled before the exact position is read
        // while paused.
        player.seekTo(300_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300_000, player.getCurrentPosition());
        // Speed is set while paused; the second click on the same button resumes.
        player.setSpeed(1.5f);
        activity.findViewById(R.id.app_video_play).performClick();
        assertTrue(player.isPlaying());
        // three seconds at 1.5x move the position by about 4.5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Threshold 303000 is above what 3 s at 1x would reach, so only a faster rate passes;
        // about 304500 is expected.
        assertTrue("position " + player.getCurrentPosition(), player.getCurrentPosition() > 303_000);

        activity.findViewById(R.id.chat_btn).performClick();
        View chat = activity.findViewById(R.id.rc_player_chat);
        // The list is measured and laid out at 800x1600 on every round, so rows it creates during
        // layout exist before the text search.
        waitUntil(() -> {
            chat.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            chat.layout(0, 0, 800, 1600);
            return containsText(chat, "同学们好，今天讲分数");
        });
        // each seeded message and note has a row of its own (a row as tall as the list shows only the first)
        assertTrue(containsText(chat, "小明：老师好") && containsText(chat, "小红：二分之一怎么读？"));
        activity.findViewById(R.id.knowledge_btn).performClick();
        View notes = activity.findViewById(R.id.view_roombox_learning);
        // The notes list is laid out the same way until both note titles are found.
        waitUntil(() -> {
            notes.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            notes.layout(0, 0, 800, 1600);
            return containsText(notes, "分数的意义") && containsText(notes, "通分");
        });

        // a mark: the player's snapshot is uploaded and added as a note
        activity.findViewById(R.id.add_mark_btn).performClick();
        // Confirmation text is looked for anywhere inside the player's view tree.
        waitUntil(() -> containsText(player, "已添加打点"));
    }

    /**
     * Writes a PNG of the given size to a temporary file and puts the file's path as the text of a
     * chat bean from 小明. The bean is wrapped in an image-row model that can be bound to a holder.
     */
    private static XDFRoomChatImgModel imageRow(int width, int height) throws Exception {
        File file = File.createTempFile("chat", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RoomBoxPlayBackChatBean.ContentBean content = new RoomBoxPlayBackChatBean.ContentBean();
        content.setText(file.getPath());
        RoomBoxPlayBackChatBean bean = new RoomBoxPlayBackChatBean();
        bean.setNickName("小明");
        bean.setContent(Collections.singletonList(content));
        XDFRoomChatImgModel row = new XDFRoomChatImgModel();
        row.setPlaybackModel(bean);
        return row;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recycledChatImageRowKeepsItsOwnImage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XDFRoomChatImgModel.XDFRoomChatViewHolder holder = new XDFRoomChatImgModel.XDFRoomChatViewHolder(
                LayoutInflater.from(host).inflate(R.layout.xdfroom_playback_chat_img, null));
        XDFRoomChatImgModel wide = imageRow(150, 40), tall = imageRow(60, 100);
        View image = holder.mBinding.xdfroomIvChat;
        tall.bindData(holder);
        // After this wait the tall image has loaded once, which puts it in memory for the rebind
        // below.
        waitUntil(() -> image.getLayoutParams().width == 60);
        // scrolled: the row shows the wide image, then the tall one (in memory) before the wide one has loaded
        wide.bindData(holder);
        tall.bindData(holder);
        // About 1 s of looper runs gives the wide image's load time to finish.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Width 60 means the holder still shows the tall image: the wide load that finished later
        // did not overwrite it.
        assertEquals(60, image.getLayoutParams().width);
    }

    @Test
    public void markIsAddedWhenTheHostSetsNoSnapshotListener() throws Exception {
        RoomBoxUtils.init(ApplicationProvider.getApplicationContext());
        RoomBoxConfigManager.INSTANCE.setHttpUrl(ConfigCentreServer.start());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The player is hosted by a plain FragmentActivity, so no snapshot listener is set on it.
        XDFRoomboxPlayer player = new XDFRoomboxPlayer(host);
        host.setContentView(player);
        // The argument order is classroom id, then user id.
        player.setClassRoomIdAndUserId(20001L, 10001L, "小明");
        player.findViewById(R.id.add_mark_btn).performClick();
        waitUntil(() -> containsText(player, "已添加打点"));
    }

    @Test
    public void earlierCloudPositionDoesNotUndoTheLocalResumeBeforePrepare() {
        XDFRoomboxPlayer player = new XDFRoomboxPlayer(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // the local record (120 s) is asked for before the video is prepared; the cloud says 30 s
        player.seekToDelayByLocal(120_000, false, 120_000);
        player.seekToDelayByRemote(30_000, false);
        // Preparing starts only here, after both positions were requested.
        player.play(new VideoSource("https://vod.example/20001.mp4", "", ""));
        shadowOf(Looper.getMainLooper()).idle();
        // The later remote 30 s must not pull the start back below the local 120 s.
        assertTrue("position " + player.getCurrentPosition(), player.getCurrentPosition() >= 120_000);
    }

    @Test
    public void transcriptKeepsParagraphsAfterOneWithoutSentences() {
        RoomBoxAiConfig config = new RoomBoxAiConfig();
        // The middle paragraph has an empty sentence list, between two paragraphs with one
        // sentence each.
        config.setDocResult(new DocResultModel(new ArrayList<>(Arrays.asList(
                new DocResultPGModel("", "p1", new ArrayList<>(Arrays.asList(new DocResultPGSCModel(0, 0, "同学们好", 2000L, 0L)))),
                new DocResultPGModel("", "p2", new ArrayList<>()),
                new DocResultPGModel("", "p3", new ArrayList<>(Arrays.asList(new DocResultPGSCModel(0, 1, "今天讲分数", 5000L, 3000L))))))));
        List<OriginalData> originals = new RoomBoxAIContentParser(config).getOriginalData();
        // Two results from three paragraphs: the empty one adds nothing. Parsing must also carry
        // on past it, since the second result comes from p3.
        assertEquals(2, originals.size());
        assertEquals("今天讲分数", originals.get(1).getContent());
    }

    /**
     * Builds an event with one pointer per (x, y) pair, with ids 0, 1 and so on. Integer division
     * drops an odd trailing value.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void twoFingerPanAfterOneFingerDragMovesOnlyByTheFingersStep() {
        List<Float> pans = new ArrayList<>();
        // The proxy records only the first argument of translate calls, so the list holds every
        // pan step in order.
        RoomboxPlayerGestureListener listener = (RoomboxPlayerGestureListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{RoomboxPlayerGestureListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("translate")) pans.add((Float) args[0]);
                    return null;
                });
        RoomboxPlaybackGestureHelper helper = new RoomboxPlaybackGestureHelper(ApplicationProvider.getApplicationContext(), listener);
        helper.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // One finger drags 200 px to the right before the second finger lands.
        helper.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 300, 100));
        // The pointer index is shifted into the action, so this reports the second pointer going
        // down.
        helper.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 100, 500, 500));
        // both fingers move 10 px right: the picture pans by 10, not by the earlier drag as well
        helper.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 310, 100, 510, 500));
        // Exactly one translate call, of -10. The step is negated, and the 200 px one-finger drag
        // is not carried into the two-finger pan.
        assertEquals(Arrays.asList(-10f), pans);
    }
}
