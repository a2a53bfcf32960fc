// Backend stand-in: the answers of the wake-up SMS (members, credit, sending), the pay password, the sleep / walk games and the daily integral tasks.
package com.ixvavel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class BackendMisc {

    static JsonObject run(BackendApi a, String name) {
        switch (name) {
            case "smsUsers": return smsUsers(a);
            case "smsPrice": return smsPrice(a);
            case "smsSendMkt": return smsSendMkt(a);
            case "smsRecharge": return smsRecharge(a);
            case "smsBalance": return smsBalance(a);
            case "setPayPwd": return setPayPwd(a);
            case "sleepUser": return sleepUser(a);
            case "sleepStart": return sleepStart(a);
            case "sleepWakeup": return sleepWakeup(a);
            case "sleepAdReward": return sleepAdReward(a);
            case "walkUser": return walkUser(a);
            case "walkStepReward": return walkStepReward(a);
            case "walkHourReward": return walkHourReward(a);
            case "walkSignin": return walkSignin(a);
            case "walkDoubleReward": return walkDoubleReward(a);
            case "walkAdReward": return walkAdReward(a);
            case "scoreDo": return scoreDo(a);
            default: return BackendAgent.run(a, name);
        }
    }

    // ---- wake-up SMS

    /** The user's members: "all" (or no filter_key, as the screen asks before its filters arrive), or those who have not logged in / ordered for at least filter_value days. */
    static List<JsonObject> members(BackendApi a) {
        String key = a.arg("filter_key");
        double days = a.arg("filter_value").isEmpty() ? 0 : Double.parseDouble(a.arg("filter_value"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a.table("fans")) {
            JsonObject fan = e.getAsJsonObject();
            if (!BackendApi.str(fan, "parent_id").equals(a.uid)) continue;
            if (key.isEmpty() || key.equals("all") || (fan.has(key + "_days") && BackendApi.num(fan, key + "_days") >= days)) out.add(fan);
        }
        return out;
    }

    static JsonObject smsUsers(BackendApi a) {
        List<JsonObject> all = members(a);
        int page = a.arg("page").isEmpty() ? 1 : Integer.parseInt(a.arg("page"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) rows.add(all.get(i).deepCopy());
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("rows", rows);
        return a.ok(data);
    }

    /** SMS credit left: the sum of the user's credit log. */
    static int smsLeft(BackendApi a) {
        int left = 0;
        for (JsonElement e : a.table("sms_logs")) {
            if (BackendApi.str(e.getAsJsonObject(), "user_id").equals(a.uid)) left += (int) BackendApi.num(e.getAsJsonObject(), "num");
        }
        return left;
    }

    static void smsLog(BackendApi a, String title, int num) {
        JsonObject row = new JsonObject();
        row.addProperty("id", a.newId());
        row.addProperty("user_id", a.uid);
        row.addProperty("title", title);
        row.addProperty("num", num);
        row.addProperty("balance", (num > 0 ? "+" : "") + num);
        row.addProperty("createtime", BackendApi.now());
        a.table("sms_logs").add(row);
    }

    static JsonObject smsPrice(BackendApi a) {
        JsonObject data = a.cfg.getAsJsonObject("smsPrice").deepCopy();
        data.addProperty("smstotal", a.uid == null ? 0 : smsLeft(a));
        return a.ok(data);
    }

    static JsonObject smsSendMkt(BackendApi a) {
        int count = members(a).size();
        if (count == 0) return a.err("没有符合条件的会员");
        if (count > smsLeft(a)) return a.err("短信余额不足，请先充值");
        smsLog(a, "发送短信", -count);
        return a.ok(null, "发送成功");
    }

    /** Buys an SMS package: by balance with the pay password, or by Alipay / WeChat (an unpaid order only). */
    static JsonObject smsRecharge(BackendApi a) {
        JsonObject pack = null;
        for (JsonElement e : a.cfg.getAsJsonObject("smsPrice").getAsJsonArray("packge")) {
            if (BackendApi.str(e.getAsJsonObject(), "id").equals(a.arg("pck_id"))) pack = e.getAsJsonObject();
        }
        if (pack == null) return a.err("套餐不存在");
        JsonObject data = new JsonObject();
        String type = a.arg("type");
        if (type.equals("remain")) {
            JsonObject user = a.user();
            if (!"1".equals(BackendApi.str(user, "is_pay_pwd"))) return a.err("请先设置支付密码");
            if (!a.arg("pay_password").equalsIgnoreCase(BackendApi.str(user, "pay_password"))) return a.err("支付密码错误");
            double credit = BackendApi.num(user, "credit") - BackendApi.num(pack, "price");
            if (credit < 0) return a.err("余额不足");
            user.addProperty("credit", BackendApi.money(credit));
            smsLog(a, "购买短信套餐", (int) BackendApi.num(pack, "num"));
            return a.ok(data, "充值成功");
        }
        if (type.equals("wxpay")) {
            JsonObject order = new JsonObject();
            order.addProperty("appid", "");
            order.addProperty("prepayid", "sms" + a.newId());
            data.add("orderStr", order);
        } else if (type.equals("alipay")) {
            data.addProperty("orderStr", "sms" + a.newId());
        } else {
            return a.err("不支持的支付方式");
        }
        return a.ok(data);
    }

    static JsonObject smsBalance(BackendApi a) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : a.table("sms_logs")) {
            if (BackendApi.str(e.getAsJsonObject(), "user_id").equals(a.uid)) mine.add(0, e.getAsJsonObject());
        }
        int page = a.arg("page").isEmpty() ? 1 : Integer.parseInt(a.arg("page"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) rows.add(mine.get(i).deepCopy());
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(mine.size()));
        data.add("rows", rows);
        return a.ok(data);
    }

    /** Sets the pay password (sent as MD5) with the SMS code issued to the user's phone. */
    static JsonObject setPayPwd(BackendApi a) {
        JsonObject user = a.user();
        String code = a.smsCodes.get(BackendApi.str(user, "mobile"));
        if (code == null || !code.equals(a.arg("captcha"))) return a.err("验证码错误");
        user.addProperty("is_pay_pwd", 1);
        user.addProperty("pay_password", a.arg("password"));
        a.smsCodes.remove(BackendApi.str(user, "mobile"));
        return a.ok(null, "支付密码设置成功");
    }

    // ---- sleep and walk games: the user's state in the "games" table

    static JsonObject game(BackendApi a) {
        for (JsonElement e : a.table("games")) {
            if (BackendApi.str(e.getAsJsonObject(), "user_id").equals(a.uid)) return e.getAsJsonObject();
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", a.uid);
        a.table("games").add(row);
        return row;
    }

    static long nowSec() {
        return System.currentTimeMillis() / 1000;
    }

    static int setting(BackendApi a, String game, String key) {
        return (int) BackendApi.num(a.cfg.getAsJsonObject(game), key);
    }

    /** Coins earned by the running sleep: tick_nums every tick_sec seconds, at most max_nums. */
    static int sleepEarned(BackendApi a, JsonObject g) {
        if (BackendApi.num(g, "sleep_status") != 1) return 0;
        long slept = nowSec() - (long) BackendApi.num(g, "last_sleep_time");
        long ticks = slept / Math.max(1, setting(a, "sleepSetting", "tick_sec"));
        return (int) Math.min(setting(a, "sleepSetting", "max_nums"), ticks * setting(a, "sleepSetting", "tick_nums"));
    }

    static JsonObject sleepUser(BackendApi a) {
        JsonObject g = game(a);
        JsonObject data = new JsonObject();
        for (String k : new String[]{"score", "reward_score", "sleep_status", "last_sleep_time"}) data.addProperty(k, (long) BackendApi.num(g, k));
        data.addProperty("sleep_score", sleepEarned(a, g));
        data.add("users", new JsonArray());
        return a.ok(data);
    }

    static JsonObject sleepStart(BackendApi a) {
        JsonObject g = game(a);
        if (BackendApi.num(g, "sleep_status") == 1) return a.err("正在睡觉中");
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int start = setting(a, "sleepSetting", "start_hour"), end = setting(a, "sleepSetting", "end_hour");
        if (!(start > end ? hour >= start || hour < end : hour >= start && hour < end)) return a.err(start + "点后才能睡觉哦~");
        g.addProperty("sleep_status", 1);
        g.addProperty("last_sleep_time", nowSec());
        return a.ok(null, "开始睡觉");
    }

    static JsonObject sleepWakeup(BackendApi a) {
        JsonObject g = game(a);
        if (BackendApi.num(g, "sleep_status") != 1) return a.err("还没有开始睡觉");
        int earned = sleepEarned(a, g);
        g.addProperty("sleep_status", 0);
        g.addProperty("last_sleep_time", 0);
        g.addProperty("score", (long) BackendApi.num(g, "score") + earned);
        JsonObject data = new JsonObject();
        data.addProperty("reward_score", earned);
        data.addProperty("score", (long) BackendApi.num(g, "score"));
        return a.ok(data);
    }

    /** A watched video: ad_tick_nums more coins to exchange. */
    static JsonObject sleepAdReward(BackendApi a) {
        JsonObject g = game(a);
        g.addProperty("reward_score", (long) BackendApi.num(g, "reward_score") + setting(a, "sleepSetting", "ad_tick_nums"));
        JsonObject data = new JsonObject();
        data.addProperty("score", (long) BackendApi.num(g, "reward_score"));
        return a.ok(data);
    }

    static JsonObject walkUser(BackendApi a) {
        JsonObject g = game(a);
        JsonObject data = new JsonObject();
        data.addProperty("score", (long) BackendApi.num(g, "score"));
        data.addProperty("step_nums", (long) BackendApi.num(g, "step_nums"));
        data.addProperty("hour_reward", hourRewardOpen(g));
        data.addProperty("ad_reward", adTimes(g) < setting(a, "walkSetting", "ad_tick_max_nums"));
        data.add("wx_steps", g.has("wx_steps") ? g.get("wx_steps").deepCopy() : new JsonArray());
        JsonArray week = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int d = 1; d <= 7; d++) {
            // status: 1 missed (can be made up), 2 signed, 3 to come, 4 to sign today
            LocalDate day = today.with(DayOfWeek.of(d));
            JsonObject o = new JsonObject();
            o.addProperty("weekday", d);
            o.addProperty("status", BackendApi.has(g.get("signed"), day.toString()) ? 2 : day.equals(today) ? 4 : day.isAfter(today) ? 3 : 1);
            o.addProperty("step_nums", signinSteps(a, d));
            week.add(o);
        }
        data.add("signin_week_day", week);
        return a.ok(data);
    }

    static int signinSteps(BackendApi a, int weekday) {
        return a.cfg.getAsJsonObject("walkSetting").getAsJsonArray("signin_steps").get(weekday - 1).getAsInt();
    }

    static boolean hourRewardOpen(JsonObject g) {
        return (long) BackendApi.num(g, "hour_reward_at") / 3600 != nowSec() / 3600;
    }

    /** Adds the steps; the reward can be doubled once by its reward_id (kept in the game's "rewards"). */
    static JsonObject walkReward(BackendApi a, JsonObject g, int steps) {
        g.addProperty("step_nums", (long) BackendApi.num(g, "step_nums") + steps);
        JsonObject data = new JsonObject();
        data.addProperty("reward_id", a.newId());
        if (!g.has("rewards")) g.add("rewards", new JsonObject());
        g.getAsJsonObject("rewards").addProperty(data.get("reward_id").getAsString(), steps);
        data.addProperty("step_nums", String.valueOf((long) BackendApi.num(g, "step_nums")));
        return a.ok(data);
    }

    /** Collects a pending step reward (newcomer or synced WeChat steps) once. */
    static JsonObject walkStepReward(BackendApi a) {
        JsonObject g = game(a);
        JsonArray pending = g.has("wx_steps") ? g.getAsJsonArray("wx_steps") : new JsonArray();
        for (int i = 0; i < pending.size(); i++) {
            JsonObject step = pending.get(i).getAsJsonObject();
            if (BackendApi.str(step, "id").equals(a.arg("step_id"))) {
                pending.remove(i);
                return walkReward(a, g, (int) BackendApi.num(step, "change_nums"));
            }
        }
        return a.err("奖励已领取");
    }

    static JsonObject walkHourReward(BackendApi a) {
        JsonObject g = game(a);
        if (!hourRewardOpen(g)) return a.err("本小时已领取，下个整点再来吧");
        g.addProperty("hour_reward_at", nowSec());
        return walkReward(a, g, setting(a, "walkSetting", "every_hour"));
    }

    /** Signs today, or (week_day) makes up a missed day of this week, once; pays the day's signin_steps. */
    static JsonObject walkSignin(BackendApi a) {
        JsonObject g = game(a);
        LocalDate today = LocalDate.now();
        LocalDate day = a.arg("week_day").isEmpty() ? today : today.with(DayOfWeek.of(Integer.parseInt(a.arg("week_day"))));
        if (day.isAfter(today) || (!a.arg("week_day").isEmpty() && day.equals(today))) return a.err("只能补签本周已过去的日子");
        if (BackendApi.has(g.get("signed"), day.toString())) return a.err("已经签过啦~");
        if (!g.has("signed")) g.add("signed", new JsonArray());
        g.getAsJsonArray("signed").add(day.toString());
        return walkReward(a, g, signinSteps(a, day.getDayOfWeek().getValue()));
    }

    /** Pays a reward's steps once more (after a watched video); the doubled part is not doubled again. */
    static JsonObject walkDoubleReward(BackendApi a) {
        JsonObject g = game(a);
        JsonElement steps = g.has("rewards") ? g.getAsJsonObject("rewards").remove(a.arg("reward_id")) : null;
        if (steps == null) return a.err("奖励已领取");
        JsonObject answer = walkReward(a, g, steps.getAsInt());
        g.getAsJsonObject("rewards").remove(answer.getAsJsonObject("data").get("reward_id").getAsString());
        return answer;
    }

    /** Videos watched today. */
    static int adTimes(JsonObject g) {
        return LocalDate.now().toString().equals(BackendApi.str(g, "ad_day")) ? (int) BackendApi.num(g, "ad_times") : 0;
    }

    /** A watched video: ad_tick_nums steps, at most ad_tick_max_nums times a day; the next one in ad_tick_sec. */
    static JsonObject walkAdReward(BackendApi a) {
        JsonObject g = game(a);
        int times = adTimes(g);
        if (times >= setting(a, "walkSetting", "ad_tick_max_nums")) return a.err("今日视频奖励已领完，明天再来吧");
        g.addProperty("ad_day", LocalDate.now().toString());
        g.addProperty("ad_times", times + 1);
        JsonObject answer = walkReward(a, g, setting(a, "walkSetting", "ad_tick_nums"));
        answer.getAsJsonObject("data").addProperty("timeout", setting(a, "walkSetting", "ad_tick_sec"));
        return answer;
    }

    // ---- integral tasks

    /** Does a daily task: its points while it has been done fewer than total_num times, then none. */
    static JsonObject scoreDo(BackendApi a) {
        JsonObject tasks = a.cfg.getAsJsonObject("score");
        String event = a.arg("event");
        if (!tasks.has(event)) return a.err("任务不存在");
        JsonObject task = tasks.getAsJsonObject(event).deepCopy();
        JsonObject g = game(a);
        int done = (int) BackendApi.num(g, "task_" + event), total = (int) BackendApi.num(task, "total_num");
        if (done < total) g.addProperty("task_" + event, ++done);
        else task.addProperty("score", "0");
        task.addProperty("complete_num", done);
        task.addProperty("is_complete", done >= total ? 1 : 0);
        return a.ok(task);
    }
}
