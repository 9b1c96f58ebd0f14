package stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The cashier page that a bill payment hands out (the app passes it to Alipay, which never opens it here) tells
 * the state that the order holds: unpaid, until a test marks the order paid.
 */
public class PayCashierTest {

    private static final String BASE = "http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/";
    private final HttpClient http = HttpClient.newHttpClient();
    private String token = "";

    @Before
    public void setUp() throws Exception {
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private JsonObject call(String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(path.startsWith("http") ? path : BASE + path)).header("token", token);
        b = json == null ? b.GET() : b.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        JsonObject answer = JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    @Test
    public void theCashierTellsTheOrdersOwnPayState() throws Exception {
        token = call("property-management-business/app/user/login/consumer",
                "{\"phone\":\"13800000000\",\"password\":\"e10adc3949ba59abbe56e057f20f883e\"}").get("token").getAsString();
        String orderNo = call("property-billing/app/bill/order/v2", "{\"houseId\":1}").get("orderNo").getAsString();
        String cashier = call("property-billing/app/bill/pay", "{\"orderNo\":\"" + orderNo + "\",\"type\":\"1\"}").get("payUrl").getAsString();
        assertEquals("未支付", call(cashier, null).get("payStateName").getAsString());

        synchronized (StubServer.store()) {
            StubServer.store().get("billOrders", "orderNo", orderNo).addProperty("payState", PropertyRoutes.BILL_PAID);
        }
        JsonObject paid = call(cashier, null);
        assertEquals(PropertyRoutes.BILL_PAID, paid.get("payState").getAsInt());
        assertEquals("支付成功", paid.get("payStateName").getAsString());
    }
}
