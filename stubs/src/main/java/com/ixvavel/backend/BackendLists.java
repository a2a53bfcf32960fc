// Backend stand-in: goods-list answers that depend on more than one data-file rule (the time-limited grab's rounds, goods found by a picture, a shared page's short link, goods like a goods, the hot list, the buyers' barrage, the user's shop link, Meituan's filtered deals, a plate under its own name).
package com.ixvavel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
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

    /** A plate's goods with its own sector_info: named as the home template's (first) entry that opens this plate names it. */
    static JsonObject sector(BackendApi a, JsonObject spec) {
        JsonObject data = a.wrap(spec, a.listOf(spec, a.table("goods"))).getAsJsonObject();
        JsonObject info = data.getAsJsonObject("sector_info");
        for (JsonElement module : a.cfg.getAsJsonObject("template").getAsJsonArray("index")) {
            for (JsonElement e : module.getAsJsonObject().getAsJsonArray("extend_data")) {
                JsonObject entry = e.getAsJsonObject();
                if (BackendApi.str(entry, "page").equals("CommodityPlatePage") && BackendApi.str(entry, "ext_data").equals(a.arg("sector_id"))) {
                    info.addProperty("name", BackendApi.str(entry, "page_name"));
                    info.addProperty("share_title", BackendApi.str(entry, "page_name"));
                    return a.ok(data);
                }
            }
        }
        return a.ok(data);
    }

    /**
     * Meituan shops (eq/kw of the route: category, city, sub-category, district or region) within radii metres that have
     * a deal of deal_type priced from lower to upper; sort_type 1 nearest first, 11 biggest saving first.
     */
    static JsonObject meituanSearch(BackendApi a, JsonObject spec) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : a.table("meituan_shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (!a.arg("radii").isEmpty() && BackendApi.num(shop.getAsJsonObject("shop_info"), "distance") > Double.parseDouble(a.arg("radii"))) continue;
            if (saving(a, shop) >= 0) shops.add(shop);
        }
        if (a.arg("sort_type").equals("1")) shops.sort(Comparator.comparingDouble(r -> BackendApi.num(r.getAsJsonObject("shop_info"), "distance")));
        if (a.arg("sort_type").equals("11")) shops.sort(Comparator.comparingDouble((JsonObject r) -> saving(a, r)).reversed());
        JsonArray rows = new JsonArray();
        shops.forEach(rows::add);
        return a.ok(a.wrap(spec, a.listOf(spec, rows)));
    }

    /** The biggest saving among the shop's deals that pass deal_type, lower and upper; -1 when none does. */
    static double saving(BackendApi a, JsonObject shop) {
        double best = -1;
        for (JsonElement e : shop.getAsJsonArray("deal_base_info")) {
            JsonObject deal = e.getAsJsonObject();
            double price = BackendApi.num(deal, "final_price");
            if (!a.arg("deal_type").isEmpty() && !BackendApi.str(deal, "deal_type").equals(a.arg("deal_type"))) continue;
            if (!a.arg("lower").isEmpty() && price < Double.parseDouble(a.arg("lower"))) continue;
            if (!a.arg("upper").isEmpty() && price > Double.parseDouble(a.arg("upper"))) continue;
            best = Math.max(best, BackendApi.num(deal, "sheng_money"));
        }
        return best;
    }

    /** A short link of the shared page (one per page link) and its poster. */
    static JsonObject shortUrl(BackendApi a) {
        String code = Integer.toHexString(a.arg("share_url").hashCode());
        JsonObject data = new JsonObject();
        data.addProperty("short_url", a.host + "s/" + code);
        data.addProperty("share_img", a.arg("share_img_url").isEmpty() ? a.host + "img/share_" + code + ".png" : a.arg("share_img_url"));
        return a.ok(data);
    }

    /** Goods like the one asked for (by its id, or by its coupon link for PDD): the others of its first category. */
    static JsonObject goodsLikes(BackendApi a, JsonObject spec) {
        JsonObject goods = null;
        for (JsonElement e : a.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (a.arg("origin_id").equals(BackendApi.str(g, "origin_id")) || a.arg("origin_id").equals(BackendApi.str(g, "coupon_link"))) goods = g;
        }
        if (goods == null) return a.err("商品不存在或已下架");
        String cate = BackendApi.str(goods, "cate_id").split(",")[0];
        JsonArray alike = new JsonArray();
        for (JsonElement e : a.table("goods")) {
            if (e != goods && BackendApi.has(e.getAsJsonObject().get("cate_id"), cate)) alike.add(e);
        }
        return a.ok(a.wrap(spec, a.listOf(spec, alike)));
    }

    /** The hot list: the best-selling goods, each row opening its goods' detail. */
    static JsonObject hotSearch(BackendApi a, JsonObject spec) {
        JsonArray list = new JsonArray();
        for (JsonObject goods : a.listOf(spec, a.table("goods"))) {
            JsonObject link = new JsonObject();
            link.addProperty("type", "goods_custom");
            link.addProperty("page", BackendApi.str(goods, "origin_id"));
            link.addProperty("ext_data", BackendApi.str(goods, "type"));
            link.addProperty("page_name", BackendApi.str(goods, "title"));
            JsonObject item = a.view(spec, goods);
            item.add("extends", link);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return a.ok(data);
    }

    /** The barrage: the latest orders first, each as its buyer's purchase. */
    static JsonObject barrage(BackendApi a) {
        List<JsonObject> orders = new ArrayList<>();
        a.table("orders").forEach(e -> orders.add(e.getAsJsonObject()));
        orders.sort(Comparator.comparing((JsonObject o) -> BackendApi.str(o, "createtime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : orders) {
            JsonObject item = new JsonObject();
            item.addProperty("avatar", BackendApi.str(o, "avatar"));
            item.addProperty("nickname", BackendApi.str(o, "nickname"));
            item.addProperty("content", "刚刚领券购买了");
            item.addProperty("msg", BackendApi.str(o, "nickname") + "刚刚领券购买了" + BackendApi.str(o, "title"));
            list.add(item);
        }
        return a.ok(list);
    }

    /** The signed-in user's shop links. */
    static JsonObject kwebShareUrl(BackendApi a) {
        String url = a.host + "kweb/" + a.uid;
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        data.addProperty("share_url", url);
        data.addProperty("kweb_url", url);
        data.addProperty("long_url", url + "?shop=" + a.uid + "#/pages/shop/index");
        return a.ok(data);
    }
}
