// Stands in for the shop backend's catalogue routes: categories, goods lists,
// the home page, goods detail with properties, SKU stock and price per region, comments, favourites, browsing
// history, articles and notices.
//
// A goods row may have "props" [{name, values:[{id,label,price}]}] (price = the value's price difference) and "skus"
// {"label1_label2": stock}; gid_list maps each sku key to the goods id, and a value combination missing from skus is
// not sold. "no_regions" lists province/city/district ids the goods is not delivered to.
package shopserver;

import com.google.gson.*;

import java.math.BigDecimal;
import java.util.*;

import static shopserver.ShopServer.*;

final class Catalog {

    static void routes(ShopServer s) {
        s.on("category", Kind.ENV, ANY, c -> categories(s, 0));
        // Bodies: CommonRst and ConsumpRest page from 1, GoodListRst (the only one with seller 0) from 0.
        s.on("goods/list", Kind.ENV, ANY, c -> {
            JsonObject b = c.body;
            Set<Integer> cats = i(b, "id") > 0 ? descendants(s, i(b, "id")) : null;
            String kw = s(b, "keyword").trim();
            List<JsonObject> l = s.where("goods", g -> onSale(g) && (cats == null || cats.contains(i(g, "cat")))
                    && (kw.isEmpty() || s(g, "name").contains(kw)) && (i(b, "shop_id") <= 0 || i(g, "shop") == i(b, "shop_id"))
                    && (i(b, "seller") != 1 || i(g, "seller_uu") == 1));
            Comparator<JsonObject> by = i(b, "sort_key") == 1 ? Comparator.comparing(g -> i(g, "sales"))
                    : i(b, "sort_key") == 2 ? Comparator.comparing(g -> m(g, "price")) : null;
            if (by != null) {
                l.sort(i(b, "sort_value") == 1 ? by : by.reversed());
            }
            int first = b.has("seller") && i(b, "seller") == 0 ? 0 : 1;
            return items(s, page(l, i(b, "page"), i(b, "per_page"), first));
        });
        s.on("indexDrpApp", Kind.ENV, ANY, c -> {
            JsonObject home = s.db.getAsJsonObject("home"), out = o("app_check_status", 0);
            for (String k : new String[]{"banner_list", "icon_list", "ad_list", "msg_list"}) {
                out.add(k, home.get(k));
            }
            JsonArray acts = home.getAsJsonArray("activity_list").deepCopy();
            long now = s.now(), begin = now - now % 7200;
            JsonObject slot = acts.get(0).getAsJsonObject();
            slot.add("time_list", o("begin_time", begin, "end_time", begin + 7200, "now_time", now, "title", s(slot, "name")));
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement id : home.getAsJsonArray("activity_goods")) {
                goods.add(s.find("goods", "id", id.getAsInt()));
            }
            slot.add("goods_list", j(items(s, goods)));
            out.add("activity_list", acts);
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject cat : s.where("categories", r -> i(r, "parent") == 0)) {
                top.add(o("id", i(cat, "id"), "name", s(cat, "name"), "cat_img", s(cat, "cat_img"), "haschild", 1));
            }
            out.add("cate_list", j(top));
            out.add("goods_best_list", j(items(s, page(best(s), 1, 20, 1))));
            return out;
        });
        // The home page holds the first 20 best goods; page 2 on brings 50 more each.
        s.on("moreIndexDrp", Kind.ENV, ANY, c -> {
            int p = i(c.body, "page");
            List<JsonObject> l = best(s);
            int from = p <= 1 ? 0 : Math.min(l.size(), 20 + (p - 2) * 50);
            return o("goods_best_list", j(items(s, l.subList(from, Math.min(l.size(), from + (p <= 1 ? 20 : 50))))));
        });
        s.on("goods/detail", Kind.BDO, ANY, c -> detail(s, c));
        s.on("goods/property", Kind.BDO, ANY, c -> {
            JsonObject g = goods(s, toInt(s(c.body, "id")));
            List<Integer> ids = ids(c.body.get("attr_id"));
            String key = skuKey(g, ids);
            int num = Math.max(1, i(c.body, "num")), stock = stock(g, key);
            boolean deliverable = true;
            for (String k : new String[]{"province", "city", "district"}) {
                deliverable &= !g.has("no_regions") || !g.getAsJsonArray("no_regions").contains(j(toInt(s(c.body, k))));
            }
            BigDecimal delta = delta(g, ids), saving = m(g, "price").subtract(m(g, "x_money"));
            return o("stock", stock >= num && deliverable ? "有货" : "无货", "qty", stock, "stock_msg", deliverable ? "" : "该地区暂不配送",
                    "goods_price", money(m(g, "price").add(delta)), "market_price", money(m(g, "market").add(delta)),
                    "x_money", money(m(g, "x_money").add(delta)), "y_jf", i(g, "y_jf"), "save_money", money(saving),
                    "attr_img", s(g, "thumb"), "cart_num", c.user == null ? 0 : Orders.cartCount(s, c.uid()), "is_check_area", deliverable,
                    "goods_info", o("goods_id", s(g, "id"), "goods_name", s(g, "name"), "goods_sn", sn(g), "goods_thumb", s(g, "thumb"),
                            "is_seller_uu", i(g, "seller_uu"), "is_xiangou", i(g, "xiangou") > 0 ? 1 : 0, "xiangou_num", i(g, "xiangou")));
        });
        s.on("goods/comment", Kind.BDO, ANY, c -> {
            String id = s(c.body, "id");
            int type = i(c.body, "type");
            List<JsonObject> all = comments(s, toInt(id)), l = new ArrayList<>();
            int[] count = new int[6];
            for (JsonObject r : all) {
                for (int t = 1; t <= 5; t++) {
                    if (commentType(r, t)) {
                        count[t]++;
                        if (t == Math.max(1, type)) {
                            l.add(comment(s, r));
                        }
                    }
                }
            }
            return o("total_comment_number", count[1], "good_comment_number", count[2], "medium_comment_number", count[3],
                    "bad_comment_number", count[4], "img_comment_number", count[5],
                    "goods_comment", j(page(l, i(c.body, "page"), i(c.body, "pagesize"), 1)));
        });

        // ---- favourites (type 0 own goods; 1/2/5 affiliate goods are kept by id) and history ----
        s.on("user/collectUpdate", Kind.ENV, USER, c -> toggle(s, c, s(c.body, "id"), i(c.body, "type"), s(c.body, "shop_id")));
        s.on("user/collect/add", Kind.RAW_INT, USER, c -> toggle(s, c, s(c.body, "id"), i(c.body, "type"), ""));
        s.on("user/collectGoods", Kind.ENV, USER, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : page(newest(s.where("favourites", r -> i(r, "user") == c.uid() && i(r, "type") == 0)),
                    i(c.body, "page"), i(c.body, "size"), 0)) {
                JsonObject g = s.find("goods", "id", s(f, "goods"));
                if (g != null) {
                    JsonObject it = item(s, g);
                    it.addProperty("time", i(f, "time"));
                    out.add(it);
                }
            }
            return out;
        });
        s.on("goods/history", Kind.ENV, USER, c -> {
            List<JsonObject> gs = new ArrayList<>();
            for (JsonObject h : newest(s.where("history", r -> i(r, "user") == c.uid()))) {
                gs.add(s.find("goods", "id", i(h, "goods")));
            }
            return o("list", j(items(s, page(gs, i(c.body, "page"), i(c.body, "size"), 1))));
        });

        // ---- articles and notices ----
        s.on("article/category", Kind.ENV, ANY, c -> s.where("article_cats", r -> i(c.body, "type") == 0 || i(r, "type") == i(c.body, "type")));
        s.on("article", Kind.ENV, ANY, c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : newest(s.where("articles", r -> i(r, "cat") == i(c.body, "cat_id")))) {
                l.add(o("id", i(a, "id"), "title", s(a, "title")));
            }
            return page(l, i(c.body, "page"), 100, 1);
        });
        s.on("article/detail", Kind.ENV, ANY, c -> {
            JsonObject a = s.find("articles", "id", toInt(s(c.body, "id")));
            refuse(a == null, "文章不存在");
            a.addProperty("click", i(a, "click") + 1);
            return o("article_id", i(a, "id"), "title", s(a, "title"), "content", s(a, "content"), "keywords", "",
                    "author", s(a, "author"), "link", "~/page/article/" + i(a, "id"), "add_time", s.date(i(a, "time")),
                    "likenum", 0, "hatenum", 0, "click", i(a, "click"), "goods", new JsonArray(), "comment", new JsonArray(),
                    "album", new JsonArray());
        });
    }

    static JsonObject detail(ShopServer s, Call c) {
        JsonObject g = goods(s, toInt(s(c.body, "id")));
        int id = i(g, "id");
        if (c.user != null) {
            s.drop("history", r -> i(r, "user") == c.uid() && i(r, "goods") == id);
            s.t("history").add(o("user", c.uid(), "goods", id, "time", s.now()));
        }
        JsonArray pro = new JsonArray(), attrs = new JsonArray();
        for (JsonElement p : props(g)) {
            JsonArray values = new JsonArray();
            List<String> labels = new ArrayList<>();
            int n = 0;
            for (JsonElement v : p.getAsJsonObject().getAsJsonArray("values")) {
                JsonObject vo = v.getAsJsonObject();
                values.add(o("id", i(vo, "id"), "label", s(vo, "label"), "price", money(m(vo, "price")),
                        "format_price", fmt(m(vo, "price")), "attr_sort", n++));
                labels.add(s(vo, "label"));
            }
            String name = s(p.getAsJsonObject(), "name");
            pro.add(o("name", name, "attr_type", "1", "select_key", 0, "values", values));
            attrs.add(name + "：" + String.join("/", labels));
        }
        JsonObject gid = new JsonObject();
        if (g.has("skus")) {
            for (String k : g.getAsJsonObject("skus").keySet()) {
                gid.addProperty(k, String.valueOf(id));
            }
        }
        List<JsonObject> recommend = new ArrayList<>(), comments = new ArrayList<>();
        // Goods of the same category first, then of its sister categories.
        JsonObject cat = s.find("categories", "id", i(g, "cat"));
        Set<Integer> near = descendants(s, cat == null || i(cat, "parent") == 0 ? i(g, "cat") : i(cat, "parent"));
        List<JsonObject> others = s.where("goods", r -> onSale(r) && near.contains(i(r, "cat")) && i(r, "id") != id);
        others.sort(Comparator.comparing((JsonObject r) -> i(r, "cat") == i(g, "cat") ? 0 : 1));
        for (JsonObject r : others) {
            if (recommend.size() < 6) {
                recommend.add(o("goods_id", s(r, "id"), "goods_name", s(r, "name"), "goods_thumb", s(r, "thumb"), "shop_price", money(m(r, "price"))));
            }
        }
        List<JsonObject> all = comments(s, id);
        for (JsonObject r : all.subList(0, Math.min(3, all.size()))) {
            comments.add(comment(s, r));
        }
        JsonObject shop = s.find("shops", "ru_id", i(g, "shop"));
        JsonObject info = item(s, g);
        info.add("goods_price", info.get("shop_price"));
        info.add("goods_price_formated", info.get("shop_price_formated"));
        List<String> desc = new ArrayList<>();
        for (JsonElement d : g.has("desc") ? g.getAsJsonArray("desc") : new JsonArray()) {
            desc.add(d.getAsString());
        }
        Object[] more = {"goods_brief", s(g, "brief"), "goods_desc", String.join("", desc), "goods_desc_list", desc,
                "goods_attr", attrs, "goods_video", s(g, "video"), "is_on_sale", 1, "is_plus_goods", i(g, "plus"),
                "is_xiangou", i(g, "xiangou") > 0 ? 1 : 0, "xiangou_num", i(g, "xiangou"), "stock", stock(g, null),
                "sales", i(g, "sales"), "param", s(g, "param")};
        for (int n = 0; n < more.length; n += 2) {
            info.add((String) more[n], j(more[n + 1]));
        }
        return o("goods_info", info, "goods_img", g.has("imgs") ? g.get("imgs") : j(List.of(s(g, "thumb"))),
                "goods_properties", o("msg", 0, "pro", pro), "gid_list", gid,
                "is_collect_goods", c.user != null && favourite(s, c.uid(), String.valueOf(id), 0) != null ? 1 : 0,
                "coll_num", s.where("favourites", r -> i(r, "type") == 0 && i(r, "goods") == id).size(),
                "cart_number", c.user == null ? 0 : Orders.cartCount(s, c.uid()), "goods_comment", j(comments),
                "total_comment_number", all.size(), "recommend", j(recommend), "shop_name", s(shop, "shop_name"), "root_path", "~/",
                "detail", o("shop_id", i(g, "shop"), "user_id", i(g, "shop"), "sellershopinfo", o("id", i(g, "shop"),
                        "ru_id", i(g, "shop"), "shop_name", s(shop, "shop_name"), "logo_thumb", s(shop, "logo"))));
    }

    /** Adds the favourite if absent, else removes it; the reply is the new state, 1 or 0. */
    static int toggle(ShopServer s, Call c, String id, int type, String shop) {
        refuse(type == 0 && s.find("goods", "id", toInt(id)) == null, "商品不存在");
        JsonObject f = favourite(s, c.uid(), id, type);
        if (f != null) {
            s.drop("favourites", r -> r == f);
            return 0;
        }
        s.t("favourites").add(o("user", c.uid(), "goods", id, "type", type, "shop", shop, "time", s.now()));
        return 1;
    }

    static JsonObject favourite(ShopServer s, int user, String id, int type) {
        List<JsonObject> l = s.where("favourites", r -> i(r, "user") == user && s(r, "goods").equals(id) && i(r, "type") == type);
        return l.isEmpty() ? null : l.get(0);
    }

    // ---- goods and SKUs ----

    static boolean onSale(JsonObject g) {
        return !g.has("on_sale") || i(g, "on_sale") == 1;
    }

    static JsonObject goods(ShopServer s, int id) {
        JsonObject g = s.find("goods", "id", id);
        refuse(g == null || !onSale(g), "商品不存在或已下架");
        return g;
    }

    static JsonArray props(JsonObject g) {
        return g.has("props") ? g.getAsJsonArray("props") : new JsonArray();
    }

    /** Value ids from a JSON array or from its text ("[12,15]"); zeros (nothing chosen) are left out. */
    static List<Integer> ids(JsonElement e) {
        List<Integer> l = new ArrayList<>();
        if (e != null && e.isJsonPrimitive()) {
            String t = e.getAsString().trim();
            e = t.startsWith("[") ? JsonParser.parseString(t) : null;
        }
        if (e != null && e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) {
                if (toInt(v.getAsString()) > 0) {
                    l.add(toInt(v.getAsString()));
                }
            }
        }
        return l;
    }

    /** The sku key ("黑_64G") of the chosen values, "" for goods without properties, null when one is not chosen. */
    static String skuKey(JsonObject g, List<Integer> ids) {
        List<String> labels = new ArrayList<>();
        for (JsonObject v : chosen(g, ids)) {
            labels.add(v == null ? null : s(v, "label"));
        }
        return labels.contains(null) ? null : String.join("_", labels);
    }

    /** Per property the chosen value (null when none). */
    static List<JsonObject> chosen(JsonObject g, List<Integer> ids) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement p : props(g)) {
            JsonObject pick = null;
            for (JsonElement v : p.getAsJsonObject().getAsJsonArray("values")) {
                pick = ids.contains(i(v.getAsJsonObject(), "id")) ? v.getAsJsonObject() : pick;
            }
            l.add(pick);
        }
        return l;
    }

    static String attrText(JsonObject g, List<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        List<JsonObject> vs = chosen(g, ids);
        for (int n = 0; n < vs.size(); n++) {
            if (vs.get(n) != null) {
                sb.append(s(props(g).get(n).getAsJsonObject(), "name")).append(':').append(s(vs.get(n), "label")).append(' ');
            }
        }
        return sb.toString().trim();
    }

    static BigDecimal delta(JsonObject g, List<Integer> ids) {
        BigDecimal d = BigDecimal.ZERO;
        for (JsonObject v : chosen(g, ids)) {
            d = v == null ? d : d.add(m(v, "price"));
        }
        return d;
    }

    /** Stock of a sku key; null key = all skus together; a combination that is not sold has 0. */
    static int stock(JsonObject g, String key) {
        if (!g.has("skus")) {
            return i(g, "stock");
        }
        JsonObject skus = g.getAsJsonObject("skus");
        int sum = 0;
        for (Map.Entry<String, JsonElement> e : skus.entrySet()) {
            sum += key == null || e.getKey().equals(key) ? e.getValue().getAsInt() : 0;
        }
        return sum;
    }

    /** Takes qty off the sku's stock (a negative qty puts it back) and counts the sales. */
    static void take(JsonObject g, String key, int qty) {
        if (g.has("skus")) {
            JsonObject skus = g.getAsJsonObject("skus");
            skus.addProperty(key, i(skus, key) - qty);
        } else {
            g.addProperty("stock", i(g, "stock") - qty);
        }
        g.addProperty("sales", i(g, "sales") + qty);
    }

    static String sn(JsonObject g) {
        return String.format("UU%06d", i(g, "id"));
    }

    /** A goods as list items show it (the keys of CommonGoods, ConcumpGoodsBean, CollectBean, FootMark, cart goods). */
    static JsonObject item(ShopServer s, JsonObject g) {
        BigDecimal price = m(g, "price"), market = m(g, "market");
        return o("goods_id", s(g, "id"), "goods_name", s(g, "name"), "goods_thumb", s(g, "thumb"), "goods_img", s(g, "thumb"),
                "shop_price", money(price), "shop_price_formated", fmt(price), "market_price", money(market),
                "market_price_formated", fmt(market), "sec_price", money(price), "x_money", money(m(g, "x_money")),
                "y_jf", i(g, "y_jf"), "is_seller_uu", i(g, "seller_uu"), "user_profits", money(m(g, "user_profits")),
                "plus_profits", money(m(g, "plus_profits")), "share_profits", money(m(g, "user_profits")), "diff_profits", "0.00",
                "cost_price", money(price), "goods_number", stock(g, null), "goods_stock", stock(g, null), "goods_sn", sn(g),
                "goods_type", i(g, "type"), "sales_volume", i(g, "sales"), "sales_volume_base", 0, "brand_name", "",
                "cat_id", i(g, "cat"));
    }

    static List<JsonObject> items(ShopServer s, List<JsonObject> goods) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : goods) {
            l.add(item(s, g));
        }
        return l;
    }

    static List<JsonObject> best(ShopServer s) {
        return s.where("goods", g -> onSale(g) && i(g, "best") == 1);
    }

    static List<JsonObject> newest(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject r) -> -i(r, "time")));
        return l;
    }

    // ---- categories ----

    static List<JsonObject> categories(ShopServer s, int parent) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : s.where("categories", r -> i(r, "parent") == parent)) {
            List<JsonObject> kids = categories(s, i(r, "id"));
            l.add(o("id", i(r, "id"), "name", s(r, "name"), "cat_img", s(r, "cat_img"), "haschild", kids.isEmpty() ? 0 : 1, "cat_id", j(kids)));
        }
        return l;
    }

    static Set<Integer> descendants(ShopServer s, int cat) {
        Set<Integer> set = new HashSet<>(List.of(cat));
        for (JsonObject r : s.where("categories", r -> i(r, "parent") == cat)) {
            set.addAll(descendants(s, i(r, "id")));
        }
        return set;
    }

    // ---- comments: type 1 all, 2 good (rank 4-5), 3 medium (3), 4 bad (1-2), 5 with pictures ----

    static List<JsonObject> comments(ShopServer s, int goods) {
        return newest(s.where("comments", r -> i(r, "goods") == goods));
    }

    static boolean commentType(JsonObject r, int type) {
        int rank = i(r, "rank");
        return type == 1 || type == 2 && rank >= 4 || type == 3 && rank == 3 || type == 4 && rank <= 2 || type == 5 && i(r, "img") == 1;
    }

    static JsonObject comment(ShopServer s, JsonObject r) {
        return o("id", i(r, "id"), "user_id", i(r, "user"), "user_name", s(s.find("users", "id", i(r, "user")), "nick_name"),
                "content", s(r, "content"), "comment_rank", i(r, "rank"), "add_time", s.date(i(r, "time")), "goods_attr", s(r, "attr"));
    }
}
