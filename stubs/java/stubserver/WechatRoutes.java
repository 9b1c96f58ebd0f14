// Stand-in for WeChat's sign-in service, which can't be had here: the exchange of a login's auth code for the user's
// open id (sns/oauth2/access_token), on the same base URL as the backend. Each code it is asked about gets an open
// id that it keeps, so the same WeChat user gets the same open id again. It answers as WeChat does, {"openid":...}
// or {"errcode":...,"errmsg":...}, not in the backend's envelope.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static stubserver.StubServer.Auth.PUBLIC;
import static stubserver.StubServer.get;

final class WechatRoutes {

    private WechatRoutes() {
    }

    static void register() {
        get("sns/oauth2/access_token", PUBLIC, r -> {
            String code = r.str("code");
            JsonObject answer = J.o("errcode", 41008, "errmsg", "missing code");
            if (code != null) {
                JsonObject auth = StubServer.store().find("wechatAuths", "code", code);
                if (auth == null) {
                    auth = J.o("code", code, "openid", "o" + UUID.randomUUID().toString().replace("-", ""));
                    StubServer.store().table("wechatAuths").add(auth);
                }
                answer = J.pick(auth, "openid");
            }
            return new StubServer.Raw("application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
    }
}
