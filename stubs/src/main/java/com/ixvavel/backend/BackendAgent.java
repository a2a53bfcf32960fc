// Backend stand-in: team fans counts, the earnings report and the agent's order statistics, summed from the data set for the period asked.
package com.ixvavel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class BackendAgent {

    static JsonObject run(BackendApi a, String name) {
        switch (name) {
            case "fansIndex": return fansIndex(a);
            case "fansByTime": return fansByTime(a);
            case "fansLevel1": return fansLevel(a, 1);
            case "fansLevel2": return fansLevel(a, 2);
            case "fansLevel3": return fansLevel(a, 3);
            case "reportBasic": return reportBasic(a);
            case "reportPlus": return reportPlus(a);
            case "orderProfit": return orderProfit(a);
            case "bindAlipay": return bindAlipay(a);
            case "agentOrders": return agentOrders(a);
            case "orderIncome": return orderIncome(a);
            case "productSale": return productSale(a);
            case "fansStatistics": return fansStatistics(a);
            case "orderPie": return orderPie(a);
            case "cateSale": return cateSale(a);
            case "userDay": return userDay(a);
            case "userStruct": return userStruct(a);
            default: return BackendGoods.run(a, name);
        }
    }

    /** Rows carry the periods they fall in ("today", "seven", ...); an empty period means all rows. */
    static boolean in(JsonObject row, String period) {
        return period.isEmpty() || BackendApi.has(row.get("period"), period);
    }

    /** The fans of these parents. */
    static List<JsonObject> fansOf(BackendApi a, List<String> parents) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a.table("fans")) {
            if (parents.contains(BackendApi.str(e.getAsJsonObject(), "parent_id"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static List<JsonObject> fans(BackendApi a, String period) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fansOf(a, java.util.Collections.singletonList(a.uid))) if (in(f, period)) out.add(f);
        return out;
    }

    static JsonObject fansIndex(BackendApi a) {
        JsonObject user = a.user();
        JsonObject data = new JsonObject();
        data.addProperty("fansTot", fans(a, "").size());
        data.addProperty("fansTotToday", fans(a, "today").size());
        data.addProperty("fansTotYesterday", fans(a, "yesterday").size());
        data.addProperty("fansTotSevenday", fans(a, "seven").size());
        data.addProperty("fansTotThirtyday", fans(a, "thirty").size());
        for (String f : new String[]{"nickname", "avatar", "level_icon"}) data.addProperty(f, BackendApi.str(user, f));
        data.addProperty("level_name", BackendApi.str(user, "agent_name"));
        for (JsonElement e : a.table("users")) {
            JsonObject parent = e.getAsJsonObject();
            if (!BackendApi.str(user, "parent_id").isEmpty() && BackendApi.str(parent, "user_id").equals(BackendApi.str(user, "parent_id"))) {
                data.addProperty("parent_nickname", BackendApi.str(parent, "nickname"));
                data.addProperty("parent_avatar", BackendApi.str(parent, "avatar"));
                data.addProperty("parent_wechat_id", BackendApi.str(parent, "wechat_id"));
            }
        }
        return a.ok(data);
    }

    /** Fans who joined in the period; effective ones have ordered, active ones have earned. */
    static JsonObject fansByTime(BackendApi a) {
        List<JsonObject> joined = fans(a, a.arg("time"));
        int effective = 0, active = 0;
        for (JsonObject f : joined) {
            if (BackendApi.num(f, "order_num") > 0) effective++;
            if (BackendApi.num(f, "income") > 0) active++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("fansTot", joined.size());
        data.addProperty("newTot", joined.size());
        data.addProperty("effectiveTot", effective);
        data.addProperty("activeTot", active);
        return a.ok(data);
    }

    /** Level 1: the user's own fans, level 2: their fans, level 3: every level below. */
    static JsonObject fansLevel(BackendApi a, int level) {
        List<String> parents = java.util.Collections.singletonList(a.uid);
        List<JsonObject> rows = new ArrayList<>();
        for (int depth = 1; depth <= 10 && !parents.isEmpty(); depth++) {
            List<JsonObject> found = fansOf(a, parents);
            if (depth == level || (level == 3 && depth > 3)) rows.addAll(found);
            List<String> next = new ArrayList<>();
            for (JsonObject f : found) next.add(BackendApi.str(f, "id"));
            parents = next;
        }
        int effective = 0, active = 0;
        for (JsonObject f : rows) {
            if (BackendApi.num(f, "order_num") > 0) effective++;
            if (BackendApi.num(f, "income") > 0) active++;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("tot", rows.size());
        bean.addProperty("effectiveTot", effective);
        bean.addProperty("activeTot", active);
        JsonObject data = new JsonObject();
        data.add("level", bean);
        return a.ok(data);
    }

    static JsonObject reportBasic(BackendApi a) {
        JsonObject user = a.user();
        double withdrawn = 0, unsettled = 0;
        for (JsonElement e : a.table("withdraw_logs")) {
            JsonObject r = e.getAsJsonObject();
            if (BackendApi.str(r, "user_id").equals(a.uid) && BackendApi.num(r, "status") >= 0) withdrawn += BackendApi.num(r, "amount_money");
        }
        for (JsonElement e : a.table("orders")) {
            JsonObject r = e.getAsJsonObject();
            if (BackendApi.str(r, "owner_id").equals(a.uid) && BackendApi.num(r, "settlement_status") == 0) unsettled += BackendApi.num(r, "score");
        }
        double credit = BackendApi.num(user, "credit");
        JsonObject data = new JsonObject();
        data.addProperty("credit", BackendApi.money(credit));
        data.addProperty("withdraw_total", BackendApi.money(withdrawn));
        data.addProperty("unsettlement", BackendApi.money(unsettled));
        data.addProperty("credit_total", BackendApi.money(credit + withdrawn));
        return a.ok(data);
    }

    /** date 1 today, 2 yesterday, 3 this month, 4 last month; type picks one platform (0 all). */
    static JsonObject reportPlus(BackendApi a) {
        String period = new String[]{"today", "yesterday", "month", "lastmonth"}[Math.max(0, Math.min(3, (int) Double.parseDouble(a.arg("date").isEmpty() ? "1" : a.arg("date")) - 1))];
        JsonObject my = new JsonObject(), team = new JsonObject();
        double[] sums = new double[4];
        int[] counts = new int[2];
        for (JsonElement e : a.table("orders")) {
            JsonObject r = e.getAsJsonObject();
            if (!BackendApi.str(r, "owner_id").equals(a.uid) || !in(r, period)) continue;
            if (!a.arg("type").isEmpty() && !a.arg("type").equals("0") && !BackendApi.str(r, "type_big").equals(a.arg("type"))) continue;
            int who = BackendApi.str(r, "user_id").equals(a.uid) ? 0 : 1;
            counts[who]++;
            sums[who * 2] += BackendApi.num(r, "score");
            if (BackendApi.num(r, "settlement_status") == 1) sums[who * 2 + 1] += BackendApi.num(r, "score");
        }
        JsonObject[] beans = {my, team};
        for (int who = 0; who < 2; who++) {
            beans[who].addProperty("payments", counts[who]);
            beans[who].addProperty("commission", BackendApi.money(sums[who * 2]));
            beans[who].addProperty("settled", BackendApi.money(sums[who * 2 + 1]));
            beans[who].addProperty("received", BackendApi.money(sums[who * 2 + 1]));
            beans[who].addProperty("settlement", BackendApi.money(sums[who * 2 + 1]));
            beans[who].addProperty("from", who == 0 ? "自购" : "团队");
        }
        JsonObject data = new JsonObject();
        data.add("my", my);
        data.add("team", team);
        return a.ok(data);
    }

    /** The period from the fields sent: hot 1 is today, else the days between date and today. */
    static String period(BackendApi a) {
        if (a.arg("hot").equals("1")) return "today";
        if (a.arg("date").isEmpty()) return "";
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            long days = Math.round((f.parse(f.format(new Date())).getTime() - f.parse(a.arg("date")).getTime()) / 86400000.0);
            return days <= 1 ? "yesterday" : days <= 7 ? "seven" : days <= 30 ? "thirty" : "";
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    /** The agent's team orders of the period (and platform): count, paid, per order, commission, and profit after the fans' share. */
    static JsonObject orderProfit(BackendApi a) {
        String period = period(a), union = a.arg("union_type");
        int n = 0;
        double paid = 0, commission = 0, fansShare = 0;
        for (JsonElement e : a.table("orders")) {
            JsonObject r = e.getAsJsonObject();
            if (!BackendApi.str(r, "owner_id").equals(a.uid) || !in(r, period)) continue;
            if (!union.isEmpty() && !union.equals("0") && !BackendApi.str(r, "type_big").equals(union)) continue;
            n++;
            paid += BackendApi.num(r, "payment_price");
            commission += BackendApi.num(r, "score");
            fansShare += BackendApi.num(r, "fans_score");
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_num", String.valueOf(n));
        data.addProperty("pay_price", BackendApi.money(paid));
        data.addProperty("user_pay", BackendApi.money(n == 0 ? 0 : paid / n));
        data.addProperty("estimated_effect", BackendApi.money(commission));
        data.addProperty("estimated_profit", BackendApi.money(commission - fansShare));
        return a.ok(data);
    }

    /** The agent's earnings: its team orders' commission by period (settled ones as received), credit and what was withdrawn. */
    static JsonObject userIncome(BackendApi a) {
        String[] periods = {"", "today", "yesterday", "month", "lastmonth"};
        double[] sums = new double[5];
        double settled = 0, rights = 0;
        for (JsonElement e : a.table("orders")) {
            JsonObject r = e.getAsJsonObject();
            if (!BackendApi.str(r, "owner_id").equals(a.uid)) continue;
            for (int i = 0; i < periods.length; i++) if (in(r, periods[i])) sums[i] += BackendApi.num(r, "score");
            if (in(r, "lastmonth") && BackendApi.num(r, "settlement_status") == 1) settled += BackendApi.num(r, "score");
            if (in(r, "lastmonth") && BackendApi.num(r, "status") == 4) rights += BackendApi.num(r, "score");
        }
        JsonObject basic = reportBasic(a).getAsJsonObject("data");
        JsonObject data = new JsonObject();
        String[] keys = {"total_income", "today_income", "yesterday_income", "month_income", "last_month_income"};
        for (int i = 0; i < keys.length; i++) data.addProperty(keys[i], BackendApi.money(sums[i]));
        data.addProperty("last_month_receipt", BackendApi.money(settled));
        data.addProperty("last_month_balance", BackendApi.money(settled));
        data.addProperty("last_month_rights", BackendApi.money(rights));
        data.addProperty("last_month_fee", "0.00");
        data.add("credit", basic.get("credit"));
        data.add("credit_total", basic.get("credit_total"));
        return a.ok(data);
    }

    /** What is still to pay of these own-alliance settlements: the amounts of the unpaid ones (pay_status 0). */
    static double owed(List<JsonObject> settlements) {
        double owed = 0;
        for (JsonObject r : settlements) if (BackendApi.num(r, "pay_status") == 0) owed += BackendApi.num(r, "amount");
        return owed;
    }

    /** The agent's own-alliance settlements (the route's rule), with what it still owes of them as the total. */
    static JsonObject ownSettlements(BackendApi a, JsonObject spec) {
        JsonObject data = a.wrap(spec, a.listOf(spec, a.table(BackendApi.str(spec, "list")))).getAsJsonObject();
        data.addProperty("total_amount", owed(a.matched));
        return a.ok(data);
    }

    /** An order for what the agent owes its fans (its unpaid own-alliance settlements), in the form of the pay type: 1 Alipay's order string, 2 WeChat's pay parameters. */
    static JsonObject agentPay(BackendApi a) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement e : a.table("settlements")) {
            JsonObject r = e.getAsJsonObject();
            if (BackendApi.str(r, "kind").equals("own") && BackendApi.str(r, "user_id").equals(a.uid)) own.add(r);
        }
        double owed = owed(own);
        String sn = "AP" + a.newId();
        JsonObject data = new JsonObject();
        if (a.arg("pay_type").equals("1")) {
            data.addProperty("orderStr", "out_trade_no=" + sn + "&total_amount=" + BackendApi.money(owed) + "&subject=粉丝提现金额");
        } else if (a.arg("pay_type").equals("2")) {
            data.add("orderStr", wxPayFields(sn));
        } else {
            return a.err("不支持的支付方式");
        }
        return a.ok(data);
    }

    /** WeChat's pay parameters for the pay order sn. */
    static JsonObject wxPayFields(String sn) {
        JsonObject order = new JsonObject();
        order.addProperty("appid", "");
        order.addProperty("partnerid", "");
        order.addProperty("prepayid", sn);
        order.addProperty("package", "Sign=WXPay");
        order.addProperty("noncestr", sn);
        order.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        order.addProperty("sign", "");
        return order;
    }

    /** Sets the fan's level (the set rule of the route) and its name from the level list. */
    static JsonObject editLevel(BackendApi a, JsonObject spec) {
        JsonObject answer = a.set(spec);
        if (answer.get("code").getAsInt() != 1) return answer;
        JsonObject fan = a.one(spec, a.table("fans"));
        for (JsonElement e : a.cfg.getAsJsonObject("levelList").getAsJsonArray("agent_level_list")) {
            if (BackendApi.str(e.getAsJsonObject(), "id").equals(a.arg("level_id"))) fan.add("level_name", e.getAsJsonObject().get("name"));
        }
        return answer;
    }

    /** The H5 page that authorises an alliance account of the route's platform for the user (type 1 a new account, 2 again). */
    static JsonObject allianceAuth(BackendApi a, JsonObject spec) {
        JsonObject data = new JsonObject();
        data.addProperty("url", a.host + "h5/" + BackendApi.str(spec, "platform") + "_authorize.html?view=" + a.arg("view") + "&type=" + a.arg("type") + "&user_id=" + a.uid);
        return a.ok(data);
    }

    /** Binds the Alipay account the withdrawals go to, with the SMS code sent to the user's phone. */
    static JsonObject bindAlipay(BackendApi a) {
        JsonObject user = a.user();
        if (!a.arg("smsCode").equals(a.smsCodes.get(BackendApi.str(user, "mobile")))) return a.err("验证码错误");
        a.smsCodes.remove(BackendApi.str(user, "mobile"));
        user.addProperty("alipay", a.arg("withdraw_to"));
        user.addProperty("realname", a.arg("realname"));
        user.addProperty("id_card", a.arg("id_card"));
        return a.ok(null, "修改支付宝成功");
    }

    /** The agent tabs' status codes: 2 paid, 4 received, 1 settled, 3 invalid (the rows keep 1 paid, 2 received, 3 settled, 4 invalid). */
    static final String[] AGENT_STATUS = {"", "2", "4", "1", "3"};

    /** The orders of the agent's team, by status tab, platform, order number and month. */
    static JsonObject agentOrders(BackendApi a) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : a.table("orders")) {
            JsonObject r = e.getAsJsonObject();
            if (!BackendApi.str(r, "owner_id").equals(a.uid)) continue;
            JsonObject row = r.deepCopy();
            row.addProperty("agent_status", AGENT_STATUS[(int) BackendApi.num(r, "status")]);
            row.add("estimated_income", r.get("score"));
            rows.add(row);
        }
        JsonObject spec = JsonParser.parseString("{\"eq\": {\"status\": \"agent_status\", \"order_type\": \"type_big\", \"order_sn\": \"order_sn\", \"order_time\": \"order_time\"}, \"all\": [\"0\"]}").getAsJsonObject();
        return a.ok(a.wrap(spec, a.listOf(spec, rows)));
    }

    /** How an order's commission is shared: the fans' part to the buyer, the rest to the agent. */
    static JsonObject orderIncome(BackendApi a) {
        JsonArray list = new JsonArray();
        for (JsonElement e : a.table("orders")) {
            JsonObject r = e.getAsJsonObject();
            if (!BackendApi.str(r, "order_id").equals(a.arg("order_id")) || !BackendApi.str(r, "owner_id").equals(a.uid)) continue;
            double fans = BackendApi.num(r, "fans_score");
            String[][] shares = {{BackendApi.str(r, "nickname"), BackendApi.money(fans), "粉丝佣金"},
                    {BackendApi.str(a.user(), "nickname"), BackendApi.money(BackendApi.num(r, "score") - fans), "团队佣金"}};
            for (String[] share : shares) {
                JsonObject row = new JsonObject();
                row.addProperty("order_id", BackendApi.str(r, "order_id"));
                row.addProperty("order_sn", BackendApi.str(r, "order_sn"));
                JsonObject user = new JsonObject();
                user.addProperty("nickname", share[0]);
                row.add("user", user);
                row.addProperty("price", share[1]);
                row.addProperty("rebate_type_text", share[2]);
                row.add("status", r.get("settlement_status"));
                row.add("status_text", r.get("settlement_status_text"));
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return a.ok(data);
    }

    /** The agent's goods of the period and platform, summed per goods and sorted by order 1 orders, 2 paid, 3 commission, 4 profit. */
    static JsonObject productSale(BackendApi a) {
        String period = period(a), union = a.arg("union_type");
        java.util.Map<String, JsonObject> goods = new java.util.LinkedHashMap<>();
        for (JsonElement e : a.table("orders")) {
            JsonObject r = e.getAsJsonObject();
            if (!BackendApi.str(r, "owner_id").equals(a.uid) || !in(r, period)) continue;
            if (!union.isEmpty() && !union.equals("0") && !BackendApi.str(r, "type_big").equals(union)) continue;
            JsonObject g = goods.get(BackendApi.str(r, "product_id"));
            if (g == null) {
                g = new JsonObject();
                g.addProperty("product_id", BackendApi.str(r, "product_id"));
                g.addProperty("title", BackendApi.str(r, "title"));
                g.addProperty("pic", BackendApi.str(r, "picUrl"));
                g.addProperty("union_type", (int) BackendApi.num(r, "type_big"));
                goods.put(BackendApi.str(r, "product_id"), g);
            }
            double[] add = {1, BackendApi.num(r, "payment_price"), BackendApi.num(r, "score"), BackendApi.num(r, "score") - BackendApi.num(r, "fans_score")};
            String[] keys = {"order_num", "pay_price", "estimated_effect", "estimated_profit"};
            for (int i = 0; i < 4; i++) {
                double v = BackendApi.num(g, keys[i]) + add[i];
                g.addProperty(keys[i], i == 0 ? String.valueOf((int) v) : BackendApi.money(v));
            }
            g.addProperty("buy_num", g.get("order_num").getAsString());
        }
        String[] sortKeys = {"order_num", "pay_price", "estimated_effect", "estimated_profit"};
        int order = a.arg("order").isEmpty() ? 1 : Math.max(1, Math.min(4, Integer.parseInt(a.arg("order"))));
        String key = sortKeys[order - 1];
        List<JsonObject> rows = new ArrayList<>(goods.values());
        rows.sort((x, y) -> Double.compare(BackendApi.num(y, key), BackendApi.num(x, key)));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return a.ok(data);
    }

    static JsonObject fansStatistics(BackendApi a) {
        JsonObject data = new JsonObject();
        data.addProperty("today_add_num", String.valueOf(fans(a, "today").size()));
        data.addProperty("yesterday_add_num", String.valueOf(fans(a, "yesterday").size()));
        data.addProperty("last7day_add_num", String.valueOf(fans(a, "seven").size()));
        data.addProperty("last30day_add_num", String.valueOf(fans(a, "thirty").size()));
        data.addProperty("all_add_num", String.valueOf(fans(a, "").size()));
        return a.ok(data);
    }

    /** type 0 today, -1 yesterday, -7 / -30 the last days: the fans who joined then, and how many of them ordered / earned. */
    static JsonObject userDay(BackendApi a) {
        String type = a.arg("type");
        List<JsonObject> joined = fans(a, type.equals("-1") ? "yesterday" : type.equals("-7") ? "seven" : type.equals("-30") ? "thirty" : "today");
        int effective = 0, active = 0;
        for (JsonObject f : joined) {
            if (BackendApi.num(f, "order_num") > 0) effective++;
            if (BackendApi.num(f, "income") > 0) active++;
        }
        JsonObject bar = new JsonObject();
        bar.addProperty("team", joined.size());
        bar.addProperty("effective", effective);
        bar.addProperty("active_user", active);
        bar.addProperty("buy_first", effective);
        JsonObject data = new JsonObject();
        data.add("bar", bar);
        return a.ok(data);
    }

    /** The user's fans counted per level. */
    static JsonObject userStruct(BackendApi a) {
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonObject f : fans(a, "")) counts.merge(BackendApi.str(f, "level_name"), 1, Integer::sum);
        JsonArray struct = new JsonArray();
        counts.forEach((level, n) -> {
            JsonObject row = new JsonObject();
            row.addProperty("type", level);
            row.addProperty("value", n);
            struct.add(row);
        });
        JsonObject data = new JsonObject();
        data.add("struct", struct);
        return a.ok(data);
    }

    static final java.util.Map<String, String> PLATFORMS = new java.util.HashMap<>();

    static {
        PLATFORMS.put("1", "淘宝");
        PLATFORMS.put("2", "天猫");
        PLATFORMS.put("3", "京东");
        PLATFORMS.put("4", "拼多多");
        PLATFORMS.put("25", "抖音");
    }

    /** The agent's orders of the period, summed per group (platform or category) into {name, value} rows of each measure. */
    static JsonObject perGroup(BackendApi a, boolean byPlatform) {
        String period = period(a), union = a.arg("union_type");
        String[] keys = {"order_num", "pay_price", "estimated_effect", "estimated_profit"};
        java.util.Map<String, double[]> sums = new java.util.LinkedHashMap<>();
        for (JsonElement e : a.table("orders")) {
            JsonObject r = e.getAsJsonObject();
            if (!BackendApi.str(r, "owner_id").equals(a.uid) || !in(r, period)) continue;
            if (!union.isEmpty() && !union.equals("0") && !BackendApi.str(r, "type_big").equals(union)) continue;
            String name = byPlatform ? PLATFORMS.getOrDefault(BackendApi.str(r, "type_big"), "其他") : BackendApi.str(r, "cate_title");
            double[] v = sums.computeIfAbsent(name.isEmpty() ? "其他" : name, k -> new double[4]);
            v[0]++;
            v[1] += BackendApi.num(r, "payment_price");
            v[2] += BackendApi.num(r, "score");
            v[3] += BackendApi.num(r, "score") - BackendApi.num(r, "fans_score");
        }
        JsonObject data = new JsonObject();
        for (int i = 0; i < 4; i++) {
            JsonArray rows = new JsonArray();
            for (java.util.Map.Entry<String, double[]> g : sums.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("name", g.getKey());
                row.addProperty("value", Math.round(g.getValue()[i] * 100) / 100.0);
                rows.add(row);
            }
            data.add(byPlatform ? keys[i] : "ranking_app", rows);
            if (!byPlatform) break;
        }
        return a.ok(data);
    }

    static JsonObject orderPie(BackendApi a) {
        return perGroup(a, true);
    }

    /** Categories ranked by the orders' count in the period. */
    static JsonObject cateSale(BackendApi a) {
        return perGroup(a, false);
    }
}
