// Stand-in for the app's backend: start and first screens (splash and window ads, home page sections, mall page,
// channel tabs, content service, shop member centre and sign-in, flash sale, cities and communities, notices, messages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Auth.PUBLIC;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.get;
import static stubserver.StubServer.post;

final class HomeRoutes {

    static final String B = "property-management-business/";
    static final String M = "shopmall/";
    static final String CMS = "cms/";
    static final String SHOP = "api/member/";

    /** A nearest community farther than this is no longer "near". */
    static final double NEAR_KM = 50;

    private HomeRoutes() {
    }

    static Store st() {
        return StubServer.store();
    }

    static JsonObject communityView(JsonObject c) {
        JsonObject v = J.pick(c, "id", "orgId", "name", "city", "cityCode", "cityName", "areaCode", "areaName", "address", "lat", "lon");
        // CommunityBean (the nearest-community and city lists) reads these names
        v.add("communityId", c.get("id"));
        v.add("communityName", c.get("name"));
        return v;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double p = Math.PI / 180;
        double a = 0.5 - Math.cos((lat2 - lat1) * p) / 2 + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lon2 - lon1) * p)) / 2;
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** The row of this table nearest to lat/lon within NEAR_KM, or null (also for missing or bad coordinates). */
    static JsonObject nearest(String table, String lat, String lon) {
        double la, lo;
        try {
            la = Double.parseDouble(lat);
            lo = Double.parseDouble(lon);
        } catch (RuntimeException e) {
            return null;
        }
        if (Math.abs(la) > 90 || Math.abs(lo) > 180) return null;
        JsonObject best = null;
        double bestKm = NEAR_KM;
        for (JsonObject c : st().rows(table)) {
            if (!c.has("lat")) continue;
            double d = km(la, lo, c.get("lat").getAsDouble(), c.get("lon").getAsDouble());
            if (d <= bestKm) {
                best = c;
                bestKm = d;
            }
        }
        return best;
    }

    /** The member rows of the user in houses of this community. */
    static List<JsonObject> membershipsIn(JsonObject user, JsonObject community) {
        List<JsonObject> out = new ArrayList<>();
        if (user == null || community == null) return out;
        for (JsonObject m : st().membersOf(user)) {
            JsonObject h = st().find("houses", "houseId", J.l(m, "houseId"));
            if (h != null && J.eq(h, "communityId", J.l(community, "id"))) out.add(m);
        }
        return out;
    }

    /** The shop member of this mobile (or member id); a mobile the shop has not seen reads as a new member with nothing yet. */
    static JsonObject shopMember(String mobile) {
        return shopMember(mobile, false);
    }

    /** The same, kept in the store when create is set (the first write for a mobile makes its member). */
    static JsonObject shopMember(String mobile, boolean create) {
        JsonObject m = st().find("shopMembers", "mobile", mobile);
        if (m == null) m = st().find("shopMembers", "memberId", mobile);
        if (m == null) {
            m = J.o("mobile", mobile, "memberId", mobile, "pointsNow", 0, "distribution", false, "income", 0, "integral", 0,
                    "orderAfterSaleNum", 0, "orderDeliverNum", 0, "orderServeNum", 0, "signDates", new ArrayList<>(), "dailyClosed", false);
            if (create) st().table("shopMembers").add(m);
        }
        return m;
    }

    static JsonObject contentView(JsonObject c, String userId) {
        JsonObject v = c.deepCopy();
        boolean like = false;
        for (JsonObject l : st().where("likes", "contentId", J.l(c, "id"))) {
            if (userId != null && J.eq(l, "userId", userId)) like = true;
        }
        v.addProperty("like", like);
        return v;
    }

    /** The contents of a category or of one of its children. */
    static List<JsonObject> contentsOf(long cateId, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st().rows("contents")) {
            if (J.eq(c, "contentCateId", cateId) || J.eq(c, "childCateId", cateId)) out.add(contentView(c, userId));
        }
        out.sort((a, b) -> Long.compare(J.l(b, "issueTime"), J.l(a, "issueTime")));
        return out;
    }

    static String userIdOf(Req r, String... names) {
        String id = r.str(names);
        return id != null ? id : (r.user == null ? null : String.valueOf(r.userId()));
    }

    static void register() {
        // ---- splash, window ad, home page ----
        get(B + "app/advertisement/flash", PUBLIC, r -> st().cfg("splash"));
        get(B + "app/advertisement/window", PUBLIC, r -> st().cfg("window"));
        get(B + "app/home/mallPageJudgeNew", PUBLIC, r -> st().cfg("mallPage"));

        get(B + "app/home/new", PUBLIC, r -> {
            JsonObject c = st().currentCommunity(r);
            List<JsonObject> ms = membershipsIn(r.user, c);
            boolean owner = false;
            for (JsonObject m : ms) owner |= "OWNER".equals(J.s(m, "memberType"));
            // authed: the user holds a house (any community); the role and the menus follow the chosen community
            boolean authed = r.user != null && !st().membersOf(r.user).isEmpty();
            JsonObject home = J.o("communityUserType", ms.isEmpty() ? "VISITOR" : owner ? "OWNER" : "RESIDENGT",
                    "judgeProprietor", owner, "authed", authed, "logo", st().cfg("logo"));
            if (c != null) home.add("community", communityView(c));
            JsonArray sections = new JsonArray();
            for (String kind : new String[]{"MENU", "MENUVADD"}) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject m : st().where("menus", "kind", kind)) {
                    JsonObject v = J.pick(m, "id", "title", "icon", "iconForbid", "url");
                    v.addProperty("usable", !ms.isEmpty() || !J.b(m, "needAuth"));
                    list.add(v);
                }
                sections.add(J.o("type", kind, "list", list));
            }
            for (String slot : new String[]{"ADVERT", "ADVERT2", "ADVERT3"}) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject a : st().where("adverts", "slot", slot)) list.add(J.pick(a, "id", "imageUrl", "link"));
                sections.add(J.o("type", slot, "list", list));
            }
            if (c != null) {
                List<JsonObject> notices = st().where("notices", "communityId", J.l(c, "id"));
                notices.sort((a, b) -> Long.compare(J.l(b, "id"), J.l(a, "id")));
                List<JsonObject> nl = new ArrayList<>();
                for (JsonObject n : notices.subList(0, Math.min(3, notices.size()))) {
                    nl.add(J.pick(n, "id", "tag", "tagColor", "title", "text", "createTime"));
                }
                sections.add(J.o("type", "NOTICE", "list", nl));
                sections.add(J.o("type", "TOTAL-ACTIVITY", "list", st().where("activities", "communityId", J.l(c, "id"))));
                sections.add(J.o("type", "MANAGER", "list", c.get("managers")));
            }
            if (r.user != null) {
                // The home's message card takes each unread message once, as a push: the app keeps it until it is closed.
                JsonObject latest = null;
                for (JsonObject m : st().where("messages", "userId", r.userId())) {
                    if (J.l(m, "state") == 0 && !J.b(m, "homeServed") && (latest == null || J.l(m, "id") > J.l(latest, "id"))) latest = m;
                }
                if (latest != null) {
                    latest.addProperty("homeServed", true);
                    sections.add(J.o("type", "MESSAGE", "data", J.pick(latest, "id", "title", "content", "url", "state", "orderId")));
                }
            }
            home.add("sections", sections);
            return home;
        });

        get("channelIndex/getChannelsByCode.html", PUBLIC, r -> {
            String city = r.str("cityCode");
            String village = r.str("villageCode");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ch : st().rows("channels")) {
                String cc = J.s(ch, "cityCode");
                String vc = J.s(ch, "villageCode");
                boolean all = cc.isEmpty();
                boolean ofCity = city != null && city.equals(cc) && vc.isEmpty();
                boolean ofVillage = city != null && village != null && city.equals(cc) && village.equals(vc);
                if (all || ofCity || ofVillage) out.add(J.pick(ch, "id", "channelName", "channelUrl"));
            }
            return out;
        });

        // ---- content service ----
        post(CMS + "recommend/homeRecommendation", PUBLIC, r -> {
            String quarter = r.str("quarterCode");
            String city = r.str("cityCode");
            if (quarter == null && city == null) throw new ApiError(400, "缺少参数: quarterCode 或 cityCode");
            JsonArray cates = new JsonArray();
            for (JsonObject cate : st().rows("contentCates")) {
                List<JsonObject> vos = new ArrayList<>();
                for (JsonObject c : st().where("contents", "contentCateId", J.l(cate, "id"))) {
                    if (quarter != null ? J.eq(c, "quartersCode", quarter) : J.eq(c, "cityCode", city)) {
                        vos.add(J.pick(c, "id", "cover", "h5Url", "title", "link"));
                    }
                }
                if (!vos.isEmpty()) cates.add(J.o("id", J.l(cate, "id"), "name", J.s(cate, "name"), "homeContentVos", vos));
            }
            return J.o("homeContentCateList", cates);
        });

        get(CMS + "content/treeCate", PUBLIC, r -> {
            String uid = userIdOf(r, "currentUserId");
            List<String> carousels = new ArrayList<>();
            JsonArray cates = new JsonArray();
            for (JsonObject cate : st().rows("contentCates")) {
                List<JsonObject> list = contentsOf(J.l(cate, "id"), uid);
                if (!list.isEmpty()) carousels.add(J.s(list.get(0), "cover"));
                List<JsonObject> children = new ArrayList<>();
                for (JsonElement n : cate.getAsJsonArray("children")) {
                    long id = J.l(n.getAsJsonObject(), "id");
                    children.add(J.o("id", id, "name", J.s(n.getAsJsonObject(), "name"), "contentLikeCollectPageInfo", J.pageInfo(contentsOf(id, uid), 1, 10)));
                }
                cates.add(J.o("id", J.l(cate, "id"), "name", J.s(cate, "name"), "contentCateVos", children,
                        "contentLikeCollectPageInfo", J.pageInfo(list, 1, 10)));
            }
            return J.o("carousels", carousels, "contentCateList", cates);
        });

        post(CMS + "contentClient/recommend", PUBLIC, r -> {
            String uid = userIdOf(r, "currentUserId");
            Set<String> layouts = new LinkedHashSet<>();
            JsonElement hl = r.el("houseLayout");
            if (hl != null && hl.isJsonArray()) {
                for (JsonElement e : hl.getAsJsonArray()) layouts.add(e.getAsString());
            } else if (hl != null && !hl.isJsonNull()) {
                layouts.add(hl.getAsString());
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st().rows("contents")) {
                if (layouts.contains(J.s(c, "houseLayout"))) list.add(contentView(c, uid));
            }
            return J.o("cateTitle", "户型推荐", "contentLikeCollectPageInfo", J.pageInfo(list, r.integer("pageNo", 1), r.integer("pageSize", 3)));
        });

        post(CMS + "contentClient/like", PUBLIC, r -> {
            JsonObject c = st().get("contents", "id", r.need("contentId"));
            String uid = userIdOf(r, "likePostId", "currentUserId");
            if (uid == null) throw new ApiError(400, "缺少参数: likePostId");
            for (JsonObject l : st().where("likes", "contentId", J.l(c, "id"))) {
                if (J.eq(l, "userId", uid)) throw new ApiError(1010, "已经点过赞了");
            }
            st().insert("likes", "id", J.o("contentId", J.l(c, "id"), "userId", uid, "likePostId", r.str("likePostId"), "createTime", Store.now()));
            c.addProperty("likeCount", J.l(c, "likeCount") + 1);
            return J.l(c, "likeCount");
        });

        post(CMS + "contentClient/unlike", PUBLIC, r -> {
            JsonObject c = st().get("contents", "id", r.need("contentId"));
            String uid = userIdOf(r, "likePostId", "currentUserId");
            for (JsonObject l : st().where("likes", "contentId", J.l(c, "id"))) {
                if (J.eq(l, "userId", uid)) {
                    st().remove("likes", "id", J.l(l, "id"));
                    c.addProperty("likeCount", Math.max(0, J.l(c, "likeCount") - 1));
                    return J.l(c, "likeCount");
                }
            }
            throw new ApiError(1011, "还没有点过赞");
        });

        post(CMS + "contentClient/cateContent", PUBLIC, r -> {
            String id = r.need("contentCateId", "cateId", "id");
            JsonObject cate = st().find("contentCates", "id", id);
            for (JsonObject p : st().rows("contentCates")) {
                for (JsonElement n : p.getAsJsonArray("children")) {
                    if (cate == null && J.eq(n.getAsJsonObject(), "id", id)) cate = p;
                }
            }
            if (cate == null) throw new ApiError(1005, "记录不存在: contentCates id=" + id);
            List<JsonObject> list = contentsOf(Long.parseLong(id), userIdOf(r, "currentUserId"));
            return J.o("cateImages", J.s(cate, "cateImages"),
                    "pageInfo", J.pageInfo(list, r.integer("pageNum", r.integer("pageNo", 1)), r.integer("pageSize", 10)));
        });

        post(CMS + "contentClient/search", PUBLIC, r -> {
            String kw = r.need("keyword", "searchKey", "title", "key");
            String uid = userIdOf(r, "currentUserId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st().rows("contents")) {
                if (J.s(c, "title").contains(kw) || J.s(c, "summary").contains(kw)) {
                    JsonObject v = contentView(c, uid);
                    v.add("image", c.get("cover"));
                    v.addProperty("searchType", 1);
                    list.add(v);
                }
            }
            return J.o("keyword", kw, "pageInfo", J.pageInfo(list, r.integer("pageNum", r.integer("pageNo", 1)), r.integer("pageSize", 10)));
        });

        post(B + "app/house/queryHouseLayout", PUBLIC, r -> {
            JsonObject u = r.user != null ? r.user : st().userByToken(r.str("token"));
            if (u == null) throw new ApiError(401, "请先登录");
            Set<String> layouts = new LinkedHashSet<>();
            for (JsonObject h : st().housesOf(u)) {
                if (J.s(h, "layout") != null) layouts.add(J.s(h, "layout"));
            }
            return new ArrayList<>(layouts);
        });

        // ---- shop: member centre, order pushes, sign-in, flash sale, game ----
        get(M + "act-flash-sale.html", PUBLIC, r -> {
            JsonObject cfg = st().cfg("flashSale");
            return J.o("imageUrl", J.s(cfg, "imageUrl"),
                    "actFlashSaleStageNow", J.o("stage", J.s(cfg, "stage"), "productList", st().rows("products")));
        });

        get(M + "member/memberByMobile.html", PUBLIC, r -> {
            JsonObject m = shopMember(r.need("mobile"));
            return J.pick(m, "mobile", "memberId", "pointsNow", "distribution", "income", "integral", "orderAfterSaleNum", "orderDeliverNum", "orderServeNum");
        });

        get(M + "member/orderPush/list", PUBLIC, r -> {
            String mobile = r.need("mobile");
            boolean homePage = r.bool("isHomePage");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st().rows("orderPushes")) {
                if (!(J.eq(p, "mobile", mobile) || J.eq(p, "memberId", mobile))) continue;
                if (homePage && J.l(p, "isRead") != 0) continue;
                out.add(J.pick(p, "id", "ctime", "timeStr", "message", "isRead", "memberId", "orderId"));
            }
            out.sort((a, b) -> Long.compare(J.l(b, "id"), J.l(a, "id")));
            return out;
        });

        get(M + "member/orderPush/del", PUBLIC, r -> {
            String mobile = r.need("mobile");
            if ("-1".equals(r.need("logId"))) {
                // the app's "clear all": every push of this member
                for (JsonObject p : st().rows("orderPushes")) {
                    if (J.eq(p, "mobile", mobile) || J.eq(p, "memberId", mobile)) st().remove("orderPushes", "id", J.l(p, "id"));
                }
                return true;
            }
            JsonObject p = st().get("orderPushes", "id", r.need("logId"));
            if (!(J.eq(p, "mobile", mobile) || J.eq(p, "memberId", mobile))) throw new ApiError(1005, "记录不存在");
            return st().remove("orderPushes", "id", J.l(p, "id"));
        });

        post(SHOP + "points/add.html", PUBLIC, r -> {
            JsonObject m = shopMember(r.need("mobile"), true);
            String today = LocalDate.now().toString();
            JsonArray dates = m.getAsJsonArray("signDates");
            for (JsonElement d : dates) {
                if (today.equals(d.getAsString())) throw new ApiError(1006, "今天已经签到过了");
            }
            dates.add(today);
            m.addProperty("pointsNow", J.l(m, "pointsNow") + 5);
            m.addProperty("integral", J.l(m, "integral") + 5);
            st().insert("pointsLog", "id", J.o("mobile", J.s(m, "mobile"), "type", r.str("type"), "value", 5, "createTime", Store.now()));
            return J.o("pointsNow", J.l(m, "pointsNow"), "clockInDateNums", dates.size());
        });

        post(SHOP + "points/closePointDaily.html", PUBLIC, r -> {
            JsonObject m = shopMember(r.need("mobile"), true);
            m.addProperty("dailyClosed", true);
            m.addProperty("dailyClosedChannel", r.str("channel"));
            return true;
        });

        get(SHOP + "memberByMobile.html", PUBLIC, r -> {
            JsonObject m = shopMember(r.need("mobile"));
            Set<String> dates = new LinkedHashSet<>();
            for (JsonElement d : m.getAsJsonArray("signDates")) dates.add(d.getAsString());
            // the 7-day card: the days signed in a row before today, today, then the days to come
            LocalDate today = LocalDate.now();
            int run = 0;
            while (dates.contains(today.minusDays(run + 1).toString())) run++;
            boolean signedToday = dates.contains(today.toString());
            List<JsonObject> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                int pos = run % 7;
                days.add(J.o("clocked", i < pos || (i == pos && signedToday) ? 1 : 0, "integral", 5, "extIntegral", 0, "isToday", i == pos ? 1 : 0));
            }
            // a card the member has closed is not given again
            return J.o("mobile", J.s(m, "mobile"), "pointsNow", J.l(m, "pointsNow"), "pointsDaily", J.b(m, "dailyClosed") ? null
                    : J.o("list", days, "clockInDateNums", run + (signedToday ? 1 : 0), "closed", false));
        });

        // the parking points the user earned by lending a space, and their log (newest first)
        get(B + "app/borrow/parking/integral", USER, r -> {
            long points = 0;
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject l : st().where("parkingPoints", "userId", r.userId())) {
                points += J.l(l, "value");
                logs.add(J.pick(l, "createTime", "value"));
            }
            logs.sort((a, b) -> J.s(b, "createTime").compareTo(J.s(a, "createTime")));
            return J.o("parkingPonints", points, "memberPointsLogInfos", logs);
        });

        post("game/addnum.html", PUBLIC, r -> {
            String mobile = r.need("mobile");
            String kind = r.need("kind");
            String today = LocalDate.now().toString();
            JsonObject g = null;
            for (JsonObject x : st().where("games", "mobile", mobile)) {
                if (J.eq(x, "kind", kind) && today.equals(J.s(x, "date"))) g = x;
            }
            if (g == null) g = st().insert("games", "id", J.o("mobile", mobile, "kind", kind, "date", today, "times", 0));
            if (J.l(g, "times") >= 3) return J.o("errorCode", "4", "msg", "今天的次数已经用完了", "times", J.l(g, "times"));
            g.addProperty("times", J.l(g, "times") + 1);
            return J.o("errorCode", "0", "msg", "ok", "times", J.l(g, "times"));
        });

        // ---- cities and communities ----
        get(B + "app/community/getNearestCommunity", PUBLIC, r -> {
            JsonObject c = nearest("communities", r.str("lat"), r.str("lon", "lng"));
            // Unknown: data null, and the app falls back to 厦门市 3502 / 350203.
            return c == null ? null : communityView(c);
        });

        get(B + "app/community/list", PUBLIC, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st().rows("communities")) out.add(communityView(c));
            return out;
        });

        get(B + "app/community/getCommunityGroupByCity", PUBLIC, r -> {
            Map<String, JsonObject> byCity = new LinkedHashMap<>();
            for (JsonObject c : st().rows("communities")) {
                JsonObject g = byCity.computeIfAbsent(J.s(c, "cityCode"),
                        k -> J.o("cityName", J.s(c, "cityName"), "cityCode", k, "communityList", new JsonArray()));
                g.getAsJsonArray("communityList").add(communityView(c));
            }
            return new ArrayList<>(byCity.values());
        });

        get(B + "app/visitor/getCityList", PUBLIC, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st().rows("cities")) out.add(J.pick(c, "id", "name", "pinyin", "cityCode"));
            return out;
        });

        get(B + "app/visitor/getCommunityByCityName", PUBLIC, r -> {
            String city = r.need("cityName", "name", "city");
            String kw = r.str("communityName", "keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st().rows("communities")) {
                if (!(city.equals(J.s(c, "cityName")) || city.equals(J.s(c, "cityCode")))) continue;
                if (kw != null && !J.s(c, "name").contains(kw)) continue;
                list.add(J.pick(c, "id", "name", "address", "areaCode"));
            }
            int pageNo = r.integer("current", r.integer("pageNo", r.integer("pageNum", 1)));
            int size = r.integer("size", r.integer("pageSize", 20));
            return J.o("page", J.records(list, pageNo, size));
        });

        get(B + "app/visitor/getCityInfoByLocation", PUBLIC, r -> {
            String lat = r.need("lat", "latitude");
            String lon = r.need("lon", "lng", "longitude");
            JsonObject city = nearest("cities", lat, lon);
            if (city == null) throw new ApiError(1005, "未找到所在城市");
            JsonObject c = nearest("communities", lat, lon);
            JsonObject v = J.o("id", J.l(city, "id"), "cityCode", J.s(city, "cityCode"), "cityName", J.s(city, "name"),
                    "name", J.s(city, "name"), "provinceName", J.s(city, "provinceName"));
            if (c != null) v.addProperty("areaCode", J.s(c, "areaCode"));
            return v;
        });

        get(B + "app/community/queryCBuilding", PUBLIC, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : st().where("buildings", "communityId", r.need("communityId"))) out.add(J.pick(b, "buildingId", "number", "managerId"));
            return out;
        });

        get(B + "app/community/queryCUnit", PUBLIC, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : st().where("units", "buildingId", r.need("buildingId"))) out.add(J.pick(u, "unitId", "buildingId", "communityId", "name"));
            return out;
        });

        get(B + "app/community/queryCHouse", PUBLIC, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : st().where("houses", "unitId", r.need("unitId"))) {
                out.add(J.pick(h, "houseId", "roomNo", "proprietorName", "proprietorIdCard", "buildingId", "unitId", "communityId"));
            }
            return out;
        });

        // ---- notices and messages ----
        get(B + "app/notice", PUBLIC, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : st().where("notices", "communityId", r.need("communityId"))) {
                list.add(J.pick(n, "id", "tag", "tagColor", "title", "text", "content", "createTime"));
            }
            return J.cursorPage(list, "id", r.integer("pageSize", 50), r.str("before"));
        });

        get(B + "app/message", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : st().where("messages", "userId", r.userId())) {
                list.add(J.pick(m, "id", "title", "createTime", "content", "url", "state", "orderId"));
            }
            return J.cursorPage(list, "id", r.integer("pageSize", 20), r.str("before"));
        });

        post(B + "app/message", USER, r -> {
            JsonObject m = st().get("messages", "id", r.need("messageId"));
            if (!J.eq(m, "userId", r.userId())) throw new ApiError(1005, "记录不存在");
            m.addProperty("state", 1);
            return J.pick(m, "id", "title", "content", "url", "state", "orderId", "createTime");
        });
    }

    /** Adds a message to a user's inbox (the other routes tell the user of state changes this way). */
    static JsonObject notify(long userId, String title, String content, String url) {
        return st().insert("messages", "id", J.o("userId", userId, "title", title, "content", content, "url", url, "state", 0, "orderId", "", "createTime", Store.now()));
    }
}
