// Stand-in for the app's backend: property bills and invoices, payments (which always stay unpaid), phone-fee top-up,
// parking (shared and borrowed spaces, space applications), cars, door access and the intercom talker setting.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Auth.PUBLIC;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.get;
import static stubserver.StubServer.post;
import static stubserver.StubServer.route;

final class PropertyRoutes {

    static final String B = "property-management-business/";
    static final String BILL = "property-billing/";
    static final String V = "vsapi/front/hongYi/";

    /** Phone-fee order state: 3 would be success; the stand-in's orders wait for a payment that never comes. */
    static final int PHONE_FEE_UNPAID = 1;
    /** Bill order payState (and a parking order's payStatus): never success here; only a test sets BILL_PAID. */
    static final int BILL_UNPAID = 0, BILL_PAID = 3;

    private PropertyRoutes() {
    }

    static Store st() {
        return StubServer.store();
    }

    static String orderNo(String prefix) {
        return prefix + System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 4);
    }

    static JsonObject ownHouse(Req r, String houseId) {
        for (JsonObject h : st().housesOf(r.user)) {
            if (J.eq(h, "houseId", houseId)) return h;
        }
        throw new ApiError(1012, "不是您的房屋: " + houseId);
    }

    static List<JsonObject> unpaidBills(JsonObject house) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st().where("bills", "houseId", J.l(house, "houseId"))) {
            if (!J.b(b, "paid")) out.add(b);
        }
        return out;
    }

    static String payStateName(long state) {
        return state == BILL_PAID ? "支付成功" : "未支付";
    }

    static List<JsonObject> ownParkings(Req r) {
        return st().where("parkings", "ownerUserId", r.userId());
    }

    static JsonObject ownRow(String table, String key, String id, Req r) {
        JsonObject o = st().get(table, key, id);
        if (!J.eq(o, "userId", r.userId())) throw new ApiError(1005, "记录不存在");
        return o;
    }

    static void register() {
        // ---- bills ----
        get(BILL + "app/bill/house", USER, r -> {
            String cid = r.need("communityId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : st().housesOf(r.user)) {
                if (!J.eq(h, "communityId", cid)) continue;
                BigDecimal sum = BigDecimal.ZERO;
                List<JsonObject> unpaid = unpaidBills(h);
                for (JsonObject b : unpaid) sum = sum.add(new BigDecimal(J.s(b, "money")));
                out.add(J.o("houseId", J.l(h, "houseId"), "communityId", J.l(h, "communityId"), "houseName", st().houseName(h),
                        "roomName", st().houseName(h), "unpaidCount", unpaid.size(), "unpaidAmount", sum.toPlainString()));
            }
            return out;
        });

        post(BILL + "app/bill/unpaid", USER, r -> {
            List<JsonObject> houses = new ArrayList<>();
            String hid = r.str("houseId");
            if (hid != null) houses.add(ownHouse(r, hid));
            else houses.addAll(st().housesOf(r.user));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : houses) {
                for (JsonObject b : unpaidBills(h)) {
                    JsonObject v = J.pick(b, "id", "houseId", "title", "detail", "money");
                    v.addProperty("checked", false);
                    out.add(v);
                }
            }
            return out;
        });

        post(BILL + "app/bill/order/v2", USER, r -> {
            List<JsonObject> bills = new ArrayList<>();
            JsonElement ids = r.el("billIds") != null ? r.el("billIds") : r.el("ids");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement e : ids.getAsJsonArray()) bills.add(st().get("bills", "id", e.getAsString()));
            } else {
                bills.addAll(unpaidBills(ownHouse(r, r.need("houseId"))));
            }
            if (bills.isEmpty()) throw new ApiError(1013, "没有待缴账单");
            BigDecimal amount = BigDecimal.ZERO;
            JsonArray billIds = new JsonArray();
            JsonObject house = null;
            for (JsonObject b : bills) {
                house = ownHouse(r, J.s(b, "houseId"));
                if (J.b(b, "paid")) throw new ApiError(1014, "账单已缴: " + J.l(b, "id"));
                amount = amount.add(new BigDecimal(J.s(b, "money")));
                billIds.add(J.l(b, "id"));
            }
            JsonObject order = st().insert("billOrders", "orderId", J.o("userId", r.userId(), "orderNo", orderNo("BO"),
                    "amount", amount, "integral", 0, "roomName", st().houseName(house), "houseId", J.l(house, "houseId"),
                    "type", r.str("type") == null ? "物业费" : r.str("type"), "billIds", billIds, "payState", BILL_UNPAID, "createTime", Store.now()));
            return J.pick(order, "amount", "integral", "orderId", "orderNo", "roomName", "type");
        });

        post(BILL + "app/bill/pay", USER, r -> {
            JsonObject order = ownRow("billOrders", "orderNo", r.need("orderNo"), r);
            String type = r.need("type");
            if (!type.equals("1") && !type.equals("2")) throw new ApiError(400, "支付方式只能是1(支付宝)或2(微信)");
            String tradeNo = orderNo("T");
            order.addProperty("tradeNo", tradeNo);
            order.addProperty("payType", type);
            order.addProperty("points", r.integer("points", 0));
            return J.o("payUrl", st().baseUrl + "pay/cashier?tradeNo=" + tradeNo, "payAmount", order.get("amount"), "tradeNo", tradeNo);
        });

        post(B + "pay/queryAliPayState", USER, r -> {
            JsonObject order = ownRow("billOrders", "orderNo", r.need("orderNo"), r);
            return J.o("orderNo", J.s(order, "orderNo"), "payState", J.l(order, "payState"), "payStateName", payStateName(J.l(order, "payState")));
        });

        get(BILL + "app/bill/paid", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st().where("billOrders", "userId", r.userId())) {
                if (J.l(o, "payState") != BILL_PAID) continue;
                list.add(J.o("houseInfo", J.s(o, "roomName"), "parkingInfo", J.s(o, "parkingInfo"), "payDate", J.s(o, "payTime"),
                        "orderAmount", J.s(o, "amount"), "orderId", J.s(o, "orderId")));
            }
            list.sort((a, b) -> J.s(b, "payDate").compareTo(J.s(a, "payDate")));
            return J.slice(list, r.integer("pageNo", r.integer("pageNum", 1)), r.integer("pageSize", 10));
        });

        get(BILL + "app/bill/{orderId}", USER, r -> {
            JsonObject order = ownRow("billOrders", "orderId", r.vars.get("orderId"), r);
            List<JsonObject> details = new ArrayList<>();
            for (JsonElement id : order.getAsJsonArray("billIds")) {
                JsonObject b = st().get("bills", "id", id.getAsString());
                for (JsonElement d : b.getAsJsonArray("detail")) {
                    details.add(J.o("itemName", J.s(d.getAsJsonObject(), "title"), "chargeAmount", J.s(d.getAsJsonObject(), "money"), "chargeMonth", J.s(b, "title")));
                }
            }
            return J.o("orderId", J.l(order, "orderId"), "allAccount", order.get("amount"), "chargeOrderDetailList", details);
        });

        // the payUrl handed out above: it tells the state of the payment, as the order holds it
        get("pay/cashier", PUBLIC, r -> {
            String no = r.need("tradeNo");
            JsonObject o = st().find("billOrders", "tradeNo", no);
            long state = J.l(o, "payState");
            if (o == null) {
                o = st().find("borrowOrders", "payOrderId", no);
                state = J.l(o, "payStatus");
            }
            if (o == null) throw new ApiError(1005, "支付单不存在: " + no);
            return J.o("tradeNo", no, "payState", state, "payStateName", payStateName(state));
        });

        // ---- phone fee ----
        post(V + "createHongYiOrder", USER, r -> {
            String phone = AccountRoutes.phone(r, "phone");
            int face = r.integer("facePrice", 0);
            if (face != 5000 && face != 10000 && face != 20000) throw new ApiError(1015, "充值面额只能是50、100或200元");
            String payType = r.need("payType");
            if (!payType.equals("1") && !payType.equals("2")) throw new ApiError(400, "支付方式只能是1(微信)或2(支付宝)");
            int amt = r.integer("orderAmt", face);
            String no = orderNo("HY");
            JsonObject o = st().insert("phoneOrders", "id", J.o("userId", r.userId(), "orderNo", no, "phone", phone,
                    "customerName", r.str("customerName"), "customerPhone", r.str("customerPhone"), "facePrice", face,
                    "orderAmt", amt, "purchasePrice", r.integer("purchasePrice", amt), "payType", payType,
                    "orderState", PHONE_FEE_UNPAID, "orderStateName", "待支付", "createTime", Store.now()));
            return J.o("orderNo", no, "payInfo", "orderNo=" + no + "&amount=" + amt + "&payType=" + payType,
                    "tradeAmt", amt, "busiCode", "PHONE_FEE", "id", J.l(o, "id"));
        });

        post(V + "getHongYiPayStateByOrderNo", USER, r -> {
            JsonObject o = ownRow("phoneOrders", "orderNo", r.need("orderNo"), r);
            return J.o("code", J.l(o, "orderState"), "name", J.s(o, "orderStateName"));
        });

        post(V + "getOrdersByMobile", USER, r -> {
            String mobile = r.str("mobile", "phone", "customerPhone");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st().where("phoneOrders", "userId", r.userId())) {
                if (mobile != null && !(J.eq(o, "phone", mobile) || J.eq(o, "customerPhone", mobile))) continue;
                // the history shows price as it comes, so it is sent in yuan (the order keeps fen)
                out.add(J.o("orderNo", J.s(o, "orderNo"), "phone", J.s(o, "phone"), "price", BigDecimal.valueOf(J.l(o, "facePrice"), 2).toPlainString(),
                        "createTime", J.s(o, "createTime"), "orderState", J.l(o, "orderState"), "orderStateName", J.s(o, "orderStateName")));
            }
            out.sort((a, b) -> J.s(b, "orderNo").compareTo(J.s(a, "orderNo")));
            return out;
        });

        // ---- shared and borrowed parking ----
        get(B + "app/borrow/parking/sharedParking", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : st().rows("sharedParkings")) {
                list.add(J.o("id", J.l(s, "id"), "parkingName", J.s(s, "parkingName"), "available", J.b(s, "available"),
                        "availableTime", J.s(s, "startTime") + "-" + J.s(s, "endTime")));
            }
            return J.cursorPage(list, "id", r.integer("pageSize", 10), r.str("before"));
        });

        post(B + "app/borrow/parking/sharedParking", USER, r -> {
            String pid = r.need("id");
            JsonObject p = null;
            for (JsonObject x : ownParkings(r)) {
                if (J.eq(x, "parkingId", pid)) p = x;
            }
            if (p == null) throw new ApiError(1016, "不是您的车位");
            if (st().find("sharedParkings", "parkingId", pid) != null) throw new ApiError(1017, "该车位已共享");
            JsonObject s = st().insert("sharedParkings", "id", J.o("parkingId", J.l(p, "parkingId"), "parkingName", J.s(p, "parkingName"),
                    "userId", r.userId(), "startTime", r.need("startTime"), "endTime", r.need("endTime"), "available", true, "createTime", Store.now()));
            return J.l(s, "id");
        });

        route("DELETE", B + "app/borrow/parking/sharedParking/{id}", USER, r -> {
            JsonObject s = ownRow("sharedParkings", "parkingId", r.vars.get("id"), r);
            if (!J.b(s, "available")) throw new ApiError(1018, "车位正在被借用，不能取消共享");
            return st().remove("sharedParkings", "id", J.l(s, "id"));
        });

        get(B + "app/borrow/parking/householdParking", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : ownParkings(r)) {
                JsonObject s = st().find("sharedParkings", "parkingId", J.l(p, "parkingId"));
                out.add(J.o("id", J.l(p, "parkingId"), "parkingName", J.s(p, "parkingName"), "parkingAscription", J.s(p, "parkingAscription"),
                        "shared", s != null, "expireTime", J.s(p, "expireTime"),
                        "availableTimeStart", s == null ? null : J.s(s, "startTime"), "availableTimeEnd", s == null ? null : J.s(s, "endTime")));
            }
            return out;
        });

        get(B + "app/borrow/parking/feeRule", USER, r -> st().rows("feeRules"));

        post(B + "app/borrow/parking/borrowParking", USER, r -> {
            JsonObject s = st().get("sharedParkings", "id", r.need("id"));
            if (!J.b(s, "available")) throw new ApiError(1019, "该车位已被借用");
            if (J.eq(s, "userId", r.userId())) throw new ApiError(1020, "不能借用自己的车位");
            String plate = r.need("plateNumber");
            long fee = parkingFee(r.need("subscribeTime"), r.integer("subscribeUseTime", 1));
            s.addProperty("available", false);
            JsonObject o = st().insert("borrowOrders", "id", J.o("userId", r.userId(), "sharedId", J.l(s, "id"),
                    "parkingName", J.s(s, "parkingName"), "plateNumber", plate, "subscribeTime", r.need("subscribeTime"),
                    "subscribeUseTime", r.integer("subscribeUseTime", 1), "enterTime", null, "leaveTime", null, "realityUseTime", null,
                    "parkingFee", fee, "status", 0, "afterPayTimeout", null, "needPay", false, "payStatus", 1, "createTime", Store.now()));
            return J.l(o, "id");
        });

        get(B + "app/borrow/parking/borrowParking", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st().where("borrowOrders", "userId", r.userId())) list.add(rentView(o));
            JsonObject page = J.cursorPage(list, "id", r.integer("pageSize", 10), r.str("before"));
            page.addProperty("pageNo", 1);
            return page;
        });

        get(B + "app/borrow/parking/borrowParking/{id}", USER, r -> rentView(ownRow("borrowOrders", "id", r.vars.get("id"), r)));

        route("DELETE", B + "app/borrow/parking/borrowParking/{id}", USER, r -> {
            JsonObject o = ownRow("borrowOrders", "id", r.vars.get("id"), r);
            if (J.l(o, "status") != 0) throw new ApiError(1021, "车辆已入场，不能取消");
            o.addProperty("status", 5);
            JsonObject s = st().find("sharedParkings", "id", J.l(o, "sharedId"));
            if (s != null) s.addProperty("available", true);
            return true;
        });

        post(B + "app/borrow/parking/orderPay", USER, r -> {
            JsonObject o = ownRow("borrowOrders", "id", r.need("id"), r);
            String payType = r.need("payType");
            if (!payType.equals("1") && !payType.equals("2")) throw new ApiError(400, "支付方式只能是1(支付宝)或2(微信)");
            long fee = J.l(o, "parkingFee");
            String payOrder = orderNo("PK");
            o.addProperty("payOrderId", payOrder);
            return J.o("orderId", payOrder, "parkingFee", fee, "payUrl", st().baseUrl + "pay/cashier?tradeNo=" + payOrder);
        });

        get(B + "app/borrow/parking/orderPay/status/{orderId}", USER, r -> {
            JsonObject o = ownRow("borrowOrders", "payOrderId", r.vars.get("orderId"), r);
            return J.l(o, "payStatus");
        });

        // ---- parking space applications ----
        get(B + "app/parking/apply/parkingFloor", USER, r -> {
            TreeSet<String> floors = new TreeSet<>();
            for (JsonObject p : freeParkings(r)) floors.add(J.s(p, "floor"));
            return new ArrayList<>(floors);
        });

        get(B + "app/parking/apply/parking", USER, r -> {
            String floor = r.need("floor");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : freeParkings(r)) {
                if (floor.equals(J.s(p, "floor"))) {
                    out.add(J.o("id", J.l(p, "parkingId"), "parkingName", J.s(p, "parkingName"), "parkingNo", J.s(p, "parkingNo"), "parkingPlace", J.s(p, "parkingPlace")));
                }
            }
            return out;
        });

        post(B + "app/parking/apply", USER, r -> {
            JsonObject p = st().get("parkings", "parkingId", r.need("parkingId"));
            String asc = r.need("parkingAscription");
            if (!asc.equals("0") && !asc.equals("1")) throw new ApiError(400, "parkingAscription只能是0(业主)或1(租户)");
            if ("1".equals(asc) && r.str("expireTime") == null) throw new ApiError(400, "缺少参数: expireTime");
            JsonObject a = st().insert("parkingApplies", "auditId", J.o("userId", r.userId(), "userName", J.s(r.user, "name"),
                    "applyId", r.userId(), "applyName", J.s(r.user, "name"), "phone", r.need("phone"), "applyTime", Store.now(), "applyType", "申请车位",
                    "auditState", 0, "auditStateName", "待审核", "auditTime", null, "auditManagerId", null, "remark", null,
                    "parkingId", J.l(p, "parkingId"), "parkingName", J.s(p, "parkingName"), "parkingFloor", J.s(p, "floor"),
                    "parkingAscription", Integer.parseInt(asc), "parkingAscriptionName", asc.equals("0") ? "业主" : "租户",
                    "expireTime", r.str("expireTime"), "idCardFiles", files(r, "idCardFiles"), "parkingFiles", files(r, "parkingFiles"),
                    "ownerFiles", files(r, "ownerFiles")));
            return J.l(a, "auditId");
        });

        get(B + "app/parking/apply/auditList", USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : st().where("parkingApplies", "userId", r.userId())) {
                list.add(J.pick(a, "auditId", "applyTime", "applyType", "auditState", "auditStateName", "parkingId", "parkingName",
                        "userId", "userName", "parkingAscription", "parkingAscriptionName", "auditManagerId"));
            }
            return J.cursorPage(list, "auditId", r.integer("pageSize", 10), r.str("before"));
        });

        get(B + "app/parking/apply/auditDetail/{id}", USER, r -> {
            JsonObject a = ownRow("parkingApplies", "auditId", r.vars.get("id"), r).deepCopy();
            a.remove("userId");
            return a;
        });

        post(B + "app/parking/apply/cancel/{approvalId}", USER, r -> {
            JsonObject a = ownRow("parkingApplies", "auditId", r.vars.get("approvalId"), r);
            if (J.l(a, "auditState") != 0) throw new ApiError(1022, "申请已处理，不能取消");
            a.addProperty("auditState", 4);
            a.addProperty("auditStateName", "已取消");
            return true;
        });

        // ---- cars ----
        get(B + "app/car/query", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st().where("cars", "userId", r.userId())) out.add(carView(c));
            return out;
        });

        get(B + "app/car/parking/query", USER, r -> {
            String cid = r.need("communityId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : ownParkings(r)) {
                if (J.eq(p, "communityId", cid)) out.add(J.pick(p, "parkingId", "parkingNo", "parkingPlace", "parkingType"));
            }
            return out;
        });

        get(B + "app/car/candidateParking/query", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : ownParkings(r)) out.add(J.pick(p, "parkingId", "parkingPlace", "parkingNo", "parkingType"));
            return out;
        });

        post(B + "app/car/add", USER, r -> {
            String plate = r.need("plateNumber");
            String pid = r.need("parkingId");
            boolean mine = false;
            for (JsonObject p : ownParkings(r)) mine |= J.eq(p, "parkingId", pid);
            if (!mine) throw new ApiError(1016, "不是您的车位");
            if (st().find("cars", "plateNumber", plate) != null) throw new ApiError(1023, "该车牌已登记");
            JsonObject c = st().insert("cars", "id", J.o("userId", r.userId(), "plateNumber", plate, "parkingId", Long.parseLong(pid),
                    "parkingType", r.str("parkingType"), "visitorCar", false, "createTime", Store.now()));
            return J.l(c, "id");
        });

        post(B + "app/car/delete", USER, r -> {
            String plate = r.str("plateNumber");
            JsonObject c = plate != null ? st().find("cars", "plateNumber", plate) : st().find("cars", "id", r.need("id", "plateNumber"));
            if (c == null || !J.eq(c, "userId", r.userId())) throw new ApiError(1005, "记录不存在");
            return st().remove("cars", "id", J.l(c, "id"));
        });

        get(B + "app/car/accessRecords", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st().where("carAccess", "plateNumber", r.need("plateNumber"))) {
                out.add(J.pick(a, "plateNumber", "enterTime", "leaveTime", "visitorCar"));
            }
            out.sort((a, b) -> J.s(b, "enterTime").compareTo(J.s(a, "enterTime")));
            return out;
        });

        // ---- door access ----
        get(B + "app/access", USER, r -> {
            boolean withGates = r.bool("gate");
            // The app sends a user id or a code here as communityId, so the devices of all the user's communities are listed.
            List<Long> cids = new ArrayList<>();
            for (JsonObject c : st().communitiesOf(r.user)) cids.add(J.l(c, "id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st().rows("access")) {
                if (!cids.contains(J.l(a, "communityId")) || J.b(a, "delState")) continue;
                if (J.b(a, "gate") && !withGates) continue;
                JsonObject v = a.deepCopy();
                v.remove("gate");
                v.remove("openCode");
                out.add(v);
            }
            return out;
        });

        post(B + "app/access", USER, r -> {
            String key = r.need("id", "sn");
            JsonObject a = st().find("access", "id", key);
            if (a == null) a = st().find("access", "sn", key);
            if (a == null) throw new ApiError(1005, "门禁不存在: " + key);
            boolean allowed = false;
            for (JsonObject c : st().communitiesOf(r.user)) allowed |= J.eq(a, "communityId", J.l(c, "id"));
            if (!allowed) throw new ApiError(1024, "没有这个门禁的开门权限");
            JsonObject o = st().insert("doorOpenings", "id", J.o("userId", r.userId(), "accessId", J.l(a, "id"), "sn", J.s(a, "sn"),
                    "way", "APP", "time", Store.now()));
            return J.l(o, "id");
        });

        // The Bluetooth lock at a door asks its station whether the app's open command carries the station's key
        // and open code; the station records the opening.
        post(B + "app/access/lock", PUBLIC, r -> {
            JsonObject a = st().find("access", "sn", r.need("sn"));
            if (a == null || J.b(a, "delState")) throw new ApiError(1005, "门禁不存在: " + r.str("sn"));
            if (!J.eq(a, "appKey", r.need("appKey")) || !J.eq(a, "openCode", r.need("openCode"))) throw new ApiError(1037, "开门密码错误");
            JsonObject o = st().insert("doorOpenings", "id", J.o("accessId", J.l(a, "id"), "sn", J.s(a, "sn"), "way", "BLE", "time", Store.now()));
            return J.l(o, "id");
        });

        // ---- intercom: who in the house takes the door station's calls ----
        get(B + "app/house/talk/query", USER, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject mine : st().membersOf(r.user)) {
                JsonObject h = st().find("houses", "houseId", J.l(mine, "houseId"));
                if (h == null) continue;
                List<JsonObject> ml = new ArrayList<>();
                for (JsonObject m : st().where("members", "houseId", J.l(h, "houseId"))) {
                    JsonObject u = st().find("users", "id", J.l(m, "userId"));
                    ml.add(J.o("id", J.l(m, "id"), "name", J.s(m, "name"), "avatar", u == null ? "" : J.s(u, "avatar"),
                            "memberType", ResidentRoutes.TYPE_NAMES.get(J.s(m, "memberType")), "self", J.eq(m, "userId", r.userId()), "talker", J.b(m, "talker")));
                }
                out.add(J.o("houseId", J.l(h, "houseId"), "houseName", st().houseName(h),
                        "setTalker", "OWNER".equals(J.s(mine, "memberType")), "memberList", ml));
            }
            return out;
        });

        post(B + "app/house/setHouseTalker", USER, r -> {
            JsonObject m = st().get("members", "id", r.need("id"));
            boolean owner = false;
            for (JsonObject mine : st().membersOf(r.user)) {
                owner |= J.eq(mine, "houseId", J.l(m, "houseId")) && "OWNER".equals(J.s(mine, "memberType"));
            }
            if (!owner) throw new ApiError(1025, "只有业主可以设置对讲联系人");
            for (JsonObject x : st().where("members", "houseId", J.l(m, "houseId"))) x.addProperty("talker", x == m);
            return true;
        });
    }

    /** The fee rule whose timeSlot ("08:00-20:00", or "20:00-08:00" over midnight) holds this time. */
    static JsonObject feeRuleAt(LocalTime t) {
        for (JsonObject rule : st().rows("feeRules")) {
            String[] slot = J.s(rule, "timeSlot").split("-");
            LocalTime from = LocalTime.parse(slot[0]), to = LocalTime.parse(slot[1]);
            boolean in = from.isBefore(to) ? !t.isBefore(from) && t.isBefore(to) : !t.isBefore(from) || t.isBefore(to);
            if (in) return rule;
        }
        throw new ApiError(1037, "没有" + t + "的收费规则");
    }

    /**
     * The fee in fen of a booking from start ("yyyy-MM-dd HH:mm") for hours: each hour at the price of the rule it
     * starts in, each stretch of hours under one rule at most that rule's maxCost.
     */
    static long parkingFee(String start, long hours) {
        LocalDateTime t;
        try {
            t = LocalDateTime.parse(start, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "预约时间格式有误: " + start);
        }
        BigDecimal total = BigDecimal.ZERO, stretch = BigDecimal.ZERO;
        JsonObject rule = null;
        for (long h = 0; h < Math.max(1, hours); h++, t = t.plusHours(1)) {
            JsonObject at = feeRuleAt(t.toLocalTime());
            if (at != rule && rule != null) {
                total = total.add(stretch.min(new BigDecimal(J.s(rule, "maxCost"))));
                stretch = BigDecimal.ZERO;
            }
            rule = at;
            stretch = stretch.add(new BigDecimal(J.s(at, "price")));
        }
        total = total.add(stretch.min(new BigDecimal(J.s(rule, "maxCost"))));
        return total.movePointRight(2).longValue();
    }

    static JsonObject rentView(JsonObject o) {
        JsonObject v = J.pick(o, "id", "parkingName", "plateNumber", "subscribeTime", "subscribeUseTime", "enterTime", "leaveTime",
                "realityUseTime", "parkingFee", "status", "afterPayTimeout", "needPay");
        v.addProperty("parkingFee", J.l(o, "parkingFee") / 100.0);
        return v;
    }

    static JsonObject carView(JsonObject c) {
        JsonObject v = J.o("id", J.l(c, "id"), "plateNumber", J.s(c, "plateNumber"), "visitorCar", J.b(c, "visitorCar"),
                "parkingId", J.l(c, "parkingId"), "enterTime", null, "leaveTime", null);
        for (JsonObject a : st().where("carAccess", "plateNumber", J.s(c, "plateNumber"))) {
            if (J.s(v, "enterTime") == null || J.s(a, "enterTime").compareTo(J.s(v, "enterTime")) > 0) {
                v.addProperty("enterTime", J.s(a, "enterTime"));
                v.addProperty("leaveTime", J.s(a, "leaveTime"));
            }
        }
        return v;
    }

    /** Spaces of the user's communities with no owner and no pending application. */
    static List<JsonObject> freeParkings(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st().communitiesOf(r.user)) {
            for (JsonObject p : st().where("parkings", "communityId", J.l(c, "id"))) {
                if (J.l(p, "ownerUserId") != 0 || !"1".equals(J.s(p, "parkingType"))) continue;
                boolean pending = false;
                for (JsonObject a : st().where("parkingApplies", "parkingId", J.l(p, "parkingId"))) pending |= J.l(a, "auditState") == 0;
                if (!pending) out.add(p);
            }
        }
        return out;
    }

    static JsonArray files(Req r, String key) {
        JsonElement e = r.el(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
