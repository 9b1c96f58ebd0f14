// Stand-in for the intercom SDK's cloud API (DMConstants' /appUserSdk/* and /appVideoSipSdk/* paths), served by
// the same stand-in backend: SDK login with VoIP credentials, push-token upload, call account of a door station,
// device info, remote door opening, call event logs, the last pending call, logout; and the door station's side:
// a call to a room, and opening by the station's key. An unknown access token is
// answered with the SDK's own code 99999 (token expired), after which the SDK logs in again.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Auth.PUBLIC;
import static stubserver.StubServer.post;
import static stubserver.StubServer.route;

final class IntercomRoutes {

    static final int TOKEN_EXPIRED = 99999;

    private IntercomRoutes() {
    }

    static Store st() {
        return StubServer.store();
    }

    /** The SDK account holding this access token, else code 99999. */
    static JsonObject account(Req r) {
        String token = r.str("accessToken", "access_token", "token");
        JsonObject a = token == null ? null : st().find("sdkAccounts", "accessToken", token);
        if (a == null) throw new ApiError(TOKEN_EXPIRED, "accessToken已失效，请重新登录");
        return a;
    }

    static JsonObject device(Req r, String... names) {
        String sn = r.need(names);
        JsonObject d = st().find("sdkDevices", "devSn", sn);
        if (d == null) throw new ApiError(1005, "设备不存在: " + sn);
        return d;
    }

    static JsonObject lastCall(JsonObject account) {
        JsonObject last = null;
        for (JsonObject c : st().where("sdkCalls", "account", J.s(account, "account"))) {
            if (last == null || J.l(c, "id") > J.l(last, "id")) last = c;
        }
        return last == null ? new JsonObject() : J.pick(last, "dmvphone_push_type", "voip_account", "dev_sn", "room_id", "dev_name", "capture_image");
    }

    /** When the account last opened a door through the SDK, else null. */
    static String lastOpenDoorTime(JsonObject account) {
        String time = null;
        for (JsonObject o : st().where("doorOpenings", "account", J.s(account, "account"))) time = J.s(o, "time");
        return time;
    }

    /** GET or POST, as the SDK's HTTP client may send either. */
    static void both(String path, StubServer.Handler h) {
        route("GET", path, PUBLIC, h);
        post(path, PUBLIC, h);
    }

    static void register() {
        both("appUserSdk/login", r -> {
            String acct = r.need("account", "loginAccount", "username", "phone");
            JsonObject a = st().find("sdkAccounts", "account", acct);
            String appId = r.str("appId", "appid");
            String password = r.str("password", "pwd");
            JsonObject app = st().cfg("sdkApp");
            boolean byApp = appId != null && appId.equals(J.s(app, "appId")) && J.eq(app, "appSecret", r.str("appSecret", "appsecret"));
            if (a == null) {
                // a resident of the app may use the intercom: the cloud opens a VoIP account on first login
                JsonObject user = AccountRoutes.userByPhone(acct);
                if (user == null || !byApp) throw new ApiError(1001, "对讲账号不存在");
                long n = st().rows("sdkAccounts").size() + 10001;
                a = st().insert("sdkAccounts", "id", J.o("account", acct, "password", J.s(user, "password"),
                        "voipAccount", String.valueOf(n), "voipPwd", "v" + n));
            }
            if (!byApp && (password == null || !password.equalsIgnoreCase(J.s(a, "password")))) {
                throw new ApiError(1002, "对讲账号或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            a.addProperty("accessToken", token);
            a.addProperty("loginType", r.str("loginType", "type"));
            return J.o("accessToken", token, "accSipVoipAccount", J.s(a, "voipAccount"), "accSipVoipPwd", J.s(a, "voipPwd"),
                    "lastOpenDoorTime", lastOpenDoorTime(a), "aps", J.o("alert", lastCall(a)));
        });

        // v1 login (account + password): the answer also carries ret, voip_account and voip_pwd at its top level
        both("veltebex/vphone/login", r -> {
            JsonObject a = st().find("sdkAccounts", "account", r.need("account", "loginAccount"));
            if (a == null) throw new ApiError(1001, "对讲账号不存在");
            if (!r.need("password", "pwd").equalsIgnoreCase(J.s(a, "password"))) throw new ApiError(1002, "对讲账号或密码错误");
            return J.o("voip_account", J.s(a, "voipAccount"), "voip_pwd", J.s(a, "voipPwd"));
        });

        // v1 white list: the door stations the account may talk to
        both("veltebex/vphone/whitelist", r -> {
            JsonObject a = st().find("sdkAccounts", "account", r.need("account", "loginAccount"));
            if (a == null) throw new ApiError(1001, "对讲账号不存在");
            if (!r.need("password", "pwd").equalsIgnoreCase(J.s(a, "password"))) throw new ApiError(1002, "对讲账号或密码错误");
            java.util.List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject d : st().where("sdkDevices", "communityCode", J.s(a, "communityId"))) {
                out.add(J.o("dev_type", J.s(d, "devType"), "dev_name", J.s(d, "name"), "dev_voip_account", J.s(d, "voipAccount"),
                        "community_code", J.s(d, "communityCode"), "dev_sn", J.s(d, "devSn")));
            }
            return out;
        });

        both("appUserSdk/uploadLoginInfo", r -> {
            JsonObject a = account(r);
            a.addProperty("pushToken", r.need("pushToken", "push_token", "token_push", "cid"));
            a.addProperty("brand", r.str("brand"));
            return true;
        });

        both("appUserSdk/logout", r -> {
            JsonObject a = account(r);
            a.remove("accessToken");
            a.remove("pushToken");
            return true;
        });

        both("appUserSdk/getLateCallingPushMsg", r -> J.o("alert", lastCall(account(r))));

        both("appUserSdk/deleteRedisAppUserSdkAccount", r -> {
            JsonObject a = account(r);
            int n = 0;
            while (st().remove("sdkCalls", "account", J.s(a, "account"))) n++;
            return n;
        });

        both("appVideoSipSdk/callAccount", r -> {
            account(r);
            JsonObject d = device(r, "devSn", "sn", "dev_sn");
            return J.o("accSipVoipAccount", J.s(d, "voipAccount"), "devSn", J.s(d, "devSn"), "name", J.s(d, "name"));
        });

        both("appVideoSipSdk/getDeviceInfo", r -> {
            account(r);
            String sip = r.need("sipId", "voipAccount", "sip", "remoteSip");
            JsonObject d = st().find("sdkDevices", "voipAccount", sip);
            if (d == null) throw new ApiError(1005, "设备不存在: " + sip);
            return J.pick(d, "id", "devSn", "name", "positionName");
        });

        both("appVideoSipSdk/remoteOpenDoor", r -> {
            JsonObject a = account(r);
            JsonObject d = device(r, "devSn", "sn", "dev_sn");
            JsonObject o = st().insert("doorOpenings", "id", J.o("account", J.s(a, "account"), "sn", J.s(d, "devSn"),
                    "roomId", r.str("roomId", "room_id", "voipAccount"), "type", r.str("type"), "way", "SDK_REMOTE", "time", Store.now()));
            return J.l(o, "id");
        });

        both("appVideoSipSdk/deviceRemoteOpenDoor", r -> {
            JsonObject d = device(r, "devSn", "sn", "dev_sn");
            if (!J.eq(d, "devKey", r.need("devKey", "key"))) throw new ApiError(1036, "设备密钥错误");
            JsonObject o = st().insert("doorOpenings", "id", J.o("sn", J.s(d, "devSn"), "sipId", r.need("sipId", "voipAccount"),
                    "way", "SDK_SIP", "time", Store.now()));
            return J.l(o, "id");
        });

        // A door station calls a room of its unit (the visitor keys in the room number): the cloud keeps the call for the
        // SDK account of each member who takes the house's calls (the talker, else the owners) and answers the push
        // each of their phones is sent.
        both("appVideoSipSdk/deviceCall", r -> {
            JsonObject d = device(r, "devSn", "sn", "dev_sn");
            if (!J.eq(d, "devKey", r.need("devKey", "key"))) throw new ApiError(1036, "设备密钥错误");
            JsonObject station = st().find("access", "sn", J.s(d, "devSn"));
            String room = r.need("roomId", "room_id", "roomNo");
            JsonObject house = null;
            for (JsonObject h : st().where("houses", "roomNo", room)) {
                if (station != null && J.eq(h, "unitId", J.l(station, "unitId"))) house = h;
            }
            if (house == null) throw new ApiError(1005, "房间不存在: " + room);
            List<JsonObject> takers = new ArrayList<>();
            for (JsonObject m : st().where("members", "houseId", J.l(house, "houseId"))) {
                if (J.b(m, "talker")) takers.add(m);
            }
            if (takers.isEmpty()) {
                for (JsonObject m : st().where("members", "houseId", J.l(house, "houseId"))) {
                    if ("OWNER".equals(J.s(m, "memberType"))) takers.add(m);
                }
            }
            List<JsonObject> pushes = new ArrayList<>();
            for (JsonObject m : takers) {
                JsonObject a = st().find("sdkAccounts", "account", J.s(m, "phone"));
                if (a == null) continue;
                JsonObject call = J.o("account", J.s(a, "account"), "dmvphone_push_type", "1", "voip_account", J.s(d, "voipAccount"),
                        "dev_sn", J.s(d, "devSn"), "room_id", room, "dev_name", J.s(d, "name"),
                        "capture_image", st().baseUrl + "static/capture_" + J.s(d, "devSn") + ".jpg", "time", Store.now());
                st().insert("sdkCalls", "id", call);
                pushes.add(J.o("account", J.s(a, "account"), "pushToken", J.s(a, "pushToken"),
                        "payload", J.pick(call, "dmvphone_push_type", "voip_account", "dev_sn", "room_id", "dev_name", "capture_image")));
            }
            return pushes;
        });

        both("appVideoSipSdk/uploadCallEventLog", r -> {
            JsonObject a = account(r);
            JsonObject e = r.body.deepCopy();
            for (java.util.Map.Entry<String, String> q : r.form.entrySet()) e.addProperty(q.getKey(), q.getValue());
            for (java.util.Map.Entry<String, String> q : r.query.entrySet()) e.addProperty(q.getKey(), q.getValue());
            e.remove("accessToken");
            e.addProperty("account", J.s(a, "account"));
            e.addProperty("time", Store.now());
            return J.l(st().insert("sdkEvents", "id", e), "id");
        });
    }
}
