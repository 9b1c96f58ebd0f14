// Stand-in for the app's backend: small JSON helpers (build objects, copy fields, page lists the ways the app reads them).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class J {

    private J() {
    }

    static JsonElement v(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        if (o instanceof String) return new JsonPrimitive((String) o);
        if (o instanceof Number) return new JsonPrimitive((Number) o);
        if (o instanceof Boolean) return new JsonPrimitive((Boolean) o);
        if (o instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) o) a.add(v(x));
            return a;
        }
        return StubServer.GSON.toJsonTree(o);
    }

    /** An object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], v(kv[i + 1]));
        return o;
    }

    static JsonArray a(Collection<?> items) {
        return (JsonArray) v(items);
    }

    /** A copy holding only the named fields (those present). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) o.add(k, src.get(k).deepCopy());
        }
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    static long l(JsonObject o, String k) {
        String s = s(o, k);
        return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
    }

    /** Same value, compared as text (ids arrive as numbers or strings). */
    static boolean eq(JsonObject o, String k, Object value) {
        String s = s(o, k);
        if (s == null || value == null) return false;
        String w = String.valueOf(value);
        if (s.equals(w)) return true;
        try {
            return Double.parseDouble(s) == Double.parseDouble(w);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Cursor page: request pageSize and before ("0" or none = first page); rows are newest first by id. */
    static JsonObject cursorPage(List<JsonObject> rows, String idKey, int pageSize, String before) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((x, y) -> Long.compare(l(y, idKey), l(x, idKey)));
        long cut;
        try {
            cut = before == null || before.isEmpty() || "0".equals(before) ? Long.MAX_VALUE : (long) Double.parseDouble(before);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, "参数格式错误: before");
        }
        List<JsonObject> page = new ArrayList<>();
        boolean more = false;
        for (JsonObject row : sorted) {
            if (l(row, idKey) >= cut) continue;
            if (page.size() == pageSize) {
                more = true;
                break;
            }
            page.add(row);
        }
        String next = page.isEmpty() ? (before == null ? "0" : before) : String.valueOf(l(page.get(page.size() - 1), idKey));
        return o("before", next, "hasMore", more, "pageSize", pageSize, "data", page);
    }

    /** The rows of page pageNo (1-based; anything <= 0 is 1). */
    static List<JsonObject> slice(List<JsonObject> rows, int pageNo, int pageSize) {
        int p = Math.max(1, pageNo);
        int size = pageSize <= 0 ? 10 : pageSize;
        int from = Math.min(rows.size(), (p - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** pageNo page: {data:[...]}; the client stops on a page shorter than pageSize. */
    static JsonObject pageNo(List<JsonObject> rows, int pageNo, int pageSize) {
        return o("pageNo", Math.max(1, pageNo), "pageSize", pageSize, "data", slice(rows, pageNo, pageSize));
    }

    /** MyBatis-Plus style page: {total, records, current, size}. */
    static JsonObject records(List<JsonObject> rows, int pageNo, int pageSize) {
        return o("total", rows.size(), "current", Math.max(1, pageNo), "size", pageSize, "records", slice(rows, pageNo, pageSize));
    }

    /** PageHelper style page: {list, total, pageNum, pageSize, pages, ...}. */
    static JsonObject pageInfo(List<JsonObject> rows, int pageNum, int pageSize) {
        int p = Math.max(1, pageNum);
        int size = pageSize <= 0 ? 10 : pageSize;
        List<JsonObject> list = slice(rows, p, size);
        int pages = (rows.size() + size - 1) / size;
        return o("list", list, "total", rows.size(), "pageNum", p, "pageSize", size, "size", list.size(),
                "pages", pages, "isFirstPage", p == 1, "isLastPage", p >= pages, "hasPreviousPage", p > 1,
                "hasNextPage", p < pages, "prePage", Math.max(0, p - 1), "nextPage", p < pages ? p + 1 : 0);
    }
}
