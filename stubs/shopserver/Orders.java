// Stands in for the shop backend's cart, checkout, payment and order routes.
//
// Cart lines: rec_type 0 is the cart (the same goods and sku add up), rec_type 10 the one buy-now line. Checkout
// (flow) takes the rec_type 10 line or all rec_type 0 lines, grouped by shop; each shop's shipping fee is its "fee"
// unless its goods reach its "free" amount. flow/down creates one order, takes the stock, spends the points
// (pay_points = the points given for the lines' cash prices, the "amount_jf" of flow: the goods then cost
// "amount_money") and removes the cart lines. weixinPay/payAPP only gives out prepay parameters: the order stays
// unpaid until the test's POST test/orders/{id}/paid. Order states: pay 0/2, ship 0/1 shipped/2 received, state
// open/cancelled/done; the list shows them with the labels the client compares ("未付款", "已发货", ...).
package shopserver;

import com.google.gson.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

import static shopserver.ShopServer.*;

final class Orders {

    static void routes(ShopServer s) {
        // ---- cart ----
        s.on("cart/add", Kind.BDO, USER, c -> {
            JsonObject b = c.body, g = Catalog.goods(s, i(b, "id"));
            int num = i(b, "num"), rt = i(b, "rec_type") == 10 ? 10 : 0;
            List<Integer> ids = Catalog.ids(b.get("attr_id"));
            String key = Catalog.skuKey(g, ids);
            refuse(num < 1, "购买数量不能少于1件");
            refuse(key == null, "请选择商品规格");
            List<JsonObject> same = s.where("cart", r -> i(r, "user") == c.uid() && i(r, "rec_type") == 0
                    && i(r, "goods") == i(g, "id") && s(r, "key").equals(key));
            JsonObject line = rt == 0 && !same.isEmpty() ? same.get(0) : null;
            int qty = num + (line == null ? 0 : i(line, "qty"));
            limits(g, key, qty);
            if (rt == 10) {
                s.drop("cart", r -> i(r, "user") == c.uid() && i(r, "rec_type") == 10);
            }
            if (line == null) {
                line = s.insert("cart", o("user", c.uid(), "goods", i(g, "id"), "attrs", ids, "key", key, "rec_type", rt,
                        "ru", i(g, "shop"), "flow_type", i(b, "flow_type")));
            }
            line.addProperty("qty", qty);
            return o("total_number", cartCount(s, c.uid()), "goods_number", qty);
        });
        s.on("cart", Kind.ENV, USER, c -> {
            BigDecimal sum = BigDecimal.ZERO, market = BigDecimal.ZERO, plus = BigDecimal.ZERO;
            int count = 0;
            Map<Integer, List<JsonObject>> groups = new TreeMap<>();
            for (JsonObject r : s.where("cart", r -> i(r, "user") == c.uid() && i(r, "rec_type") == 0)) {
                JsonObject it = line(s, r);
                int qty = i(r, "qty");
                groups.computeIfAbsent(i(r, "ru"), k -> new ArrayList<>()).add(it);
                sum = sum.add(m(it, "goods_price").multiply(BigDecimal.valueOf(qty)));
                market = market.add(m(it, "market_price").multiply(BigDecimal.valueOf(qty)));
                plus = plus.add(m(it, "plus_profits").multiply(BigDecimal.valueOf(qty)));
                count += qty;
            }
            BigDecimal saving = market.subtract(sum);
            String rate = market.signum() == 0 ? "0%" : saving.multiply(BigDecimal.valueOf(100)).divide(market, 0, RoundingMode.HALF_UP) + "%";
            return o("cart_list", groups.values(), "best_goods", Catalog.items(s, page(Catalog.best(s), 1, 6, 1)),
                    "total", o("goods_price", money(sum), "goods_price_formated", fmt(sum), "market_price", money(market),
                            "market_price_formated", fmt(market), "saving", money(saving), "saving_formated", fmt(saving),
                            "save_rate", rate, "real_goods_count", String.valueOf(count), "virtual_goods_count", "0",
                            "goods_number", String.valueOf(count), "plus_price", plus.setScale(2, RoundingMode.HALF_UP)));
        });
        s.on("cart/update", Kind.RAW, USER, c -> {
            JsonObject r = ownLine(s, c, s(c.body, "id"));
            int amount = i(c.body, "amount");
            refuse(amount < 1, "购买数量不能少于1件");
            limits(s.find("goods", "id", i(r, "goods")), s(r, "key"), amount);
            r.addProperty("qty", amount);
            return o("total_number", cartCount(s, c.uid()));
        });
        s.on("cart/delete", Kind.RAW, USER, c -> {
            for (String id : s(c.body, "id").split(",")) {
                JsonObject r = ownLine(s, c, id);
                s.drop("cart", x -> x == r);
            }
            return o("total_number", cartCount(s, c.uid()));
        });

        // ---- checkout ----
        s.on("flow", Kind.ENV, USER, c -> {
            List<JsonObject> lines = checkout(s, c);
            JsonArray list = new JsonArray();
            BigDecimal total = BigDecimal.ZERO, cash = BigDecimal.ZERO;
            int jf = 0, number = 0;
            for (Map.Entry<Integer, List<JsonObject>> e : byShop(lines).entrySet()) {
                JsonObject shop = s.find("shops", "ru_id", e.getKey());
                BigDecimal sub = BigDecimal.ZERO;
                int n = 0;
                List<JsonObject> goods = new ArrayList<>();
                for (JsonObject r : e.getValue()) {
                    JsonObject it = line(s, r);
                    BigDecimal qty = BigDecimal.valueOf(i(r, "qty"));
                    goods.add(it);
                    sub = sub.add(m(it, "goods_price").multiply(qty));
                    cash = cash.add(m(it, "x_money").multiply(qty));
                    jf += i(it, "y_jf") * i(r, "qty");
                    n += i(r, "qty");
                }
                list.add(o("total", o("number", n, "price", money(sub), "price_formated", fmt(sub)), "shop_list", goods,
                        "shop_info", List.of(o("ru_id", e.getKey(), "shop_name", s(shop, "shop_name"), "shipping_id", i(shop, "shipping_id"),
                                "shipping_name", s(shop, "shipping_name"), "fee", "0.00", "fee_formated", 0))));
                total = total.add(sub);
                number += n;
            }
            JsonObject a = Accounts.defaultAddress(s, c.uid());
            int points = i(c.user, "pay_points");
            return o("flow_type", toInt(s(c.body, "flow_type")), "can_invoice", 0, "vat_invoice", "",
                    "cart_goods_list", o("list", list, "number", number, "amount_money", money(cash), "amount_jf", jf,
                            "order_total", money(total), "order_total_formated", fmt(total), "deliveryFee", "0.00"),
                    "default_address", a == null ? null : o("address_id", i(a, "id"), "consignee", s(a, "consignee"),
                            "mobile", s(a, "mobile"), "country", "中国", "province", Accounts.name(s, i(a, "province")),
                            "city", Accounts.name(s, i(a, "city")), "district", Accounts.name(s, i(a, "district")),
                            "address", (Accounts.name(s, i(a, "street")) + " " + s(a, "address")).trim()),
                    "is_show_points", jf > 0 && points >= jf ? 0 : 1,
                    "user_info", o("pay_points", points, "user_money", money(m(c.user, "user_money")), "agent_points", 0,
                            "buy_money", "0.00", "ratio", s(s.config(), "points_per_yuan")));
        });
        // The client sends address = the address id, id = the shipping id, rec_type and ru_id.
        s.on("flow/shipping", Kind.ENV, USER, c -> {
            JsonObject a = s.find("addresses", "id", toInt(s(c.body, "address")));
            JsonObject shop = s.find("shops", "ru_id", i(c.body, "ru_id"));
            refuse(a == null || i(a, "user") != c.uid(), "收货地址不存在");
            refuse(shop == null, "店铺不存在");
            BigDecimal fee = fee(shop, subtotal(s, checkout(s, c), i(c.body, "ru_id")));
            return o("fee", money(fee), "fee_formated", fee.intValue());
        });
        s.on("flow/down", Kind.ENV, USER, c -> {
            JsonObject b = c.body, u = c.user, a = s.find("addresses", "id", toInt(s(b, "consignee")));
            refuse(a == null || i(a, "user") != c.uid(), "请选择收货地址");
            List<JsonObject> lines = checkout(s, c);
            JsonArray goods = new JsonArray();
            BigDecimal amount = BigDecimal.ZERO, shipping = BigDecimal.ZERO, saving = BigDecimal.ZERO;
            int jf = 0, points = toInt(s(b, "pay_points"));
            for (JsonObject r : lines) {
                JsonObject g = s.find("goods", "id", i(r, "goods")), it = line(s, r);
                refuse(!Catalog.onSale(g) || Catalog.stock(g, s(r, "key")) < i(r, "qty"), s(g, "name") + " 库存不足");
                BigDecimal qty = BigDecimal.valueOf(i(r, "qty"));
                amount = amount.add(m(it, "goods_price").multiply(qty));
                saving = saving.add(m(it, "goods_price").subtract(m(it, "x_money")).multiply(qty));
                jf += i(g, "y_jf") * i(r, "qty");
                goods.add(o("goods", i(g, "id"), "name", s(g, "name"), "thumb", s(g, "thumb"), "attr", s(it, "goods_attr"),
                        "key", s(r, "key"), "qty", i(r, "qty"), "price", s(it, "goods_price"), "ru", i(r, "ru"),
                        "shop_name", s(it, "shop_name"), "seller_uu", i(g, "seller_uu"), "done", 0));
            }
            refuse(points < 0 || points > i(u, "pay_points"), "积分不足");
            refuse(points > jf, "本单最多可用" + jf + "积分");
            JsonObject fees = new JsonObject(), notes = new JsonObject();
            for (Map.Entry<Integer, List<JsonObject>> e : byShop(lines).entrySet()) {
                BigDecimal fee = fee(s.find("shops", "ru_id", e.getKey()), subtotal(s, e.getValue(), e.getKey()));
                fees.addProperty(String.valueOf(e.getKey()), money(fee));
                shipping = shipping.add(fee);
            }
            for (JsonElement p : b.has("postscript") ? b.getAsJsonArray("postscript") : new JsonArray()) {
                notes.addProperty(s(p.getAsJsonObject(), "ru_id"), s(p.getAsJsonObject(), "content"));
            }
            BigDecimal off = jf == 0 ? BigDecimal.ZERO : saving.multiply(BigDecimal.valueOf(points)).divide(BigDecimal.valueOf(jf), 2, RoundingMode.HALF_UP);
            BigDecimal total = amount.add(shipping).subtract(off).max(BigDecimal.ZERO);
            for (JsonObject r : lines) {
                Catalog.take(s.find("goods", "id", i(r, "goods")), s(r, "key"), i(r, "qty"));
            }
            s.drop("cart", r -> lines.stream().anyMatch(l -> l == r));
            int drp = toInt(c.str("drp_id"));
            JsonObject order = s.insert("orders", o("user", c.uid(), "drp_id", drp > 0 ? drp : i(u, "parent_drp_id"),
                    "time", s.now(), "lines", goods, "address", Accounts.listItem(s, a), "fees", fees, "notes", notes,
                    "goods_amount", money(amount), "shipping_fee", money(shipping), "points", points, "points_money", money(off),
                    "amount", money(total), "pay", 0, "ship", 0, "state", "open", "invoice_no", "",
                    "flow_type", i(b, "flow_type"), "rec_type", toInt(s(b, "rec_type"))));
            order.addProperty("sn", s.date(s.now()).replaceAll("\\D", "") + String.format("%04d", i(order, "id")));
            if (points > 0) {
                points(s, u, -points, "订单" + s(order, "sn") + "抵扣");
            }
            return i(order, "id");
        });

        // ---- pay: prepay parameters only; the order stays unpaid ----
        s.on("weixinPay/payAPP", Kind.ENV, USER, c -> {
            JsonObject od = own(s, c, i(c.body, "order_id")), cf = s.config();
            refuse(!s(od, "state").equals("open"), "订单已关闭");
            refuse(i(od, "pay") == 2, "订单已支付");
            // The prepay id and nonce are random hex made here, and nothing is sent to WeChat Pay,
            // whose real unified-order call is where a prepay_id comes from; a client that hands
            // these parameters to the WeChat SDK will get a prepay_id that WeChat does not know.
            String prepay = "wx" + s.hex(14), nonce = s.hex(16), ts = String.valueOf(s.now());
            s.t("payments").add(o("order", i(od, "id"), "prepay_id", prepay, "amount", s(od, "amount"), "time", s.now(), "status", "NOTPAY"));
            String sign = md5("appid=" + s(cf, "wx_appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + s(cf, "mch_id") + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + s(cf, "pay_key"));
            return o("wxpay", o("appid", s(cf, "wx_appid"), "mch_id", s(cf, "mch_id"), "prepay_id", prepay,
                    "packages", "Sign=WXPay", "nonce_str", nonce, "timestamp", ts, "sign", sign));
        });

        // ---- orders: list (status "0" all, "1" unpaid, "2" shipped, pages of 20 from 0), detail, cancel, confirm ----
        s.on("user/order/list", Kind.ENV, USER, c -> {
            String st = s(c.body, "status");
            List<JsonObject> l = s.where("orders", r -> i(r, "user") == c.uid()
                    && (st.equals("1") ? unpaid(r) : !st.equals("2") || i(r, "ship") == 1 && s(r, "state").equals("open")));
            l.sort(Comparator.comparing((JsonObject r) -> -i(r, "id")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : page(l, i(c.body, "page"), 20, 0)) {
                List<String> thumbs = new ArrayList<>(), shops = new ArrayList<>();
                int n = 0;
                for (JsonElement e : r.getAsJsonArray("lines")) {
                    thumbs.add(s(e.getAsJsonObject(), "thumb"));
                    n += i(e.getAsJsonObject(), "qty");
                    if (!shops.contains(s(e.getAsJsonObject(), "shop_name"))) {
                        shops.add(s(e.getAsJsonObject(), "shop_name"));
                    }
                }
                JsonObject it = o("order_id", i(r, "id"), "order_sn", s(r, "sn"), "add_time", s.date(i(r, "time")),
                        "order_amount", s(r, "amount"), "shop_name", String.join("、", shops), "total_number", n,
                        "goods", o("goods_thumb", thumbs));
                labels(it, r);
                out.add(it);
            }
            return out;
        });
        s.on("user/order/detail", Kind.ENV, USER, c -> {
            JsonObject r = own(s, c, i(c.body, "order_id")), a = r.getAsJsonObject("address");
            Map<String, JsonArray> byShop = new LinkedHashMap<>();
            int n = 0;
            for (JsonElement e : r.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                n += i(l, "qty");
                byShop.computeIfAbsent(s(l, "ru"), k -> new JsonArray()).add(o("goods_id", i(l, "goods"), "goods_name", s(l, "name"),
                        "goods_thumb", s(l, "thumb"), "goods_attr", s(l, "attr"), "goods_number", i(l, "qty"),
                        "goods_price", s(l, "price"), "goods_price_formated", fmt(m(l, "price")), "is_seller_uu", i(l, "seller_uu")));
            }
            List<JsonObject> groups = new ArrayList<>();
            for (Map.Entry<String, JsonArray> e : byShop.entrySet()) {
                JsonObject gr = o("shop_name", s(s.find("shops", "ru_id", toInt(e.getKey())), "shop_name"), "order_sn", s(r, "sn"),
                        "add_time", s.date(i(r, "time")), "postscript", s(r.getAsJsonObject("notes"), e.getKey()),
                        "invoice_no", s(r, "invoice_no"), "order_list", List.of(o("invoice_no", s(r, "invoice_no"), "order_goods_list", e.getValue())));
                groups.add(labels(gr, r));
            }
            BigDecimal amount = m(r, "amount");
            JsonObject out = o("order_id", i(r, "id"), "order_sn", s(r, "sn"), "consignee", s(a, "consignee"), "mobile", s(a, "mobile"),
                    "address", s(a, "address"), "total_number", n, "goods_amount", s(r, "goods_amount"),
                    "goods_amount_formated", fmt(m(r, "goods_amount")), "shipping_fee", s(r, "shipping_fee"),
                    "shipping_fee_formated", fmt(m(r, "shipping_fee")), "order_amount", money(amount), "order_amount_formated", fmt(amount),
                    "total_amount", money(amount), "total_amount_formated", fmt(amount), "coupons", fmt(BigDecimal.ZERO),
                    "pay_points", i(r, "points"), "points_money", s(r, "points_money"), "add_time", s.date(i(r, "time")),
                    "invoice_no", s(r, "invoice_no"), "pay_statuss", i(r, "pay") == 2 ? 1 : 0,
                    "order_statuss", s(r, "state").equals("open") ? 0 : 1, "shipping_statuss", i(r, "ship"), "goods", groups);
            return labels(out, r);
        });
        s.on("user/order/cancel", Kind.RAW_BOOL, USER, c -> {
            JsonObject r = own(s, c, i(c.body, "order_id"));
            refuse(!unpaid(r), "该订单不能取消");
            r.addProperty("state", "cancelled");
            for (JsonElement e : r.getAsJsonArray("lines")) {
                JsonObject g = s.find("goods", "id", i(e.getAsJsonObject(), "goods"));
                Catalog.take(g, s(e.getAsJsonObject(), "key"), -i(e.getAsJsonObject(), "qty"));
            }
            if (i(r, "points") > 0) {
                points(s, c.user, i(r, "points"), "订单" + s(r, "sn") + "取消退还");
            }
            return true;
        });
        // A shop order (is_agree "0"): receipt of a shipped order; it earns one point per yuan paid.
        s.on("user/order/confirm", Kind.RAW, USER, c -> {
            JsonObject r = own(s, c, toInt(s(c.body, "id")));
            refuse(i(r, "pay") != 2 || i(r, "ship") != 1 || !s(r, "state").equals("open"), i(r, "ship") == 2 ? "订单已确认收货" : "订单尚未发货，不能确认收货");
            r.addProperty("ship", 2);
            r.addProperty("state", "done");
            r.addProperty("receive_time", s.now());
            if (m(r, "amount").intValue() > 0) {
                points(s, c.user, m(r, "amount").intValue(), "订单" + s(r, "sn") + "确认收货赠送");
            }
            return o("msg", "确认收货成功");
        });

        // ---- appraise: the lines of received orders not yet rated ----
        s.on("user/order/appraise", Kind.ENV, USER, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : s.where("orders", r -> i(r, "user") == c.uid() && s(r, "state").equals("done"))) {
                for (JsonElement e : r.getAsJsonArray("lines")) {
                    JsonObject l = e.getAsJsonObject();
                    if (i(l, "done") == 0) {
                        out.add(o("id", s(l, "goods"), "oid", s(r, "id"), "goods_name", s(l, "name"), "goods_thumb", s(l, "thumb"), "shop_price", s(l, "price")));
                    }
                }
            }
            return page(out, c.num("page"), c.num("pagesize"), 1);
        });
        s.on("user/order/appraise/detail", Kind.ENV, USER, c -> {
            JsonObject l = appraisable(s, c);
            return o("goods_name", s(l, "name"), "goods_thumb", s(l, "thumb"), "goods_price", s(l, "price"));
        });
        s.on("user/order/appraise/add", Kind.RAW_BOOL, USER, c -> {
            JsonObject l = appraisable(s, c);
            int rank = i(c.body, "rank");
            String content = s(c.body, "content").trim();
            refuse(rank < 1 || rank > 5, "请选择评分");
            refuse(content.isEmpty(), "请填写评价内容");
            s.insert("comments", o("goods", i(l, "goods"), "user", c.uid(), "rank", rank, "content", content, "img", 0,
                    "time", s.now(), "attr", s(l, "attr"), "order", toInt(s(c.body, "oid"))));
            l.addProperty("done", 1);
            return true;
        });
    }

    // ---- test hooks (ShopServer's test/orders/{id}/paid and /shipped) ----

    static JsonObject markPaid(ShopServer s, int id) {
        JsonObject r = s.find("orders", "id", id);
        refuse(r == null || !s(r, "state").equals("open") || i(r, "pay") == 2, r == null ? "no order " + id : "order " + id + " is not open and unpaid");
        r.addProperty("pay", 2);
        r.addProperty("pay_time", s.now());
        for (JsonObject p : s.where("payments", p -> i(p, "order") == id)) {
            p.addProperty("status", "SUCCESS");
        }
        for (java.util.function.Consumer<JsonObject> hook : s.onPaid) {
            hook.accept(r);
        }
        return r;
    }

    static JsonObject markShipped(ShopServer s, int id) {
        JsonObject r = s.find("orders", "id", id);
        refuse(r == null || i(r, "pay") != 2 || i(r, "ship") != 0 || !s(r, "state").equals("open"), r == null ? "no order " + id : "order " + id + " is not paid and waiting to ship");
        r.addProperty("ship", 1);
        r.addProperty("ship_time", s.now());
        r.addProperty("invoice_no", "SF" + (1000000000L + s.rnd.nextInt(900000000)));
        return r;
    }

    // ---- helpers ----

    /** The number of goods in the user's cart (the badge). */
    static int cartCount(ShopServer s, int user) {
        int n = 0;
        for (JsonObject r : s.where("cart", r -> i(r, "user") == user && i(r, "rec_type") == 0)) {
            n += i(r, "qty");
        }
        return n;
    }

    /** The Me page's counts: unpaid, shipped and not received, waiting for a rating, all. */
    static JsonObject counts(ShopServer s, int user) {
        List<JsonObject> l = s.where("orders", r -> i(r, "user") == user);
        int unpaid = 0, shipped = 0, rate = 0;
        for (JsonObject r : l) {
            unpaid += unpaid(r) ? 1 : 0;
            shipped += i(r, "ship") == 1 && s(r, "state").equals("open") ? 1 : 0;
            for (JsonElement e : r.getAsJsonArray("lines")) {
                rate += s(r, "state").equals("done") && i(e.getAsJsonObject(), "done") == 0 ? 1 : 0;
            }
        }
        return o("no_paid_num", unpaid, "no_received_num", shipped, "no_evaluation_num", rate, "all_num", l.size());
    }

    static void points(ShopServer s, JsonObject u, int delta, String desc) {
        u.addProperty("pay_points", i(u, "pay_points") + delta);
        s.t("points_log").add(o("user", i(u, "id"), "delta", delta, "desc", desc, "time", s.now()));
    }

    static boolean unpaid(JsonObject r) {
        return i(r, "pay") == 0 && s(r, "state").equals("open");
    }

    /** The status labels the client compares. */
    static JsonObject labels(JsonObject out, JsonObject r) {
        String state = s(r, "state");
        out.addProperty("order_status", state.equals("cancelled") ? "已取消" : state.equals("done") ? "已完成"
                : i(r, "ship") == 1 ? "已分单" : i(r, "pay") == 2 ? "已确认" : "未确认");
        out.addProperty("pay_status", i(r, "pay") == 2 ? "已付款" : "未付款");
        out.addProperty("shipping_status", new String[]{"未发货", "已发货", "已收货"}[i(r, "ship")]);
        return out;
    }

    static void limits(JsonObject g, String key, int qty) {
        refuse(qty > Catalog.stock(g, key), "库存不足");
        refuse(i(g, "xiangou") > 0 && qty > i(g, "xiangou"), "该商品每人限购" + i(g, "xiangou") + "件");
    }

    static JsonObject ownLine(ShopServer s, Call c, String id) {
        JsonObject r = s.find("cart", "id", toInt(id));
        refuse(r == null || i(r, "user") != c.uid(), "购物车中没有该商品");
        return r;
    }

    static JsonObject own(ShopServer s, Call c, int id) {
        JsonObject r = s.find("orders", "id", id);
        refuse(r == null || i(r, "user") != c.uid(), "订单不存在");
        return r;
    }

    /** The order line (gid, oid) that the user may rate. */
    static JsonObject appraisable(ShopServer s, Call c) {
        JsonObject r = own(s, c, toInt(s(c.body, "oid")));
        for (JsonElement e : r.getAsJsonArray("lines")) {
            if (s(r, "state").equals("done") && i(e.getAsJsonObject(), "goods") == toInt(s(c.body, "gid")) && i(e.getAsJsonObject(), "done") == 0) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("该商品不能评价");
    }

    /** The lines a checkout is for: the buy-now line (rec_type 10) or the whole cart. */
    static List<JsonObject> checkout(ShopServer s, Call c) {
        int rt = toInt(s(c.body, "rec_type")) == 10 ? 10 : 0;
        List<JsonObject> l = s.where("cart", r -> i(r, "user") == c.uid() && i(r, "rec_type") == rt);
        refuse(l.isEmpty(), "购物车中没有商品");
        return l;
    }

    static Map<Integer, List<JsonObject>> byShop(List<JsonObject> lines) {
        Map<Integer, List<JsonObject>> m = new TreeMap<>();
        for (JsonObject r : lines) {
            m.computeIfAbsent(i(r, "ru"), k -> new ArrayList<>()).add(r);
        }
        return m;
    }

    static BigDecimal subtotal(ShopServer s, List<JsonObject> lines, int ru) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject r : lines) {
            sum = i(r, "ru") != ru ? sum : sum.add(m(line(s, r), "goods_price").multiply(BigDecimal.valueOf(i(r, "qty"))));
        }
        return sum;
    }

    static BigDecimal fee(JsonObject shop, BigDecimal subtotal) {
        return m(shop, "free").signum() > 0 && subtotal.compareTo(m(shop, "free")) >= 0 ? BigDecimal.ZERO : m(shop, "fee");
    }

    /** A cart line as the cart and the checkout show it (the goods at the sku's price, or at the line's own seckill price). */
    static JsonObject line(ShopServer s, JsonObject r) {
        JsonObject g = s.find("goods", "id", i(r, "goods")), it = Catalog.item(s, g);
        List<Integer> ids = Catalog.ids(r.get("attrs"));
        BigDecimal d = Catalog.delta(g, ids), price = r.has("price") ? m(r, "price") : m(g, "price").add(d), market = m(g, "market").add(d);
        List<String> attrIds = new ArrayList<>();
        ids.forEach(v -> attrIds.add(String.valueOf(v)));
        Object[] kv = {"rec_id", i(r, "id"), "user_id", i(r, "user"), "goods_id", i(g, "id"), "ru_id", i(r, "ru"),
                "shop_name", s(s.find("shops", "ru_id", i(r, "ru")), "shop_name"), "goods_price", money(price),
                "goods_price_formated", fmt(price), "market_price", money(market), "market_price_formated", fmt(market),
                "x_money", money(m(g, "x_money").add(d)), "goods_attr_id", String.join(",", attrIds),
                "goods_attr", Catalog.attrText(g, ids), "goods_number", i(r, "qty")};
        for (int n = 0; n < kv.length; n += 2) {
            it.add((String) kv[n], j(kv[n + 1]));
        }
        return it;
    }
}
