// Stands in for the shop backend's "my shop" and distribution routes: the
// drp shop (info, name), branch stores, ranking, commissions, shop orders, withdrawals, LK cards, merchant entry, the
// seller-service orders with their fund and service codes, the share card and customer messages.
//
// Money: paying an order earns the owner of its drp shop 10 % of the goods amount and the owner of that shop's parent
// 5 % (commissions; balance ctype 5 = "money_5"); ctype 3 = "money_3" is merchant-entry income, ctype 2 the wallet
// (user_money). A withdrawal takes whole yuan off a balance and is kept with a 20 % fee as status 0 (审核中).
// Seller-service orders (paid, with seller_uu goods) are confirmed with is_agree "1": the amount goes to the user's
// fund (seller_money) and a service code waiting for activation (status 2) is issued; line/bonus/code puts it in the
// return queue (status 3); exchangeSellerCode moves the fund into the wallet. sellerOrder status 1 lists confirmed
// orders, 2 the ones still to confirm (the client offers the exchange button only there, for is_agree 0).
package shopserver;

import com.google.gson.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;

import static shopserver.ShopServer.*;

final class MyShop {

    static final String[] CTYPES = {"", "", "钱包", "推荐佣金", "", "订单佣金"};

    static void routes(ShopServer s) {
        // ---- the shop: drp/shopInfo has a string code "0" ----
        s.on("drp/shopInfo", Kind.TOP, USER, c -> {
            JsonObject shop = shop(s, c);
            return o("code", "0", "msg", "", "data", o("shop_portrait", s(c.user, "user_picture"), "drp_code", s(shop, "drp_code"),
                    "create_time", s.date(i(shop, "create_time")), "withdraw", money(m(c.user, "money_3").add(m(c.user, "money_5"))),
                    "shop_name", s(shop, "shop_name"), "mobile", s(c.user, "phone"),
                    "shop_star", String.valueOf(Math.min(5, 1 + sales(s, i(shop, "id")).intValue() / 1000))));
        });
        s.on("drp/shopConfig", Kind.RAW, USER, c -> {
            JsonObject shop = shop(s, c);
            return o("shop_name", s(shop, "shop_name"), "real_name", shop.has("real_name") ? s(shop, "real_name") : s(c.user, "true_name"));
        });
        s.on("drp/setShopConfig", Kind.RAW, USER, c -> {
            JsonObject shop = shop(s, c);
            String name = s(c.body, "shop_name").trim();
            refuse(name.isEmpty() || name.length() > 20, "店铺名称为1-20个字");
            shop.addProperty("shop_name", name);
            return o("msg", "修改成功");
        });
        s.on("drp/team", Kind.ENV, USER, c -> {
            JsonObject shop = shop(s, c);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : s.where("drp_shops", r -> i(r, "parent") == i(shop, "id"))) {
                JsonObject u = s.find("users", "id", i(b, "user_id"));
                int sum = sales(s, i(b, "id")).intValue();
                l.add(o("id", i(b, "id"), "user_id", i(u, "id"), "shop_name", s(b, "shop_name"), "nick_name", s(u, "nick_name"), "user_name", s(u, "phone"),
                        "user_picture", s(u, "user_picture"), "user_rank", i(u, "user_rank"), "drp_parent_id", i(shop, "id"), "audit", 1, "status", 1,
                        "sum_money", sum, "sum_money_paid", sum, "create_time", s.date(i(b, "create_time"))));
            }
            return o("uid", c.uid(), "info", page(l, i(c.body, "page"), i(c.body, "size"), 1));
        });
        // Shops by the amount of their paid orders.
        s.on("drp/rankList", Kind.RAW, USER, c -> {
            shop(s, c);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : s.rows("drp_shops")) {
                JsonObject u = s.find("users", "id", i(b, "user_id"));
                l.add(o("drp_id", i(b, "id"), "shop_name", s(b, "shop_name"), "nick_name", s(u, "nick_name"), "user_picture", s(u, "user_picture"),
                        "sum_money", money(sales(s, i(b, "id")))));
            }
            l.sort(Comparator.comparing((JsonObject r) -> m(r, "sum_money")).reversed());
            for (int n = 0; n < l.size(); n++) {
                l.get(n).addProperty("rank", n + 1);
            }
            return page(l, c.num("page"), c.num("size"), 1);
        });
        // time_type 0 all, 1 today, 5 this month, 6 last month.
        s.on("drpOrderLog", Kind.ENV, USER, c -> {
            JsonObject shop = shop(s, c);
            long[] range = range(s, toInt(s(c.body, "time_type")));
            int pg = toInt(s(c.body, "page")), size = toInt(s(c.body, "size"));
            BigDecimal sum = BigDecimal.ZERO, total = BigDecimal.ZERO;
            List<JsonObject> own = new ArrayList<>(), children = new ArrayList<>(), promoters = new ArrayList<>();
            Map<Integer, BigDecimal> byChild = new TreeMap<>();
            for (JsonObject r : s.where("commissions", r -> i(r, "drp") == i(shop, "id"))) {
                total = total.add(m(r, "money"));
                if (i(r, "time") >= range[0] && i(r, "time") < range[1]) {
                    sum = sum.add(m(r, "money"));
                    JsonObject u = s.find("users", "id", i(r, "buyer"));
                    if (i(r, "level") == 1) {
                        own.add(0, o("log_id", i(r, "id"), "order_id", i(r, "order"), "order_sn", s(r, "sn"), "drp_id", i(shop, "id"), "money", s(r, "money"),
                                "time", s.date(i(r, "time")), "order_time", s.date(i(r, "time")), "status", 1, "is_separate", 1, "drp_level", 1,
                                "order_type", 0, "user_name", s(u, "nick_name"), "user_picture", s(u, "user_picture")));
                    } else {
                        byChild.merge(i(r, "child"), m(r, "money"), BigDecimal::add);
                    }
                }
            }
            for (Map.Entry<Integer, BigDecimal> e : byChild.entrySet()) {
                JsonObject b = s.find("drp_shops", "id", e.getKey()), u = s.find("users", "id", i(b, "user_id"));
                children.add(o("child_drp_id", e.getKey(), "shop_name", s(b, "shop_name"), "nick_name", s(u, "nick_name"), "user_id", i(u, "id"),
                        "user_picture", s(u, "user_picture"), "money", money(e.getValue())));
            }
            for (JsonObject r : s.where("merchant_invites", r -> i(r, "drp") == i(shop, "id") && i(r, "audit") == 1)) {
                total = total.add(m(r, "money"));
                if (i(r, "time") >= range[0] && i(r, "time") < range[1]) {
                    sum = sum.add(m(r, "money"));
                    promoters.add(o("id", i(r, "id"), "promoter_drp_id", i(shop, "id"), "money", s(r, "money"), "nick_name", s(r, "nickname"),
                            "user_picture", s(r, "headimgurl"), "create_time", s.date(i(r, "time")), "status", 1, "type", 1, "shop_num", 1));
                }
            }
            return o("sum_money", money(sum), "to_sum_money", money(total), "my_store", page(own, pg, size, 1),
                    "my_store_child", page(children, pg, size, 1), "promoter_list", page(promoters, pg, size, 1));
        });

        // ---- shop orders: own goods, affiliate goods (order_type 1 JD, 2 PDD, 5 Suning) and LK cards ----
        s.on("drpOrder", Kind.ENV, USER, c -> {
            JsonObject shop = shop(s, c);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject od : s.where("orders", r -> i(r, "drp_id") == i(shop, "id") && i(r, "pay") == 2)) {
                BigDecimal earned = BigDecimal.ZERO;
                for (JsonObject r : s.where("commissions", r -> i(r, "order") == i(od, "id") && i(r, "drp") == i(shop, "id"))) {
                    earned = earned.add(m(r, "money"));
                }
                l.add(0, storeOrder(s, shop, s(od, "sn"), i(od, "time"), s(od, "amount"), money(earned), i(od, "user")));
            }
            return page(l, i(c.body, "page"), 20, 1);
        });
        s.on("order/drpTkJdOrderList", Kind.ENV, USER, c -> {
            JsonObject shop = shop(s, c);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : s.where("tk_orders", r -> i(r, "drp") == i(shop, "id") && s(r, "platform").equals(s(c.body, "order_type")))) {
                l.add(0, storeOrder(s, shop, s(r, "order_sn"), i(r, "time"), s(r, "amount"), s(r, "commission"), i(r, "user")));
            }
            return page(l, i(c.body, "page"), 20, 1);
        });
        s.on("drpLKOrderList", Kind.ENV, USER, c -> {
            JsonObject shop = shop(s, c);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : s.where("lk_orders", r -> i(r, "drp") == i(shop, "id"))) {
                l.add(0, storeOrder(s, shop, s(r, "order_sn"), i(r, "time"), s(r, "amount"), s(r, "drp_money"), i(r, "user")));
            }
            return page(l, i(c.body, "page"), 20, 1);
        });

        // ---- withdrawals (ctype 2 wallet, 3 merchant-entry income, 5 order commission) ----
        s.on("withdrewAddAmount", Kind.ENV, USER, c -> o("use_money", money(balance(c.user, ctype(c)))));
        s.on("withdrewAmount", Kind.RAW, USER, c -> {
            String ct = ctype(c), num = s(c.body, "num").trim();
            refuse(!num.matches("\\d{1,9}") || toInt(num) <= 0, "请输入正确的提现金额");
            BigDecimal amount = new BigDecimal(num), bal = balance(c.user, ct);
            refuse(amount.compareTo(bal) > 0, "可提现余额不足");
            c.user.addProperty(ct.equals("2") ? "user_money" : "money_" + ct, money(bal.subtract(amount)));
            s.insert("withdrawals", o("user", c.uid(), "drp_id", i(c.user, "drp_id"), "ctype", toInt(ct), "num", money(amount),
                    "fee", money(amount.multiply(new BigDecimal("0.2"))), "jf", money(amount.multiply(new BigDecimal("0.1"))), "status", 0, "time", s.now()));
            return o("msg", "提现申请已提交，请等待审核");
        });
        // status 0 all, 1 审核中, 2 已到账.
        s.on("getWithdrewList", Kind.ENV, USER, c -> {
            int st = i(c.body, "status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : s.where("withdrawals", r -> i(r, "user") == c.uid() && (st == 0 || i(r, "status") == st - 1))) {
                String ct = CTYPES[i(r, "ctype")];
                l.add(0, o("addtime", s.date(i(r, "time")), "updatetime", s.date(i(r, "time")), "status", i(r, "status"), "user_id", c.uid(),
                        "num", s(r, "num"), "uc_num", s(r, "fee"), "jf_num", s(r, "jf"), "note", ct + "提现", "ctype", i(r, "ctype"), "btype", 1,
                        "statuss", i(r, "status") == 0 ? "审核中" : "已到账", "ctypes", ct, "drp_id", i(r, "drp_id")));
            }
            return page(l, i(c.body, "page"), i(c.body, "size"), 1);
        });

        // ---- LK cards of the shop owner: 未领取 (not given), 未激活 (given), 已激活 ----
        s.on("drp/shopOwnerCard", Kind.ENV, USER, c -> {
            List<JsonObject> all = s.where("lk_cards", r -> i(r, "owner") == c.uid()), given = new ArrayList<>();
            int active = 0;
            for (JsonObject r : all) {
                if (!s(r, "status").equals("未领取")) {
                    JsonObject u = s.find("users", "id", i(r, "to_user"));
                    active += s(r, "status").equals("已激活") ? 1 : 0;
                    given.add(o("id", i(r, "id"), "pid", 0, "is_distribute", 1, "type", "1", "card_num", s(r, "card_num"), "card_pwd", s(r, "card_pwd"),
                            "status", s(r, "status"), "share_time", i(r, "share_time"), "use_time", i(r, "use_time"), "owner_id", c.uid(),
                            "owner_drp_id", i(c.user, "drp_id"), "uu_user_id", i(u, "id"), "user_name", s(u, "nick_name"),
                            "user_picture", s(u, "user_picture"), "updatetime", s.date(i(r, "share_time")), "applytime", s.date(i(r, "share_time"))));
                }
            }
            return o("count_num", all.size(), "s_num", all.size() - given.size(), "u_num", given.size(), "h_num", active, "card_list", given);
        });
        s.on("drp/getShopActivateLK", Kind.ENV, USER, c -> {
            JsonObject shop = shop(s, c);
            BigDecimal sum = BigDecimal.ZERO;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : s.where("lk_rewards", r -> i(r, "drp") == i(shop, "id"))) {
                sum = sum.add(m(r, "money"));
                l.add(0, o("id", i(r, "id"), "use_user_id", i(r, "use_user_id"), "use_drp_id", 0, "money", s(r, "money"), "create_time", i(r, "time"),
                        "update_time", i(r, "time"), "use_time", i(r, "time"), "promoter_drp_id", i(shop, "id"), "status", i(r, "status"), "type", 1,
                        "order_id", i(r, "order_id"), "shop_num", 0, "de_id", 0));
            }
            return o("lk_sum", money(sum), "lk_list", page(l, i(c.body, "page"), i(c.body, "size"), 1));
        });
        // Given cards that nobody activated come back.
        s.on("drp/resetOwnerCard", Kind.RAW, USER, c -> {
            List<JsonObject> l = s.where("lk_cards", r -> i(r, "owner") == c.uid() && s(r, "status").equals("未激活"));
            refuse(l.isEmpty(), "没有可重置的龙卡");
            for (JsonObject r : l) {
                r.addProperty("status", "未领取");
                r.addProperty("to_user", 0);
                r.addProperty("share_time", 0);
            }
            return o("msg", "已重置" + l.size() + "张龙卡");
        });

        // ---- merchant entry ----
        s.on("merchantEntry/myInvitation", Kind.ENV, USER, c -> o("list", invites(s, c, false)));
        s.on("merchantEntry/incomeRecord", Kind.ENV, USER, c -> o("list", invites(s, c, true)));
        s.on("get/merchant/info", Kind.ENV, USER, c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : s.where("merchants", r -> i(r, "user") == c.uid())) {
                l.add(o("shop_name", s(r, "shop_name"), "audit", i(r, "audit"), "needtime", s.date(i(r, "time"))));
            }
            return o("list", page(l, toInt(s(c.body, "page")), toInt(s(c.body, "size")), 1));
        });

        // ---- seller-service orders, the fund and service codes ----
        s.on("sellerOrder", Kind.ENV, USER, c -> {
            int st = i(c.body, "status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject od : s.where("orders", r -> i(r, "user") == c.uid() && i(r, "pay") == 2 && sellerGoods(r) != null
                    && (st == 0 || st == 1 && i(r, "agree") == 1 || st == 2 && i(r, "agree") == 0))) {
                l.add(0, Orders.labels(o("order_id", i(od, "id"), "order_sn", s(od, "sn"), "order_money_paid", m(od, "amount").intValue(),
                        "is_agree", i(od, "agree"), "confirm_time", i(od, "agree_time"), "confirm_take_time", i(od, "agree") == 1 ? s.date(i(od, "agree_time")) : "",
                        "create_time", s.date(i(od, "time")), "pay_time", s.date(i(od, "pay_time")), "update_time", i(od, "agree_time"), "status", i(od, "agree"),
                        "type", st, "user_id", c.uid(), "use_user_id", c.uid()), od));
            }
            return o("seller_service_banner", s.db.get("seller_service_banner"), "list", page(l, i(c.body, "page"), i(c.body, "size"), 1));
        });
        // is_agree "1": the seller-service exchange; anything else is part 1's receipt of a shop order.
        Route receipt = s.routes.get("user/order/confirm");
        s.on("user/order/confirm", Kind.RAW, USER, c -> {
            if (!s(c.body, "is_agree").equals("1")) {
                return receipt.h.handle(c);
            }
            JsonObject od = Orders.own(s, c, toInt(s(c.body, "id"))), line = sellerGoods(od);
            refuse(i(od, "pay") != 2 || line == null || !s(od, "state").equals("open"), "该订单不能兑换");
            refuse(i(od, "agree") == 1, "该订单已兑换");
            od.addProperty("agree", 1);
            od.addProperty("agree_time", s.now());
            c.user.addProperty("seller_money", i(c.user, "seller_money") + m(od, "amount").intValue());
            JsonObject bc = s.insert("bonus_codes", o("user", c.uid(), "name", s(line, "name"), "status", 2, "all_num", 10, "my_num", 0,
                    "price", s(od, "amount"), "time", s.now(), "order", i(od, "id")));
            s.insert("seller_codes", o("user", c.uid(), "bc", i(bc, "id"), "name", s(line, "name"), "type", 1, "time", s.now()));
            return o("msg", "兑换成功");
        });
        // type 1 兑换中, 2 已兑换.
        s.on("getSellerCodeLog", Kind.ENV, USER, c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : s.where("seller_codes", r -> i(r, "user") == c.uid() && i(r, "type") == i(c.body, "type"))) {
                l.add(0, o("id", i(r, "id"), "bc_id", i(r, "bc"), "bc_name", s(r, "name"), "type", i(r, "type"), "status", i(r, "type") - 1,
                        "types", i(r, "type") == 1 ? "本金" : "奖励金", "statuss", i(r, "type") == 1 ? "兑换中" : "已兑换", "user_id", c.uid(),
                        "drp_id", i(c.user, "drp_id"), "create_time", s.date(i(r, "time"))));
            }
            return o("seller_money", i(c.user, "seller_money"), "list", page(l, i(c.body, "page"), i(c.body, "size"), 1));
        });
        s.on("exchangeSellerCode", Kind.RAW, USER, c -> {
            int fund = i(c.user, "seller_money");
            refuse(fund <= 0, "暂无可兑换的基金");
            c.user.addProperty("seller_money", 0);
            c.user.addProperty("user_money", money(m(c.user, "user_money").add(BigDecimal.valueOf(fund))));
            for (JsonObject r : s.where("seller_codes", r -> i(r, "user") == c.uid() && i(r, "type") == 1)) {
                r.addProperty("type", 2);
                r.addProperty("time", s.now());
            }
            return o("msg", "兑换成功，" + fund + "元已转入余额");
        });
        // status 1 all, 2 待激活, 3 返还中, 4 已返还.
        s.on("get/bonus/code", Kind.ENV, USER, c -> {
            int st = i(c.body, "status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : s.where("bonus_codes", r -> i(r, "user") == c.uid() && (st <= 1 || i(r, "status") == st))) {
                l.add(0, o("bc_id", i(r, "id"), "name", s(r, "name"), "status", i(r, "status"), "all_num", i(r, "all_num"), "my_num", i(r, "my_num"),
                        "updatetime", s.date(i(r, "time"))));
            }
            return o("bc_num", l.size(), "list", page(l, i(c.body, "page"), i(c.body, "size"), 1));
        });
        s.on("line/bonus/code", Kind.ENV, USER, c -> {
            JsonObject bc = s.find("bonus_codes", "id", toInt(s(c.body, "id")));
            refuse(bc == null || i(bc, "user") != c.uid(), "服务码不存在");
            refuse(i(bc, "status") != 2, "该服务码已激活");
            bc.addProperty("status", 3);
            bc.addProperty("time", s.now());
            s.t("line_codes").add(o("user", c.uid(), "bc", i(bc, "id"), "name", s(bc, "name"), "bonus_price", s(bc, "price"), "time", s.now(), "type", 1));
            return o("msg", "激活成功，已进入返还队列");
        });
        s.on("check/line/code", Kind.ENV, USER, c -> o("is_line_code", s.where("line_codes", r -> i(r, "user") == c.uid() && i(r, "type") == 1).isEmpty() ? 0 : 1));
        // type 1 in the queue, 2 returned.
        s.on("line/code/list", Kind.ENV, USER, c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : s.where("line_codes", r -> i(r, "user") == c.uid() && i(r, "type") == c.num("type"))) {
                l.add(0, o("name", s(r, "name"), "bonus_price", s(r, "bonus_price"), "needtime", s.date(i(r, "time"))));
            }
            return o("bonus_code_list", page(l, c.num("page"), c.num("pagesize"), 1));
        });

        // ---- share card and customer messages ----
        s.on("shareUU", Kind.ENV, USER, c -> {
            JsonObject shop = shop(s, c);
            String qr = "~/img/drpqr_" + s(shop, "drp_code") + ".png";
            return o("name", s(shop, "shop_name"), "pic", s(c.user, "user_picture"), "image_name", qr,
                    "share_img", List.of("~/img/share_card1.png", "~/img/share_card2.png", qr));
        });
        s.on("userMessage/addUserMessage", Kind.ENV, ANY, c -> {
            String content = s(c.body, "content").trim(), name = s(c.body, "name").trim(), mobile = s(c.body, "mobile").trim();
            refuse(content.isEmpty(), "请填写留言内容");
            refuse(name.isEmpty(), "请填写您的姓名");
            refuse(!mobile.matches("1\\d{10}"), "手机号码格式不正确");
            s.insert("messages", o("user", c.user == null ? 0 : c.uid(), "title", s(c.body, "title"), "content", content, "name", name,
                    "mobile", mobile, "time", s.now()));
            return new JsonObject();
        });

        // Commissions of a paid order: 10 % to its drp shop's owner, 5 % to the parent shop's owner.
        s.onPaid.add(od -> {
            JsonObject shop = s.find("drp_shops", "id", i(od, "drp_id"));
            for (int level = 1; shop != null && level <= 2; level++) {
                BigDecimal cut = m(od, "goods_amount").multiply(new BigDecimal(level == 1 ? "0.10" : "0.05")).setScale(2, RoundingMode.HALF_UP);
                JsonObject owner = s.find("users", "id", i(shop, "user_id"));
                owner.addProperty("money_5", money(m(owner, "money_5").add(cut)));
                s.insert("commissions", o("drp", i(shop, "id"), "level", level, "order", i(od, "id"), "sn", s(od, "sn"), "buyer", i(od, "user"),
                        "child", i(od, "drp_id"), "money", money(cut), "time", s.now()));
                shop = s.find("drp_shops", "id", i(shop, "parent"));
            }
        });
    }

    /** The user's own drp shop; refused for users without one. */
    static JsonObject shop(ShopServer s, Call c) {
        JsonObject shop = i(c.user, "is_shop") == 1 ? s.find("drp_shops", "id", i(c.user, "drp_id")) : null;
        refuse(shop == null, "您还没有开通店铺");
        return shop;
    }

    /** The amount of the paid, not cancelled orders placed through a drp shop. */
    static BigDecimal sales(ShopServer s, int drp) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject od : s.where("orders", r -> i(r, "drp_id") == drp && i(r, "pay") == 2 && !s(r, "state").equals("cancelled"))) {
            sum = sum.add(m(od, "amount"));
        }
        return sum;
    }

    /** [from, to) in seconds for a time_type. */
    static long[] range(ShopServer s, int type) {
        ZoneId z = ZoneId.systemDefault();
        LocalDate today = LocalDate.ofInstant(java.time.Instant.ofEpochSecond(s.now()), z), month = today.withDayOfMonth(1);
        LocalDate[] r = type == 1 ? new LocalDate[]{today, today.plusDays(1)} : type == 5 ? new LocalDate[]{month, month.plusMonths(1)}
                : type == 6 ? new LocalDate[]{month.minusMonths(1), month} : null;
        return r == null ? new long[]{0, Long.MAX_VALUE} : new long[]{r[0].atStartOfDay(z).toEpochSecond(), r[1].atStartOfDay(z).toEpochSecond()};
    }

    static JsonObject storeOrder(ShopServer s, JsonObject shop, String sn, int time, String paid, String earned, int buyer) {
        JsonObject u = s.find("users", "id", buyer);
        return o("order_sn", sn, "add_time", s.date(time), "money_paid", paid, "drp_money", earned, "drp_id", i(shop, "id"),
                "user_info", o("nick_name", s(u, "nick_name"), "user_picture", s(u, "user_picture")));
    }

    static String ctype(Call c) {
        String ct = s(c.body, "ctype");
        refuse(!ct.matches("[235]"), "提现类型错误");
        return ct;
    }

    static BigDecimal balance(JsonObject u, String ctype) {
        return m(u, ctype.equals("2") ? "user_money" : "money_" + ctype);
    }

    static List<JsonObject> invites(ShopServer s, Call c, boolean income) {
        JsonObject shop = shop(s, c);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : s.where("merchant_invites", r -> i(r, "drp") == i(shop, "id") && (!income || i(r, "audit") == 1))) {
            l.add(0, o("nickname", s(r, "nickname"), "headimgurl", s(r, "headimgurl"), "add_time_str", s.date(i(r, "time")),
                    "audit_str", new String[]{"审核中", "已通过", "未通过"}[i(r, "audit")], "money", s(r, "money"), "order_sn", s(r, "order_sn")));
        }
        return page(l, toInt(s(c.body, "page")), toInt(s(c.body, "size")), 1);
    }

    /** The first seller-service line of an order, or null. */
    static JsonObject sellerGoods(JsonObject od) {
        for (JsonElement e : od.getAsJsonArray("lines")) {
            if (i(e.getAsJsonObject(), "seller_uu") == 1) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
