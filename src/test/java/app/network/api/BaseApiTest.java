/*
 * Runs the BaseApi request classes against StubServer, which is started before each test and
 * stopped after it. A request with a target class gets back the parsed bean, a request without one
 * gets a fastjson JSONArray, and an announcements request without a user gets null and shows a
 * toast. await turns each callback into a return value by running the main looper until the
 * callback has fired.
 */
package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.bean.CommunityByCityNameBean;
import com.garrilix.calrovan.customer.bean.show.AnnouncementBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.util.AppPrefs;
import show.AnnouncementApi;
import stubserver.StubServer;

/** The raw client (ApiClient over PropertyApi) as its request classes unwrap the envelope. */
@RunWith(RobolectricTestRunner.class)
public class BaseApiTest {

    /**
     * NONE marks that no answer has arrived yet; null can't serve, because null is a real answer,
     * as errorCodeGivesNull shows.
     */
    private static final Object NONE = new Object();

    private final CityApiService cities = new CityApiService();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        // Clearing the prefs removes any stored user, so the announcements request goes out
        // without one.
        AppPrefs.clear();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void dataIsParsedIntoTheGivenClass() {
        Map<String, Object> params = new HashMap<>();
        params.put("cityName", "厦门市");
        // The query goes in as a map; the server's data holds two communities for 厦门市, the first
        // named 海湾花园.
        CommunityByCityNameBean found = await(cb -> cities.queryCommunityByCity(params, cb));
        assertEquals(2, found.getPage().getRecords().size());
        assertEquals("海湾花园", found.getPage().getRecords().get(0).getName());
    }

    @Test
    public void withoutAClassAListArrivesAsJsonArray() {
        // A method reference fits Consumer<ResultCallback<T>>, and T is inferred as JSONArray from
        // the assignment.
        JSONArray all = await(cities::fetchAllCities);
        assertEquals("厦门市", all.getJSONObject(0).getString("name"));
    }

    /** Messages need a user: code 401 gives null and its msg is shown (the logout hook). */
    @Test
    public void errorCodeGivesNull() {
        // The explicit type witness is needed because assertNull takes Object, which leaves
        // nothing to infer T from.
        assertNull(BaseApiTest.<AnnouncementBean.DataBeanX>await(cb -> new AnnouncementApi().loadAnnouncements(1, 10, cb)));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    private static <T> T await(Consumer<BaseApi.ResultCallback<T>> call) {
        Object[] box = {NONE};
        call.accept(result -> box[0] = result);
        // idleUntil fails after ten seconds, so an answer that never comes fails the test instead
        // of hanging it.
        AppDriver.idleUntil("answer", () -> box[0] != NONE);
        @SuppressWarnings("unchecked")
        T result = (T) box[0];
        return result;
    }
}
