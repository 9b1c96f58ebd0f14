/*
 * Covers the owner-authentication screens: "my houses", binding a house, correcting a refused
 * authentication, and the ID-card photo file. The public static helpers here are the entry paths
 * other tests share. startToMyHouses leads to startToBuildings, row and tapRow click RecyclerView
 * rows after a fixed layout, and takeFacePhoto answers the face camera. Each helper waits with
 * AppDriver.idleUntil until its screen has data, so callers can assert straight away.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.authentication.activity.MyHouseDefaultActivity;
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuFixApplyActivity;
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuRegisterSearchActivity;
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuSuccessActivity;
import com.garrilix.calrovan.customer.activity.housemember.BuildingActivity;
import com.garrilix.calrovan.customer.activity.housemember.HouseHolderActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.garrilix.calrovan.customer.views.dialog.PicVideoSelectDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * Owner authentication as a resident meets it: the home's menu 我的房屋 → my houses; binding a
 * house searches the current community's city, and a refused authentication is corrected and sent again; an ID card
 * photographed for it leaves no copy on the phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseAuthenticationTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** From the start to "my houses" through the home's menu (the seeded resident has his face recorded). */
    public static MyHouseDefaultActivity startToMyHouses() {
        ShowActivity show = AppStartTest.startToHome(false);
        // Opens "my houses" by the text of its menu entry, not by its position in the grid.
        AppDriver.tapText(((HomeFragment) show.fragments[0]).mRcvFunction, "我的房屋");
        MyHouseDefaultActivity houses = AppDriver.follow(show, MyHouseDefaultActivity.class);
        // Returns only after the house list has at least one row, so callers can click into it.
        AppDriver.idleUntil("my houses", () -> houses.lvHouse.getAdapter().getCount() > 0);
        return houses;
    }

    /** My houses with their authentication states, from a house of "my houses". */
    public static BuildingActivity startToBuildings() {
        MyHouseDefaultActivity houses = startToMyHouses();
        ListView list = houses.lvHouse;
        // Builds the first row's view from the adapter and clicks it as the ListView would, with
        // position 0 and id 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        BuildingActivity buildings = AppDriver.follow(houses, BuildingActivity.class);
        // The seeded resident has two authenticated houses; row 0 is house 101, and row 1 is the
        // refused family authentication.
        AppDriver.idleUntil("the houses with their states", () -> buildings.buildingItem.getAdapter().getItemCount() == 2);
        return buildings;
    }

    /** The row at position of the list, laid out as on a screen. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only laid-out children, so the list is first
        // measured and laid out at a fixed 720×1280. A position that doesn't fit gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position);
    }

    public static void tapRow(RecyclerView list, int position) {
        row(list, position).itemView.performClick();
    }

    /** The face camera the screen opened gives back a JPEG of the face. */
    public static void takeFacePhoto(Activity screen) {
        Intent shot;
        // Skips the for-result intents the screen started earlier until it finds the one for
        // PhotoActivity; the skipped intents are used up.
        do {
            shot = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (!PhotoActivity.class.getName().equals(shot.getComponent().getClassName()));
        // A 16×16 bitmap filled with one colour and compressed to JPEG at quality 90 is enough to
        // stand for the face.
        Bitmap face = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        face.eraseColor(0xFFCC8866);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The bytes go back as the "data" extra with RESULT_OK, the same form in which the screen
        // reads the camera's answer.
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("data", jpeg.toByteArray()));
    }

    @Test
    public void bindingAHouseSearchesTheCityOfTheCurrentCommunity() {
        MyHouseDefaultActivity houses = startToMyHouses();
        houses.findViewById(R.id.tv_bind).performClick();
        YezhuRegisterSearchActivity search = AppDriver.follow(houses, YezhuRegisterSearchActivity.class);
        AppDriver.idleUntil("the city's communities", () -> search.lvCommunity.getAdapter().getItemCount() > 0);

        // The city comes from the current community, and only that city's two communities are
        // listed.
        assertEquals("厦门市", search.tvCity.getText().toString());
        assertEquals(2, search.lvCommunity.getAdapter().getItemCount());
        assertEquals(View.GONE, search.llVisibility.getVisibility());
    }

    @Test
    public void refusedAuthenticationIsCorrectedAndSentAgain() {
        // refusedRecord grants the camera permissions and opens row 1, so the dialog's camera path
        // isn't stopped by a permission request.
        HouseHolderActivity record = refusedRecord();
        assertEquals("已拒绝", record.tvCustomerResult.getText().toString());
        assertEquals("身份证照片不清晰，请重新上传", record.tvRefuseReson.getText().toString());

        record.tvReapply.performClick();
        YezhuFixApplyActivity form = AppDriver.follow(record, YezhuFixApplyActivity.class);
        // The correction form starts filled in from the refused record: its type and name.
        assertEquals("产权家属", form.tvRegisterType.getText().toString());
        assertEquals("张三", form.memberEtName.getText().toString());
        // a new face photo
        form.llNationality.performClick();
        PicVideoSelectDialog camera = (PicVideoSelectDialog) ShadowDialog.getLatestDialog();
        camera.mTvTakePhoto.performClick();
        takeFacePhoto(form);
        // 已登记 shows that the face photo was taken in.
        assertEquals("已登记", form.tvNationalitySelect.getText().toString());

        AppDriver.pauseBeforeTap();
        form.tvNextInfo.performClick();
        // The form finishing marks the authentication as sent; only after that is the success
        // screen followed.
        AppDriver.idleUntil("the authentication sent again", form::isFinishing);
        AppDriver.follow(form, YezhuSuccessActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The resent audit goes back to state 0, keeps the FAMILY type and house "3", and carries
        // a face value that isn't empty.
        JsonObject audit = StubServer.table("authAudits").get(0).getAsJsonObject();
        assertEquals(0, audit.get("state").getAsInt());
        assertEquals("FAMILY", audit.get("type").getAsString());
        assertEquals("3", audit.get("houseId").getAsString());
        assertFalse(audit.get("face").getAsString().isEmpty());
        // Resending closes the refused record's screen as well.
        assertTrue(record.isFinishing());
    }

    /** With the camera allowed, the record of the family authentication the office refused, in the resident's own house. */
    private static HouseHolderActivity refusedRecord() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BuildingActivity buildings = startToBuildings();
        // Row 1 is the refused family authentication of the resident's own house.
        tapRow(buildings.buildingItem, 1);
        HouseHolderActivity record = AppDriver.follow(buildings, HouseHolderActivity.class);
        // Waits until the record's name shows, so the later assertions see loaded data.
        AppDriver.idleUntil("the authentication record", () -> record.tvName.getText().toString().equals("张三"));
        return record;
    }

    @Test
    public void photographedIdCardLeavesNoCopyOnThePhone() throws Exception {
        HouseHolderActivity record = refusedRecord();
        record.tvReapply.performClick();
        YezhuFixApplyActivity form = AppDriver.follow(record, YezhuFixApplyActivity.class);

        // the ID card's front, from the camera, which writes the photo to the file its output names
        form.ivAbove.performClick();
        ((PicVideoSelectDialog) ShadowDialog.getLatestDialog()).mTvTakePhoto.performClick();
        Intent shot;
        // Skips earlier intents until it finds the camera capture intent, whose output extra names
        // the file to write.
        do {
            shot = shadowOf(form).getNextStartedActivityForResult().intent;
        } while (!"android.media.action.IMAGE_CAPTURE".equals(shot.getAction()));
        Uri output = shot.getParcelableExtra("output");
        // The output Uri comes from the app's FileProvider authority.
        assertEquals("com.garrilix.calrovan.customer.fileprovider", output.getAuthority());
        // The test writes a 64×40 JPEG into form.photoFile itself, doing what the camera would.
        File photo = form.photoFile;
        Bitmap card = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        card.eraseColor(0xFF3366AA);
        try (OutputStream out = new FileOutputStream(photo)) {
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The data intent is null, as from a camera that wrote to the given output, so the form
        // must read photoFile.
        shadowOf(form).receiveResult(shot, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        // the photo was taken into the app's own folder, and is gone once it is read
        assertTrue(photo.getPath().startsWith(form.getExternalFilesDir(null).getPath()));
        assertFalse(photo.exists());
    }
}
