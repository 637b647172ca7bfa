/*
 * Runs the downloader end to end against a local ConfigCentreServer. The first test uploads a file
 * through a signed URL, installs the YCDownloader facade and submits that file and a path that was
 * never uploaded, collecting listener and submit answers in plain lists. The second test drives
 * DownloadService directly with one running slot and deletes a queued task. With the looper in
 * PAUSED mode, anything posted to the main thread runs only when the looper is idled, so both
 * tests wait through waitFor.
 */
package com.drasato.xdfdownload.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.drasato.xdfdownload.downloader.db.DownloadInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.ConfigCentreServer;

/** The downloader: a submitted file is fetched into its target, a missing one fails, a target is taken once, a task deleted while queued is not written. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class YCDownloaderTest {

    /**
     * Polls the condition, idling the paused main looper between checks and sleeping 20 ms so
     * worker threads can progress. After 20 s it returns quietly and leaves the failure to the
     * asserts that follow.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void submittedFileIsDownloadedMissingOneFailsAndATargetIsTakenOnce() throws Exception {
        // a replay file stored on the stand-in's object storage
        String base = ConfigCentreServer.start();
        OkHttpClient http = new OkHttpClient();
        JsonObject signed;
        // Asks the server for a signed upload URL for replay/20001.mp4. Its data object carries
        // signedUrl, used for the PUT below, and cdnUrl, used later as the download address.
        try (Response r = http.newCall(new Request.Builder()
                .url(base + "/api/upload/oss/signed-url?type=1&path=replay/20001.mp4").build()).execute()) {
            signed = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
        byte[] content = "fake mp4 content of the replay".getBytes(StandardCharsets.UTF_8);
        // Uploads the bytes with a PUT to the signed URL. A 200 means the object now exists, so
        // the first submit below has something to fetch.
        try (Response r = http.newCall(new Request.Builder().url(signed.get("signedUrl").getAsString())
                .put(RequestBody.create(content, MediaType.get("application/octet-stream"))).build()).execute()) {
            assertEquals(200, r.code());
        }

        // Two running tasks are allowed, so the good download and the missing one can run at the
        // same time.
        YCDownloader.install(RuntimeEnvironment.getApplication(), new Configuration.Builder().setMaxRunningTask(2).build());
        List<DownloadInfo> finished = new ArrayList<>();
        List<DownloadInfo> failed = new ArrayList<>();
        SimpleDownloadListener listener = new SimpleDownloadListener() {
            @Override
            public void onDownloadFinished(DownloadInfo info) {
                finished.add(info);
            }

            @Override
            public void onDownloadFailed(DownloadInfo info) {
                failed.add(info);
            }
        };
        YCDownloader.registerDownloadListener(listener);
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "replays");
        List<Object> answers = new ArrayList<>();
        // Records one answer per submit, either the DownloadInfo or the exception. The check on
        // index 2 relies on the third submit being the third answer.
        SubmitListener submit = new SubmitListener() {
            @Override
            public void submitSuccess(DownloadInfo info) {
                answers.add(info);
            }

            @Override
            public void submitFail(Exception e) {
                answers.add(e);
            }
        };

        YCDownloader.submit(signed.get("cdnUrl").getAsString(), dir.getPath(), "20001.mp4", submit);
        // This path sits under the same storage prefix but was never uploaded, so the task is
        // expected to fail with ERROR_HTTP rather than finish.
        YCDownloader.submit(base + "/oss/roombox-standin/1/replay/missing.mp4", dir.getPath(), "missing.mp4", submit);
        waitFor(() -> finished.size() == 1 && failed.size() == 1);

        assertEquals(1, finished.size());
        assertEquals("20001.mp4", finished.get(0).getFilename());
        // The uploaded text is 30 bytes, so getTotalSize must report 30, and the file on disk must
        // match the upload byte for byte.
        assertEquals(content.length, finished.get(0).getTotalSize());
        assertArrayEquals(content, Files.readAllBytes(new File(dir, "20001.mp4").toPath()));
        assertEquals(DownloadInfo.ERROR_HTTP, failed.get(0).getErrorCode());

        // Resubmits the same directory and filename after that file has finished. This submit must
        // be refused with an IllegalArgumentException instead of creating a new task.
        YCDownloader.submit(signed.get("cdnUrl").getAsString(), dir.getPath(), "20001.mp4", submit);
        waitFor(() -> answers.size() == 3);
        assertNotNull(answers.get(0));
        assertEquals(IllegalArgumentException.class, answers.get(2).getClass());
        // The listener was registered on the static YCDownloader, so it is removed here to stop it
        // from receiving later callbacks.
        YCDownloader.unregisterDownloadListener(listener);
    }

    @Test
    public void aTaskDeletedWhileWaitingForTheOneSlotIsNeverWritten() throws Exception {
        // Only completion matters here, so any small body the server returns will do. The content
        // is never checked.
        String url = ConfigCentreServer.start() + "/api/emoji/list";
        // Built without install and with a single running slot, so while first.json runs, the
        // second and third submits have to wait.
        DownloadService service = new DownloadService(new Configuration.Builder().setMaxRunningTask(1).build());
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "queued");
        List<DownloadInfo> taken = new ArrayList<>();
        // taken.get(1) is read right after the submits, so this test depends on submitSuccess
        // being called before service.submit returns. Because submitFail ignores failures, a
        // refused submit would show up as an index error.
        ISubmitCallback submit = new ISubmitCallback.Stub() {
            @Override
            public void submitSuccess(DownloadInfo info) {
                taken.add(info);
            }

            @Override
            public void submitFail(String message) {
            }
        };
        service.submit(url, dir.getPath(), "first.json", submit);
        service.submit(url, dir.getPath(), "second.json", submit);
        service.submit(url, dir.getPath(), "third.json", submit);
        // Deletes the second task while the first one still holds the only slot. The test then
        // checks that second.json is never created.
        service.delete(taken.get(1).getId(), true);
        // one slot: the third runs after the second's turn has passed
        waitFor(() -> service.queryFinishedDownloadInfoList().size() == 2);

        // The finished list must hold exactly first and third, with third.json at index 1, which
        // shows that the deleted task never finished.
        assertEquals("third.json", service.queryFinishedDownloadInfoList().get(1).getFilename());
        assertFalse(new File(dir, "second.json").exists());
    }
}
