// Stand-in for the app's backend: account routes (login by phone+md5 password or WeChat open id, captcha, register,
// password, phone, write-off, profile, avatar, face, files, version).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Auth.PUBLIC;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.get;
import static stubserver.StubServer.post;

final class AccountRoutes {

    static final String B = "property-management-business/";

    private AccountRoutes() {
    }

    static Store st() {
        return StubServer.store();
    }

    /** The User the app stores: no password, the communities the user lives in, and the token when given. */
    static JsonObject userView(JsonObject u, String token) {
        JsonObject v = J.pick(u, "id", "name", "username", "nickname", "phone", "sex", "avatar", "faceId", "certificateNo", "couponList");
        JsonArray cs = new JsonArray();
        for (JsonObject c : st().communitiesOf(u)) {
            cs.add(J.pick(c, "id", "orgId", "name", "city", "cityName", "areaCode", "areaName", "address"));
        }
        v.add("communities", cs);
        if (token != null) v.addProperty("token", token);
        return v;
    }

    static JsonObject userByPhone(String phone) {
        return st().find("users", "phone", phone);
    }

    static String phone(Req r, String... names) {
        String p = r.need(names).replace(" ", "");
        if (!p.matches("1\\d{10}")) throw new ApiError(1007, "手机号格式有误");
        return p;
    }

    static void register() {
        post(B + "app/user/login/consumer", PUBLIC, r -> {
            String type = r.str("loginType");
            if ("WX".equals(type)) {
                String openId = r.need("wxOpenId");
                JsonObject u = st().find("users", "wxOpenId", openId);
                // No account bound to this open id: data null sends the app to the bind-phone screen.
                return u == null ? null : userView(u, st().issueToken(u));
            }
            String phone = phone(r, "phone");
            String password = r.need("password");
            JsonObject u = userByPhone(phone);
            if (u == null) throw new ApiError(1001, "该手机号未注册");
            if (!password.equalsIgnoreCase(J.s(u, "password"))) throw new ApiError(1002, "密码错误");
            return userView(u, st().issueToken(u));
        });

        post(B + "app/user/bind", PUBLIC, r -> {
            String phone = phone(r, "phone");
            String openId = r.need("wxOpenId");
            st().checkCaptcha(phone, r.need("captcha"), "THIRDACCOUNT");
            JsonObject other = st().find("users", "wxOpenId", openId);
            if (other != null && !phone.equals(J.s(other, "phone"))) throw new ApiError(1008, "该微信已绑定其他手机号");
            JsonObject u = userByPhone(phone);
            if (u == null) u = newUser(phone, "");
            u.addProperty("wxOpenId", openId);
            return userView(u, st().issueToken(u));
        });

        post(B + "app/captcha/send", PUBLIC, r -> {
            String phone = phone(r, "phone");
            String type = r.str("type");
            if (type == null) type = r.need("captcha");
            boolean known = userByPhone(phone) != null;
            switch (type) {
                case "REGISTER":
                case "MODIFY_PHONE":
                    if (known) throw new ApiError(1004, "该手机号已注册");
                    break;
                case "FORGOT_PWD":
                case "WRITE_OFF":
                    if (!known) throw new ApiError(1001, "该手机号未注册");
                    break;
                case "THIRDACCOUNT":
                    break;
                default:
                    throw new ApiError(400, "未知的验证码类型: " + type);
            }
            st().sendCaptcha(phone, type);
            return true;
        });

        post(B + "app/user/register", PUBLIC, r -> {
            String phone = phone(r, "phone");
            String password = r.need("password");
            String captcha = r.need("captcha");
            if (userByPhone(phone) != null) throw new ApiError(1004, "该手机号已注册");
            st().checkCaptcha(phone, captcha, "REGISTER");
            return J.l(newUser(phone, password), "id");
        });

        post(B + "app/user/getBackPassword", PUBLIC, r -> {
            String phone = phone(r, "phone");
            String password = r.need("password");
            String captcha = r.need("captcha");
            JsonObject u = userByPhone(phone);
            if (u == null) throw new ApiError(1001, "该手机号未注册");
            st().checkCaptcha(phone, captcha, "FORGOT_PWD");
            u.addProperty("password", password);
            st().dropTokens(u);
            return true;
        });

        post(B + "app/user/updatePassword", USER, r -> {
            String old = r.need("password");
            String next = r.need("newPassword");
            if (!old.equalsIgnoreCase(J.s(r.user, "password"))) throw new ApiError(1002, "原密码错误");
            r.user.addProperty("password", next);
            return true;
        });

        post(B + "app/user/updatePhoneNumber", USER, r -> {
            String password = r.need("password");
            String phone = phone(r, "phone");
            String code = r.need("verificationCode", "captcha");
            if (!password.equalsIgnoreCase(J.s(r.user, "password"))) throw new ApiError(1002, "密码错误");
            if (userByPhone(phone) != null) throw new ApiError(1004, "该手机号已注册");
            st().checkCaptcha(phone, code, "MODIFY_PHONE");
            String old = J.s(r.user, "phone");
            r.user.addProperty("phone", phone);
            for (JsonObject m : st().membersOf(r.user)) m.addProperty("phone", phone);
            for (JsonObject s : st().where("shopMembers", "mobile", old)) s.addProperty("mobile", phone);
            st().dropTokens(r.user);
            return true;
        });

        post(B + "app/user/writeOff", USER, r -> {
            String phone = phone(r, "phone");
            String captcha = r.need("captcha");
            if (!phone.equals(J.s(r.user, "phone"))) throw new ApiError(1009, "手机号与当前账号不符");
            st().checkCaptcha(phone, captcha, "WRITE_OFF");
            long id = r.userId();
            st().dropTokens(r.user);
            while (st().remove("members", "userId", id)) {
                // every house membership of the account goes with it
            }
            st().remove("users", "id", id);
            return true;
        });

        post(B + "app/user/queryPersonInformation", USER, r -> {
            JsonObject v = userView(r.user, null);
            JsonArray houses = new JsonArray();
            for (JsonObject m : st().membersOf(r.user)) {
                JsonObject h = st().find("houses", "houseId", J.l(m, "houseId"));
                if (h == null) continue;
                houses.add(J.o("houseId", J.l(h, "houseId"), "communityId", J.l(h, "communityId"),
                        "houseName", st().houseName(h), "memberType", J.s(m, "memberType")));
            }
            v.add("houses", houses);
            return v;
        });

        post(B + "app/user/modifySex", USER, r -> {
            String sex = r.need("sex");
            if (!sex.equals("1") && !sex.equals("2")) throw new ApiError(400, "性别只能是1或2");
            r.user.addProperty("sex", sex);
            return true;
        });

        post(B + "app/user/modifyNickname", USER, r -> {
            String name = r.need("nickname", "nickName", "username", "name");
            r.user.addProperty("nickname", name);
            r.user.addProperty("username", name);
            return true;
        });

        post(B + "app/user/avatar", USER, r -> {
            r.user.addProperty("avatar", r.need("filePath"));
            return true;
        });

        post(B + "app/user/face", USER, r -> {
            String b64 = r.need("face", "faceImage", "image", "base64", "file");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(b64.replaceFirst("^data:[^,]*,", ""));
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "人脸图片不是base64");
            }
            JsonObject f = saveFile("face.jpg", "image/jpeg", "IMAGE", bytes);
            r.user.addProperty("faceId", J.s(f, "id"));
            return J.s(f, "id");
        });

        post(B + "app/user/recordOpenOrCloseApp", USER, r -> {
            JsonObject row = J.o("userId", r.userId(), "isClose", r.bool("isClose"), "cityCode", r.str("cityCode"), "time", Store.now());
            return J.l(st().insert("appStates", "id", row), "id");
        });

        get(B + "app/user/recordVistorLocation", PUBLIC, r -> {
            JsonObject row = J.o("userId", r.user == null ? null : r.userId(), "lat", r.need("lat"), "lon", r.need("lon", "lng"), "time", Store.now());
            return J.l(st().insert("locations", "id", row), "id");
        });

        get(B + "app/version/latest", PUBLIC, r -> {
            List<JsonObject> vs = st().where("versions", "appId", r.need("appId"));
            if (vs.isEmpty()) throw new ApiError(1005, "没有这个应用的版本: " + r.str("appId"));
            vs.sort((a, b) -> Long.compare(J.l(b, "versionCode"), J.l(a, "versionCode")));
            return J.pick(vs.get(0), "versionName", "versionCode", "forcedUpdate", "downloadUrl", "versionDesc");
        });

        // uploads: kept in memory and served back at filePath
        post(B + "app/file", USER, r -> {
            Req.Part p = filePart(r, 0);
            String type = r.str("fileType");
            return saveFile(p.filename, p.contentType, type == null ? "IMAGE" : type, p.data);
        });

        post(B + "app/file/batch", USER, r -> {
            String type = r.str("fileType");
            JsonArray out = new JsonArray();
            for (Req.Part p : r.parts) {
                if (p.filename != null) out.add(saveFile(p.filename, p.contentType, type == null ? "IMAGE" : type, p.data));
            }
            if (out.size() == 0) throw new ApiError(400, "缺少参数: file");
            return out;
        });

        get("files/{id}", PUBLIC, r -> {
            String id = r.vars.get("id");
            StubServer.Raw f = id.matches("\\d{1,18}") ? st().files.get(Long.parseLong(id)) : null;
            if (f == null) throw new ApiError(1005, "文件不存在");
            return f;
        });

        // The seed's pictures (menus, banners, ads): a plain placeholder each, one solid colour per name, grey when "_off".
        get("static/{name}", PUBLIC, r -> {
            String name = r.vars.get("name");
            if (!name.matches("[\\w.-]+\\.(png|jpg)")) throw new ApiError(1005, "文件不存在");
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Color c = name.contains("_off") ? java.awt.Color.LIGHT_GRAY
                    : java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.55f, 0.9f);
            for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return new StubServer.Raw("image/png", out.toByteArray());
        });
    }

    static JsonObject newUser(String phone, String password) {
        JsonObject u = J.o("name", "", "username", "用户" + phone.substring(7), "nickname", "用户" + phone.substring(7), "phone", phone,
                "password", password, "wxOpenId", "", "sex", null, "avatar", "", "faceId", "", "certificateNo", "",
                "couponList", new ArrayList<>(), "createTime", Store.now());
        return st().insert("users", "id", u);
    }

    static Req.Part filePart(Req r, int index) {
        int i = 0;
        for (Req.Part p : r.parts) {
            if (p.filename != null && i++ == index) return p;
        }
        throw new ApiError(400, "缺少参数: file");
    }

    /** Keeps the bytes and returns the FileBean {id, filePath, fileType}. */
    static JsonObject saveFile(String name, String contentType, String fileType, byte[] bytes) {
        JsonObject meta = st().insert("fileMeta", "id", J.o("fileName", name, "fileType", fileType, "size", bytes.length, "createTime", Store.now()));
        long id = J.l(meta, "id");
        st().files.put(id, new StubServer.Raw(contentType == null ? "application/octet-stream" : contentType, bytes));
        meta.addProperty("filePath", st().fileUrl(id));
        return J.pick(meta, "id", "filePath", "fileType");
    }
}
