/*
 * Runs UserPresenter.login end to end against StubServer, with a RecordingView attached, so each
 * outcome lands under the tag "loginType" in the view's messages or errors map. A seeded resident
 * logs in and has their token and community stored. A wrong password and an unregistered phone
 * each give an error. A WeChat open id with no account gives a success whose data is null. Every
 * test waits with AppDriver.idleUntil before it asserts.
 */
package app.user.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.bean.login.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.util.AppPrefs;
import stubserver.StubServer;

/** Logging a resident in through the presenter, the client and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserPresenterTest {

    /** Records what the presenter hands its view. */
    static class RecordingView implements IBaseView {
        /**
         * Both maps are keyed by tag. A key that holds null is a different outcome from a missing
         * key, and the WeChat test depends on that.
         */
        final Map<String, Object> messages = new HashMap<>();
        final Map<String, ErrorInfo> errors = new HashMap<>();

        /**
         * The loading calls are ignored; only outcomes are recorded.
         */
        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showMessage(String tag, Object data) {
            messages.put(tag, data);
        }

        @Override
        public void showError(String tag, ErrorInfo error) {
            errors.put(tag, error);
        }
    }

    final RecordingView view = new RecordingView();
    final UserPresenter presenter = new UserPresenter();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        // Attaching the view before each test gives the presenter somewhere to deliver its
        // answers.
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void seededResidentLogsInAndIsStored() {
        // The phone number is passed with spaces, but the returned user's phone is expected as
        // 13800000000, so the spaces don't reach it.
        presenter.login("138 0000 0000", "123456", "");
        // Waiting on either map lets a failed login end the wait at once, instead of running out
        // the ten seconds.
        AppDriver.idleUntil("login", () -> view.messages.containsKey("loginType") || !view.errors.isEmpty());

        User user = (User) view.messages.get("loginType");
        // The errors map is the failure message, so a failed login shows what the server answered.
        assertNotNull(String.valueOf(view.errors), user);
        assertEquals("13800000000", user.getPhone());
        // The token the server returned is the one AppPrefs now holds.
        assertEquals(user.getToken(), AppPrefs.getToken());
        // The first community becomes the current one, so the resident is no visitor.
        assertNotNull(AppPrefs.getCommunity());
        // IS_VISITOR is false once a community is stored.
        assertEquals(false, AppPrefs.getBoolean("IS_VISITOR"));
    }

    @Test
    public void wrongPasswordAndUnknownPhoneAreErrors() {
        presenter.login("138 0000 0000", "654321", "");
        AppDriver.idleUntil("wrong password", () -> view.errors.containsKey("loginType"));
        assertTrue(view.errors.get("loginType").getMessage().contains("密码"));
        // A rejected login stores no token.
        assertNull(AppPrefs.getToken());

        // Clearing the errors keeps the next wait from ending at once on the first login's error.
        view.errors.clear();
        presenter.login("139 0000 0000", "123456", "");
        AppDriver.idleUntil("unknown phone", () -> view.errors.containsKey("loginType"));
        assertTrue(view.errors.get("loginType").getMessage().contains("未注册"));
    }

    @Test
    public void wechatOpenIdWithoutAccountAnswersEmpty() {
        // An empty phone and password with an open id take the WeChat path; wx-unbound has no
        // account on the server.
        presenter.login("", "", "wx-unbound");
        AppDriver.idleUntil("wx login", () -> view.messages.containsKey("loginType") || !view.errors.isEmpty());
        // The key is present but holds null: the presenter reports a success with no user, not an
        // error.
        assertTrue(view.messages.containsKey("loginType"));
        assertNull(view.messages.get("loginType"));
    }
}
