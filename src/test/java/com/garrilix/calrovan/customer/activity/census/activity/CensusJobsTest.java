/*
 * Robolectric tests of the census reached from the home menu, run against the StubServer, which is
 * started before each test and stopped after it. openCensus waits until the history list holds as
 * many rows as the server's censusRecords table, so later taps and counts see the loaded list. A
 * record is filled on the owner screen. submitFromSecondStep then walks the second, third and last
 * steps untouched and waits for the submission. takePhoto answers the camera screen with a small
 * JPEG. One test adds a member's record with both ID photos; the other edits the seeded record,
 * checks its progress text and deletes it.
 */
package com.garrilix.calrovan.customer.activity.census.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.PhotoActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;

import stubserver.StubServer;

/**
 * The census from the home menu's 人口普查: a new member's record through the four steps with the
 * ID photos; the resident's unfinished record continued, then deleted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CensusJobsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static CensusHistoryActivity openCensus(ShowActivity show) {
        AppDriver.tapText(show.getWindow().getDecorView(), "人口普查");
        CensusHistoryActivity history = AppDriver.follow(show, CensusHistoryActivity.class);
        // The row count is compared with the server's table rather than a fixed number, so the
        // wait holds both before and after a record is added or deleted.
        AppDriver.idleUntil("the records", () -> history.rvCensus.getAdapter().getItemCount() == StubServer.table("censusRecords").size());
        return history;
    }

    /** Goes on from the second step to the last, picking nothing, and submits. */
    private static void submitFromSecondStep(Activity first) {
        SecondStepInfoActivity second = AppDriver.follow(first, SecondStepInfoActivity.class);
        // Each step's next button is tapped with nothing picked. The last step's button submits,
        // and that step finishing marks the submission as answered.
        AppDriver.tap(second.findViewById(R.id.btn_next_info));
        ThirdStepInfoActivity third = AppDriver.follow(second, ThirdStepInfoActivity.class);
        AppDriver.tap(third.findViewById(R.id.btn_next_info));
        LastStepInfoActivity last = AppDriver.follow(third, LastStepInfoActivity.class);
        AppDriver.tap(last.findViewById(R.id.btn_next_info));
        AppDriver.idleUntil("the census submission", last::isFinishing);
    }

    private static void takePhoto(OwnerInfoActivity owner, int view) {
        AppDriver.tap(owner.findViewById(view));
        // The photo tap starts PhotoActivity for a result. The test checks that it was started and
        // returns the result itself instead of running it.
        ShadowActivity.IntentForResult camera = shadowOf(owner).getNextStartedActivityForResult();
        assertEquals(PhotoActivity.class.getName(), camera.intent.getComponent().getClassName());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8×8 bitmap compressed to JPEG at quality 90 gives real image bytes for the "data"
        // extra.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(owner).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, new Intent().putExtra("data", jpeg.toByteArray()));
        // The owner screen's loading dialog closing marks the upload as done. Each photo is
        // therefore uploaded before the next tap.
        AppDriver.idleUntil("the photo upload", () -> !owner.loadingDialog.isShowing());
    }

    @Test
    public void newMemberRecordGoesThroughTheStepsWithItsIdPhotos() {
        ShowActivity show = AppStartTest.startToHome(false);
        CensusHistoryActivity history = openCensus(show);
        AppDriver.tapText(history.getWindow().getDecorView(), "新增");
        OwnerInfoActivity owner = AppDriver.follow(history, OwnerInfoActivity.class);
        // the owner's record exists, so the new one is a member's, who says how they are related
        assertEquals(View.VISIBLE, owner.llRelationship.getVisibility());
        owner.memberEtName.setText("张小明");
        AppDriver.tap(owner.tvRelationshipSelector);
        // Item 1 of the relationship list is 子女, as the next line checks.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("子女", owner.tvRelationshipSelector.getText().toString());
        // tvMan picks the gender that is stored as 男.
        AppDriver.tap(owner.tvMan);
        owner.tvIdType.setText("350203201501011234");
        // Front then back, so the front upload is the second-last fileMeta row and the back upload
        // is the last, as matched below.
        takePhoto(owner, R.id.iv_above);
        takePhoto(owner, R.id.iv_below);
        AppDriver.tap(owner.findViewById(R.id.tv_next_info));
        submitFromSecondStep(owner);

        JsonArray records = StubServer.table("censusRecords");
        // The seeded owner's record plus the new member's record.
        assertEquals(2, records.size());
        JsonObject added = records.get(1).getAsJsonObject();
        assertEquals("张小明", added.get("name").getAsString());
        assertEquals("子女", added.get("identity").getAsString());
        assertEquals("男", added.get("gender").getAsString());
        JsonArray files = StubServer.table("fileMeta");
        // Each photo field ends in /files/ followed by a file id: the second-last fileMeta row for
        // the front, the last row for the back.
        assertTrue(added.get("idCardPositive").getAsString().endsWith("/files/" + files.get(files.size() - 2).getAsJsonObject().get("id").getAsString()));
        assertTrue(added.get("idCardNegative").getAsString().endsWith("/files/" + files.get(files.size() - 1).getAsJsonObject().get("id").getAsString()));
        // choices left unpicked go empty, not as their labels
        assertEquals("", added.get("education").getAsString());
        assertEquals("", added.get("householdRegister").getAsString());
        assertEquals("", added.get("contraceptiveMethods").getAsString());
        assertEquals("", added.get("politicalOutlook").getAsString());
        // censusName is not sent at all.
        assertFalse(added.has("censusName"));
    }

    @Test
    public void unfinishedRecordIsContinuedThenDeleted() {
        ShowActivity show = AppStartTest.startToHome(false);
        CensusHistoryActivity history = openCensus(show);
        AppDriver.tapText(history.getWindow().getDecorView(), "张三");
        OwnerInfoActivity owner = AppDriver.follow(history, OwnerInfoActivity.class);
        // Continuing the owner's own record hides the relationship row.
        assertEquals(View.GONE, owner.llRelationship.getVisibility());
        AppDriver.idleUntil("the owner's data", () -> "张三".contentEquals(owner.memberEtName.getText()));
        AppDriver.tap(owner.tvEdutationSelect);
        // Item 5 of the education list is stored as 本科.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        AppDriver.tap(owner.findViewById(R.id.tv_next_info));
        submitFromSecondStep(owner);

        JsonArray records = StubServer.table("censusRecords");
        // There is still one record, with id 1, so the continued record was updated rather than
        // added.
        assertEquals(1, records.size());
        assertEquals(1, records.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals("本科", records.get(0).getAsJsonObject().get("education").getAsString());
        // what the form left empty keeps the earlier answer
        assertEquals("本地户籍", records.get(0).getAsJsonObject().get("householdRegister").getAsString());

        // Reopens the history to read the updated row.
        history = openCensus(show);
        RecyclerView rows = history.rvCensus;
        // Measures and lays out the list at its current size, so its view holders are bound and
        // findViewHolderForAdapterPosition returns them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        // 7 of the form's 28 questions answered: the seeded record holds every question, as a new record does
        assertEquals("已完成25%", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status)).getText().toString());
        AppDriver.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
        AppDriver.idleUntil("the deletion", () -> rows.getAdapter().getItemCount() == 0);
        assertTrue(StubServer.table("censusRecords").isEmpty());
        // The delete tap starts no screen, so deleting a row does not also open the record.
        assertNull(shadowOf(history).getNextStartedActivity());
    }
}
