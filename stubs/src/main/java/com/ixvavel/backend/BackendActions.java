// Backend stand-in: the answers that need more than a data-file rule (sign-in, profile, withdrawals, orders, uploads).
package com.ixvavel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

class BackendActions {

    static JsonObject run(BackendApi a, String name, JsonObject spec, Map<String, byte[]> files) {
        switch (name) {
            case "smsSend": return smsSend(a);
            case "smsCheck": return smsCheck(a);
            case "loginSms": return loginSms(a);
            case "loginPwd": return loginPwd(a);
            case "register": return register(a);
            case "bindWx": return byMobile(a, mobile(a)) == null ? register(a) : loginSms(a);
            case "resetPwd": return resetPwd(a);
            case "changeMobile": return changeMobile(a);
            case "checkMobile": return checkMobile(a);
            case "logout": return logout(a);
            case "userIndex": return userIndex(a);
            case "profile": return profile(a, spec);
            case "template": return template(a);
            case "withdraw": return withdraw(a);
            case "upload": return upload(a, files);
            case "collect": return collect(a);
            case "isCollect": return isCollect(a);
            case "cartSubmit": return cartSubmit(a);
            case "orderPay": return orderPay(a);
            case "payStatus": return payStatus(a);
            case "orderNum": return orderNum(a);
            default: return a.err("unknown action " + name);
        }
    }

    /** The screens send the phone number Base64-encoded. */
    static String mobile(BackendApi a) {
        String m = a.arg("mobile");
        try {
            String plain = new String(Base64.getDecoder().decode(m), StandardCharsets.UTF_8);
            if (plain.matches("\\d{5,15}")) return plain;
        } catch (IllegalArgumentException ignored) {
        }
        return m;
    }

    static JsonObject byMobile(BackendApi a, String mobile) {
        for (JsonElement e : a.table("users")) {
            if (BackendApi.str(e.getAsJsonObject(), "mobile").equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    static String badMobile(BackendApi a, String m) {
        String iso = a.arg("iso");
        boolean china = iso.isEmpty() || iso.equalsIgnoreCase("CN") || iso.equals("86");
        if (m.isEmpty()) return "请输入手机号";
        return (china ? m.matches("1\\d{10}") : m.matches("\\d{5,15}")) ? null : "手机号格式不正确";
    }

    static String badCaptcha(BackendApi a, String m) {
        String code = a.arg("captcha");
        if (code.isEmpty()) return "请输入验证码";
        return code.equals(a.smsCodes.get(m)) ? null : "验证码错误";
    }

    static JsonObject smsSend(BackendApi a) {
        String m = mobile(a);
        String bad = badMobile(a, m);
        if (bad != null) return a.err(bad);
        JsonObject user = byMobile(a, m);
        if (user != null && a.arg("event").equals("changemobile") && !m.equals(BackendApi.str(a.user(), "mobile"))) {
            return a.err("该手机号已被其他账号绑定");
        }
        a.smsCodes.put(m, String.format("%06d", a.random.nextInt(1000000)));
        JsonObject data = new JsonObject();
        data.addProperty("exist", user == null ? "0" : "1");
        data.addProperty("has_wx", user != null && !BackendApi.str(user, "wechat_nickname").isEmpty() ? "1" : "0");
        return a.ok(data, "验证码已发送");
    }

    static JsonObject smsCheck(BackendApi a) {
        String m = mobile(a);
        String bad = badCaptcha(a, m);
        if (bad != null) return a.err(bad);
        JsonObject user = byMobile(a, m);
        JsonObject data = new JsonObject();
        data.addProperty("exist", user == null ? "0" : "1");
        data.addProperty("has_wx", "0");
        data.addProperty("code", a.arg("captcha"));
        return a.ok(data, "验证成功");
    }

    /** The login answer: the user with a new token that identifies it on later calls. */
    static JsonObject signIn(BackendApi a, JsonObject user, String msg) {
        String token = UUID.randomUUID().toString().replace("-", "");
        a.tokens.put(token, BackendApi.str(user, "user_id"));
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.addProperty("token", token);
        JsonObject data = new JsonObject();
        data.addProperty("exist", "1");
        data.addProperty("mobile", BackendApi.str(user, "mobile"));
        data.add("userinfo", info);
        return a.ok(data, msg);
    }

    static JsonObject loginSms(BackendApi a) {
        String m = mobile(a);
        String bad = badCaptcha(a, m);
        if (bad != null) return a.err(bad);
        JsonObject user = byMobile(a, m);
        if (user == null) return a.err("该手机号尚未注册");
        a.smsCodes.remove(m);
        return signIn(a, user, "登录成功");
    }

    static JsonObject loginPwd(BackendApi a) {
        JsonObject user = byMobile(a, mobile(a));
        if (user == null) return a.err("该手机号尚未注册");
        if (a.arg("password").isEmpty() || !a.arg("password").equalsIgnoreCase(BackendApi.str(user, "password"))) {
            return a.err("密码错误");
        }
        return signIn(a, user, "登录成功");
    }

    static JsonObject register(BackendApi a) {
        String m = mobile(a);
        String bad = badMobile(a, m);
        if (bad == null) bad = badCaptcha(a, m);
        if (bad != null) return a.err(bad);
        if (byMobile(a, m) != null) return a.err("该手机号已注册");
        String invite = a.arg("invite_code");
        JsonObject inviter = null;
        for (JsonElement e : a.table("users")) {
            if (!invite.isEmpty() && BackendApi.str(e.getAsJsonObject(), "invite_code").equalsIgnoreCase(invite)) inviter = e.getAsJsonObject();
        }
        if (!invite.isEmpty() && inviter == null) return a.err("邀请码不存在");
        JsonObject user = a.table("users").get(0).getAsJsonObject().deepCopy();
        String id = a.newId();
        user.addProperty("user_id", id);
        user.addProperty("mobile", m);
        user.addProperty("nickname", "用户" + m.substring(m.length() - 4));
        user.addProperty("invite_code", "N" + id);
        user.addProperty("custom_invite_code", "N" + id);
        user.addProperty("password", a.arg("password"));
        user.addProperty("parent_id", inviter == null ? "" : BackendApi.str(inviter, "user_id"));
        for (String f : new String[]{"credit", "custom_credit", "seller_credit", "exchange_surplus"}) user.addProperty(f, "0.00");
        user.addProperty("agent_level", 0);
        user.addProperty("agent_name", "普通会员");
        user.addProperty("wechat_id", "");
        user.addProperty("wechat_nickname", "");
        a.table("users").add(user);
        a.smsCodes.remove(m);
        return signIn(a, user, "注册成功");
    }

    static JsonObject resetPwd(BackendApi a) {
        String m = mobile(a);
        String bad = badCaptcha(a, m);
        if (bad != null) return a.err(bad);
        JsonObject user = byMobile(a, m);
        if (user == null) return a.err("该手机号尚未注册");
        if (a.arg("newpassword").isEmpty()) return a.err("请输入新密码");
        user.addProperty("password", a.arg("newpassword"));
        a.smsCodes.remove(m);
        return a.ok(null, "密码修改成功");
    }

    static JsonObject changeMobile(BackendApi a) {
        String m = mobile(a);
        String bad = badMobile(a, m);
        if (bad == null) bad = badCaptcha(a, m);
        if (bad != null) return a.err(bad);
        JsonObject other = byMobile(a, m);
        if (other != null && !BackendApi.str(other, "user_id").equals(a.uid)) return a.err("该手机号已被其他账号绑定");
        a.user().addProperty("mobile", m);
        a.smsCodes.remove(m);
        return a.ok(null, "手机号修改成功");
    }

    static JsonObject checkMobile(BackendApi a) {
        String m = mobile(a);
        String bad = badMobile(a, m);
        if (bad != null) return a.err(bad);
        JsonObject data = new JsonObject();
        data.addProperty("exist", byMobile(a, m) == null ? "0" : "1");
        data.addProperty("has_wx", "0");
        return a.ok(data);
    }

    static JsonObject logout(BackendApi a) {
        a.tokens.values().remove(a.uid);
        return a.ok(null, "已退出登录");
    }

    static JsonObject userIndex(BackendApi a) {
        JsonObject user = a.user().deepCopy();
        user.remove("password");
        return a.ok(user);
    }

    /** Saves the profile fields the request carries (names listed in the route's "fields"). */
    static JsonObject profile(BackendApi a, JsonObject spec) {
        JsonObject user = a.user();
        int changed = 0;
        for (String f : BackendApi.strings(spec, "fields")) {
            if (a.p.containsKey(f)) {
                if (a.arg(f).isEmpty() && !f.equals("wechat_id")) return a.err("内容不能为空");
                user.addProperty(f, a.arg(f));
                changed++;
            }
        }
        return changed == 0 ? a.err("没有要修改的内容") : a.ok(null, "修改成功");
    }

    /** The home template; a client that already has this hash gets hasdata 0. */
    static JsonObject template(BackendApi a) {
        JsonObject t = a.cfg.getAsJsonObject("template").deepCopy();
        if (a.arg("hash").equals(BackendApi.str(t, "hash"))) {
            JsonObject same = new JsonObject();
            same.addProperty("hasdata", 0);
            same.addProperty("hash", a.arg("hash"));
            return a.ok(same);
        }
        t.addProperty("hasdata", 1);
        return a.ok(t);
    }

    static JsonObject withdraw(BackendApi a) {
        JsonObject user = a.user();
        double money;
        try {
            money = Double.parseDouble(a.arg("money"));
        } catch (NumberFormatException e) {
            return a.err("请输入提现金额");
        }
        double min = BackendApi.num(a.cfg.getAsJsonObject("withdrawRule"), "min");
        if (money < min) return a.err("提现金额不能低于" + BackendApi.money(min) + "元");
        double credit = BackendApi.num(user, "credit");
        if (money > credit) return a.err("可提现余额不足");
        user.addProperty("credit", BackendApi.money(credit - money));
        JsonObject row = new JsonObject();
        row.addProperty("id", a.newId());
        row.addProperty("user_id", a.uid);
        row.addProperty("money", BackendApi.money(money));
        row.addProperty("type", a.arg("type"));
        row.addProperty("status", 0);
        row.addProperty("status_text", "审核中");
        row.addProperty("createtime", BackendApi.now());
        a.table("withdraw_logs").add(row);
        return a.ok(null, "申请提现成功");
    }

    static JsonObject upload(BackendApi a, Map<String, byte[]> files) {
        byte[] file = files.get("file");
        if (file == null || file.length == 0) return a.err("请选择文件");
        String path = "upload/" + a.arg("fromtype") + "_" + a.newId() + ".png";
        a.uploads.put(path, file);
        JsonObject data = new JsonObject();
        data.addProperty("url", "/" + path);
        data.addProperty("url_full", a.host + path);
        return a.ok(data, "上传成功");
    }

    static JsonObject findGoods(BackendApi a, String originId) {
        for (JsonElement e : a.table("goods")) {
            if (BackendApi.str(e.getAsJsonObject(), "origin_id").equals(originId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** is_collect 1 keeps the goods in the user's collection, 0 takes it out. */
    static JsonObject collect(BackendApi a) {
        String originId = a.arg("origin_id");
        JsonArray rows = a.table("collects");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i).getAsJsonObject();
            if (BackendApi.str(r, "user_id").equals(a.uid) && BackendApi.str(r, "origin_id").equals(originId)) rows.remove(i);
        }
        if (!a.arg("is_collect").equals("1")) return a.ok(null, "取消收藏");
        JsonObject goods = findGoods(a, originId);
        if (goods == null) return a.err("商品不存在");
        JsonObject row = goods.deepCopy();
        row.addProperty("id", a.newId());
        row.addProperty("user_id", a.uid);
        row.addProperty("goods_source", a.arg("goods_source"));
        row.addProperty("createtime", BackendApi.now());
        rows.add(row);
        return a.ok(null, "收藏成功");
    }

    static JsonObject isCollect(BackendApi a) {
        int yes = 0;
        for (JsonElement e : a.table("collects")) {
            JsonObject r = e.getAsJsonObject();
            if (BackendApi.str(r, "user_id").equals(a.uid) && BackendApi.str(r, "origin_id").equals(a.arg("origin_id"))) yes = 1;
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_collect", yes);
        return a.ok(data);
    }

    /** Order preview from cart rows (id = cart ids) or from one shop goods (id + num); remembered for the pay call. */
    static JsonObject cartSubmit(BackendApi a) {
        JsonArray items = new JsonArray();
        for (JsonElement e : a.table("cart")) {
            JsonObject r = e.getAsJsonObject();
            if (BackendApi.str(r, "user_id").equals(a.uid) && BackendApi.has(new JsonPrimitive(a.arg("id")), BackendApi.str(r, "id"))) items.add(r.deepCopy());
        }
        if (items.size() == 0) {
            for (JsonElement e : a.table("shop_goods")) {
                JsonObject g = e.getAsJsonObject();
                if (BackendApi.str(g, "id").equals(a.arg("id"))) {
                    JsonObject item = g.deepCopy();
                    item.addProperty("buy_num", a.arg("num").isEmpty() ? "1" : a.arg("num"));
                    items.add(item);
                }
            }
        }
        if (items.size() == 0) return a.err("商品已下架或已从购物车移除");
        double money = 0;
        int num = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            int n = Math.max(1, (int) BackendApi.num(item, "buy_num"));
            item.addProperty("buy_num", n);
            money += n * BackendApi.num(item, "price");
            num += n;
        }
        JsonObject address = null;
        for (JsonElement e : a.table("addresses")) {
            JsonObject r = e.getAsJsonObject();
            boolean picked = a.arg("address_id").isEmpty() ? "1".equals(BackendApi.str(r, "is_default")) : BackendApi.str(r, "id").equals(a.arg("address_id"));
            if (BackendApi.str(r, "user_id").equals(a.uid) && picked) address = r;
        }
        JsonObject shop = new JsonObject();
        shop.addProperty("shop_name", "官方自营店");
        shop.add("goods_list", items);
        JsonArray order = new JsonArray();
        order.add(shop);
        JsonObject data = new JsonObject();
        data.addProperty("cart_ids", a.arg("id"));
        data.addProperty("goods_type", 1);
        data.addProperty("submit_status", 1);
        data.add("list", order);
        data.add("order", order);
        data.add("goods_info", items.get(0));
        data.addProperty("num", num);
        data.add("address", address == null ? null : address.deepCopy());
        for (String f : new String[]{"goods_money", "order_money", "pay_money"}) data.addProperty(f, BackendApi.money(money));
        data.addProperty("shipping_money", "0.00");
        a.previews.put(a.uid, data);
        return a.ok(data);
    }

    /** Makes the order of the last preview; it stays unpaid (order_status 0) until a test's own call marks it paid. */
    static JsonObject orderPay(BackendApi a) {
        JsonObject preview = a.previews.get(a.uid);
        if (!a.arg("id").isEmpty() || preview == null) {
            JsonObject made = cartSubmit(a);
            if (made.get("code").getAsInt() != 1) return made;
            preview = a.previews.get(a.uid);
        }
        JsonObject address = preview.has("address") && preview.get("address").isJsonObject() ? preview.getAsJsonObject("address") : null;
        if (address == null) return a.err("请选择收货地址");
        String id = a.newId();
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("order_id", id);
        row.addProperty("order_sn", "SO" + id);
        row.addProperty("order_no", "SO" + id);
        row.addProperty("user_id", a.uid);
        row.addProperty("shop_name", "官方自营店");
        row.addProperty("shop_id", "1");
        row.addProperty("order_status", 0);
        row.addProperty("pay_status", 0);
        row.addProperty("refund_status", 0);
        row.addProperty("goods_type", 1);
        row.addProperty("payment_type", a.arg("payment_type"));
        row.addProperty("remarks", a.arg("remarks"));
        for (String f : new String[]{"goods_money", "order_money", "pay_money"}) row.add(f, preview.get(f));
        row.add("order_amount", preview.get("order_money"));
        row.add("goods_list", preview.getAsJsonArray("list").get(0).getAsJsonObject().get("goods_list").deepCopy());
        row.addProperty("createtime", System.currentTimeMillis() / 1000);
        row.addProperty("receiver_name", BackendApi.str(address, "consigner"));
        row.addProperty("receiver_mobile", BackendApi.str(address, "mobile"));
        row.addProperty("receiver_pro", BackendApi.str(address, "province"));
        row.addProperty("receiver_city", BackendApi.str(address, "city"));
        row.addProperty("receiver_district", BackendApi.str(address, "district"));
        row.addProperty("receiver_address", BackendApi.str(address, "address"));
        a.table("shop_orders").add(row);
        JsonArray cart = a.table("cart");
        for (int i = cart.size() - 1; i >= 0; i--) {
            JsonObject r = cart.get(i).getAsJsonObject();
            if (BackendApi.str(r, "user_id").equals(a.uid) && BackendApi.has(new JsonPrimitive(BackendApi.str(preview, "cart_ids")), BackendApi.str(r, "id"))) cart.remove(i);
        }
        a.previews.remove(a.uid);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", id);
        data.addProperty("order_no", "SO" + id);
        data.addProperty("payStr", "");
        data.addProperty("jump_type", "");
        return a.ok(data, "订单已提交，待支付");
    }

    static JsonObject orderNum(BackendApi a) {
        int[] n = new int[4];
        for (JsonElement e : a.table("shop_orders")) {
            JsonObject r = e.getAsJsonObject();
            if (!BackendApi.str(r, "user_id").equals(a.uid)) continue;
            int status = (int) BackendApi.num(r, "order_status");
            if (status <= 2) n[status]++;
            if (BackendApi.num(r, "refund_status") > 0) n[3]++;
        }
        JsonObject data = new JsonObject();
        for (int i = 0; i < 4; i++) data.addProperty("order_num" + i, String.valueOf(n[i]));
        return a.ok(data);
    }

    static JsonObject payStatus(BackendApi a) {
        JsonObject data = new JsonObject();
        String sn = a.arg("order_sn").isEmpty() ? "SO" + a.arg("order_id") : a.arg("order_sn");
        boolean paid = a.paid.contains(sn);
        for (JsonElement e : a.table("shop_orders")) {
            JsonObject r = e.getAsJsonObject();
            if (paid && BackendApi.str(r, "order_sn").equals(sn) && BackendApi.num(r, "order_status") == 0) {
                r.addProperty("order_status", 1);
                r.addProperty("pay_status", 1);
            }
        }
        data.addProperty("pay_status", paid ? "1" : "0");
        data.addProperty("pay_status_desc", paid ? "已支付" : "未支付");
        return a.ok(data);
    }

}
