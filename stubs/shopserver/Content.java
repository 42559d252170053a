// Stands in for the shop backend's seeded content and third-party routes
// and for the map geocoder (MapApiClient, path "geocoder" at the root it is pointed at): the business school,
// the JD-branded channel (own goods of shop 123), the consumption-code mall, share QR images, the JD / PDD / Suning
// coupon goods (platform 1 / 2 / 5) with their categories, search history and orders, the favourites of those goods,
// and the dragon card (LK) pages.
//
// Affiliate lists filter by cateid, priceto (highest price), search_value (name contains; kept as the user's search
// history) and sort by rankno (3/4 price up/down, 5/6 sales up/down), ten a page. The geocoder answers the nearest
// seeded place (geo rows [lat, lng, province, city, district]).
package shopserver;

import com.google.gson.*;

import java.math.BigDecimal;
import java.util.*;

import static shopserver.ShopServer.*;

final class Content {

    static final String[] PLATFORMS = {"", "jdTk", "pddTk", "", "", "sn"};

    static void routes(ShopServer s) {
        // ---- business school ----
        s.on("wshang/getNewCourse", Kind.ENV, ANY, c -> o("data_result", o("top_list", page(list(s, "courses"), c.num("page"), c.num("size"), 1))));
        s.on("wshang/getAdvancedLearning", Kind.ENV, ANY, c -> o("data_result", o("list", list(s, "learning"))));
        s.on("wshang/getCommonAskedQuestion", Kind.ENV, ANY, c -> o("data_result", list(s, "faq")));
        s.on("wshang/getPromotionPoster", Kind.ENV, ANY, c -> {
            JsonObject shop = c.user == null ? null : s.find("drp_shops", "id", i(c.user, "drp_id"));
            return o("data_result", o("drp_qc_code", "~/img/drpqr_" + (shop == null ? "UU" : s(shop, "drp_code")) + ".png",
                    "list", page(list(s, "posters"), c.num("page"), c.num("size"), 1)));
        });
        s.on("wshang/getList", Kind.ENV, ANY, c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : list(s, "circle")) {
                if (i(c.body, "cate") == 0 || i(r, "cate") == i(c.body, "cate")) {
                    JsonObject it = r.deepCopy();
                    it.add("album", r.get("img"));
                    it.add("file_url", r.getAsJsonArray("img").get(0));
                    it.add("goods_img", r.getAsJsonArray("img").get(0));
                    l.add(it);
                }
            }
            JsonObject w = s.db.getAsJsonObject("wshang");
            return o("banner", w.get("circle_banner"), "cate", w.get("circle_cate"), "wshang", page(l, i(c.body, "page"), i(c.body, "size"), 1));
        });

        // ---- JD-branded channel, consumption-code mall, share images ----
        s.on("jdSellerIndex", Kind.ENV, ANY, c -> o("banner", jd(s).get("banner"), "icon", jd(s).get("icon")));
        s.on("goods/jd_cat", Kind.ENV, ANY, c -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : jd(s).getAsJsonArray("cats")) {
                if (i(e.getAsJsonObject(), "type") == c.num("type")) {
                    l.add(e);
                }
            }
            return l;
        });
        s.on("goods/jdlist", Kind.ENV, ANY, s.routes.get("goods/list").h);
        s.on("sellerIndex", Kind.ENV, ANY, c -> o("banner", s.db.get("seller_banner"), "frist_category", Catalog.categories(s, 0)));
        s.on("goods/getwxacodeunlimit", Kind.ENV, ANY, c -> o("bgimg", "~/img/share_bg.png",
                "wxcodeimg", "~/img/wxacode_" + md5(c.str("scene")).substring(0, 12).toLowerCase() + ".png"));

        // ---- affiliate goods ----
        s.on("goodsTk/navTkList", Kind.ENV, ANY, c -> nav(s, 1));
        s.on("goodsTk/navTkPddList", Kind.ENV, ANY, c -> nav(s, 2));
        s.on("getSnCat", Kind.ENV, ANY, c -> nav(s, 5));
        s.on("goodsTk/jdTkGoodsList", Kind.ENV, ANY, c -> list(s, c, 1));
        s.on("goodsTk/pddTkGoodsList", Kind.ENV, ANY, c -> list(s, c, 2));
        s.on("getGoods/snList", Kind.ENV, ANY, c -> list(s, c, 5));
        s.on("goodsTk/jdTkGoodsDetail", Kind.ENV, ANY, c -> detail(s, c, 1));
        s.on("goodsTk/pddTkGoodsDetail", Kind.ENV, ANY, c -> detail(s, c, 2));
        s.on("getGoods/snOne", Kind.ENV, ANY, c -> detail(s, c, 5));
        s.on("search/list", Kind.ENV, ANY, c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : c.user == null ? new ArrayList<JsonObject>() : s.where("searches", r -> i(r, "user") == c.uid())) {
                l.add(0, o("keyword", s(r, "keyword")));
            }
            return o("history_search", page(l, 1, 10, 1), "hot_search", s.db.get("hot_search"));
        });
        // order_status "0" all, 1 待付款, 2 待返佣, 3 已结算, 4 已失效; order_type the platform.
        s.on("goodsTk/getTkOrderlist", Kind.ENV, USER, c -> {
            String st = s(c.body, "order_status"), type = s(c.body, "order_type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : s.where("tk_orders", r -> i(r, "user") == c.uid() && (type.isEmpty() || s(r, "platform").equals(type))
                    && (st.isEmpty() || st.equals("0") || s(r, "status").equals(st)))) {
                JsonObject g = tkGoods(s, i(r, "platform"), s(r, "goods"));
                l.add(0, o("id", i(r, "id"), "order_sn", s(r, "order_sn"), "orderId", s(r, "order_sn"), "goods_name", s(g, "name"),
                        "goods_thumbnail_url", s(g, "thumb"), "order_amount", s(r, "amount"), "commission", s(r, "commission"),
                        "promotion_amount", m(r, "commission"), "order_time", s.date(i(r, "time")), "orderTime", s.date(i(r, "time")),
                        "order_status_desc", new String[]{"", "待付款", "待返佣", "已结算", "已失效"}[i(r, "status")],
                        "status_points", i(r, "status") == 3 ? 1 : 0, "fafang", i(r, "status") == 3 ? 1 : 0, "is_daili", 0, "unionId", "", "seller_code", s(g, "shop_id")));
            }
            return page(l, i(c.body, "page"), i(c.body, "pagesize") > 0 ? i(c.body, "pagesize") : 10, 1);
        });
        // The user's favourites of affiliate goods (user/collectUpdate with type 1, 2 or 5).
        s.on("goodsTk/getCollect", Kind.ENV, USER, c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : Catalog.newest(s.where("favourites", r -> i(r, "user") == c.uid() && i(r, "type") > 0))) {
                JsonObject g = tkGoods(s, i(f, "type"), s(f, "goods"));
                if (g != null) {
                    JsonObject it = tk(g);
                    Object[] kv = {"id", i(f, "time"), "goods_type", i(f, "type"), "user_id", c.uid(), "createtime", i(f, "time"), "parameter", 1,
                            "shop_price_formated", fmt(m(g, "now_price")), "cost_price", s(g, "min_group_price"), "lower_price", s(g, "now_price"),
                            "couponUrl", url(g), "itemUrl", url(g), "materialUrl", url(g), "skuId", s(g, "goods_id")};
                    for (int n = 0; n < kv.length; n += 2) {
                        it.add((String) kv[n], j(kv[n + 1]));
                    }
                    l.add(it);
                }
            }
            return page(l, i(c.body, "page"), i(c.body, "size"), 1);
        });

        // ---- dragon card (LK) ----
        s.on("lk/checkUser", Kind.RAW, USER, c -> {
            refuse(!c.str("mobile").matches("1\\d{10}"), "请先绑定手机号");
            JsonObject lk = s.db.getAsJsonObject("lk"), cards = new JsonObject();
            for (JsonElement e : lk.getAsJsonArray("cates")) {
                cards.add("" + i(e.getAsJsonObject(), "id"), e);
            }
            return o("error", 0, "msg", "", "banner_list", lk.get("banner_list"), "list", cards, "lk_cate_list", lk.get("cates"));
        });
        s.on("lk", Kind.RAW, USER, c -> {
            JsonObject lk = s.db.getAsJsonObject("lk");
            refuse(!lk.getAsJsonArray("members").contains(j(c.str("phone_number"))), "该手机号暂未开通龙卡");
            return o("msg", "", "lk_url", s(lk, "url") + "?phone=" + c.str("phone_number"));
        });

        // ---- map geocoder: location=lat,lng&output=json&key=... -> the nearest seeded place ----
        s.on("geocoder", Kind.TOP, ANY, c -> {
            String[] ll = c.str("location").split(",");
            refuse(ll.length != 2 || !c.str("location").matches("-?[\\d.]+,-?[\\d.]+"), "location 参数错误");
            double lat = Double.parseDouble(ll[0]), lng = Double.parseDouble(ll[1]), best = Double.MAX_VALUE;
            JsonArray place = null;
            // Finds the seeded geo row with the smallest squared difference in latitude and
            // longitude, so any location resolves to one of the seeded places and the street
            // fields stay empty, unlike a real reverse geocoder, which resolves the given
            // coordinates themselves.
            for (JsonElement e : s.t("geo")) {
                JsonArray g = e.getAsJsonArray();
                double d = Math.pow(g.get(0).getAsDouble() - lat, 2) + Math.pow(g.get(1).getAsDouble() - lng, 2);
                if (d < best) {
                    best = d;
                    place = g;
                }
            }
            return o("status", 0, "result", o("location", o("lat", lat, "lng", lng), "formatted_address",
                    place.get(2).getAsString() + place.get(3).getAsString() + place.get(4).getAsString(), "addressComponent",
                    o("province", place.get(2), "city", place.get(3), "district", place.get(4), "street", "", "street_number", "")));
        });
    }

    static List<JsonObject> list(ShopServer s, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.db.getAsJsonObject("wshang").getAsJsonArray(key)) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    static JsonObject jd(ShopServer s) {
        return s.db.getAsJsonObject("jd");
    }

    static JsonObject nav(ShopServer s, int platform) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.t("tk_cates")) {
            JsonArray r = e.getAsJsonArray();
            if (r.get(0).getAsInt() == platform) {
                l.add(o("cateid", r.get(1), "name", r.get(2), "quan", 1));
            }
        }
        return o("nav", l, "banner", s.db.get("tk_banners"));
    }

    static JsonObject tkGoods(ShopServer s, int platform, String id) {
        List<JsonObject> l = s.where("tk_goods", g -> i(g, "platform") == platform && s(g, "goods_id").equals(id));
        return l.isEmpty() ? null : l.get(0);
    }

    /** The goods' page on this server, standing in for the platform's link. */
    static String url(JsonObject g) {
        return "~/page/" + PLATFORMS[i(g, "platform")] + "/" + s(g, "goods_id");
    }

    /** An affiliate goods with the keys of the list, detail and favourite beans. */
    static JsonObject tk(JsonObject g) {
        return o("goods_id", s(g, "goods_id"), "goods_name", s(g, "name"), "goods_title", s(g, "name"), "goods_thumbnail_url", s(g, "thumb"),
                "now_price", s(g, "now_price"), "min_group_price", s(g, "min_group_price"), "coupon_discount", i(g, "coupon"),
                "coupon_end_time", s(g, "coupon_end"), "sold_quantity", i(g, "sold"), "commission", s(g, "commission"),
                "user_profits", s(g, "user_profits"), "plus_profits", s(g, "plus_profits"), "share_profits", m(g, "user_profits"),
                "diff_profits", money(m(g, "plus_profits").subtract(m(g, "user_profits"))), "discount_link", url(g),
                "shop_id", s(g, "shop_id"), "shopId", toInt(s(g, "shop_id")), "shopName", s(g, "shop_name"));
    }

    static JsonObject list(ShopServer s, Call c, int platform) {
        JsonObject b = c.body;
        String cate = s(b, "cateid"), kw = s(b, "search_value").trim();
        BigDecimal to = m(b, "priceto");
        List<JsonObject> l = s.where("tk_goods", g -> i(g, "platform") == platform && (cate.isEmpty() || cate.equals("0") || s(g, "cate").equals(cate))
                && (to.signum() == 0 || m(g, "now_price").compareTo(to) <= 0) && (kw.isEmpty() || s(g, "name").contains(kw)));
        int rank = i(b, "rankno");
        if (rank >= 3 && rank <= 6) {
            Comparator<JsonObject> by = rank <= 4 ? Comparator.comparing(g -> m(g, "now_price")) : Comparator.comparing(g -> i(g, "sold"));
            l.sort(rank % 2 == 1 ? by : by.reversed());
        }
        if (c.user != null && !kw.isEmpty()) {
            s.drop("searches", r -> i(r, "user") == c.uid() && s(r, "keyword").equals(kw));
            s.t("searches").add(o("user", c.uid(), "keyword", kw, "platform", platform, "time", s.now()));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : page(l, i(b, "page"), i(b, "pagesize") > 0 ? i(b, "pagesize") : 10, 1)) {
            out.add(tk(g));
        }
        return o("best_goods_list", out, "hot_goods_list", new JsonArray());
    }

    static JsonObject detail(ShopServer s, Call c, int platform) {
        JsonObject g = tkGoods(s, platform, c.str("goods_id"));
        refuse(g == null, "商品不存在或已下架");
        JsonObject d = tk(g);
        d.add("imageList", j(List.of(o("url", s(g, "thumb")))));
        d.addProperty("is_collect_goods", c.user != null && Catalog.favourite(s, c.uid(), s(g, "goods_id"), platform) != null ? 1 : 0);
        return o("short_url", url(g), "jd_sdk", o("appkey", "YOUR_KEPLER_APP_KEY", "secretkey", ""), "goods_detail", d);
    }
}
