// Stands in for the shop backend's promotion routes:
// bargains and their cuts, seckill slots (price, stock and per-user limit kept on goods/property, cart/add and
// flow/down), the points ledger and the lucky wheel, PLUS (team categories, topic goods, rank 12 once a PLUS order is
// paid) and the points red packet.
//
// Bargain: a run (bargain_runs) opens with a cut of its own; the span from the goods' price down to the activity's
// target comes off in total_num + 1 shares: the owner's first, then per friend one share of what is left (the friend
// numbered total_num takes the rest). Reaching the target makes an order at the target price for the run's address
// (is_buy: the owner is offered to pay it; paid at once when the target is 0); paying it ends the run as a success, and
// a run not finished within 24 hours has failed.
// Seckill: a slot's hours [begin, end) run today (tomorrow 0) and tomorrow (tomorrow 1); a seckill goods' sold count
// is its seeded "sold" plus what open and finished orders bought at it.
package shopserver;

import com.google.gson.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;

import static shopserver.ShopServer.*;

/**
 * Registers the promotion routes on the given ShopServer, keeping all state as JSON rows in its
 * tables and changing those rows in place. The goods/property, cart/add and flow/down handlers are
 * taken from s.routes before they are replaced, so those routes must already be registered when
 * routes() runs. Each of the three wrappers calls the earlier handler and then adjusts its reply
 * or the rows it left. cart/add tags the user's buy-now cart rows with the seckill id and price,
 * flow/down copies that id onto the new order, and bought() and sold() count seckill orders by
 * that tag. A run's failure is stored only when status() is called on it after its stop_time, and
 * two onPaid listeners set the paying user's rank and mark the matching bargain run as succeeded.
 */
final class Promotions {

    static void routes(ShopServer s) {
        // ---- bargain ----
        s.on("bargain/list", Kind.ENV, ANY, c -> {
            List<JsonObject> acts = new ArrayList<>(), mine = new ArrayList<>();
            for (JsonObject a : page(s.rows("bargains"), c.num("page"), c.num("page_size"), 1)) {
                JsonObject g = s.find("goods", "id", i(a, "goods"));
                acts.add(o("id", i(a, "id"), "bs_id", 0, "goods_id", i(g, "id"), "total_num", i(a, "total_num"), "goods_name", s(g, "name"),
                        "goods_img", s(g, "thumb"), "goods_thumb", s(g, "thumb"), "shop_price", money(m(g, "price")), "goods_price", money(m(g, "price")),
                        "market_price", money(m(g, "market")), "target_price", money(m(a, "target")), "shop_price_str", fmt(m(g, "price")),
                        "target_price_str", fmt(m(a, "target")), "start_time", "", "end_time", ""));
            }
            for (JsonObject r : c.user == null ? new ArrayList<JsonObject>() : s.where("bargain_runs", r -> i(r, "user") == c.uid())) {
                mine.add(0, run(s, r));
            }
            return o("list", acts, "my_list", mine);
        });
        s.on("bargain/addBargain", Kind.RAW, USER, c -> {
            JsonObject a = s.find("bargains", "id", c.num("bargain_id")), addr = s.find("addresses", "id", c.num("consignee"));
            refuse(a == null, "砍价活动不存在");
            refuse(addr == null || i(addr, "user") != c.uid(), "请选择收货地址");
            refuse(!s.where("bargain_runs", r -> i(r, "user") == c.uid() && i(r, "act") == i(a, "id") && status(s, r) == 0).isEmpty(),
                    "您已发起过该商品的砍价，快去邀请好友帮忙吧");
            Catalog.goods(s, i(a, "goods"));
            BigDecimal first = span(s, a).divide(BigDecimal.valueOf(i(a, "total_num") + 1), 2, RoundingMode.DOWN);
            JsonObject r = s.insert("bargain_runs", o("act", i(a, "id"), "user", c.uid(), "address", i(addr, "id"), "add_time", s.now(),
                    "stop_time", s.now() + 86400, "status", 0, "order_id", 0, "cuts", List.of(o("user", c.uid(), "amount", money(first), "time", s.now()))));
            return o("status", 0, "msg", "发起砍价成功", "result", o("bs_id", i(r, "id"), "now_subtract_price", money(first)));
        });
        s.on("bargain/myBargainInfo", Kind.ENV, USER, c -> {
            JsonObject r = s.find("bargain_runs", "id", c.num("bs_id"));
            refuse(r == null || i(r, "user") != c.uid(), "砍价不存在");
            List<JsonObject> cuts = new ArrayList<>();
            for (JsonElement e : r.getAsJsonArray("cuts")) {
                JsonObject u = s.find("users", "id", i(e.getAsJsonObject(), "user"));
                cuts.add(0, o("user_id", i(u, "id"), "user_name", s(u, "nick_name"), "user_picture", s(u, "user_picture"),
                        "subtract_price", m(e.getAsJsonObject(), "amount"), "subtract_price_str", fmt(m(e.getAsJsonObject(), "amount")),
                        "add_time", s.date(i(e.getAsJsonObject(), "time")), "update_time", s.date(i(e.getAsJsonObject(), "time"))));
            }
            return o("user_data", o("user_id", c.uid(), "user_name", s(c.user, "nick_name"), "user_picture", s(c.user, "user_picture")),
                    "bargain_info_list", run(s, r), "method_list", s.db.get("bargain_methods"), "user_bargain_list", cuts.isEmpty() ? null : cuts,
                    "user_suntan_list", suntan(s));
        });
        // The visitor's view: 0 can help, 1 ended, 2 already at the target, 3 the visitor has helped (start one of your own).
        s.on("bargain/goBargainView", Kind.RAW, USER, c -> {
            JsonObject r = s.find("bargain_runs", "id", c.num("bs_id"));
            refuse(r == null, "砍价不存在");
            int st = status(s, r), view = st == 2 ? 1 : st == 1 || i(r, "order_id") > 0 ? 2 : cut(r, c.uid()) && i(r, "user") != c.uid() ? 3 : 0;
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject x : s.where("bargain_runs", x -> i(x, "user") == c.uid() && x != r)) {
                own.add(run(s, x));
            }
            JsonObject owner = s.find("users", "id", i(r, "user"));
            return o("status", view, "msg", new String[]{"", "砍价已结束", "已经砍到底了", "您已帮好友砍过价了"}[view], "result", o(
                    "goods_data", goodsData(s, r), "bargain_data", bargainData(s, r, BigDecimal.ZERO),
                    "user_data", o("user_id", String.valueOf(i(owner, "id")), "user_name", s(owner, "nick_name"), "user_picture", s(owner, "user_picture")),
                    "now_time", s.now(), "is_success", st == 1 ? 1 : 0, "is_cut", cut(r, c.uid()) ? 1 : 0, "is_user_bargain", own.isEmpty() ? 0 : 1,
                    "is_user_cut", cut(r, c.uid()) ? 1 : 0, "bs_id", String.valueOf(i(r, "id")), "user_bargain_info", own, "user_suntan_list", suntan(s)));
        });
        // A friend's single cut.
        s.on("bargain/goBargain", Kind.RAW, USER, c -> {
            JsonObject r = s.find("bargain_runs", "id", c.num("bs_id"));
            refuse(r == null, "砍价不存在");
            JsonObject a = s.find("bargains", "id", i(r, "act"));
            refuse(i(r, "user") == c.uid(), "不能给自己砍价哦");
            refuse(status(s, r) == 2, "砍价已结束");
            refuse(status(s, r) == 1 || i(r, "order_id") > 0, "已经砍到底了");
            refuse(cut(r, c.uid()), "您已帮好友砍过价了");
            JsonArray cuts = r.getAsJsonArray("cuts");
            int k = cuts.size(), n = i(a, "total_num");
            BigDecimal left = left(s, r), amount = k >= n ? left : left.divide(BigDecimal.valueOf(n - k + 1), 2, RoundingMode.DOWN);
            cuts.add(o("user", c.uid(), "amount", money(amount), "time", s.now()));
            if (left(s, r).signum() <= 0) {
                finish(s, r, a);
            }
            return o("status", 0, "msg", "成功帮好友砍掉" + money(amount) + "元", "result", o("goods_data", goodsData(s, r),
                    "bargain_data", bargainData(s, r, amount), "user_data", o("user_id", c.uid(), "user_name", s(c.user, "nick_name"),
                            "user_picture", s(c.user, "user_picture")), "is_success", i(r, "status"), "is_user_cut", 1,
                    "is_user_bargain", s.where("bargain_runs", x -> i(x, "user") == c.uid()).isEmpty() ? 0 : 1,
                    "bs_id", String.valueOf(i(r, "id")), "now_time", s.now()));
        });

        // ---- seckill (top-level replies) ----
        s.on("seckill", Kind.TOP, ANY, c -> {
            List<JsonObject> l = new ArrayList<>();
            for (int day = 0; day < 2; day++) {
                for (JsonObject t : s.rows("seckill_slots")) {
                    long[] w = window(s, t, day);
                    boolean live = s.now() >= w[0] && s.now() < w[1], soon = s.now() < w[0];
                    l.add(o("id", i(t, "id"), "title", s(t, "title"), "begin_time", w[0], "end_time", w[1], "now_time", s.now(),
                            "frist_end_time", w[1], "active", live ? 1 : 0, "status", live, "soon", soon, "is_end", !live && !soon, "tomorrow", day,
                            "content_head", live ? "抢购中" : soon ? "即将开始" : "已结束", "content_foot", live ? "距结束" : "距开始"));
                }
            }
            return o("time_list", l);
        });
        s.on("seckill/list", Kind.TOP, ANY, c -> {
            JsonObject t = s.find("seckill_slots", "id", i(c.body, "id"));
            refuse(t == null, "秒杀场次不存在");
            long[] w = window(s, t, i(c.body, "tomorrow"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject sec : s.where("seckill_goods", r -> i(r, "slot") == i(t, "id"))) {
                JsonObject g = s.find("goods", "id", i(sec, "goods"));
                l.add(o("id", i(sec, "id"), "sec_id", i(sec, "id"), "goods_id", i(g, "id"), "goods_name", s(g, "name"), "goods_thumb", s(g, "thumb"),
                        "shop_price", money(m(g, "price")), "market_price", money(m(g, "market")), "sec_price", s(sec, "sec_price"),
                        "sec_num", i(sec, "sec_num"), "sec_limit", i(sec, "sec_limit"), "percent", sold(s, sec) * 100 / Math.max(1, i(sec, "sec_num")),
                        "begin_time", w[0], "end_time", w[1], "acti_time", w[0], "frist_end_time", w[1], "soon", s.now() < w[0],
                        "is_seller_uu", i(g, "seller_uu"), "valid_goods", 1, "acti_title", s(t, "title"), "is_collect", 0, "sales_volume_base", 0));
            }
            return o("now_time", s.now(), "tomorrow", i(c.body, "tomorrow"), "frist_end_time", w[1], "banner_ads", s.db.get("seckill_banner"),
                    "gb_list", page(l, i(c.body, "page"), i(c.body, "pagesize"), 1));
        });
        s.on("seckill/detail", Kind.TOP, ANY, c -> {
            JsonObject sec = s.find("seckill_goods", "id", toInt(s(c.body, "id")));
            refuse(sec == null, "秒杀商品不存在");
            long[] w = window(s, s.find("seckill_slots", "id", i(sec, "slot")), toInt(s(c.body, "tomorrow")));
            JsonObject d = Catalog.detail(s, new Call(c.q, o("id", i(sec, "goods")), c.user)), info = d.getAsJsonObject("goods_info");
            boolean live = s.now() >= w[0] && s.now() < w[1];
            Object[] kv = {"error", 0, "msg", "", "seckill_id", String.valueOf(i(sec, "id")), "sec_price", s(sec, "sec_price"),
                    "sec_limit", i(sec, "sec_limit"), "sec_num", i(sec, "sec_num"), "status", live, "is_end", s.now() >= w[1] ? 1 : 0,
                    "valid_goods", 1, "formated_end_date", live ? w[1] : w[0], "now_time", s.now(), "tomorrow", s(c.body, "tomorrow"),
                    "title", s(s.find("seckill_slots", "id", i(sec, "slot")), "title")};
            JsonObject out = o("goods_info", info, "goods_img", d.get("goods_img"), "goods_properties", d.get("goods_properties"),
                    "gid_list", d.get("gid_list"), "is_collect_goods", d.get("is_collect_goods"), "root_path", "~/",
                    "total_comment_number", d.get("total_comment_number"));
            for (int n = 0; n < kv.length; n += 2) {
                out.add((String) kv[n], j(kv[n + 1]));
                info.add((String) kv[n], j(kv[n + 1]));
            }
            info.add("goods_id", j(i(info, "goods_id")));
            return out;
        });
        // gtype 3 with sid = the seckill goods: its price, stock and limit.
        Route property = s.routes.get("goods/property"), add = s.routes.get("cart/add"), down = s.routes.get("flow/down");
        s.on("goods/property", Kind.BDO, ANY, c -> {
            JsonObject out = (JsonObject) property.h.handle(c), sec = i(c.body, "gtype") == 3 ? seckill(s, c.body, "sid") : null;
            if (sec != null) {
                int left = i(sec, "sec_num") - sold(s, sec);
                String price = s(out, "goods_price");
                out.addProperty("goods_price", s(sec, "sec_price"));
                out.addProperty("stock", left >= Math.max(1, i(c.body, "num")) ? s(out, "stock") : "无货");
                out.getAsJsonObject("goods_info").add("seckill", o("sec_price", s(sec, "sec_price"), "sec_limit", i(sec, "sec_limit"),
                        "sec_num", i(sec, "sec_num"), "sell_num", sold(s, sec), "goods_price", price));
            }
            return out;
        });
        // A seckill buy: flow_type 7 with pid = the seckill goods; the buy-now line then carries the seckill price.
        s.on("cart/add", Kind.BDO, USER, c -> {
            JsonObject sec = i(c.body, "flow_type") == 7 ? seckill(s, c.body, "pid") : null;
            if (sec != null) {
                long[] w = window(s, s.find("seckill_slots", "id", i(sec, "slot")), 0);
                int num = i(c.body, "num");
                refuse(i(c.body, "rec_type") != 10, "秒杀商品请直接购买");
                refuse(s.now() < w[0], "秒杀尚未开始");
                refuse(s.now() >= w[1], "秒杀已结束");
                refuse(sold(s, sec) + num > i(sec, "sec_num"), "秒杀商品已抢光");
                refuse(bought(s, sec, c.uid()) + num > i(sec, "sec_limit"), "该秒杀商品每人限购" + i(sec, "sec_limit") + "件");
            }
            Object out = add.h.handle(c);
            for (JsonObject r : sec == null ? new ArrayList<JsonObject>() : s.where("cart", r -> i(r, "user") == c.uid() && i(r, "rec_type") == 10)) {
                r.addProperty("sec", i(sec, "id"));
                r.addProperty("price", s(sec, "sec_price"));
            }
            return out;
        });
        s.on("flow/down", Kind.ENV, USER, c -> {
            List<JsonObject> sec = s.where("cart", r -> i(r, "user") == c.uid() && i(r, "rec_type") == 10 && r.has("sec"));
            Object id = down.h.handle(c);
            if (toInt(s(c.body, "rec_type")) == 10 && !sec.isEmpty()) {
                s.find("orders", "id", id).addProperty("sec", i(sec.get(0), "sec"));
            }
            return id;
        });

        // ---- points ledger (top level {code,list,pay_points}) and lucky wheel ----
        s.on("user/points", Kind.TOP, USER, c -> {
            List<JsonObject> l = new ArrayList<>();
            int n = 0;
            for (JsonElement e : s.t("points_log")) {
                JsonObject r = e.getAsJsonObject();
                n++;
                if (i(r, "user") == c.uid()) {
                    l.add(0, o("log_id", n, "change_desc", s(r, "desc"), "change_time", s.date(i(r, "time")), "pay_points", Math.abs(i(r, "delta")),
                            "type", i(r, "delta") >= 0 ? 1 : 2, "wheel_id", i(r, "wheel"), "pid", 0));
                }
            }
            return o("code", 0, "msg", "", "pay_points", i(c.user, "pay_points"), "list", page(l, c.num("page"), c.num("pagesize"), 1));
        });
        s.on("user/getWheels", Kind.ENV, USER, c -> {
            JsonObject w = wheel(s, c);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject r : s.where("points_log", r -> i(r, "user") == c.uid() && i(r, "wheel") == i(w, "id"))) {
                mine.add(o("user_id", c.uid(), "pay_points", i(r, "delta"), "change_desc", s(r, "desc"), "change_time", s.date(i(r, "time")), "wheel_id", i(w, "id")));
            }
            return o("wheel_num", draws(s, w, c.uid()), "lottery", w.get("prizes"), "log_list", mine, "my_log_list", mine);
        });
        s.on("user/actWheels", Kind.RAW_TEXT, USER, c -> {
            JsonObject w = wheel(s, c), prize = null;
            for (JsonElement e : w.getAsJsonArray("prizes")) {
                prize = s(e.getAsJsonObject(), "wheel_key").equals(c.str("wheel_key")) ? e.getAsJsonObject() : prize;
            }
            refuse(draws(s, w, c.uid()) <= 0, "您的抽奖次数已用完");
            refuse(prize == null, "奖品不存在");
            Orders.points(s, c.user, i(prize, "prize"), "幸运大转盘" + s(prize, "name"));
            s.t("points_log").get(s.t("points_log").size() - 1).getAsJsonObject().addProperty("wheel", i(w, "id"));
            return "恭喜您获得" + s(prize, "name") + "：" + i(prize, "prize") + "积分";
        });

        // ---- PLUS and topics ----
        s.on("team/categoriesIndex", Kind.ENV, ANY, c -> {
            JsonObject tc = s.find("team_categories", "tc_id", c.num("tc_id"));
            refuse(tc == null, "分类不存在");
            return o("title", s(tc, "title"), "banner", tc.get("banner"));
        });
        // getLive (ZbRest) and getLiveGoods (raw {"topic_id":22,...}) alike.
        s.on("topic", Kind.ENV, ANY, c -> {
            JsonObject tp = s.find("topics", "topic_id", c.num("topic_id"));
            refuse(tp == null, "专题不存在");
            List<JsonObject> gs = new ArrayList<>();
            for (JsonElement id : tp.getAsJsonArray("goods")) {
                gs.add(s.find("goods", "id", id.getAsInt()));
            }
            return o("title", s(tp, "title"), "banner", s(tp, "banner"), "goods_list", Catalog.items(s, page(gs, c.num("page"), c.num("pagesize"), 1)));
        });
        // Paying an order that holds a PLUS goods makes its user a PLUS member.
        s.onPaid.add(od -> {
            for (JsonElement e : od.getAsJsonArray("lines")) {
                if (i(s.find("goods", "id", i(e.getAsJsonObject(), "goods")), "plus") == 1) {
                    s.find("users", "id", i(od, "user")).addProperty("user_rank", 12);
                }
            }
        });

        // Paying a bargain's order (at once when its target is 0) ends the run as a success.
        s.onPaid.add(od -> {
            JsonObject r = s.find("bargain_runs", "id", i(od, "bs_id"));
            if (r != null) {
                r.addProperty("status", 1);
                r.addProperty("finish_time", s.now());
            }
        });

        // ---- points red packet: num >= 1 packets of price points each; the app shows and charges num x price ----
        s.on("add/red/packet", Kind.BDO, USER, c -> {
            String num = s(c.body, "num").trim(), price = s(c.body, "price").trim();
            refuse(!num.matches("\\d{1,6}") || toInt(num) < 1, "请填写红包个数");
            refuse(!price.matches("\\d{1,9}") || toInt(price) < 1, "请填写积分");
            long total = (long) toInt(num) * toInt(price);
            refuse(total > i(c.user, "pay_points"), "积分不足");
            JsonObject rp = s.insert("red_packets", o("user", c.uid(), "drp", i(c.user, "drp_id"), "num", toInt(num), "points", total,
                    "note", s(c.body, "note"), "type", i(c.body, "type"), "time", s.now()));
            Orders.points(s, c.user, (int) -total, "发积分红包");
            return o("rp_id", String.valueOf(i(rp, "id")), "msg", "红包已发出");
        });
    }

    // ---- bargain helpers ----

    /** 0 running, 1 reached the target, 2 failed (stop time passed). */
    static int status(ShopServer s, JsonObject r) {
        if (i(r, "status") == 0 && s.now() >= i(r, "stop_time")) {
            r.addProperty("status", 2);
        }
        return i(r, "status");
    }

    static BigDecimal span(ShopServer s, JsonObject a) {
        return m(s.find("goods", "id", i(a, "goods")), "price").subtract(m(a, "target"));
    }

    static BigDecimal cutTotal(JsonObject r) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : r.getAsJsonArray("cuts")) {
            sum = sum.add(m(e.getAsJsonObject(), "amount"));
        }
        return sum;
    }

    static BigDecimal left(ShopServer s, JsonObject r) {
        return span(s, s.find("bargains", "id", i(r, "act"))).subtract(cutTotal(r));
    }

    static boolean cut(JsonObject r, int user) {
        for (JsonElement e : r.getAsJsonArray("cuts")) {
            if (i(e.getAsJsonObject(), "user") == user) {
                return true;
            }
        }
        return false;
    }

    /** The target is reached: an order of the goods at the target price for the run's address (is_buy); paid, the run succeeds. */
    static void finish(ShopServer s, JsonObject r, JsonObject a) {
        JsonObject g = s.find("goods", "id", i(a, "goods")), u = s.find("users", "id", i(r, "user")), addr = s.find("addresses", "id", i(r, "address"));
        String key = "";
        for (String k : g.has("skus") ? g.getAsJsonObject("skus").keySet() : new HashSet<String>()) {
            key = key.isEmpty() && Catalog.stock(g, k) > 0 ? k : key;
        }
        Catalog.take(g, key, 1);
        String price = money(m(a, "target"));
        JsonObject od = s.insert("orders", o("user", i(u, "id"), "drp_id", i(u, "parent_drp_id"), "time", s.now(), "lines", List.of(o("goods", i(g, "id"),
                "name", s(g, "name"), "thumb", s(g, "thumb"), "attr", key, "key", key, "qty", 1, "price", price, "ru", i(g, "shop"),
                "shop_name", s(s.find("shops", "ru_id", i(g, "shop")), "shop_name"), "seller_uu", i(g, "seller_uu"), "done", 0)),
                "address", addr == null ? new JsonObject() : Accounts.listItem(s, addr), "fees", new JsonObject(), "notes", new JsonObject(),
                "goods_amount", price, "shipping_fee", "0.00", "points", 0, "points_money", "0.00", "amount", price, "pay", 0, "ship", 0,
                "state", "open", "invoice_no", "", "flow_type", 0, "rec_type", 0, "bs_id", i(r, "id")));
        od.addProperty("sn", s.date(s.now()).replaceAll("\\D", "") + String.format("%04d", i(od, "id")));
        r.addProperty("order_id", i(od, "id"));
        if (m(a, "target").signum() == 0) {
            Orders.markPaid(s, i(od, "id"));
        }
    }

    /** A run with the keys of MyListBean, BargainInfoListBean, UserBargainInfoBean and the sun-tan lists. */
    static JsonObject run(ShopServer s, JsonObject r) {
        JsonObject a = s.find("bargains", "id", i(r, "act")), g = s.find("goods", "id", i(a, "goods")), u = s.find("users", "id", i(r, "user"));
        BigDecimal cut = cutTotal(r), price = m(g, "price"), fin = price.subtract(cut), span = span(s, a);
        BigDecimal per = span.signum() == 0 ? BigDecimal.ZERO : left(s, r).multiply(BigDecimal.valueOf(100)).divide(span, 2, RoundingMode.HALF_UP);
        String url = "~/page/bargain/" + i(r, "id");
        return o("id", i(a, "id"), "bs_id", i(r, "id"), "goods_id", i(g, "id"), "total_num", i(a, "total_num"), "goods_name", s(g, "name"),
                "goods_img", s(g, "thumb"), "goods_thumb", s(g, "thumb"), "now_subtract_price", cut, "now_final_price", fin,
                "shop_price", money(price), "goods_price", money(price), "target_price", money(m(a, "target")), "shop_price_str", fmt(price),
                "target_price_str", fmt(m(a, "target")), "buy_price", money(fin), "final_price", money(fin), "surplus_per", per + "%",
                "surplus_per_num", per, "status", status(s, r), "is_buy", i(r, "order_id") > 0 ? 1 : 0, "order_id", i(r, "order_id"),
                "cut_num", r.getAsJsonArray("cuts").size(), "success_num", s.where("bargain_runs", x -> i(x, "act") == i(a, "id") && i(x, "status") == 1).size(),
                "add_time", i(r, "add_time"), "add_time_str", s.date(i(r, "add_time")), "stop_time", i(r, "stop_time"),
                "stop_time_str", s.date(i(r, "stop_time")), "finish_time", i(r, "finish_time"), "finish_time_str", i(r, "finish_time") == 0 ? "" : s.date(i(r, "finish_time")),
                "now_time", s.now(), "url", url, "short_url", url, "user_id", i(u, "id"), "user_name", s(u, "nick_name"), "user_picture", s(u, "user_picture"));
    }

    static List<JsonObject> suntan(ShopServer s) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : s.where("bargain_runs", x -> i(x, "status") == 1)) {
            l.add(0, run(s, r));
        }
        return l;
    }

    static JsonObject goodsData(ShopServer s, JsonObject r) {
        JsonObject a = s.find("bargains", "id", i(r, "act")), g = s.find("goods", "id", i(a, "goods"));
        return o("goods_id", i(g, "id"), "goods_name", s(g, "name"), "goods_thumb", s(g, "thumb"), "bargain_id", String.valueOf(i(a, "id")));
    }

    static JsonObject bargainData(ShopServer s, JsonObject r, BigDecimal mine) {
        JsonObject x = run(s, r), u = s.find("users", "id", i(r, "user"));
        return o("bargain_user_id", i(u, "id"), "bargain_user_name", s(u, "nick_name"), "bargain_user_picture", s(u, "user_picture"),
                "surplus_per", x.get("surplus_per"), "surplus_per_num", x.get("surplus_per_num"), "now_subtract_price", money(m(x, "now_subtract_price")),
                "now_final_price", money(m(x, "now_final_price")), "goods_price", x.get("goods_price"), "target_price", x.get("target_price"),
                "user_subtract_price", money(mine), "success_num", x.get("success_num"), "url", x.get("url"), "short_url", x.get("short_url"));
    }

    // ---- seckill helpers ----

    /** The slot's [begin, end) in seconds, today (day 0) or tomorrow (day 1). */
    static long[] window(ShopServer s, JsonObject slot, int day) {
        ZoneId z = ZoneId.systemDefault();
        long midnight = LocalDate.ofInstant(Instant.ofEpochSecond(s.now()), z).plusDays(day).atStartOfDay(z).toEpochSecond();
        return new long[]{midnight + i(slot, "begin") * 3600L, midnight + i(slot, "end") * 3600L};
    }

    /** The seckill goods named by the key (sid or pid) of a request for its goods, else null. */
    static JsonObject seckill(ShopServer s, JsonObject b, String key) {
        JsonObject sec = toInt(s(b, key)) > 0 ? s.find("seckill_goods", "id", toInt(s(b, key))) : null;
        refuse(sec != null && i(sec, "goods") != toInt(s(b, "id")), "秒杀商品不存在");
        return sec;
    }

    static int bought(ShopServer s, JsonObject sec, int user) {
        int n = 0;
        for (JsonObject od : s.where("orders", r -> i(r, "sec") == i(sec, "id") && !s(r, "state").equals("cancelled") && (user == 0 || i(r, "user") == user))) {
            for (JsonElement e : od.getAsJsonArray("lines")) {
                n += i(e.getAsJsonObject(), "qty");
            }
        }
        return n;
    }

    static int sold(ShopServer s, JsonObject sec) {
        return i(sec, "sold") + bought(s, sec, 0);
    }

    // ---- wheel helpers ----

    static JsonObject wheel(ShopServer s, Call c) {
        JsonObject w = s.find("wheels", "id", c.num("wheel_id"));
        refuse(w == null, "活动不存在");
        return w;
    }

    static int draws(ShopServer s, JsonObject w, int user) {
        return i(w, "per_user") - s.where("points_log", r -> i(r, "user") == user && i(r, "wheel") == i(w, "id")).size();
    }
}
