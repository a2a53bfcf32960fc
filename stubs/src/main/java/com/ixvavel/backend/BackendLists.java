// Backend stand-in: goods-list answers that depend on more than one data-file rule (the time-limited grab's rounds, goods found by a picture, a shared page's short link).
package com.ixvavel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class BackendLists {

    /** 咚咚抢: rounds four hours apart around the current hour (over, running, coming); each round holds its own third of the goods. */
    static JsonObject ddq(BackendApi a, JsonObject spec) {
        SimpleDateFormat hour = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
        long now = System.currentTimeMillis();
        JsonArray rounds = new JsonArray();
        int picked = 1;
        for (int i = 0; i < 3; i++) {
            JsonObject round = new JsonObject();
            round.addProperty("ddqTime", hour.format(new Date(now + (i - 1) * 4 * 3600_000L)));
            round.addProperty("status", i);
            rounds.add(round);
            if (BackendApi.str(round, "ddqTime").equals(a.arg("round_time"))) picked = i;
        }
        List<JsonObject> goods = a.listOf(spec, a.table("goods"));
        JsonArray list = new JsonArray();
        for (int i = picked; i < goods.size(); i += 3) list.add(a.view(spec, goods.get(i)));
        JsonObject data = new JsonObject();
        data.add("ddqTime", rounds.get(1).getAsJsonObject().get("ddqTime"));
        data.addProperty("status", 1);
        data.add("roundsList", rounds);
        data.add("goodsList", list);
        return a.ok(data);
    }

    /** Goods found by a picture: only a picture uploaded here can be looked at; the Taobao goods, each with its channel as category. */
    static JsonObject searchByImage(BackendApi a, JsonObject spec) {
        String pic = a.arg("pic_url");
        if (!a.uploads.containsKey(pic.startsWith(a.host) ? pic.substring(a.host.length()) : pic)) return a.err("未识别到图片中的商品");
        JsonArray list = new JsonArray();
        for (JsonObject goods : a.listOf(spec, a.table("goods"))) {
            JsonObject item = a.view(spec, goods);
            JsonArray earn = new JsonArray();
            if (goods.has("upgrade_earn_msg")) earn.add(goods.get("upgrade_earn_msg"));
            item.add("upgrade_earn_msg", earn);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return a.ok(data);
    }

    /** The goods of the live studio; the studio reads the coupon's end (quan_time) in seconds. */
    static JsonObject studioGoods(BackendApi a, JsonObject spec) {
        JsonObject data = a.wrap(spec, a.listOf(spec, a.table("goods"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("list")) {
            try {
                e.getAsJsonObject().addProperty("quan_time", new SimpleDateFormat("yyyy-MM-dd").parse(BackendApi.str(e.getAsJsonObject(), "quan_time_text")).getTime() / 1000);
            } catch (java.text.ParseException noDate) {
                e.getAsJsonObject().addProperty("quan_time", 0);
            }
        }
        return a.ok(data);
    }

    /** A short link of the shared page (one per page link) and its poster. */
    static JsonObject shortUrl(BackendApi a) {
        String code = Integer.toHexString(a.arg("share_url").hashCode());
        JsonObject data = new JsonObject();
        data.addProperty("short_url", a.host + "s/" + code);
        data.addProperty("share_img", a.arg("share_img_url").isEmpty() ? a.host + "img/share_" + code + ".png" : a.arg("share_img_url"));
        return a.ok(data);
    }
}
