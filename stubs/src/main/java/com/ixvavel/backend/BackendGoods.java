// Backend stand-in: goods detail answers gathered from several rows (a goods' detail by row or origin id, converted links, the Taobao channel check, its comments with their tags counted, coupon exchange).
package com.ixvavel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

class BackendGoods {

    static JsonObject run(BackendApi a, String name) {
        switch (name) {
            case "comments": return comments(a, false);
            case "commentIntro": return comments(a, true);
            case "goodsDetail": return goodsDetail(a);
            case "jdUrl": return jdUrl(a);
            case "checkBeian": return checkBeian(a);
            case "vipUrl": return vipUrl(a);
            case "exchInfo": return exchInfo(a);
            case "exchCoupon": return exchCoupon(a);
            default: return a.err("unknown action " + name);
        }
    }

    /** The goods' comments and keyword tags (word, number of comments with it); intro: their count and the first one. */
    static JsonObject comments(BackendApi a, boolean intro) {
        JsonArray list = new JsonArray();
        Map<String, Integer> tags = new LinkedHashMap<>();
        for (JsonElement e : a.table("goods_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (!BackendApi.str(c, "origin_id").equals(a.arg("origin_id"))) continue;
            list.add(c.deepCopy());
            c.getAsJsonArray("tags").forEach(t -> tags.merge(t.getAsString(), 1, Integer::sum));
        }
        JsonArray keywords = new JsonArray();
        tags.forEach((word, count) -> {
            JsonObject k = new JsonObject();
            k.addProperty("word", word);
            k.addProperty("count", count);
            keywords.add(k);
        });
        JsonObject data = new JsonObject();
        data.add("keywords", keywords);
        if (!intro) {
            data.add("comments", list);
            return a.ok(data);
        }
        data.addProperty("totalCount", list.size());
        if (list.size() > 0) {
            JsonObject first = list.get(0).getAsJsonObject();
            for (String f : new String[]{"name", "hotComment", "images"}) data.add(f, first.get(f));
        }
        return a.ok(data);
    }

    /** A goods asked for by its row id (feed screens) or its origin id, with the feed's fields: price texts, picture lists, recommendation. */
    static JsonObject goodsDetail(BackendApi a) {
        boolean byId = !a.arg("id").isEmpty();
        for (JsonElement e : a.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!BackendApi.str(g, byId ? "id" : "origin_id").equals(a.arg(byId ? "id" : "origin_id"))) continue;
            JsonObject d = g.deepCopy();
            d.addProperty("final_price_desc", "券后￥" + BackendApi.str(g, "final_price"));
            d.addProperty("price_force", BackendApi.str(g, "final_price"));
            d.addProperty("abstract", BackendApi.str(g, "sub_title"));
            d.addProperty("buy_num", BackendApi.str(g, "sales_num"));
            d.addProperty("recommend", "<p>" + BackendApi.str(g, "introduce") + "</p>");
            JsonArray pics = new JsonArray();
            JsonArray coupons = new JsonArray();
            if (g.has("detail_images")) g.getAsJsonArray("detail_images").forEach(img -> {
                JsonObject pic = new JsonObject();
                pic.add("img", img);
                pics.add(pic);
            });
            if (g.has("coupon_link")) {
                JsonObject coupon = new JsonObject();
                coupon.addProperty("desc", BackendApi.str(g, "quan_price") + "元券");
                coupon.addProperty("url", BackendApi.str(g, "coupon_link"));
                coupons.add(coupon);
            }
            d.addProperty("detail_pics", pics.toString());
            d.add("overlay_coupon", coupons);
            return a.ok(d);
        }
        return a.err("商品不存在或已下架");
    }

    /** Whether the user must first authorise the Taobao channel (until api/user/beian saved the user's Taobao account). */
    static JsonObject checkBeian(BackendApi a) {
        JsonObject user = a.user();
        boolean need = a.arg("union_type").equals("1") && user != null && BackendApi.str(user, "taobao_user_id").isEmpty();
        JsonObject urls = new JsonObject();
        for (String f : new String[]{"url", "short_url", "schema_url", "deeplinkUrl"}) urls.addProperty(f, need ? a.host + "beian/taobao" : "");
        JsonObject data = new JsonObject();
        data.addProperty("need_beian", need ? 1 : 0);
        data.addProperty("tb_nickname", BackendApi.str(user, "tb_nickname"));
        data.addProperty("beian_url", need ? a.host + "beian/taobao" : "");
        data.add("beian_urls", urls);
        return a.ok(data);
    }

    /** JD's converted link: the answer's data is the link itself. */
    static JsonObject jdUrl(BackendApi a) {
        JsonObject goods = BackendActions.findGoods(a, a.arg("id"));
        return goods == null ? a.err("转链失败，商品已下架") : a.ok(new JsonPrimitive(BackendApi.str(goods, "short_url")));
    }

    /** Vipshop's links for a goods asked for by its id or by its goods link. */
    static JsonObject vipUrl(BackendApi a) {
        for (JsonElement e : a.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!a.arg("origin_id").equals(BackendApi.str(g, "origin_id")) && !a.arg("origin_id").equals(BackendApi.str(g, "coupon_link"))) continue;
            JsonObject info = new JsonObject();
            info.addProperty("url", BackendApi.str(g, "short_url"));
            info.addProperty("longUrl", BackendApi.str(g, "detail_url"));
            info.addProperty("deeplinkUrl", "vipshop://goodsDetail?goodsId=" + BackendApi.str(g, "origin_id"));
            JsonObject data = new JsonObject();
            data.add("urlInfo", info);
            return a.ok(data);
        }
        return a.err("转链失败，商品已下架");
    }

    static boolean exchanged(BackendApi a, String originId) {
        for (JsonElement e : a.table("exchanges")) {
            JsonObject r = e.getAsJsonObject();
            if (BackendApi.str(r, "user_id").equals(a.uid) && BackendApi.str(r, "origin_id").equals(originId)) return true;
        }
        return false;
    }

    /** What exchanging the goods' coupon costs the user, against the user's exchange balance. */
    static JsonObject exchInfo(BackendApi a) {
        JsonObject goods = BackendActions.findGoods(a, a.arg("num_iid"));
        if (goods == null) return a.err("该商品不支持兑换");
        String surplus = BackendApi.str(a.user(), "exchange_surplus");
        JsonObject info = new JsonObject();
        info.addProperty("exchange_surplus", surplus);
        info.addProperty("exchange_switch", "1");
        info.addProperty("exchange_text", exchanged(a, BackendApi.str(goods, "origin_id")) ? "您已兑换过此商品"
                : "兑换需消耗" + BackendApi.str(goods, "quan_price") + "元额度，当前剩余" + surplus + "元");
        JsonObject data = new JsonObject();
        data.add("exchange_info", info);
        return a.ok(data);
    }

    /** Takes the goods' coupon amount from the user's exchange balance, once per goods. */
    static JsonObject exchCoupon(BackendApi a) {
        JsonObject goods = BackendActions.findGoods(a, a.arg("product_id"));
        if (goods == null) return a.err("该商品不支持兑换");
        String originId = BackendApi.str(goods, "origin_id");
        if (exchanged(a, originId)) return a.err("您已兑换过此商品");
        JsonObject user = a.user();
        double left = BackendApi.num(user, "exchange_surplus") - BackendApi.num(goods, "quan_price");
        if (left < 0) return a.err("兑换额度不足");
        user.addProperty("exchange_surplus", BackendApi.money(left));
        JsonObject row = new JsonObject();
        row.addProperty("user_id", a.uid);
        row.addProperty("origin_id", originId);
        row.addProperty("createtime", BackendApi.now());
        a.table("exchanges").add(row);
        return a.ok(null, "兑换成功");
    }
}
