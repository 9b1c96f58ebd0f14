package app.base2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.bean.home.HomeServerTabBean;
import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.profile.ProfileDetailBean;
import com.prisato.framework.response.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.home.api.HomePresenter;
import app.net2.ErrorInfo;
import app.net2.ResultCallback;
import app.user.api.UserServiceImpl;
import app.util.AppPrefs;
import io.reactivex.Observable;
import stubserver.StubServer;

/**
 * The request path of the MVP layer over the real client (ApiClient2, CustomerApi) and the
 * stand-in server: what reaches the view for each kind of answer, and the token the client sends.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePresenterRequestTest {

    private final Map<String, Object> messages = new HashMap<>();
    private final Map<String, ErrorInfo> errors = new HashMap<>();
    private boolean loading;

    private final IBaseView view = new IBaseView() {
        @Override public void showLoading() { loading = true; }
        @Override public void hideLoading() { loading = false; }
        @Override public void showMessage(String tag, Object data) { messages.put(tag, data); }
        @Override public void showError(String tag, ErrorInfo error) { errors.put(tag, error); }
    };

    private final HomePresenter home = new HomePresenter();
    private final UserServiceImpl users = new UserServiceImpl();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppPrefs.clear();
        home.attachView(view);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Code 0: the parsed data reaches the view; the absolute host applets.service.example is served by the base URL. */
    @Test
    public void successDeliversParsedData() {
        home.loadHomeServerTab("3502", "1");
        AppDriver.idleUntil("tabs", () -> messages.containsKey("home_server_tab"));
        @SuppressWarnings("unchecked")
        List<HomeServerTabBean> tabs = (List<HomeServerTabBean>) messages.get("home_server_tab");
        assertEquals(3, tabs.size());
        assertEquals("海湾花园", tabs.get(2).getChannelName());
    }

    /** Code != 0: the view gets the server's code and msg, and the loading state ends. */
    @Test
    public void errorCodeDeliversServerCodeAndMessage() {
        home.deleteHomeCenterPush("1", "13999999999");
        AppDriver.idleUntil("error", () -> errors.containsKey("home_center_push_delete"));
        ErrorInfo error = errors.get("home_center_push_delete");
        assertEquals(1005, error.getCode());
        assertTrue(error.getMessage(), error.getMessage().startsWith("记录不存在"));
        assertFalse(loading);
    }

    /** No server: code -1. */
    @Test
    public void networkFailureDeliversMinusOne() {
        StubServer.stop();
        home.loadMallPage();
        AppDriver.idleUntil("error", () -> errors.containsKey("type_check_mall"));
        assertEquals(-1, errors.get("type_check_mall").getCode());
    }

    /** A view that detached before the answer gets nothing (its presenter's callbacks would find no view). */
    @Test
    public void detachedViewGetsNoAnswer() throws InterruptedException {
        home.loadHomeServerTab("3502", "1");
        home.detachView();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messages.isEmpty() && errors.isEmpty());
    }

    /** The stored user's token goes out as the header "token", so a route that needs the user answers. */
    @Test
    @SuppressWarnings("unchecked")
    public void loginTokenOpensRoutesThatNeedTheUser() {
        User user = ((BaseResponse<User>) answer(users.login("138 0000 0000", "123456", null))).getData();
        assertNotNull(user.getToken());
        AppPrefs.putUser(user);
        assertEquals(20, ((BaseResponse<ProfileDetailBean>) answer(users.getProfileDetail())).getData().getParkingPonints());
    }

    /** An unknown token: code 401 reaches onError, its msg is shown and the user is logged out. */
    @Test
    public void unknownTokenLogsOut() {
        User stale = new User();
        stale.setToken("stale");
        AppPrefs.putUser(stale);
        ErrorInfo error = (ErrorInfo) answer(users.getProfileDetail());
        assertEquals(401, error.getCode());
        assertEquals(error.getMessage(), ShadowToast.getTextOfLatestToast());
        assertNull(AppPrefs.getUser());
    }

    /** What BasePresenter.request delivered: the response, or the ErrorInfo. */
    private <T> Object answer(Observable<T> observable) {
        Object[] box = new Object[1];
        new BasePresenter<IBaseView>().request(observable, new ResultCallback<T>() {
            @Override public void onSuccess(T response) { box[0] = response; }
            @Override public void onError(ErrorInfo error) { box[0] = error; }
        });
        AppDriver.idleUntil("answer", () -> box[0] != null);
        return box[0];
    }
}
