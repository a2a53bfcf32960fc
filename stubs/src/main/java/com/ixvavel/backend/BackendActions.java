// Backend stand-in: the answers that need more than a data-file rule (sign-in, profile, invite, mentor, the mine tab's earnings, withdrawals, orders, uploads).
package com.ixvavel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class BackendActions {

    static JsonObject run(BackendApi a, String name, JsonObject spec, Map<String, byte[]> files) {
        switch (name) {
            case "smsSend": return smsSend(a);
            case "smsCheck": return smsCheck(a);
            case "loginSms": return loginSms(a);
            case "loginPwd": return loginPwd(a);
            case "wxLogin": return wxLogin(a);
            case "directLogin": return directLogin(a);
            case "register": return register(a);
            case "bindWx": return bindWx(a);
            case "mobileBindWx": return mobileBindWx(a, spec);
            case "resetPwd": return resetPwd(a);
            case "changeMobile": return changeMobile(a);
            case "checkMobile": return checkMobile(a);
            case "logout": return logout(a);
            case "userIndex": return userIndex(a);
            case "userCenterCustom": return userCenterCustom(a, spec);
            case "tutor": return tutor(a);
            case "invite": return invite(a, spec);
            case "inviteShortUrl": return inviteShortUrl(a, spec);
            case "profile": return profile(a, spec);
            case "footList": return footList(a, spec);
            case "template": return template(a);
            case "withdraw": return withdraw(a, spec);
            case "agentPay": return BackendAgent.agentPay(a);
            case "ownSettlements": return BackendAgent.ownSettlements(a, spec);
            case "userIncome": return BackendAgent.userIncome(a);
            case "editLevel": return BackendAgent.editLevel(a, spec);
            case "allianceAuth": return BackendAgent.allianceAuth(a, spec);
            case "upload": return upload(a, files);
            case "collect": return collect(a);
            case "isCollect": return isCollect(a);
            case "cartSubmit": return cartSubmit(a, spec);
            case "orderPay": return orderPay(a, spec);
            case "payStatus": return payStatus(a);
            case "payOrder": return payOrder(a, spec);
            case "aliOrderDetail": return aliOrderDetail(a, spec);
            case "wxRegister": return wxRegister(a);
            case "customOrderDetail": return customOrderDetail(a, spec);
            case "orderNum": return orderNum(a);
            case "refundInfo": return refundInfo(a, spec);
            case "logistics": return logistics(a, spec);
            case "shareBoutique": return shareBoutique(a, spec);
            case "afterSale": return afterSale(a);
            case "unionOrderList": return unionOrderList(a, spec);
            case "linkConvert": return linkConvert(a);
            case "suggest": return suggest(a);
            case "ddq": return BackendLists.ddq(a, spec);
            case "searchByImage": return BackendLists.searchByImage(a, spec);
            case "shortUrl": return BackendLists.shortUrl(a);
            case "goodsLikes": return BackendLists.goodsLikes(a, spec);
            case "hotSearch": return BackendLists.hotSearch(a, spec);
            case "barrage": return BackendLists.barrage(a);
            case "kwebShareUrl": return BackendLists.kwebShareUrl(a);
            case "meituanSearch": return BackendLists.meituanSearch(a, spec);
            case "liveInfo": return liveInfo(a, spec);
            case "liveApply": return liveApply(a);
            case "anchorCenter": return anchorCenter(a);
            case "liveFans": return liveFans(a, spec.has("fans"));
            case "startLive": return startLive(a);
            case "liveStatus": return liveStatus(a);
            case "restoreLive": return restoreLive(a);
            case "unRestoreLive": return unRestoreLive(a);
            case "addRoomGoods": return addRoomGoods(a);
            case "roomGoods": return roomGoods(a);
            case "vodList": return vodList(a, spec);
            case "studioGoods": return BackendLists.studioGoods(a, spec);
            case "sector": return BackendLists.sector(a, spec);
            default: return BackendMisc.run(a, name);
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
        // six digits without a leading zero: the app reads the checked code back as a number (ammsCodeEntity.code)
        a.smsCodes.put(m, String.valueOf(100000 + a.random.nextInt(900000)));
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

    /** WeChat sign-in: the user bound to the posted WeChat (unionid) signs in; an unknown one is asked to bind a phone, or in login mode 1 for an invite code. */
    static JsonObject wxLogin(BackendApi a) {
        String unionid = BackendApi.str(JsonParser.parseString(a.arg("userinfo")).getAsJsonObject(), "unionid");
        for (JsonElement e : a.table("users")) {
            JsonObject user = e.getAsJsonObject();
            if (!unionid.isEmpty() && unionid.equals(BackendApi.str(user, "wx_unionid")) && "1".equals(BackendApi.str(user, "wx_bind"))) {
                JsonObject answer = signIn(a, user, "登录成功");
                answer.getAsJsonObject("data").addProperty("type", "wxloginok");
                return answer;
            }
        }
        JsonObject data = new JsonObject();
        // login mode 1 (is_native) registers by WeChat alone, asking only for the invite code as the phone path does
        data.addProperty("type", a.arg("is_native").equals("1") ? "nomobile" : "needmobile");
        data.addProperty("invite_require_code", BackendApi.str(a.cfg.getAsJsonObject("registerCfg").getAsJsonObject("cfg"), "invite_require_code"));
        data.addProperty("exist", "0");
        return a.ok(data);
    }

    /** The carrier row of this field's value (carrier_tokens: the phone each one-key token stands for). */
    static JsonObject carrier(BackendApi a, String field, String value) {
        for (JsonElement e : a.table("carrier_tokens")) {
            if (BackendApi.str(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** One-key login: the token's phone signs in as the SMS login does; an unregistered phone (marked verified) goes on to registration. */
    static JsonObject directLogin(BackendApi a) {
        JsonObject row = carrier(a, "token", a.arg("ym_token"));
        if (row == null) return a.err("本机号码校验失败，请使用其他方式登录");
        String m = BackendApi.str(row, "mobile");
        JsonObject user = byMobile(a, m);
        if (user != null) return signIn(a, user, "登录成功");
        row.addProperty("verified", "1");
        JsonObject data = new JsonObject();
        data.addProperty("exist", "0");
        data.addProperty("mobile", m);
        return a.ok(data);
    }

    static JsonObject register(BackendApi a) {
        String m = mobile(a);
        String bad = badMobile(a, m);
        // a one-key registration (ym_login 1) carries no code: its phone was verified by the carrier
        JsonObject verified = carrier(a, "mobile", m);
        boolean byCarrier = a.arg("ym_login").equals("1") && verified != null && BackendApi.str(verified, "verified").equals("1");
        if (bad == null && !byCarrier) bad = badCaptcha(a, m);
        if (bad != null) return a.err(bad);
        if (byMobile(a, m) != null) return a.err("该手机号已注册");
        JsonObject inviter = inviter(a);
        if (!a.arg("invite_code").isEmpty() && inviter == null) return a.err("邀请码不存在");
        JsonObject user = newUser(a, m, inviter);
        user.addProperty("nickname", "用户" + m.substring(m.length() - 4));
        a.smsCodes.remove(m);
        return signIn(a, user, "注册成功");
    }

    /** The user whose invite code was posted (invite_code), or null. */
    static JsonObject inviter(BackendApi a) {
        String invite = a.arg("invite_code");
        JsonObject inviter = null;
        for (JsonElement e : a.table("users")) {
            if (!invite.isEmpty() && BackendApi.str(e.getAsJsonObject(), "invite_code").equalsIgnoreCase(invite)) inviter = e.getAsJsonObject();
        }
        return inviter;
    }

    /** Stores a new user of this phone under this inviter (or none). */
    static JsonObject newUser(BackendApi a, String m, JsonObject inviter) {
        // a new user has the fields of the others, empty (0 for numbers), and what the request gives
        JsonObject user = new JsonObject();
        for (Map.Entry<String, JsonElement> e : a.table("users").get(0).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) user.addProperty(e.getKey(), 0);
            else user.addProperty(e.getKey(), "");
        }
        String id = a.newId();
        user.addProperty("user_id", id);
        user.addProperty("id", id);
        user.addProperty("mobile", m);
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
        return user;
    }

    /** WeChat registration without a phone (login mode 1): a new user of the posted WeChat, under the posted code's inviter; an empty code registers without one. */
    static JsonObject wxRegister(BackendApi a) {
        JsonObject inviter = inviter(a);
        if (!a.arg("invite_code").isEmpty() && inviter == null) return a.err("邀请码不存在");
        JsonObject user = newUser(a, "", inviter);
        bindWechat(user, a.arg("userinfo"));
        user.addProperty("nickname", BackendApi.str(user, "wechat_nickname"));
        return signIn(a, user, "注册成功");
    }

    /** WeChat binding by phone: the phone's user (registered if new) signs in and keeps the posted WeChat. */
    static JsonObject bindWx(BackendApi a) {
        JsonObject answer = byMobile(a, mobile(a)) == null ? register(a) : loginSms(a);
        if (answer.get("code").getAsInt() != 1) return answer;
        bindWechat(byMobile(a, mobile(a)), a.arg("userinfo"));
        bindWechat(answer.getAsJsonObject("data").getAsJsonObject("userinfo"), a.arg("userinfo"));
        return answer;
    }

    /** The signed-in user binds the posted WeChat. */
    static JsonObject mobileBindWx(BackendApi a, JsonObject spec) {
        bindWechat(a.user(), a.arg("userinfo"));
        return a.ok(a.view(spec, a.user()), "绑定成功");
    }

    /** Keeps the WeChat (userinfo: its unionid and nickname) on the user, which WeChat sign-in looks for. */
    static void bindWechat(JsonObject user, String userinfo) {
        JsonObject wx = JsonParser.parseString(userinfo).getAsJsonObject();
        user.addProperty("wx_unionid", BackendApi.str(wx, "unionid"));
        user.addProperty("wechat_nickname", BackendApi.str(wx, "nickname"));
        user.addProperty("wx_bind", "1");
    }

    static JsonObject resetPwd(BackendApi a) {
        String m = mobile(a);
        String bad = badCaptcha(a, m);
        if (bad != null) return a.err(bad);
        JsonObject user = byMobile(a, m);
        if (user == null) return a.err("该手机号尚未注册");
        String password = newPassword(a.arg("newpassword"));
        if (password.isEmpty()) return a.err("请输入新密码");
        // kept as password login sends it: the MD5 of the password
        user.addProperty("password", md5(password));
        a.smsCodes.remove(m);
        return a.ok(null, "密码修改成功");
    }

    /** The app sends the new password AES/CBC encrypted with its placeholder key and IV, each cut or padded with zero bytes to 16. */
    static String newPassword(String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(fit("AES_KEY_PLACEHOLDER"), "AES"), new IvParameterSpec(fit("AES_IV_PLACEHOLDER")));
            return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    static byte[] fit(String s) {
        return Arrays.copyOf(s.getBytes(StandardCharsets.UTF_8), 16);
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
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
        JsonObject user = byMobile(a, m);
        JsonObject data = new JsonObject();
        data.addProperty("exist", user == null ? "0" : "1");
        data.addProperty("has_wx", user != null && !BackendApi.str(user, "wechat_nickname").isEmpty() ? "1" : "0");
        return a.ok(data);
    }

    static JsonObject logout(BackendApi a) {
        a.tokens.values().remove(a.uid);
        return a.ok(null, "已退出登录");
    }

    static JsonObject userIndex(BackendApi a) {
        JsonObject user = a.user().deepCopy();
        user.remove("password");
        // the app saves this answer as its whole user info, the token it signs in with included
        user.addProperty("token", a.token);
        return a.ok(user);
    }

    /** The mine tab's earnings tiles: each sums the score of the user's orders of its period (only settled ones where it says "settled"). */
    static JsonObject userCenterCustom(BackendApi a, JsonObject spec) {
        JsonObject data = a.config(spec).getAsJsonObject();
        for (JsonElement e : data.getAsJsonObject("list").getAsJsonArray("commission")) {
            JsonObject tile = e.getAsJsonObject();
            double sum = 0;
            for (JsonElement o : a.table("orders")) {
                JsonObject r = o.getAsJsonObject();
                boolean settled = !tile.has("settled") || BackendApi.num(r, "settlement_status") == 1;
                if (BackendApi.str(r, "owner_id").equals(a.uid) && BackendAgent.in(r, BackendApi.str(tile, "period")) && settled) sum += BackendApi.num(r, "score");
            }
            tile.addProperty("money", BackendApi.money(sum));
        }
        return a.ok(data);
    }

    /** The mentor: the signed-in user's parent (nothing when the user has none). */
    static JsonObject tutor(BackendApi a) {
        JsonObject data = new JsonObject();
        String parent = BackendApi.str(a.user(), "parent_id");
        for (JsonElement e : a.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!parent.isEmpty() && BackendApi.str(u, "user_id").equals(parent)) {
                for (String f : new String[]{"nickname", "avatar", "wechat_id"}) data.addProperty(f, BackendApi.str(u, f));
            }
        }
        return a.ok(data);
    }

    /** The invite config with the signed-in user's invite code (the custom one if set) in place of {invite_code}. */
    static JsonObject invite(BackendApi a, JsonObject spec) {
        JsonObject user = a.user();
        String code = BackendApi.str(user, "custom_invite_code").isEmpty() ? BackendApi.str(user, "invite_code") : BackendApi.str(user, "custom_invite_code");
        return a.ok(JsonParser.parseString(a.config(spec).toString().replace("{invite_code}", code)));
    }

    /** A scanned invite link: the inviter whose code ends the link. */
    static JsonObject inviteShortUrl(BackendApi a, JsonObject spec) {
        String url = a.arg("short_url");
        a.p.put("invite_code", url.substring(url.lastIndexOf('/') + 1));
        JsonObject row = a.one(spec, a.table("users"));
        return row == null ? a.err(BackendApi.str(spec, "miss")) : a.ok(a.wrapOne(spec, row));
    }

    /** Saves the profile fields the request carries (names listed in the route's "fields"); the app sends "" for those it leaves. */
    static JsonObject profile(BackendApi a, JsonObject spec) {
        JsonObject user = a.user();
        // an H5 page sends its changes as one JSON object in "data"
        JsonObject data = a.arg("data").startsWith("{") ? com.google.gson.JsonParser.parseString(a.arg("data")).getAsJsonObject() : new JsonObject();
        int changed = 0;
        for (String f : BackendApi.strings(spec, "fields")) {
            String v = a.arg(f).isEmpty() ? BackendApi.str(data, f) : a.arg(f);
            if (!v.isEmpty()) {
                user.addProperty(f, v);
                changed++;
            }
        }
        return changed == 0 ? a.err("没有要修改的内容") : a.ok(null, "修改成功");
    }

    /** The user's browsing history, a list of days (rows of one "date" together, in the data's order). */
    static JsonObject footList(BackendApi a, JsonObject spec) {
        JsonArray days = new JsonArray();
        JsonArray day = null;
        String date = null;
        for (JsonObject row : a.listOf(spec, a.table("footprints"))) {
            if (day == null || !BackendApi.str(row, "date").equals(date)) {
                date = BackendApi.str(row, "date");
                day = new JsonArray();
                days.add(day);
            }
            day.add(a.view(spec, row));
        }
        return a.ok(days);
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

    /** Takes the money from the user's credit or, where the route names a settlement "kind", from the user's settlements of that kind (an agent's platform balance). */
    static JsonObject withdraw(BackendApi a, JsonObject spec) {
        JsonObject user = a.user();
        double money;
        try {
            money = Double.parseDouble(a.arg("money"));
        } catch (NumberFormatException e) {
            return a.err("请输入提现金额");
        }
        double min = BackendApi.num(a.cfg.getAsJsonObject("withdrawRule"), "min");
        if (money < min) return a.err("提现金额不能低于" + BackendApi.money(min) + "元");
        java.util.List<JsonObject> settlements = new java.util.ArrayList<>();
        for (JsonElement e : a.table("settlements")) {
            JsonObject r = e.getAsJsonObject();
            if (spec.has("kind") && BackendApi.str(r, "kind").equals(BackendApi.str(spec, "kind")) && BackendApi.str(r, "user_id").equals(a.uid)) settlements.add(r);
        }
        double credit = spec.has("kind") ? settlements.stream().mapToDouble(r -> BackendApi.num(r, "amount")).sum() : BackendApi.num(user, "credit");
        if (money > credit) return a.err("可提现余额不足");
        if (!spec.has("kind")) user.addProperty("credit", BackendApi.money(credit - money));
        double left = money;
        for (JsonObject r : settlements) {
            double take = Math.min(left, BackendApi.num(r, "amount"));
            r.addProperty("amount", Math.round((BackendApi.num(r, "amount") - take) * 100) / 100.0);
            left -= take;
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", a.newId());
        row.addProperty("user_id", a.uid);
        row.addProperty("amount", BackendApi.money(money));
        row.addProperty("amount_money", BackendApi.money(money));
        row.addProperty("amount_fee", "0.00");
        row.addProperty("pay_to", BackendApi.str(user, "alipay"));
        row.addProperty("realname", BackendApi.str(user, "realname"));
        row.addProperty("type", a.arg("type"));
        row.addProperty("status", "0");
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

    /**
     * Order preview from cart rows (id = cart ids) or, where the route names the request field of a goods id ("goods"),
     * from one shop goods (+ num / quantity); without either, the user's last preview again. Remembered for the pay call.
     */
    static JsonObject cartSubmit(BackendApi a, JsonObject spec) {
        String goodsField = BackendApi.str(spec, "goods");
        String goodsId = goodsField.isEmpty() ? "" : a.arg(goodsField);
        String cartIds = goodsField.isEmpty() ? a.arg("id") : a.arg("cart_ids");
        JsonObject last = a.previews.get(a.uid);
        if (cartIds.isEmpty() && goodsId.isEmpty() && last != null) cartIds = BackendApi.str(last, "cart_ids");
        JsonArray items = new JsonArray();
        for (JsonElement e : a.table("cart")) {
            JsonObject r = e.getAsJsonObject();
            if (!cartIds.isEmpty() && BackendApi.str(r, "user_id").equals(a.uid) && BackendApi.has(new JsonPrimitive(cartIds), BackendApi.str(r, "id"))) items.add(r.deepCopy());
        }
        if (items.size() == 0) {
            String num = a.arg("num").isEmpty() ? a.arg("quantity") : a.arg("num");
            for (JsonElement e : a.table("shop_goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!goodsId.isEmpty() && BackendApi.str(g, "id").equals(goodsId)) {
                    JsonObject item = g.deepCopy();
                    item.addProperty("buy_num", num.isEmpty() || num.equals("0") ? "1" : num);
                    String sku = a.arg("sku_id").isEmpty() ? a.arg("specId") : a.arg("sku_id");
                    if (g.has("skuInfos")) {
                        for (JsonElement e2 : g.getAsJsonArray("skuInfos")) {
                            JsonObject k = e2.getAsJsonObject();
                            if (!BackendApi.str(k, "specId").equals(sku)) continue;
                            item.add("price", k.get("salePrice"));
                            item.add("unit_price", k.get("salePrice"));
                            item.addProperty("sku_id", sku);
                            item.add("sku_name", k.getAsJsonArray("attributes").get(0).getAsJsonObject().get("attributeValue"));
                        }
                    }
                    // an order of the goods' seckill/group activity (activity_goods_id) is charged the activity price
                    JsonObject activity = g.has("activity") ? g.getAsJsonObject("activity") : null;
                    if (activity != null && !a.arg("activity_goods_id").isEmpty() && BackendApi.str(activity, "activity_goods_id").equals(a.arg("activity_goods_id"))) {
                        item.add("price", activity.get("price"));
                        item.add("unit_price", activity.get("price"));
                        item.add("activity_goods_id", activity.get("activity_goods_id"));
                    }
                    items.add(item);
                }
            }
            cartIds = "";
        }
        if (items.size() == 0) return a.err("商品已下架或已从购物车移除");
        double money = 0;
        int num = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            int n = Math.max(1, (int) BackendApi.num(item, "buy_num"));
            item.addProperty("buy_num", n);
            item.addProperty("num", String.valueOf(n));
            // the grade discount ("10": none)
            if (!item.has("goods_rebate")) item.addProperty("goods_rebate", "10");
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
        shop.addProperty("shop_id", "1");
        shop.addProperty("shop_name", "官方自营店");
        shop.addProperty("shop_order_money", BackendApi.money(money));
        shop.addProperty("shippin_money", "0.00");
        shop.add("goods_list", items);
        JsonArray order = new JsonArray();
        order.add(shop);
        JsonObject data = new JsonObject();
        data.addProperty("cart_ids", cartIds);
        data.addProperty("goods_type", (int) Math.max(1, BackendApi.num(items.get(0).getAsJsonObject(), "goods_type")));
        data.addProperty("submit_status", 1);
        data.add("list", order);
        data.add("order", order);
        data.add("goods_info", items.get(0));
        data.addProperty("num", num);
        // the activity confirm page reads the shop and the unit price apart
        JsonObject shopInfo = new JsonObject();
        shopInfo.addProperty("id", "1");
        shopInfo.addProperty("shop_name", "官方自营店");
        data.add("shop", shopInfo);
        data.add("activity_price", items.get(0).getAsJsonObject().get("price"));
        data.add("address", address == null ? null : address.deepCopy());
        for (String f : new String[]{"goods_money", "order_money", "pay_money"}) data.addProperty(f, BackendApi.money(money));
        data.addProperty("shipping_money", "0.00");
        // the same preview as the live-goods (alimarket) confirm page reads it
        data.addProperty("previewOrderId", "P" + a.newId());
        data.addProperty("order_amount", BackendApi.money(money));
        data.addProperty("post_fee", "0");
        data.add("goods_list", items);
        data.add("user_address", address == null ? null : address.deepCopy());
        a.previews.put(a.uid, data);
        return a.ok(data);
    }

    /** Makes the order of the last preview; it stays unpaid (order_status 0) until a test's own call marks it paid. */
    static JsonObject orderPay(BackendApi a, JsonObject spec) {
        JsonObject preview = a.previews.get(a.uid);
        if (!a.arg("id").isEmpty() || preview == null) {
            JsonObject made = cartSubmit(a, spec);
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
        JsonArray lines = preview.getAsJsonArray("list").get(0).getAsJsonObject().get("goods_list").deepCopy().getAsJsonArray();
        StringBuilder lineIds = new StringBuilder();
        for (JsonElement e : lines) {
            String lineId = a.newId();
            e.getAsJsonObject().addProperty("goods_id", BackendApi.str(e.getAsJsonObject(), "goods_id").isEmpty() ? BackendApi.str(e.getAsJsonObject(), "id") : BackendApi.str(e.getAsJsonObject(), "goods_id"));
            e.getAsJsonObject().addProperty("id", lineId);
            e.getAsJsonObject().addProperty("unit_price", BackendApi.str(e.getAsJsonObject(), "price"));
            e.getAsJsonObject().addProperty("refund_status", 0);
            lineIds.append(lineIds.length() == 0 ? "" : ",").append(lineId);
        }
        row.add("goods_list", lines);
        row.addProperty("order_goods_id", lineIds.toString());
        row.addProperty("createtime", System.currentTimeMillis() / 1000);
        row.addProperty("receiver_name", BackendApi.str(address, "consigner"));
        row.addProperty("receiver_mobile", BackendApi.str(address, "mobile"));
        row.addProperty("receiver_pro", BackendApi.str(address, "province"));
        row.addProperty("receiver_city", BackendApi.str(address, "city"));
        row.addProperty("receiver_district", BackendApi.str(address, "district"));
        row.addProperty("receiver_address", BackendApi.str(address, "address"));
        row.add("user_address", address.deepCopy());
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
        payFields(a, data, a.arg("payment_type"), row);
        data.addProperty("jump_type", "");
        return a.ok(data, "订单已提交，待支付");
    }

    /** The pay order of an order for its pay way: 2 Alipay's order string, 5 the H5 pay page, 1 WeChat's pay fields; others (balance) none. */
    static void payFields(BackendApi a, JsonObject data, String way, JsonObject order) {
        String sn = BackendApi.str(order, "order_sn"), amount = BackendApi.str(order, "pay_money");
        data.addProperty("payStr", way.equals("2") ? "out_trade_no=" + sn + "&total_amount=" + amount + "&subject=" + BackendApi.str(order, "shop_name")
                : way.equals("5") ? a.host + "h5/pay.html?order_sn=" + sn + "&total_amount=" + amount : "");
        if (way.equals("1")) data.add("payObj", BackendAgent.wxPayFields(sn));
    }

    /** The pay order of the user's order found by eq, in the request's way (pay_method, or payment_type); the order stays unpaid. */
    static JsonObject payOrder(BackendApi a, JsonObject spec) {
        JsonObject order = a.one(spec, a.table("shop_orders"));
        if (order == null) return a.err("订单不存在");
        JsonObject data = new JsonObject();
        data.add("order_id", order.get("id"));
        data.add("order_sn", order.get("order_sn"));
        payFields(a, data, a.arg("pay_method").isEmpty() ? a.arg("payment_type") : a.arg("pay_method"), order);
        return a.ok(data);
    }

    /** The user's order found by eq, with goods_amount: its goods' price times number. */
    static JsonObject aliOrderDetail(BackendApi a, JsonObject spec) {
        JsonObject row = a.one(spec, a.table("shop_orders"));
        if (row == null) return a.err(BackendApi.str(spec, "miss"));
        double goods = 0;
        for (JsonElement g : row.getAsJsonArray("goods_list")) goods += BackendApi.num(g.getAsJsonObject(), "unit_price") * BackendApi.num(g.getAsJsonObject(), "buy_num");
        JsonObject data = a.view(spec, row);
        data.addProperty("goods_amount", BackendApi.money(goods));
        return a.ok(data);
    }

    /** A self-run order's detail, with its creation date also as text (create_time), which the self-run detail screens show. */
    static JsonObject customOrderDetail(BackendApi a, JsonObject spec) {
        JsonObject row = a.one(spec, a.table("shop_orders"));
        if (row == null) return a.err(BackendApi.str(spec, "miss"));
        JsonObject data = a.view(spec, row);
        data.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date((long) BackendApi.num(row, "createtime") * 1000)));
        return a.ok(data);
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
        String[] anchorKeys = {"waitPayNum", "waitSendNum", "waitReceiveNum", "refundNum"};
        for (int i = 0; i < 4; i++) data.addProperty(anchorKeys[i], n[i]);
        return a.ok(data);
    }

    /** The user's live state (live_status: 0 none, 1 in review, 2 refused, 3 anchor), over the config named by "cfg". */
    static JsonObject liveInfo(BackendApi a, JsonObject spec) {
        JsonObject data = spec.has("cfg") ? a.config(spec).getAsJsonObject() : new JsonObject();
        JsonObject user = a.user();
        for (String f : new String[]{"is_open_live", "is_open_vod", "cert_status"}) data.addProperty(f, (int) BackendApi.num(user, f));
        data.addProperty("status", (int) BackendApi.num(user, BackendApi.str(spec, "status")));
        return a.ok(data);
    }

    /** Applying puts the user in review, unless already an anchor. */
    static JsonObject liveApply(BackendApi a) {
        JsonObject user = a.user();
        if (BackendApi.num(user, "live_status") != 3) user.addProperty("live_status", 1);
        JsonObject data = new JsonObject();
        data.addProperty("status", (int) BackendApi.num(user, "live_status"));
        return a.ok(data);
    }

    /**
     * The anchor's figures: follows and fans counted from the follow table; income is the commission of the goods sold in its
     * room (shop orders with its anchor_id): paid orders estimated by the day / month they were placed, completed ones settled.
     */
    static JsonObject anchorCenter(BackendApi a) {
        JsonObject user = a.user();
        JsonObject info = a.cfg.getAsJsonObject("anchorCenter").deepCopy();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd"), month = new java.text.SimpleDateFormat("yyyy-MM");
        java.util.Calendar c = java.util.Calendar.getInstance();
        String today = day.format(c.getTime()), thisMonth = month.format(c.getTime());
        c.add(java.util.Calendar.DAY_OF_MONTH, -1);
        String yesterday = day.format(c.getTime());
        c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        c.add(java.util.Calendar.MONTH, -1);
        String lastMonth = month.format(c.getTime());
        double[] sums = new double[5];
        for (JsonElement e : a.table("shop_orders")) {
            JsonObject r = e.getAsJsonObject();
            int status = (int) BackendApi.num(r, "order_status");
            if (!BackendApi.str(r, "anchor_id").equals(a.uid) || status < 1 || status > 3) continue;
            double commission = 0;
            for (JsonElement line : r.getAsJsonArray("goods_list")) {
                for (JsonElement g : a.table("shop_goods")) {
                    if (BackendApi.str(g.getAsJsonObject(), "id").equals(BackendApi.str(line.getAsJsonObject(), "goods_id"))) {
                        commission += BackendApi.num(g.getAsJsonObject(), "commission") * BackendApi.num(line.getAsJsonObject(), "buy_num");
                    }
                }
            }
            java.util.Date placed = new java.util.Date((long) BackendApi.num(r, "createtime") * 1000);
            if (day.format(placed).equals(today)) sums[0] += commission;
            if (day.format(placed).equals(yesterday)) sums[1] += commission;
            if (month.format(placed).equals(thisMonth)) sums[2] += commission;
            if (status == 3 && month.format(placed).equals(lastMonth)) sums[3] += commission;
            if (status == 3) sums[4] += commission;
        }
        String[] keys = {"today_estimate", "yesterday_estimate", "this_month_estimate", "last_month_settlement", "total_settlement"};
        for (int i = 0; i < keys.length; i++) info.addProperty(keys[i], BackendApi.money(sums[i]));
        int follows = 0, fans = 0;
        for (JsonElement e : a.table("follows")) {
            JsonObject r = e.getAsJsonObject();
            if (BackendApi.str(r, "user_id").equals(a.uid)) follows++;
            if (BackendApi.str(r, "follow_user_id").equals(a.uid)) fans++;
        }
        for (String f : new String[]{"id", "nickname", "avatar", "mobile"}) info.add(f, user.get(f));
        info.addProperty("nid", a.uid);
        info.addProperty("cert_status", (int) BackendApi.num(user, "cert_status"));
        info.addProperty("follow_count", String.valueOf(follows));
        info.addProperty("fans_count", String.valueOf(fans));
        JsonObject data = new JsonObject();
        data.add("anchor_info", info);
        return a.ok(data);
    }

    /** The users the signed-in user follows, or (fans) who follow them; each with whether the follow goes both ways. */
    static JsonObject liveFans(BackendApi a, boolean fans) {
        JsonArray list = new JsonArray();
        int[] count = new int[2];
        for (JsonElement e : a.table("follows")) {
            JsonObject r = e.getAsJsonObject();
            String from = BackendApi.str(r, "user_id"), to = BackendApi.str(r, "follow_user_id");
            if (to.equals(a.uid)) count[0]++;
            if (from.equals(a.uid)) count[1]++;
            if (!(fans ? to : from).equals(a.uid)) continue;
            String other = fans ? from : to;
            JsonObject row = new JsonObject();
            row.addProperty("user_id", other);
            for (JsonElement u : a.table("users")) {
                if (BackendApi.str(u.getAsJsonObject(), "user_id").equals(other)) {
                    row.add("nickname", u.getAsJsonObject().get("nickname"));
                    row.add("avatar", u.getAsJsonObject().get("avatar"));
                }
            }
            boolean mutual = false;
            for (JsonElement back : a.table("follows")) {
                JsonObject b = back.getAsJsonObject();
                mutual |= BackendApi.str(b, "user_id").equals(to) && BackendApi.str(b, "follow_user_id").equals(from);
            }
            row.addProperty("is_mutual_follow", mutual);
            list.add(row);
        }
        JsonObject extend = new JsonObject();
        extend.addProperty("fans_count", count[0]);
        extend.addProperty("follow_count", count[1]);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("extend", extend);
        return a.ok(data);
    }

    /** Search suggestions as the suggestion service answers them (no envelope): titles of the goods holding the typed text. */
    static JsonObject suggest(BackendApi a) {
        JsonArray result = new JsonArray();
        String q = a.arg("q");
        for (JsonElement e : a.table("goods")) {
            String title = BackendApi.str(e.getAsJsonObject(), "title");
            if (!q.isEmpty() && title.contains(q) && result.size() < 10) {
                JsonArray row = new JsonArray();
                row.add(title);
                row.add(BackendApi.str(e.getAsJsonObject(), "sales_num"));
                result.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return data;
    }

    /** A room of the user's: live now, or (fixedtime, in ms) announced for later. */
    static JsonObject startLive(BackendApi a) {
        JsonObject user = a.user();
        JsonObject room = new JsonObject();
        String id = a.newId();
        room.addProperty("id", id);
        room.addProperty("room_id", id);
        room.addProperty("room_nid", "R" + id);
        room.addProperty("user_id", a.uid);
        room.addProperty("anchor_id", a.uid);
        room.addProperty("name", a.arg("name"));
        room.addProperty("title", a.arg("name"));
        room.add("nickname", user.get("nickname"));
        room.add("avatar", user.get("avatar"));
        room.addProperty("cover_image", a.arg("cover_image_url"));
        room.addProperty("type", 1);
        boolean fixed = !a.arg("fixedtime").isEmpty();
        room.addProperty("status", fixed ? 0 : 1);
        if (fixed) room.addProperty("fixedtime_text", new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(Long.parseLong(a.arg("fixedtime")))) + " 开播");
        room.addProperty("watch_num", "0");
        a.table("live_rooms").add(room);
        return a.ok(room, fixed ? "直播预告已发布" : "");
    }

    /** The user's latest room that is still live (status 1), or null. */
    static JsonObject liveRoom(BackendApi a) {
        JsonObject room = null;
        for (JsonElement e : a.table("live_rooms")) {
            JsonObject r = e.getAsJsonObject();
            if (BackendApi.str(r, "user_id").equals(a.uid) && BackendApi.num(r, "status") == 1) room = r;
        }
        return room;
    }

    /** Whether the user's room is still live and, if so, whether it stopped unexpectedly (the room's unusual_stop). */
    static JsonObject liveStatus(BackendApi a) {
        JsonObject room = liveRoom(a);
        JsonObject data = new JsonObject();
        data.addProperty("status", room == null ? 0 : 1);
        data.addProperty("unusual_stop", room == null ? 0 : (int) BackendApi.num(room, "unusual_stop"));
        return a.ok(data);
    }

    /** Takes up the user's room that is still live again. */
    static JsonObject restoreLive(BackendApi a) {
        JsonObject room = liveRoom(a);
        if (room == null) return a.err("没有可恢复的直播");
        room.addProperty("unusual_stop", 0);
        return a.ok(room.deepCopy());
    }

    /** Ends the user's room that is still live (declining to take it up again): the room is gone. */
    static JsonObject unRestoreLive(BackendApi a) {
        a.table("live_rooms").remove(liveRoom(a));
        return a.ok(null, "ok");
    }

    /** Adds the picked goods (goods_json: [{goods_id, type}]) to the user's live room. */
    static JsonObject addRoomGoods(BackendApi a) {
        JsonObject room = liveRoom(a);
        if (room == null) return a.err("请先开播");
        if (!room.has("goods")) room.add("goods", new JsonArray());
        JsonArray goods = room.getAsJsonArray("goods");
        for (JsonElement e : com.google.gson.JsonParser.parseString(a.arg("goods_json")).getAsJsonArray()) {
            JsonPrimitive id = new JsonPrimitive(BackendApi.str(e.getAsJsonObject(), "goods_id"));
            if (!goods.contains(id)) goods.add(id);
        }
        room.addProperty("goods_num", goods.size());
        return a.ok(null, "添加成功");
    }

    /** The shop goods added to the room. */
    static JsonObject roomGoods(BackendApi a) {
        JsonArray list = new JsonArray();
        for (JsonElement e : a.table("live_rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (!BackendApi.str(room, "room_nid").equals(a.arg("room_nid")) || !room.has("goods")) continue;
            for (JsonElement g : a.table("shop_goods")) {
                if (room.getAsJsonArray("goods").contains(new JsonPrimitive(BackendApi.str(g.getAsJsonObject(), "id")))) list.add(g.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return a.ok(data);
    }

    /** The videos, each with whether the signed-in user follows its author. */
    static JsonObject vodList(BackendApi a, JsonObject spec) {
        JsonObject data = a.wrap(spec, a.listOf(spec, a.table("vods"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("list")) {
            boolean follows = false;
            for (JsonElement f : a.table("follows")) {
                follows |= BackendApi.str(f.getAsJsonObject(), "user_id").equals(a.uid)
                        && BackendApi.str(f.getAsJsonObject(), "follow_user_id").equals(BackendApi.str(e.getAsJsonObject(), "user_id"));
            }
            e.getAsJsonObject().addProperty("is_follow", follows);
        }
        return a.ok(data);
    }

    /** Each link in the text becomes a short link of the user's own (the text around it stays). */
    static JsonObject linkConvert(BackendApi a) {
        String mine = a.host + "s/" + (a.uid == null ? "0" : a.uid) + "-";
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("https?://\\S+").matcher(a.arg("content"));
        StringBuffer text = new StringBuffer();
        while (m.find()) m.appendReplacement(text, mine + Integer.toHexString(m.group().hashCode()));
        JsonObject data = new JsonObject();
        data.addProperty("content", m.appendTail(text).toString());
        return a.ok(data);
    }

    static final Map<Integer, String> REFUND_STATES = new java.util.HashMap<>();

    static {
        REFUND_STATES.put(0, "未申请退款");
        REFUND_STATES.put(1, "退款申请中，等待卖家处理");
        REFUND_STATES.put(2, "卖家已拒绝，待修改申请");
        REFUND_STATES.put(3, "卖家已同意，待买家退货");
        REFUND_STATES.put(4, "买家已退货，待卖家收货");
        REFUND_STATES.put(5, "平台介入处理中");
        REFUND_STATES.put(8, "退款成功");
    }

    static final Map<String, String> CARGO_STATES = new java.util.HashMap<>();

    static {
        CARGO_STATES.put("1", "售中等待卖家发货");
        CARGO_STATES.put("2", "售中等待买家收货");
        CARGO_STATES.put("3", "售中已收货");
    }

    /** A refund as the refund screens read it: the goods line with the order's refund state, the refund and its log. */
    static JsonObject refundInfo(BackendApi a, JsonObject spec) {
        JsonObject row = a.one(spec, a.table("shop_orders"));
        if (row == null) return a.err("退款不存在");
        JsonObject goods = row.getAsJsonArray("goods_list").get(0).getAsJsonObject().deepCopy();
        for (JsonElement e : row.getAsJsonArray("goods_list")) {
            if (BackendApi.str(e.getAsJsonObject(), "id").equals(a.arg("order_goods_id"))) goods = e.getAsJsonObject().deepCopy();
        }
        goods.addProperty("order_id", BackendApi.str(row, "id"));
        goods.addProperty("goods_picture", BackendApi.str(goods, "goods_img"));
        goods.addProperty("price", BackendApi.str(goods, "unit_price"));
        goods.addProperty("num", BackendApi.str(goods, "buy_num"));
        goods.add("refund_status", row.get("refund_status"));
        goods.addProperty("refund_type", BackendApi.str(row, "refund_type").isEmpty() ? "1" : BackendApi.str(row, "refund_type"));
        JsonObject refund = new JsonObject();
        refund.addProperty("refund_money", BackendApi.str(row, "refund_money").isEmpty() ? BackendApi.str(row, "goods_money") : BackendApi.str(row, "refund_money"));
        refund.addProperty("reason_id", BackendApi.str(row, "refund_reason"));
        for (JsonElement e : a.cfg.getAsJsonObject("refundReasons").getAsJsonArray("list")) {
            if (BackendApi.str(e.getAsJsonObject(), "id").equals(BackendApi.str(row, "refund_reason"))) refund.add("reason_desc", e.getAsJsonObject().get("name"));
        }
        refund.addProperty("describe", BackendApi.str(row, "refund_describe"));
        refund.addProperty("cargo_status", BackendApi.str(row, "cargo_status"));
        refund.addProperty("cargo_desc", CARGO_STATES.getOrDefault(BackendApi.str(row, "cargo_status"), ""));
        refund.add("type", goods.get("refund_type"));
        refund.addProperty("refund_tips", "");
        JsonObject shop = new JsonObject();
        shop.addProperty("shop_man", "官方自营店售后");
        shop.addProperty("shop_tel", "400-800-1234");
        shop.addProperty("shop_city", "广东省深圳市");
        shop.addProperty("shop_address", "南山区科技园退货仓");
        // the old self-run refund screens read the order's own fields next to these
        JsonObject data = row.deepCopy();
        data.remove("user_address");
        data.addProperty("refund_status_text", REFUND_STATES.getOrDefault((int) BackendApi.num(row, "refund_status"), "售后关闭"));
        data.add("goods", row.get("goods_list").deepCopy());
        data.add("order_goods", goods);
        data.add("refund", refund);
        JsonArray log = row.has("refund_log") ? row.getAsJsonArray("refund_log") : new JsonArray();
        // the steps newest first: the progress screens mark the first one as the current step
        JsonArray newest = new JsonArray();
        for (int i = log.size() - 1; i >= 0; i--) newest.add(log.get(i).deepCopy());
        data.add("refund_log", newest);
        if (log.size() > 0) goods.add("last_log", log.get(log.size() - 1).deepCopy());
        data.add("shop", shop);
        // and the Ali (1688) refund screens these
        data.add("refund_text", data.get("refund_status_text"));
        data.addProperty("pay_method_text", "支付宝");
        data.add("refund_money", refund.get("refund_money"));
        data.add("applyReason", refund.get("reason_desc"));
        data.add("sellerRealName", shop.get("shop_man"));
        data.add("sellerMobile", shop.get("shop_tel"));
        data.addProperty("sellerReceiveAddress", BackendApi.str(shop, "shop_city") + BackendApi.str(shop, "shop_address"));
        JsonArray steps = new JsonArray();
        for (JsonElement e : newest) {
            JsonObject step = new JsonObject();
            step.add("createtime", e.getAsJsonObject().get("createtime"));
            step.add("discription", e.getAsJsonObject().get("status_text"));
            step.add("operateRemark", e.getAsJsonObject().get("message"));
            steps.add(step);
        }
        data.add("list", steps);
        return a.ok(data);
    }

    /**
     * The logistics of the order (or of its return) found by eq: the config's timeline under the order's own
     * courier and number ("courier": answer field -> order field); no timeline while the order has none.
     */
    static JsonObject logistics(BackendApi a, JsonObject spec) {
        JsonObject row = a.one(spec, a.table("shop_orders"));
        if (row == null) return a.err("订单不存在");
        JsonObject data = a.config(spec).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("courier").entrySet()) {
            String value = BackendApi.str(row, e.getValue().getAsString());
            data.addProperty(e.getKey(), value);
            if (value.isEmpty()) data.add("list", new JsonArray());
        }
        return a.ok(data);
    }

    /** The mini-program card of a shop goods (found by eq): the program of the config, the goods' title and picture, its page in the sharer's shop. */
    static JsonObject shareBoutique(BackendApi a, JsonObject spec) {
        JsonObject goods = a.one(spec, a.table("shop_goods"));
        if (goods == null) return a.err("商品已下架");
        JsonObject data = a.config(spec).getAsJsonObject();
        data.add("title", goods.get("goods_name"));
        data.add("desc", goods.get("shop_name"));
        data.add("thum", goods.get("image"));
        data.addProperty("miniPath", BackendApi.str(data, "miniPath") + "?id=" + BackendApi.str(goods, "id") + "&boutique_id=" + a.arg("boutique_shop_id"));
        return a.ok(data);
    }

    /** The user's own orders, or with view_type 1 the orders sold in the user's live room (anchor_id). */
    static JsonObject unionOrderList(BackendApi a, JsonObject spec) {
        JsonObject s = spec.deepCopy();
        if ("1".equals(a.arg("view_type"))) {
            s.remove("mine");
            JsonArray anchor = new JsonArray();
            anchor.add(a.uid);
            JsonObject where = new JsonObject();
            where.add("anchor_id", anchor);
            s.add("where", where);
        }
        return a.ok(a.wrap(s, a.listOf(s, a.table("shop_orders"))));
    }

    /** The user's goods lines under refund, newest order first, one row each as the after-sale list shows them. */
    static JsonObject afterSale(BackendApi a) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : a.table("shop_orders")) {
            JsonObject r = e.getAsJsonObject();
            if (!BackendApi.str(r, "user_id").equals(a.uid) || BackendApi.num(r, "refund_status") == 0) continue;
            for (JsonElement g : r.getAsJsonArray("goods_list")) {
                JsonObject line = g.getAsJsonObject().deepCopy();
                line.addProperty("goods_picture", BackendApi.str(line, "goods_img"));
                line.addProperty("price", BackendApi.str(line, "unit_price"));
                line.addProperty("num", BackendApi.str(line, "buy_num"));
                line.add("order_no", r.get("order_sn"));
                line.add("order_status", r.get("order_status"));
                line.add("refund_status", r.get("refund_status"));
                line.addProperty("refund_type", BackendApi.str(r, "refund_type").isEmpty() ? "1" : BackendApi.str(r, "refund_type"));
                line.add("shop_name", r.get("shop_name"));
                line.add("createtime", r.get("createtime"));
                line.add("create_time", r.get("createtime"));
                rows.add(line);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) page.add(rows.get(i));
        JsonObject data = new JsonObject();
        data.add("list", a.arg("page").isEmpty() || a.arg("page").equals("1") ? page : new JsonArray());
        return a.ok(data);
    }

    /** Pay status of an order (by order_sn or order_id); "2" once a test's own call has marked it paid, "1" (waiting) before. */
    static JsonObject payStatus(BackendApi a) {
        JsonObject data = new JsonObject();
        boolean paid = false;
        for (JsonElement e : a.table("shop_orders")) {
            JsonObject r = e.getAsJsonObject();
            boolean it = a.arg("order_sn").isEmpty() ? BackendApi.str(r, "id").equals(a.arg("order_id")) : BackendApi.str(r, "order_sn").equals(a.arg("order_sn"));
            if (it && a.paid.contains(BackendApi.str(r, "order_sn"))) paid = true;
        }
        data.addProperty("pay_status", paid ? "2" : "1");
        data.addProperty("pay_status_desc", paid ? "支付成功" : "待支付");
        return a.ok(data);
    }

}
