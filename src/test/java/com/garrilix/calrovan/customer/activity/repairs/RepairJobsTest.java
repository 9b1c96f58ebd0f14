/*
 * Walks a resident through the repair screens. A report with a typed description, one photo and
 * one video from the camera screen is submitted, found again in the history and opened, and its
 * video is played. A separate test rates a repair that is already finished. Camera and storage
 * permissions are granted before each test so the media dialog can start the camera screen. Media
 * are added by handing the camera screen's result straight to the report screen. Outcomes are
 * checked on screen and in StubServer's reports table.
 */
package com.garrilix.calrovan.customer.activity.repairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.video.VideoPlayActivity;
import com.garrilix.calrovan.customer.activity.video.VideoRecordActivity;
import com.garrilix.calrovan.customer.fragment.MatterHistoryFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import app.media.adapter.MediaSelectAdapter;
import stubserver.StubServer;

/**
 * Repairs as a resident meets them: the home menu's 报事报修, a report with a photo and a video, the
 * history and the detail, where the video plays; and the rating of a repair that is done.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairJobsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Taps the 报事报修 entry anywhere in the home window and returns the repair screen it opened. The
     * first test calls this twice, because submitting a report closes the first repair screen.
     */
    private static TheMatterActivity openRepairs(ShowActivity show) {
        AppDriver.tapText(show.getWindow().getDecorView(), "报事报修");
        return AppDriver.follow(show, TheMatterActivity.class);
    }

    /**
     * Writes the bytes to a new temporary file and returns that file. createTempFile adds a unique
     * part to the name, so two calls with the same name and suffix do not collide.
     */
    private static File file(String name, String suffix, byte[] bytes) throws Exception {
        File f = File.createTempFile(name, suffix);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /**
     * Opens the camera row through the media dialog and checks that it starts the recording
     * screen. It then answers that request with RESULT_OK and a LocalMedia pointing at the file,
     * which is how a taken photo or video reaches the report's media list.
     */
    private static void takeWithCamera(TheMatterActivity matter, File taken) {
        ShadowActivity.IntentForResult record = pick(matter, R.id.ll_takePic);
        assertEquals(VideoRecordActivity.class.getName(), record.intent.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(taken.getAbsolutePath());
        shadowOf(matter).receiveResult(record.intent, Activity.RESULT_OK, new Intent().putExtra("media", media));
    }

    /** Taps the media grid's add cell, then the dialog's row; returns what that started. */
    private static ShadowActivity.IntentForResult pick(TheMatterActivity matter, int row) {
        RecyclerView grid = matter.rvMedia;
        // findViewHolderForAdapterPosition only sees cells that are laid out. The grid is
        // therefore measured at its width with an unbounded height and then laid out, so every
        // cell is bound. The add cell sits after the current media, at position mediaList.size();
        // after one photo that is position 1.
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.UNSPECIFIED));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        ((MediaSelectAdapter.MediaViewHolder) grid.findViewHolderForAdapterPosition(matter.mediaList.size())).imageView.performClick();
        // row is the id of a row in the choose-media dialog, for example the camera row.
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        return shadowOf(matter).getNextStartedActivityForResult();
    }

    @Test
    public void reportWithPhotoAndVideoIsStoredListedAndItsVideoPlays() throws Exception {
        ShowActivity show = AppStartTest.startToHome(false);
        TheMatterActivity matter = openRepairs(show);
        matter.etDescription.setText("卫生间地漏堵塞");
        // the camera screen returns what it took: a photo, then a video
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Compressing an 8x8 bitmap as JPEG gives real image bytes for the photo file.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        takeWithCamera(matter, file("drain", ".jpg", jpeg.toByteArray()));
        // The video file holds just eight bytes. The test itself never reads them back; it needs
        // only the .mp4 file and its path.
        takeWithCamera(matter, file("drain", ".mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        assertEquals(2, matter.mediaList.size());

        matter.findViewById(R.id.tv_submit).performClick();
        // The report screen finishes after the submit goes through, so isFinishing marks the end
        // of the upload.
        AppDriver.idleUntil("the report", matter::isFinishing);
        JsonObject stored = last("reports");
        assertEquals("卫生间地漏堵塞", stored.get("description").getAsString());
        // A new report is stored with state 0. The photo and the video are kept in separate
        // arrays, one entry in each.
        assertEquals(0, stored.get("state").getAsInt());
        assertEquals(1, stored.getAsJsonArray("files").size());
        assertEquals(1, stored.getAsJsonArray("video").size());

        // The first repair screen closed when the report was submitted, so a new one is opened
        // from home.
        matter = openRepairs(show);
        matter.findViewById(R.id.tv_history).performClick();
        MatterHistoryActivity history = AppDriver.follow(matter, MatterHistoryActivity.class);
        MatterHistoryFragment rows = (MatterHistoryFragment) history.fragments.get(0).second;
        // The wait ends only when the list count equals the whole reports table. This ensures the
        // new report, and not just the rows already stored, is listed before its text is tapped.
        AppDriver.idleUntil("the history", () -> rows.matterHistoryView != null && rows.matterHistoryView.getAdapter().getItemCount() == StubServer.table("reports").size());
        AppDriver.tapText(history.getWindow().getDecorView(), "卫生间地漏堵塞");
        MatterDetailActivity detail = AppDriver.follow(history, MatterDetailActivity.class);
        AppDriver.idleUntil("the detail", () -> "卫生间地漏堵塞".contentEquals(detail.topView.mTvMatterDesc.getText()));
        assertEquals(View.VISIBLE, detail.topView.mVideoShowView.getVisibility());
        // a pending repair offers no rating
        assertFalse(detail.bottomView.ratingBar.isShown() || detail.bottomView.tvConfirm.isShown());
        detail.topView.mVideoShowView.playButton.performClick();
        VideoPlayActivity play = AppDriver.follow(detail, VideoPlayActivity.class);
        // The player receives the video path the server stored, not the path of the local
        // temporary file.
        assertEquals(stored.getAsJsonArray("video").get(0).getAsString(), play.path);
    }

    @Test
    public void doneRepairIsRatedFromItsDetail() {
        ShowActivity show = AppStartTest.startToHome(false);
        TheMatterActivity matter = openRepairs(show);
        // This test files nothing, so the history lists only the reports the server already holds.
        matter.findViewById(R.id.tv_history).performClick();
        MatterHistoryActivity history = AppDriver.follow(matter, MatterHistoryActivity.class);
        MatterHistoryFragment rows = (MatterHistoryFragment) history.fragments.get(0).second;
        AppDriver.idleUntil("the history", () -> rows.matterHistoryView != null && rows.matterHistoryView.getAdapter().getItemCount() > 0);
        AppDriver.tapText(history.getWindow().getDecorView(), "楼道灯不亮");
        MatterDetailActivity detail = AppDriver.follow(history, MatterDetailActivity.class);
        // Waits for the rating area to appear, which shows the detail of the finished repair has
        // loaded. Rating before that point would act on an empty detail.
        AppDriver.idleUntil("the detail", () -> detail.bottomView.llJudge.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.bottomView.tvConfirm.getVisibility());

        detail.bottomView.ratingBar.setRating(4);
        detail.bottomView.etContent.setText("师傅很快就修好了");
        detail.bottomView.tvConfirm.performClick();
        // The confirm button is hidden once the rating is submitted, and that ends the wait.
        AppDriver.idleUntil("the rating", () -> detail.bottomView.tvConfirm.getVisibility() == View.GONE);
        // Row 1 of the reports table must be the 楼道灯不亮 repair tapped above. After rating, its
        // state is 3 and it holds 4 stars and the typed comment.
        JsonObject rated = StubServer.table("reports").get(1).getAsJsonObject();
        assertEquals(3, rated.get("state").getAsInt());
        assertEquals(4, rated.get("star").getAsInt());
        assertEquals("师傅很快就修好了", rated.get("comment").getAsString());
        // After rating, the bar must stop taking input: it is either disabled or turned into an
        // indicator.
        assertTrue(!detail.bottomView.ratingBar.isEnabled() || detail.bottomView.ratingBar.isIndicator());
    }

    /** The newest row of a table of the stand-in server's store. */
    private static JsonObject last(String table) {
        // An empty table fails the test here, instead of throwing on index -1 below.
        JsonArray rows = StubServer.table(table);
        assertTrue(rows.size() > 0);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }
}
