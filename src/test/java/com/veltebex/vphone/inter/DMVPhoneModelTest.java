package com.veltebex.vphone.inter;

import static com.garrilix.calrovan.customer.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.veltebex.vphone.util.ApiClient;
import com.veltebex.vphone.util.Prefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.LinphoneCore;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.List;

import stubserver.StubServer;

/**
 * The intercom SDK against the stand-in cloud API: initialised as MyApplication.initXimoSdk does, logged in with
 * the seed's SDK app, then the door of the calling door station opened through DMVPhoneModel.
 */
@RunWith(RobolectricTestRunner.class)
public class DMVPhoneModelTest {

    /** The seed's resident and SDK account (VoIP 10001), its SDK app, and its door station DM00001 (VoIP 20001). */
    private static final String ACCOUNT = "13800000000";
    private static final String APP_ID = "demo-app";
    private static final String APP_SECRET = "demo-secret";

    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start(8866);
        app = RuntimeEnvironment.getApplication();
        // as MyApplication.initXimoSdk
        DMVPhoneModel.initConfig(app);
        assertEquals(0, DMVPhoneModel.initDMVPhoneSDK(app, "DDemo", false, false));
        DMVPhoneModel.enableCallPreview(true, app);
        DMVPhoneModel.optimizeOpenDoor(true);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void openDoorOfCallingStationIsRecordedByServer() throws Exception {
        int[] login = {-1};
        assertEquals(0, DMVPhoneManager.getInstance().login(ACCOUNT, APP_ID, APP_SECRET, 1, app, (code, e) -> login[0] = code));
        idleUntil("cloud login", () -> !TextUtils.isEmpty(Prefs.getStringPref("dm_access_token", app)));
        assertEquals("10001", Prefs.getStringPref("voip_account", app));
        // No SIP server runs here: stand for its answer to the SDK's registration of VoIP 10001.
        DMVPhoneManager.coreListenerOf(DMVPhoneManager.getInstance())
                .registrationState(null, null, LinphoneCore.RegistrationState.RegistrationOk, "Registration successful");
        idleUntil("login result", () -> login[0] == 0);

        // The push of door station 20001's call, as PushTokenStore takes it.
        CallHelper.startIncoming("20001");
        assertEquals(0, DMVPhoneModel.openDoor());
        idleUntil("door opening on the server", () -> !rows("doorOpenings").isEmpty());

        JsonObject opening = rows("doorOpenings").get(0);
        assertEquals(ACCOUNT, opening.get("account").getAsString());
        assertEquals("DM00001", opening.get("sn").getAsString());
        assertEquals("10001", opening.get("roomId").getAsString());
        assertEquals("5", opening.get("type").getAsString());
        // the device info answer came back to the SDK, which keeps the station's serial and name
        assertEquals("DM00001", Prefs.getDeviceSn("20001", app));
        assertEquals("1号楼1单元门口机", Prefs.getDisplayName("20001", app));
    }

    @Test
    public void openDoorAnswersCallbackWithServerCode() throws Exception {
        JSONObject[] result = new JSONObject[1];
        ApiClient.login(ACCOUNT, "", APP_ID, APP_SECRET, 1, json -> result[0] = json);
        idleUntil("cloud login", () -> result[0] != null);
        assertEquals(0, result[0].getInt("ret"));
        String token = result[0].getString("access_token");

        result[0] = null;
        ApiClient.remoteOpenDoor(token, "DM00002", 5, ACCOUNT, "10001", json -> result[0] = json);
        idleUntil("open door answer", () -> result[0] != null);
        assertEquals(0, result[0].getInt("ret"));

        result[0] = null;
        ApiClient.remoteOpenDoor(token, "DM09999", 5, ACCOUNT, "10001", json -> result[0] = json);
        idleUntil("unknown door answer", () -> result[0] != null);
        assertEquals(1005, result[0].getInt("ret"));
        assertEquals(1, rows("doorOpenings").size());
        assertEquals("DM00002", rows("doorOpenings").get(0).get("sn").getAsString());
    }

    /** The rows of a table of the stand-in server's store. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> rows(String table) {
        try {
            Method store = StubServer.class.getDeclaredMethod("store");
            store.setAccessible(true);
            Object st = store.invoke(null);
            Method rows = st.getClass().getDeclaredMethod("rows", String.class);
            rows.setAccessible(true);
            synchronized (st) {
                return (List<JsonObject>) rows.invoke(st, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
