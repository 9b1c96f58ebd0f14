// Stand-in for the app's backend: the in-memory store. It starts from seed.json (tables of rows and a few
// configuration objects) and keeps every write the app makes until the server stops.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Store {

    /** Where the seed is looked for: -Dstubserver.seed, then this path from the working directory, then the class path. */
    static final String SEED_PATH = "stubs/java/stubserver/seed.json";

    final String baseUrl;
    private final JsonObject db;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    final Map<Long, StubServer.Raw> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject db, int port) {
        this.db = db;
        this.baseUrl = "http://127.0.0.1:" + port + "/";
    }

    static Store load(int port) throws IOException {
        String text = null;
        String prop = System.getProperty("stubserver.seed");
        for (String p : new String[]{prop, SEED_PATH, "seed.json"}) {
            if (p != null && Files.isRegularFile(Paths.get(p))) {
                text = Files.readString(Path.of(p), StandardCharsets.UTF_8);
                break;
            }
        }
        if (text == null) {
            try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
                if (in != null) text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        if (text == null) throw new IOException("seed.json not found (" + SEED_PATH + " from the working directory, or -Dstubserver.seed)");
        String base = "http://127.0.0.1:" + port + "/";
        return new Store(JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject(), port);
    }

    // ---- tables ----

    JsonArray table(String name) {
        JsonElement e = db.get(name);
        if (e == null) {
            e = new JsonArray();
            db.add(name, e);
        }
        return e.getAsJsonArray();
    }

    List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(name)) {
            if (J.eq(o, key, value)) out.add(o);
        }
        return out;
    }

    JsonObject find(String name, String key, Object value) {
        for (JsonObject o : rows(name)) {
            if (J.eq(o, key, value)) return o;
        }
        return null;
    }

    /** The row, or the error "记录不存在". */
    JsonObject get(String name, String key, Object value) {
        JsonObject o = find(name, key, value);
        if (o == null) throw new StubServer.ApiError(1005, "记录不存在: " + name + " " + key + "=" + value);
        return o;
    }

    /** Adds the row with the next free id under idKey, and returns it. */
    JsonObject insert(String name, String idKey, JsonObject row) {
        long max = 0;
        for (JsonObject o : rows(name)) max = Math.max(max, J.l(o, idKey));
        row.addProperty(idKey, max + 1);
        table(name).add(row);
        return row;
    }

    boolean remove(String name, String key, Object value) {
        JsonArray t = table(name);
        for (int i = 0; i < t.size(); i++) {
            if (J.eq(t.get(i).getAsJsonObject(), key, value)) {
                t.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A configuration object of the seed (splash, flash sale, home page template...). */
    JsonObject cfg(String name) {
        JsonElement e = db.getAsJsonObject("config").get(name);
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- users, tokens, captchas ----

    JsonObject userByToken(String token) {
        if (token == null) return null;
        Long id = tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    String issueToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, J.l(user, "id"));
        return t;
    }

    void dropTokens(JsonObject user) {
        tokens.values().removeIf(id -> id == J.l(user, "id"));
    }

    String sendCaptcha(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        captchas.put(phone + "|" + type, code);
        outbox.put(phone, code);
        System.out.println("[sms] " + phone + " " + type + " captcha " + code);
        return code;
    }

    String sentCaptcha(String phone) {
        return outbox.get(phone);
    }

    /** Checks (and uses up) the captcha last sent to this phone for one of these purposes. */
    void checkCaptcha(String phone, String code, String... types) {
        for (String type : types) {
            String sent = captchas.get(phone + "|" + type);
            if (sent != null && sent.equals(code)) {
                captchas.remove(phone + "|" + type);
                return;
            }
        }
        throw new StubServer.ApiError(1003, "验证码错误");
    }

    // ---- houses and communities of a user ----

    /** The member rows (user ↔ house) of this user. */
    List<JsonObject> membersOf(JsonObject user) {
        return where("members", "userId", J.l(user, "id"));
    }

    List<JsonObject> housesOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : membersOf(user)) {
            JsonObject h = find("houses", "houseId", J.l(m, "houseId"));
            if (h != null) out.add(h);
        }
        return out;
    }

    List<JsonObject> communitiesOf(JsonObject user) {
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonObject h : housesOf(user)) ids.add(J.l(h, "communityId"));
        List<JsonObject> out = new ArrayList<>();
        for (Long id : ids) {
            JsonObject c = find("communities", "id", id);
            if (c != null) out.add(c);
        }
        return out;
    }

    /** "1号楼1单元101" for a house row. */
    String houseName(JsonObject house) {
        JsonObject b = find("buildings", "buildingId", J.l(house, "buildingId"));
        JsonObject u = find("units", "unitId", J.l(house, "unitId"));
        return (b == null ? "" : J.s(b, "number")) + (u == null ? "" : J.s(u, "name")) + J.s(house, "roomNo");
    }

    /** The community the user works in: the one named by the request, else the user's first. */
    JsonObject currentCommunity(Req r) {
        String id = r.str("communityId");
        if (id != null) {
            JsonObject c = find("communities", "id", id);
            if (c != null) return c;
        }
        if (r.user != null) {
            List<JsonObject> cs = communitiesOf(r.user);
            if (!cs.isEmpty()) return cs.get(0);
        }
        return null;
    }

    String fileUrl(long id) {
        return baseUrl + "files/" + id;
    }
}
