// Backend stand-in: answers each path from backend/routes.json over the data set, with in-memory state per server.
package com.ixvavel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class BackendApi {

    final String host;
    final JsonObject routes;
    final JsonObject cfg;
    final Map<String, JsonArray> tables = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Set<String> paid = new HashSet<>();
    final Map<String, JsonObject> previews = new HashMap<>();
    final Random random = new Random();
    int nextId = 1000;

    // the request being answered
    Map<String, String> p;
    String uid;
    String token;

    BackendApi(String host) {
        this.host = host;
        routes = load("routes").getAsJsonObject();
        cfg = load("cfg").getAsJsonObject();
    }

    JsonElement load(String name) {
        try (InputStream in = BackendApi.class.getClassLoader().getResourceAsStream("backend/" + name + ".json")) {
            if (in == null) throw new IllegalStateException("backend/" + name + ".json missing");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return JsonParser.parseString(new String(out.toByteArray(), StandardCharsets.UTF_8).replace("{host}", host));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonArray table(String name) {
        return tables.computeIfAbsent(name, n -> load(n).getAsJsonArray());
    }

    JsonObject handle(String path, Map<String, String> params, String token, Map<String, byte[]> files) {
        p = params;
        this.token = token;
        uid = token == null ? null : tokens.get(token);
        JsonObject spec = routes.has(path) ? routes.getAsJsonObject(path) : null;
        if (spec == null) return err("unknown path " + path);
        for (String f : strings(spec, "b64")) p.put(f, new String(java.util.Base64.getDecoder().decode(arg(f)), StandardCharsets.UTF_8));
        if ((spec.has("login") || spec.has("mine") || spec.has("add")) && uid == null) return answer(401, "请先登录", null);
        // args: a request field left empty takes another field's value, or ({uid}) the signed-in user
        if (spec.has("args")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("args").entrySet()) {
                if (arg(e.getKey()).isEmpty()) p.put(e.getKey(), e.getValue().getAsString().equals("{uid}") ? uid : arg(e.getValue().getAsString()));
            }
        }
        for (String f : strings(spec, "need")) {
            if (arg(f).isEmpty()) return err(spec.has("needMsg") ? str(spec, "needMsg") : "参数不完整：" + f);
        }
        if (spec.has("java")) return BackendActions.run(this, str(spec, "java"), spec, files);
        if (spec.has("cfg")) return ok(config(spec));
        if (spec.has("list")) return ok(wrap(spec, listOf(spec, table(str(spec, "list")))));
        if (spec.has("one")) {
            JsonObject row = one(spec, table(str(spec, "one")));
            return row == null ? err(spec.has("miss") ? str(spec, "miss") : "数据不存在") : ok(wrapOne(spec, row));
        }
        if (spec.has("add")) return add(spec);
        if (spec.has("del")) return del(spec);
        if (spec.has("set")) return set(spec);
        return ok(spec.get("data"), spec.has("msg") ? str(spec, "msg") : "操作成功");
    }

    // ---- envelopes

    JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    JsonObject ok(JsonElement data) {
        return answer(1, "", data);
    }

    JsonObject ok(JsonElement data, String msg) {
        return answer(1, msg, data);
    }

    JsonObject err(String msg) {
        return answer(0, msg, null);
    }

    // ---- request and rows

    String arg(String name) {
        String v = p.get(name);
        return v == null ? "" : v.trim();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<String> strings(JsonObject spec, String key) {
        List<String> out = new ArrayList<>();
        if (spec.has(key)) spec.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static double num(JsonObject row, String key) {
        try {
            return Double.parseDouble(str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    JsonObject user() {
        for (JsonElement e : table("users")) {
            if (str(e.getAsJsonObject(), "user_id").equals(uid)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonElement config(JsonObject spec) {
        JsonElement c = cfg.get(str(spec, "cfg"));
        if (spec.has("pick")) {
            JsonObject byValue = c.getAsJsonObject();
            String v = arg(str(spec, "pick"));
            c = byValue.has(v) ? byValue.get(v) : byValue.get("*");
        }
        return c == null ? null : c.deepCopy();
    }

    /** eq: request field -> row field; a row passes when every given value is equal (a row field may hold a list or "a,b"). */
    boolean matches(JsonObject spec, JsonObject row) {
        // mine: the signed-in user's rows (user_id, or the row field it names, e.g. a fan's parent_id)
        if (spec.has("mine") && !str(row, str(spec, "mine").equals("1") ? "user_id" : str(spec, "mine")).equals(uid)) return false;
        if (spec.has("where")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("where").entrySet()) {
                if (!has(e.getValue(), str(row, e.getKey()))) return false;
            }
        }
        if (spec.has("eq")) {
            // all: the values that ask for no filter, for every field or (an object) per field
            JsonElement all = spec.get("all");
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("eq").entrySet()) {
                String v = arg(e.getKey());
                // values: the request field's values as the row keeps them (a value not named asks for no filter)
                JsonElement values = spec.has("values") ? spec.getAsJsonObject("values").get(e.getKey()) : null;
                if (values != null) v = str(values.getAsJsonObject(), v);
                JsonElement none = all != null && all.isJsonObject() ? all.getAsJsonObject().get(e.getKey()) : all;
                if (v.isEmpty() || (none != null && has(none, v))) continue;
                if (!has(row.get(e.getValue().getAsString()), v)) return false;
            }
        }
        // min / max: request field -> row column whose number may not be below / above it; flag: a request field of 1 asks for a column above 0
        for (String bound : new String[]{"min", "max", "flag"}) {
            if (!spec.has(bound)) continue;
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject(bound).entrySet()) {
                String v = arg(e.getKey());
                if (v.isEmpty() || (bound.equals("flag") && !v.equals("1"))) continue;
                double n = num(row, e.getValue().getAsString());
                if (bound.equals("min") ? n < Double.parseDouble(v) : bound.equals("max") ? n > Double.parseDouble(v) : n <= 0) return false;
            }
        }
        String kwField = spec.has("kw") ? str(spec, "kw") : "keyword";
        String kw = arg(kwField).toLowerCase();
        if (!kw.isEmpty()) {
            StringBuilder text = new StringBuilder();
            for (String f : spec.has("in") ? strings(spec, "in") : Arrays.asList("title", "name", "nickname", "mobile", "order_sn", "shop_title", "sub_title", "goods_name", "content")) {
                text.append(str(row, f).toLowerCase()).append('\n');
            }
            if (!text.toString().contains(kw)) return false;
        }
        return true;
    }

    static boolean has(JsonElement field, String v) {
        if (field == null || field.isJsonNull()) return false;
        if (field.isJsonArray()) {
            for (JsonElement e : field.getAsJsonArray()) if (e.isJsonPrimitive() && e.getAsString().equals(v)) return true;
            return false;
        }
        String s = field.isJsonPrimitive() ? field.getAsString() : field.toString();
        if (s.equals(v)) return true;
        for (String part : s.split(",")) if (part.trim().equals(v)) return true;
        for (String part : v.split(",")) if (part.trim().equals(s)) return true;
        return false;
    }

    /** The rows a list answer matched before paging: "total" counts ("count") or sums a column over them. */
    List<JsonObject> matched = new ArrayList<>();

    List<JsonObject> listOf(JsonObject spec, JsonArray rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) if (matches(spec, e.getAsJsonObject())) out.add(e.getAsJsonObject());
        sort(spec, out);
        matched = out;
        int size = 0;
        for (String f : new String[]{"pagesize", "pageSize", "page_size", "size", "limit", "max"}) {
            if (!arg(f).isEmpty()) size = (int) Double.parseDouble(arg(f));
        }
        if (size <= 0) size = spec.has("size") ? spec.get("size").getAsInt() : 10;
        int page = arg("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(arg("page")));
        int from = Math.min(out.size(), (page - 1) * size);
        return out.subList(from, Math.min(out.size(), from + size));
    }

    /** Sort fields as the screens send them: x_up / x_down = 1, or a sort field mapped in the spec to "[-]column". */
    static final Map<String, String> SORT_COLUMNS = new HashMap<>();

    static {
        SORT_COLUMNS.put("sales", "sales_num");
        SORT_COLUMNS.put("price", "final_price");
        SORT_COLUMNS.put("tkrates", "tkrates");
        SORT_COLUMNS.put("commission", "fan_price");
    }

    void sort(JsonObject spec, List<JsonObject> rows) {
        Map<String, String> columns = SORT_COLUMNS;
        String column = null;
        boolean desc = false;
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            int i = k.lastIndexOf('_');
            if (i > 0 && "1".equals(e.getValue()) && (k.endsWith("_up") || k.endsWith("_down")) && columns.containsKey(k.substring(0, i))) {
                column = columns.get(k.substring(0, i));
                desc = k.endsWith("_down");
            }
        }
        if (spec.has("sort")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("sort").entrySet()) {
                String c = str(e.getValue().getAsJsonObject(), arg(e.getKey()));
                if (!c.isEmpty()) {
                    desc = c.startsWith("-");
                    column = c.replace("-", "");
                }
            }
        }
        if (column == null) return;
        String col = column;
        Comparator<JsonObject> cmp = Comparator.comparingDouble(r -> num(r, col));
        rows.sort(desc ? cmp.reversed() : cmp);
    }

    /** as: answer field -> row field, for entities that name a column otherwise. */
    JsonObject view(JsonObject spec, JsonObject row) {
        JsonObject out = row.deepCopy();
        out.remove("password");
        if (spec.has("as")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("as").entrySet()) {
                JsonElement v = row.get(e.getValue().getAsString());
                if (v != null) out.add(e.getKey(), v.deepCopy());
            }
        }
        return out;
    }

    JsonElement wrap(JsonObject spec, List<JsonObject> rows) {
        JsonArray arr = new JsonArray();
        rows.forEach(r -> arr.add(view(spec, r)));
        String key = spec.has("wrap") ? str(spec, "wrap") : "list";
        if (key.isEmpty()) return arr;
        JsonObject o = spec.has("extra") ? spec.getAsJsonObject("extra").deepCopy() : new JsonObject();
        if (spec.has("total")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("total").entrySet()) {
                String col = e.getValue().getAsString();
                o.addProperty(e.getKey(), col.equals("count") ? matched.size() : matched.stream().mapToDouble(r -> num(r, col)).sum());
            }
        }
        if (spec.has("group")) {
            // one group (e.g. a shop of the cart) holding the rows
            JsonObject group = spec.getAsJsonObject("group").deepCopy();
            group.add(key, arr);
            JsonArray groups = new JsonArray();
            if (arr.size() > 0) groups.add(group);
            o.add("list", groups);
            return o;
        }
        o.add(key, arr);
        return o;
    }

    JsonElement wrapOne(JsonObject spec, JsonObject row) {
        JsonObject v = view(spec, row);
        if (!spec.has("wrap")) return v;
        JsonObject o = spec.has("extra") ? spec.getAsJsonObject("extra").deepCopy() : new JsonObject();
        o.add(str(spec, "wrap"), v);
        return o;
    }

    JsonObject one(JsonObject spec, JsonArray rows) {
        if (spec.has("eq")) {
            for (String f : spec.getAsJsonObject("eq").keySet()) if (arg(f).isEmpty()) return null;
        }
        for (JsonElement e : rows) if (matches(spec, e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    /** Saves the request's fields as a row of the user (an existing row with the same key fields is updated). */
    JsonObject add(JsonObject spec) {
        JsonArray rows = table(str(spec, "add"));
        JsonObject row = null;
        List<String> key = strings(spec, "key");
        if (!key.isEmpty()) {
            for (JsonElement e : rows) {
                JsonObject r = e.getAsJsonObject();
                boolean same = str(r, "user_id").equals(uid);
                for (String k : key) {
                    // a key field the request names otherwise (map) is compared with that request field
                    String v = spec.has("map") && spec.getAsJsonObject("map").has(k) ? arg(str(spec.getAsJsonObject("map"), k)) : arg(k);
                    same &= !v.isEmpty() && str(r, k).equals(v);
                }
                if (same) row = r;
            }
        }
        boolean isNew = row == null;
        if (isNew) {
            row = new JsonObject();
            if (spec.has("join")) {
                JsonObject join = spec.getAsJsonObject("join");
                JsonObject found = one(join, table(str(join, "table")));
                if (found == null) return err(join.has("miss") ? str(join, "miss") : "商品不存在");
                for (Map.Entry<String, JsonElement> e : found.entrySet()) row.add(e.getKey(), e.getValue().deepCopy());
                row.addProperty("goods_id", str(found, "id"));
            }
            if (spec.has("defaults")) {
                for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("defaults").entrySet()) row.add(e.getKey(), e.getValue().deepCopy());
            }
            row.addProperty("id", newId());
            row.addProperty("user_id", uid);
            row.addProperty("createtime", now());
        }
        for (Map.Entry<String, String> e : p.entrySet()) {
            // the row stays the signed-in user's (a request's user_id names another user, e.g. the one followed)
            if (!e.getKey().equals("empty") && !e.getKey().equals("id") && !e.getKey().equals("user_id")) row.addProperty(e.getKey(), e.getValue());
        }
        if (spec.has("map")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("map").entrySet()) {
                row.addProperty(e.getKey(), arg(e.getValue().getAsString()));
            }
        }
        if (spec.has("single") && "1".equals(str(row, str(spec, "single")))) {
            for (JsonElement e : rows) {
                if (str(e.getAsJsonObject(), "user_id").equals(uid)) e.getAsJsonObject().addProperty(str(spec, "single"), "0");
            }
            row.addProperty(str(spec, "single"), "1");
        }
        if (isNew) rows.add(row);
        return ok(view(spec, row), spec.has("msg") ? str(spec, "msg") : "保存成功");
    }

    JsonObject del(JsonObject spec) {
        JsonArray rows = table(str(spec, "del"));
        int removed = 0;
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (matches(spec, rows.get(i).getAsJsonObject())) {
                rows.remove(i);
                removed++;
            }
        }
        return removed == 0 && spec.has("eq") ? err("数据不存在") : ok(null, spec.has("msg") ? str(spec, "msg") : "删除成功");
    }

    /** Changes the fields "val" on the user's rows found by eq, if their state is one of "when"; "log" adds a step to the row's refund_log. */
    JsonObject set(JsonObject spec) {
        JsonObject row = one(spec, table(str(spec, "set")));
        if (row == null) return err(spec.has("miss") ? str(spec, "miss") : "数据不存在");
        if (spec.has("when")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("when").entrySet()) {
                if (!has(e.getValue(), str(row, e.getKey()))) return err(spec.has("whenMsg") ? str(spec, "whenMsg") : "当前状态不可操作");
            }
        }
        if (spec.has("val")) spec.getAsJsonObject("val").entrySet().forEach(e -> row.add(e.getKey(), e.getValue().deepCopy()));
        if (spec.has("claim")) row.addProperty("user_id", uid);
        if (spec.has("map")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("map").entrySet()) {
                // "values": a request field's values as the row keeps them (e.g. "refund" -> 1)
                JsonElement values = spec.has("values") ? spec.getAsJsonObject("values").get(e.getValue().getAsString()) : null;
                String v = arg(e.getValue().getAsString());
                row.addProperty(e.getKey(), values != null && values.getAsJsonObject().has(v) ? str(values.getAsJsonObject(), v) : v);
            }
        }
        if (spec.has("log")) {
            // the step: the new refund state, the text of the route and the request's own words
            JsonObject step = new JsonObject();
            step.add("status", row.get("refund_status"));
            step.addProperty("status_text", str(spec.getAsJsonObject("log"), "text"));
            step.addProperty("status_desc", str(spec.getAsJsonObject("log"), "text"));
            step.addProperty("message", arg(str(spec.getAsJsonObject("log"), "message")));
            step.addProperty("createtime", System.currentTimeMillis() / 1000);
            if (!row.has("refund_log")) row.add("refund_log", new JsonArray());
            row.getAsJsonArray("refund_log").add(step);
        }
        return ok(view(spec, row), spec.has("msg") ? str(spec, "msg") : "操作成功");
    }

    /** The test's own payment: the order of this sn is paid (waits for delivery). */
    synchronized void setPaid(String orderSn) {
        paid.add(orderSn);
        for (JsonElement e : table("shop_orders")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "order_sn").equals(orderSn) && num(r, "order_status") == 0) {
                r.addProperty("order_status", 1);
                r.addProperty("pay_status", 1);
                r.addProperty("payTime", System.currentTimeMillis() / 1000);
            }
        }
    }
}
