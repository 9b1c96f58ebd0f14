/*
 * Checks the face photo flow from the personal centre. The face row's dialog starts the photo
 * screen for a result, the test answers with JPEG bytes, and the app registers the photo with the
 * server. Success is read from the 登记成功 toast. The new face id must then differ from face-0001,
 * both in StubServer's users table and in the app's stored preferences.
 */
package com.garrilix.calrovan.customer.activity.show.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.PhotoActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import app.util.AppPrefs;
import stubserver.StubServer;

/** The face camera from the personal centre: the resident with a face id takes a new face photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceCameraTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theFaceRowTakesAPhotoThatTheServerKeepsAsTheNewFace() {
        ShowActivity show = AppStartTest.startToHome(false);
        show.findViewById(R.id.my).performClick();
        PersonalCenterActivity mine = AppDriver.follow(show, PersonalCenterActivity.class);
        // Confirms the app starts with face-0001 as the face id, the value the end of the test
        // compares against.
        assertEquals("face-0001", AppPrefs.getFaceId());
        // Granted before the face row is tapped, so that the dialog's take-photo row can start the
        // photo screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mine.findViewById(R.id.ll_face).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_takePic).performClick();

        ShadowActivity.IntentForResult camera = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(PhotoActivity.class.getName(), camera.intent.getComponent().getClassName());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40x40 bitmap compressed as JPEG. Its bytes go back as the data extra, which is how
        // this test supplies the photo screen's result.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(mine).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", jpeg.toByteArray()));
        AppDriver.idleUntil("the face registration", () -> "登记成功".equals(ShadowToast.getTextOfLatestToast()));

        // The first users row must now carry a new face id, and the app must have saved the same
        // id.
        String faceId = StubServer.table("users").get(0).getAsJsonObject().get("faceId").getAsString();
        assertNotEquals("face-0001", faceId);
        assertEquals(faceId, AppPrefs.getFaceId());
    }
}
