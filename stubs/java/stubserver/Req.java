// Stand-in for the app's backend: one request as the server reads it (method, path, query, JSON/form/multipart body,
// the `token` header and the user it maps to).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Req {

    /** One part of a multipart body. */
    static class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    String method;
    String path;
    String[] segs;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, String> vars = new HashMap<>();
    final List<Part> parts = new ArrayList<>();
    JsonObject body = new JsonObject();
    String token;
    JsonObject user;

    static String[] split(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String rawPath = ex.getRequestURI().getRawPath();
        r.segs = split(rawPath);
        for (int i = 0; i < r.segs.length; i++) r.segs[i] = dec(r.segs[i]);
        r.path = String.join("/", r.segs);
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        r.token = ex.getRequestHeaders().getFirst("token");
        byte[] bytes = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        if (ct.startsWith("multipart/")) {
            int b = ct.indexOf("boundary=");
            if (b >= 0) {
                String boundary = ct.substring(b + 9).replace("\"", "");
                int semi = boundary.indexOf(';');
                if (semi >= 0) boundary = boundary.substring(0, semi);
                r.parseMultipart(bytes, boundary.trim());
            }
        } else if (bytes.length > 0) {
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JsonElement el = JsonParser.parseString(text);
                if (el.isJsonObject()) r.body = el.getAsJsonObject();
            } else if (ct.startsWith("application/x-www-form-urlencoded") || text.contains("=")) {
                parseForm(text, r.form);
            }
        }
        return r;
    }

    /** Matches the route's segments; with bind, keeps the {name} values. */
    boolean match(String[] route, boolean bind) {
        if (route.length != segs.length) return false;
        for (int i = 0; i < route.length; i++) {
            if (route[i].startsWith("{")) {
                if (bind) vars.put(route[i].substring(1, route[i].length() - 1), segs[i]);
            } else if (!route[i].equals(segs[i])) {
                return false;
            }
        }
        return true;
    }

    /** The first value given under any of these names: JSON body, form fields, text parts, query, path. */
    String str(String... names) {
        for (String n : names) {
            JsonElement e = body.get(n);
            if (e != null && !e.isJsonNull()) {
                String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (!s.isEmpty()) return s;
            }
            if (notEmpty(form.get(n))) return form.get(n);
            for (Part p : parts) {
                if (n.equals(p.name) && p.filename == null) return new String(p.data, StandardCharsets.UTF_8);
            }
            if (notEmpty(query.get(n))) return query.get(n);
            if (notEmpty(vars.get(n))) return vars.get(n);
        }
        return null;
    }

    /** A value the request must carry, else "缺少参数". */
    String need(String... names) {
        String s = str(names);
        if (s == null) throw new StubServer.ApiError(400, "缺少参数: " + names[0]);
        return s;
    }

    int integer(String name, int def) {
        String s = str(name);
        if (s == null) return def;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, "参数格式错误: " + name);
        }
    }

    boolean bool(String name) {
        String s = str(name);
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    JsonElement el(String name) {
        return body.get(name);
    }

    long userId() {
        return user.get("id").getAsLong();
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    private static String dec(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void parseMultipart(byte[] data, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(data, delim, headEnd + 4);
            if (next < 0) break;
            Part p = new Part();
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase();
                if (low.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                } else if (low.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            int end = next - 2; // CRLF before the boundary
            p.data = java.util.Arrays.copyOfRange(data, headEnd + 4, Math.max(headEnd + 4, end));
            parts.add(p);
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
