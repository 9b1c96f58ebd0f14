// Stand-in for the app's backend: the residents' jobs (visitors and visitor parking, repairs/matters, health and
// temperature registration, census, move registration, house members, member audits and owner authentication).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.get;
import static stubserver.StubServer.post;
import static stubserver.StubServer.route;

final class ResidentRoutes {

    static final String B = "property-management-business/";
    static final String G = "property-management-government/";

    /** Visitor finalStatus values. */
    static final int PENDING = 0, WAIT_PARKING_AUTH = 3, REFUSED = 4, CANCELLED = 5, AUTH_REQUEST = 6;

    static final Map<String, String> TYPE_NAMES = Map.of("OWNER", "业主", "FAMILY", "家属", "TENANT", "租客");

    /** The app's screen that shows a join request (the message's orderId names it) and lets the owner review it. */
    static final String EXAMINE_SCREEN = "com.garrilix.calrovan.customer.activity.invite.ExamineInviteRegisterActivity";

    /** The id types a member may be registered with. */
    static final Set<String> CERTIFICATE_TYPES = Set.of("ID_CARD", "PASSPORT", "HK_MACAO_PASS", "TAIWAN_PASS");

    /** Members a house may have. */
    static final int MEMBER_LIMIT = 10;

    private ResidentRoutes() {
    }

    static Store st() {
        return StubServer.store();
    }

    static JsonObject memberOf(Req r, Object houseId) {
        for (JsonObject m : st().membersOf(r.user)) {
            if (J.eq(m, "houseId", houseId)) return m;
        }
        return null;
    }

    static boolean ownerOf(Req r, Object houseId) {
        JsonObject m = memberOf(r, houseId);
        return m != null && "OWNER".equals(J.s(m, "memberType"));
    }

    static JsonObject visitView(JsonObject v, Req r) {
        JsonObject o = v.deepCopy();
        boolean authorizer = ownerOf(r, J.l(v, "houseId")) && !J.eq(v, "userId", r.userId());
        o.addProperty("authorizer", authorizer);
        o.addProperty("isAuthorizer", authorizer);
        if (authorizer && J.l(v, "finalStatus") == WAIT_PARKING_AUTH) o.addProperty("finalStatus", AUTH_REQUEST);
        return o;
    }

    /** The visits the user registered, and those to houses the user owns. */
    static List<JsonObject> visitsOf(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : st().rows("visitors")) {
            if (J.eq(v, "userId", r.userId()) || ownerOf(r, J.l(v, "houseId"))) out.add(v);
        }
        out.sort((a, b) -> Long.compare(J.l(b, "visitorRegistrationId"), J.l(a, "visitorRegistrationId")));
        return out;
    }

    static JsonObject visit(Req r, String key, String id) {
        JsonObject v = st().get("visitors", key, id);
        if (!visitsOf(r).contains(v)) throw new ApiError(1005, "记录不存在");
        return v;
    }

    static JsonObject matter(Req r, String id) {
        JsonObject m = st().get("reports", "id", id);
        if (!J.eq(m, "userId", r.userId())) throw new ApiError(1005, "记录不存在");
        return m;
    }

    static void register() {
        registerVisitors();
        registerMatters();
        registerHealth();
        registerCensusAndMove();
        registerMembers();
    }

    // ---- visitors ----
    static void registerVisitors() {
        post(B + "app/visitor/visitorRegister", USER, r -> {
            String houseId = r.need("houseId");
            JsonObject h = st().get("houses", "houseId", houseId);
            JsonObject mine = memberOf(r, houseId);
            if (mine == null) throw new ApiError(1012, "不是您的房屋: " + houseId);
            String type = r.str("visitType") == null ? "VISITOR" : r.str("visitType");
            if (!type.equals("VISITOR") && !type.equals("VISITCAR")) throw new ApiError(400, "visitType只能是VISITOR或VISITCAR");
            JsonObject v = J.o("userId", r.userId(), "houseId", J.l(h, "houseId"), "visitType", type,
                    "visitorName", r.need("visitorName", "name"), "visitorPhone", r.need("visitorPhone", "phone"),
                    "visitorIdCard", r.str("visitorIdCard", "idCard"), "visitorDate", r.need("visitorDate", "visitDate"),
                    "building", "", "unit", "", "roomNo", J.s(h, "roomNo"), "applicantPhone", J.s(r.user, "phone"),
                    "licensePlateNo", r.str("licensePlateNo", "plateNumber"), "visitUseTime", r.str("visitUseTime"),
                    "enterTime", null, "leaveTime", null, "parkingPlace", null, "parkingNo", null, "parkingApplyId", null,
                    "password", String.format("%06d", (int) (Math.random() * 1_000_000)), "createTime", Store.now());
            JsonObject b = st().find("buildings", "buildingId", J.l(h, "buildingId"));
            JsonObject u = st().find("units", "unitId", J.l(h, "unitId"));
            v.addProperty("building", b == null ? "" : J.s(b, "number"));
            v.addProperty("unit", u == null ? "" : J.s(u, "name"));
            int status = PENDING;
            if (type.equals("VISITCAR")) {
                if (v.get("licensePlateNo").isJsonNull()) throw new ApiError(400, "缺少参数: licensePlateNo");
                JsonObject p = st().get("parkings", "parkingId", r.need("parkingId"));
                v.addProperty("parkingPlace", J.s(p, "parkingPlace"));
                v.addProperty("parkingNo", J.s(p, "parkingNo"));
                v.addProperty("parkingId", J.l(p, "parkingId"));
                // an owner's own request needs nobody's consent; a resident's waits for the owner
                status = "OWNER".equals(J.s(mine, "memberType")) ? PENDING : WAIT_PARKING_AUTH;
            }
            v.addProperty("finalStatus", status);
            st().insert("visitors", "visitorRegistrationId", v);
            if (type.equals("VISITCAR")) v.addProperty("parkingApplyId", J.l(v, "visitorRegistrationId"));
            v.addProperty("qrCode", "VISIT-" + J.l(v, "visitorRegistrationId") + "-" + J.s(v, "password"));
            return visitView(v, r);
        });

        post(B + "app/visitor/visitorRecord", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : visitsOf(r)) list.add(visitView(v, r));
            return J.pageNo(list, r.integer("pageNo", 1), r.integer("pageSize", 10));
        });

        get(B + "app/visitor/visitorRecordDetail", USER, r -> visitView(visit(r, "visitorRegistrationId", r.need("visitorRecordId", "id")), r));

        get(B + "app/visitor/queryParking", USER, r -> {
            JsonObject h = st().get("houses", "houseId", r.need("houseId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st().where("parkings", "communityId", J.l(h, "communityId"))) {
                if (!"2".equals(J.s(p, "parkingType"))) continue;
                list.add(J.pick(p, "parkingId", "parkingPlace", "parkingNo", "parkingType"));
            }
            return J.pageNo(list, r.integer("pageNo", 1), r.integer("pageSize", 10));
        });

        post(B + "app/visitor/queryHouse", USER, r -> {
            String kw = r.str("param") == null ? "" : r.str("param");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st().communitiesOf(r.user)) {
                for (JsonObject h : st().where("houses", "communityId", J.l(c, "id"))) {
                    JsonObject b = st().find("buildings", "buildingId", J.l(h, "buildingId"));
                    JsonObject u = st().find("units", "unitId", J.l(h, "unitId"));
                    JsonObject v = J.o("id", J.l(h, "houseId"), "building", b == null ? "" : J.s(b, "number"),
                            "unit", u == null ? "" : J.s(u, "name"), "roomNo", J.s(h, "roomNo"));
                    if ((J.s(v, "building") + J.s(v, "unit") + J.s(v, "roomNo")).contains(kw)) list.add(v);
                }
            }
            return J.pageNo(list, r.integer("pageNo", 1), r.integer("pageSize", 10));
        });

        post(B + "app/visitor/cancel", USER, r -> {
            JsonObject v = visit(r, "visitorRegistrationId", r.need("id"));
            if (!J.eq(v, "userId", r.userId())) throw new ApiError(1026, "只有邀请人可以取消邀请");
            int s = (int) J.l(v, "finalStatus");
            if (s != PENDING && s != WAIT_PARKING_AUTH) throw new ApiError(1027, "当前状态不能取消邀请");
            v.addProperty("finalStatus", CANCELLED);
            return true;
        });

        post(B + "app/visitor/cancelParking", USER, r -> {
            JsonObject v = visit(r, "parkingApplyId", r.need("id"));
            if (!J.eq(v, "userId", r.userId())) throw new ApiError(1026, "只有申请人可以取消车位申请");
            if (J.l(v, "finalStatus") != WAIT_PARKING_AUTH) throw new ApiError(1028, "车位申请不在待授权状态");
            v.addProperty("finalStatus", CANCELLED);
            return true;
        });

        post(B + "app/visitor/cancelParkingAuth", USER, r -> {
            JsonObject v = visit(r, "parkingApplyId", r.need("id"));
            if (!ownerOf(r, J.l(v, "houseId"))) throw new ApiError(1025, "只有业主可以取消车位授权");
            if (J.l(v, "finalStatus") != PENDING) throw new ApiError(1028, "车位授权不能取消");
            v.addProperty("finalStatus", REFUSED);
            return true;
        });

        for (String action : new String[]{"pass", "reject"}) {
            post(B + "app/parkingApply/" + action, USER, r -> {
                JsonObject v = visit(r, "parkingApplyId", r.need("id"));
                if (!ownerOf(r, J.l(v, "houseId"))) throw new ApiError(1025, "只有业主可以审批车位申请");
                if (J.l(v, "finalStatus") != WAIT_PARKING_AUTH) throw new ApiError(1028, "车位申请不在待授权状态");
                v.addProperty("finalStatus", action.equals("pass") ? PENDING : REFUSED);
                HomeRoutes.notify(J.l(v, "userId"), "访客车位申请", "您为" + J.s(v, "visitorName") + "申请的访客车位" + (action.equals("pass") ? "已通过" : "被拒绝"), "");
                return true;
            });
        }
    }

    // ---- repairs ("matters"): states -2 closed, -1 cancelled, 0 to handle, 1 handling, 2 to evaluate, 3 finished ----
    static void registerMatters() {
        get(B + "app/report", USER, r -> {
            String state = r.str("state");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : st().where("reports", "userId", r.userId())) {
                if (state != null && !J.eq(m, "state", state)) continue;
                list.add(J.pick(m, "id", "description", "state", "createTime", "urge"));
            }
            list.sort((a, b) -> Long.compare(J.l(b, "id"), J.l(a, "id")));
            return J.pageNo(list, r.integer("pageNo", r.integer("pageNum", 1)), r.integer("pageSize", 10));
        });

        get(B + "app/report/{id}", USER, r -> matter(r, r.vars.get("id")));

        post(B + "app/report", USER, r -> {
            JsonObject m = J.o("userId", r.userId(), "communityId", r.str("communityId"), "description", r.need("description"),
                    "state", 0, "createTime", Store.now(), "files", J.v(r.el("files")), "video", J.v(r.el("video")),
                    "urge", 0, "star", 0, "comment", "", "comments", new ArrayList<>(), "handlers", new ArrayList<>(), "version", 1);
            if (!m.get("files").isJsonArray() || !m.get("video").isJsonArray()) throw new ApiError(400, "files和video须为数组");
            return J.s(st().insert("reports", "id", m), "id");
        });

        route("PUT", B + "app/report/{id}", USER, r -> {
            JsonObject m = matter(r, r.vars.get("id"));
            long s = J.l(m, "state");
            if (s != 0 && s != 1) throw new ApiError(1029, "当前状态不能催办");
            m.addProperty("urge", J.l(m, "urge") + 1);
            m.addProperty("version", J.l(m, "version") + 1);
            return J.l(m, "urge");
        });

        post(B + "app/report/{id}", USER, r -> {
            JsonObject m = matter(r, r.vars.get("id"));
            if (J.l(m, "state") != 0) throw new ApiError(1030, "已受理的报修不能取消");
            m.addProperty("state", -1);
            m.addProperty("version", J.l(m, "version") + 1);
            return true;
        });

        post(B + "app/report/comment", USER, r -> {
            JsonObject m = matter(r, r.need("id", "reportId"));
            String content = r.need("content", "comment", "commentContent");
            m.getAsJsonArray("comments").add(J.o("commentName", J.s(r.user, "name"), "commentContent", content, "commentTime", Store.now()));
            m.addProperty("version", J.l(m, "version") + 1);
            return true;
        });

        post(B + "app/report/evaluate", USER, r -> {
            JsonObject m = matter(r, r.need("id", "reportId"));
            if (J.l(m, "state") != 2) throw new ApiError(1031, "当前状态不能评价");
            int star = r.integer("star", 0);
            if (star < 1 || star > 5) throw new ApiError(400, "评分只能是1到5星");
            m.addProperty("star", star);
            m.addProperty("comment", r.str("comment", "content"));
            m.addProperty("state", 3);
            m.addProperty("version", J.l(m, "version") + 1);
            return true;
        });
    }

    // ---- health and temperature ----
    static void registerHealth() {
        get(B + "app/temperature/pageList", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : st().where("temperatures", "userId", r.userId())) list.add(J.pick(t, "id", "time", "bodyTemperature"));
            list.sort((a, b) -> J.s(b, "time").compareTo(J.s(a, "time")));
            return J.records(list, r.integer("pageNum", 1), r.integer("pageSize", 10));
        });

        get(B + "app/temperature/record", USER, r -> {
            Map<String, List<JsonObject>> byDate = new LinkedHashMap<>();
            List<JsonObject> ts = st().where("temperatures", "userId", r.userId());
            ts.sort((a, b) -> J.s(b, "time").compareTo(J.s(a, "time")));
            for (JsonObject t : ts) {
                byDate.computeIfAbsent(J.s(t, "date"), k -> new ArrayList<>())
                        .add(J.o("date", J.s(t, "date"), "enterTime", J.s(t, "enterTime"), "temperature", J.s(t, "bodyTemperature")));
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byDate.entrySet()) out.add(J.o("date", e.getKey(), "value", e.getValue()));
            return out;
        });

        get(B + "app/health/last", USER, r -> {
            JsonObject last = null;
            for (JsonObject h : st().where("health", "userId", r.userId())) {
                if (last == null || J.l(h, "id") > J.l(last, "id")) last = h;
            }
            if (last == null) throw new ApiError(1005, "还没有健康登记");
            return last;
        });

        get(B + "app/health/{id}", USER, r -> own("health", r.vars.get("id"), r));

        get(B + "app/health", USER, r -> J.cursorPage(st().where("health", "userId", r.userId()), "id",
                r.integer("pageSize", 10), r.str("before")));

        post(B + "app/health", USER, r -> {
            if (r.body.size() == 0) throw new ApiError(400, "登记内容不能为空");
            JsonObject h = r.body.deepCopy();
            h.remove("id");
            h.addProperty("userId", r.userId());
            h.addProperty("createTime", Store.now());
            st().insert("health", "id", h);
            String temp = r.str("temperature", "bodyTemperature");
            if (temp != null) {
                String now = Store.now();
                st().insert("temperatures", "id", J.o("userId", r.userId(), "time", now, "date", now.substring(0, 10),
                        "enterTime", now.substring(11, 16), "bodyTemperature", temp, "healthId", J.l(h, "id")));
            }
            return h;
        });

        post(B + "app/health/update", USER, r -> {
            JsonObject h = own("health", r.need("id"), r);
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("userId")) h.add(e.getKey(), e.getValue());
            }
            h.addProperty("modifyTime", Store.now());
            JsonObject t = st().find("temperatures", "healthId", J.l(h, "id"));
            String temp = r.str("temperature", "bodyTemperature");
            if (t != null && temp != null) t.addProperty("bodyTemperature", temp);
            return h;
        });
    }

    static final Set<String> CENSUS_BOOKKEEPING = Set.of("id", "userId", "createTime", "censusName");

    /** A census record's share of answered questions, in percent. */
    static int completeness(JsonObject c) {
        int all = 0, done = 0;
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            if (CENSUS_BOOKKEEPING.contains(e.getKey())) continue;
            all++;
            if (filled(e.getValue())) done++;
        }
        return all == 0 ? 0 : done * 100 / all;
    }

    /** An answer given: text not empty, any number or yes/no, a list or object with an answer in it. */
    static boolean filled(JsonElement e) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonPrimitive()) return !e.getAsJsonPrimitive().isString() || !e.getAsString().isEmpty();
        Iterable<JsonElement> parts = e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().asMap().values();
        for (JsonElement x : parts) {
            if (filled(x)) return true;
        }
        return false;
    }

    static JsonObject own(String table, String id, Req r) {
        JsonObject o = st().get(table, "id", id);
        if (!J.eq(o, "userId", r.userId())) throw new ApiError(1005, "记录不存在");
        return o;
    }

    // ---- census (government) and move registration ----
    static void registerCensusAndMove() {
        get(G + "app/census/queryRecord", USER, r -> {
            List<JsonObject> houses = new ArrayList<>();
            for (JsonObject h : st().housesOf(r.user)) houses.add(J.o("houseId", J.l(h, "houseId"), "houseName", st().houseName(h)));
            return J.o("name", J.s(r.user, "name"), "phone", J.s(r.user, "phone"), "identity", J.s(r.user, "certificateNo"),
                    "houses", houses, "records", st().where("censusRecords", "userId", r.userId()));
        });

        get(G + "app/census/queryFinishRecord", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st().where("censusRecords", "userId", r.userId())) {
                JsonObject row = J.pick(c, "id", "name", "identity", "censusName", "createTime", "gender");
                row.addProperty("idPassportNo", J.s(c, "idCard"));
                row.addProperty("completeness", completeness(c));
                row.add("population", J.o("id", J.s(c, "id")));
                out.add(row);
            }
            return out;
        });

        // With an id the record is continued: what the form filled in replaces the stored answers; a question it
        // doesn't hold yet is kept even unanswered, so its completeness counts the same questions as a new record's.
        post(G + "app/census/gather", USER, r -> {
            String id = r.str("id");
            JsonObject c = id == null ? new JsonObject() : own("censusRecords", id, r);
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("userId") && (id == null || filled(e.getValue()) || !c.has(e.getKey()))) c.add(e.getKey(), e.getValue());
            }
            c.addProperty("name", r.need("name"));
            if (id != null) return J.l(c, "id");
            c.addProperty("userId", r.userId());
            c.addProperty("createTime", Store.now());
            return J.l(st().insert("censusRecords", "id", c), "id");
        });

        post(G + "app/census/deleteRecord", USER, r -> {
            own("censusRecords", r.need("id"), r);
            st().remove("censusRecords", "id", r.need("id"));
            return st().where("censusRecords", "userId", r.userId()).size();
        });

        post(B + "app/move/apply/submit", USER, r -> {
            String houseId = r.need("houseId");
            JsonObject h = st().get("houses", "houseId", houseId);
            if (memberOf(r, houseId) == null) throw new ApiError(1012, "不是您的房屋: " + houseId);
            int moveType = r.integer("moveType", -1);
            if (moveType != 0 && moveType != 1) throw new ApiError(400, "moveType只能是0或1");
            JsonObject m = J.o("userId", r.userId(), "communityId", J.l(h, "communityId"), "houseId", J.l(h, "houseId"),
                    "houseName", r.str("houseName") == null ? st().houseName(h) : r.str("houseName"),
                    "applyName", J.s(r.user, "name"), "applyTime", Store.now(), "approvalNode", "MANAGER",
                    "bidIdCard", r.need("bidIdCard"), "bidName", r.need("bidName"), "moveTime", r.need("moveTime"), "moveType", moveType,
                    "plateNumber", r.str("plateNumber"), "proprietorIdCard", r.str("proprietorIdCard"), "proprietorName", r.str("proprietorName"),
                    "proprietorPhone", J.s(r.user, "phone"), "releaseGoods", r.str("releaseGoods"), "status", 0,
                    "managerState", 0, "managerTime", null, "managerUserName", null, "managerRemark", null,
                    "chargeState", 0, "chargeTime", null, "chargeUserName", null, "chargeRemark", null,
                    "directorState", 0, "directorTime", null, "directorUserName", null, "directorRemark", null, "cancelTime", null);
            st().insert("moveApplies", "id", m);
            return J.s(m, "id");
        });

        get(B + "app/move/apply/query", USER, r -> {
            JsonObject page = J.cursorPage(st().where("moveApplies", "userId", r.userId()), "id", r.integer("pageSize", 10), r.str("before"));
            page.addProperty("pageNo", 1);
            return page;
        });

        get(B + "app/move/apply/queryDetail", USER, r -> own("moveApplies", r.need("id"), r));

        get(B + "app/move/apply/updateById/{id}", USER, r -> {
            JsonObject m = own("moveApplies", r.vars.get("id"), r);
            if (J.l(m, "status") != 0) throw new ApiError(1032, "申请已结束，不能撤销");
            m.addProperty("status", 4);
            m.addProperty("cancelTime", Store.now());
            return true;
        });
    }

    // ---- house members, member audits, owner authentication ----
    static void registerMembers() {
        // the user's houses (state 1), then the user's authentications that wait (0) or were refused (2)
        post(B + "app/member/queryHouse", USER, r -> {
            String cid = r.str("communityId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : st().membersOf(r.user)) {
                JsonObject h = st().find("houses", "houseId", J.l(m, "houseId"));
                if (h == null || (cid != null && !J.eq(h, "communityId", cid))) continue;
                out.add(houseView(h, J.s(m, "memberType"), 1));
            }
            for (JsonObject a : st().where("authAudits", "userId", r.userId())) {
                JsonObject h = st().find("houses", "houseId", J.l(a, "houseId"));
                if (h == null || (cid != null && !J.eq(h, "communityId", cid)) || (J.l(a, "state") != 0 && J.l(a, "state") != 2)) continue;
                JsonObject v = houseView(h, J.s(a, "type"), J.l(a, "state"));
                v.addProperty("auditId", J.l(a, "auditId"));
                out.add(v);
            }
            return out;
        });

        post(B + "app/member/checkMemberOver", USER, r -> {
            String houseId = r.need("houseId");
            if (memberOf(r, houseId) == null) throw new ApiError(1012, "不是您的房屋: " + houseId);
            return st().where("members", "houseId", houseId).size() >= MEMBER_LIMIT;
        });

        post(B + "app/member/add", USER, r -> {
            String houseId = r.need("houseId");
            if (!ownerOf(r, houseId)) throw new ApiError(1025, "只有业主可以添加成员");
            String certificateType = r.str("certificateType");
            if (certificateType != null && !CERTIFICATE_TYPES.contains(certificateType)) throw new ApiError(400, "证件类型有误: " + certificateType);
            JsonObject m = addMember(houseId, r.need("name"), AccountRoutes.phone(r, "phone"), memberType(r), r.str("idCard"));
            m.addProperty("certificateType", certificateType == null ? "ID_CARD" : certificateType);
            if (r.str("face") != null) {
                // the face photo (a Base64 JPEG) is kept as a picture of the member
                byte[] face = java.util.Base64.getMimeDecoder().decode(r.str("face"));
                m.addProperty("faceFileId", J.l(AccountRoutes.saveFile("face.jpg", "image/jpeg", "IMAGE", face), "id"));
            }
            if ("TENANT".equals(J.s(m, "memberType"))) {
                m.addProperty("leaseStartTime", r.str("leaseStartTime"));
                m.addProperty("leaseEndTime", r.str("leaseEndTime"));
            }
            return J.l(m, "id");
        });

        get(B + "app/memberAdd/audit/customerAuditList", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : st().rows("memberAudits")) {
                if (ownerOf(r, J.l(a, "houseId")) || J.eq(a, "userId", r.userId())) list.add(auditView(a));
            }
            list.sort((x, y) -> Long.compare(J.l(y, "auditId"), J.l(x, "auditId")));
            return J.pageNo(list, 1, r.integer("pageSize", 10));
        });

        get(B + "app/memberAdd/audit/detail", USER, r -> {
            JsonObject a = st().get("memberAudits", "auditId", r.need("auditId"));
            if (!ownerOf(r, J.l(a, "houseId")) && !J.eq(a, "userId", r.userId())) throw new ApiError(1005, "记录不存在");
            return auditView(a);
        });

        post(B + "app/memberAdd/audit/customerAudit", USER, r -> {
            JsonObject a = st().get("memberAudits", "auditId", r.need("auditId", "id"));
            if (!ownerOf(r, J.l(a, "houseId"))) throw new ApiError(1025, "只有业主可以审核");
            if (J.l(a, "state") != 0) throw new ApiError(1022, "申请已处理");
            String result = r.need("state", "auditState", "result");
            boolean pass = result.equals("1") || result.equalsIgnoreCase("PASS") || result.equalsIgnoreCase("true");
            a.addProperty("state", pass ? 1 : 2);
            a.addProperty("stateName", pass ? "已通过" : "已拒绝");
            a.addProperty("remark", r.str("remark", "reason"));
            a.addProperty("auditTime", Store.now());
            if (pass) {
                JsonObject m = addMember(J.s(a, "houseId"), J.s(a, "name"), J.s(a, "phone"), J.s(a, "memberType"), J.s(a, "idCard"));
                m.addProperty("userId", J.l(a, "userId"));
            }
            HomeRoutes.notify(J.l(a, "userId"), "成员审核", "您的入住申请" + (pass ? "已通过" : "被拒绝"), EXAMINE_SCREEN)
                    .addProperty("orderId", J.s(a, "auditId"));
            return pass ? "已通过" : "已拒绝";
        });

        post(B + "app/house/query", USER, r -> {
            String houseId = r.str("houseId");
            String type = r.str("operatorType");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : st().housesOf(r.user)) {
                if (houseId != null && !J.eq(h, "houseId", houseId)) continue;
                for (JsonObject m : st().where("members", "houseId", J.l(h, "houseId"))) {
                    if (type != null && !type.equals(J.s(m, "memberType"))) continue;
                    JsonObject v = J.pick(m, "id", "houseId", "name", "phone", "memberType", "talker", "createTime", "leaseStartTime", "leaseEndTime");
                    v.addProperty("houseName", st().houseName(h));
                    out.add(v);
                }
            }
            return out;
        });

        post(B + "app/visitor/guestAuthenticate", USER, r -> J.s(newAuth(r, r.body.deepCopy()), "auditId"));

        post(B + "app/visitor/guestUpdateAuthenticate", USER, r -> {
            JsonObject a = st().get("authAudits", "auditId", r.need("auditId"));
            if (!J.eq(a, "userId", r.userId())) throw new ApiError(1005, "记录不存在");
            if (J.l(a, "state") == 1) throw new ApiError(1022, "认证已通过，不能修改");
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!Set.of("auditId", "userId", "state").contains(e.getKey())) a.add(e.getKey(), e.getValue());
            }
            a.addProperty("state", 0);
            a.addProperty("stateName", "待审核");
            a.addProperty("modifyTime", Store.now());
            return J.s(a, "auditId");
        });

        get(B + "app/auth/audit/detail", USER, r -> {
            JsonObject a = st().get("authAudits", "auditId", r.need("auditId"));
            if (!J.eq(a, "userId", r.userId())) throw new ApiError(1005, "记录不存在");
            // HouseHolderBean's names for the form's own keys
            JsonObject v = a.deepCopy();
            JsonObject h = st().find("houses", "houseId", J.l(a, "houseId"));
            v.add("memberName", a.get("name"));
            v.add("memberPhone", a.get("phone"));
            v.add("memberType", a.get("type"));
            v.addProperty("roomNo", h == null ? null : st().houseName(h));
            v.addProperty("gender", Map.of("1", "男", "2", "女").get(String.valueOf(J.l(a, "gender"))));
            v.addProperty("changeType", Map.of("1", "ERROR_CHANGE", "2", "CHANGE").get(String.valueOf(J.l(a, "operateType"))));
            if (a.get("leaseContract") != null && a.get("leaseContract").isJsonArray()) {
                List<String> paths = new ArrayList<>();
                for (JsonElement e : a.getAsJsonArray("leaseContract")) paths.add(e.isJsonObject() ? J.s(e.getAsJsonObject(), "path") : e.getAsString());
                v.addProperty("leaseContract", String.join(",", paths));
            }
            return v;
        });

        post(B + "app/user/authenticateCancel/{approvalId}", USER, r -> {
            JsonObject a = st().get("authAudits", "auditId", r.vars.get("approvalId"));
            if (!J.eq(a, "userId", r.userId())) throw new ApiError(1005, "记录不存在");
            if (J.l(a, "state") != 0) throw new ApiError(1022, "认证已处理，不能取消");
            a.addProperty("state", 4);
            a.addProperty("stateName", "已取消");
            return true;
        });

        get(B + "app/visitor/propertyIsExists", USER, r -> {
            st().get("houses", "houseId", r.need("houseId"));
            for (JsonObject m : st().where("members", "houseId", r.need("houseId"))) {
                if ("OWNER".equals(J.s(m, "memberType"))) return true;
            }
            return false;
        });
    }

    static String memberType(Req r) {
        String t = r.str("memberType", "type");
        if (t == null) return "FAMILY";
        if (!Set.of("OWNER", "FAMILY", "TENANT").contains(t)) throw new ApiError(400, "成员类型只能是OWNER、FAMILY或TENANT");
        return t;
    }

    static JsonObject addMember(String houseId, String name, String phone, String type, String idCard) {
        if (st().where("members", "houseId", houseId).size() >= MEMBER_LIMIT) throw new ApiError(1035, "房屋成员已满");
        for (JsonObject m : st().where("members", "houseId", houseId)) {
            if (J.eq(m, "phone", phone)) throw new ApiError(1034, "该手机号已是房屋成员");
        }
        JsonObject u = AccountRoutes.userByPhone(phone);
        JsonObject m = J.o("userId", u == null ? 0 : J.l(u, "id"), "houseId", Long.parseLong(houseId), "name", name, "phone", phone,
                "idCard", idCard, "memberType", type, "talker", false, "createTime", Store.now());
        return st().insert("members", "id", m);
    }

    static JsonObject houseView(JsonObject h, String type, long state) {
        JsonObject b = st().find("buildings", "buildingId", J.l(h, "buildingId"));
        JsonObject u = st().find("units", "unitId", J.l(h, "unitId"));
        JsonObject c = st().find("communities", "id", J.l(h, "communityId"));
        return J.o("id", J.l(h, "houseId"), "houseId", J.l(h, "houseId"), "communityId", J.l(h, "communityId"),
                "communityName", c == null ? "" : J.s(c, "name"), "building", b == null ? "" : J.s(b, "number"),
                "unitNo", u == null ? "" : J.s(u, "name"), "roomNo", J.s(h, "roomNo"), "houseName", st().houseName(h),
                "memberType", type, "type", type, "typeName", TYPE_NAMES.get(type),
                "state", state, "number", String.valueOf(st().where("members", "houseId", J.l(h, "houseId")).size()));
    }

    static JsonObject auditView(JsonObject a) {
        JsonObject v = a.deepCopy();
        JsonObject h = st().find("houses", "houseId", J.l(a, "houseId"));
        if (h != null) v.addProperty("houseName", st().houseName(h));
        return v;
    }

    /** An owner/family/tenant authentication: it waits for the property office (no one approves it here). */
    static JsonObject newAuth(Req r, JsonObject body) {
        String houseId = r.need("houseId");
        st().get("houses", "houseId", houseId);
        String type = J.s(body, "type");
        if (type == null || !Set.of("OWNER", "FAMILY", "TENANT").contains(type)) throw new ApiError(400, "认证类型只能是OWNER、FAMILY或TENANT");
        r.need("name");
        AccountRoutes.phone(r, "phone");
        if ("TENANT".equals(type)) {
            r.need("leaseStartTime");
            r.need("leaseEndTime");
        }
        body.remove("auditId");
        body.addProperty("userId", r.userId());
        body.addProperty("state", 0);
        body.addProperty("stateName", "待审核");
        body.addProperty("createTime", Store.now());
        return st().insert("authAudits", "auditId", body);
    }
}
