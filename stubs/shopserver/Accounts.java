// Stands in for the shop backend's account routes: phone and WeChat login, invite
// codes, the profile, certification, PLUS binding, agreement/version/guide, addresses and the region tree.
package shopserver;

import com.google.gson.*;

import java.util.*;

import static shopserver.ShopServer.*;

final class Accounts {

    static void routes(ShopServer s) {
        // ---- login ----
        s.on("user/phoneLogin", Kind.ENV, ANY, c -> {
            String phone = c.str("phone");
            s.checkCode(phone, c.str("code"));
            JsonObject u = s.find("users", "phone", phone);
            return login(s, u != null ? u : newUser(s, o("phone", phone, "nick_name", "用户" + phone.substring(7)), c.str("share_drp_id")));
        });
        s.on("user/wxLoginApp", Kind.ENV, ANY, c -> {
            JsonObject wx = wx(s, c);
            JsonObject u = wxUser(s, wx);
            return login(s, u != null ? u : newUser(s, o("phone", "", "nick_name", s(wx, "nickname"),
                    "openid", s(wx, "openid"), "unionid", s(wx, "unionid")), c.str("share_drp_id")));
        });
        s.on("user/wxLoginBindPhone", Kind.RAW, ANY, c -> {
            JsonObject wx = wx(s, c);
            String phone = c.str("phone");
            s.checkCode(phone, c.str("code"));
            JsonObject u = wxUser(s, wx), owner = s.find("users", "phone", phone);
            if (owner != null && owner != u) {
                // The phone already has an account: the WeChat identity moves over to it.
                JsonObject gone = u;
                s.drop("users", r -> r == gone);
                owner.addProperty("openid", s(wx, "openid"));
                owner.addProperty("unionid", s(wx, "unionid"));
                u = owner;
            } else if (u == null) {
                u = newUser(s, o("nick_name", s(wx, "nickname"), "openid", s(wx, "openid"), "unionid", s(wx, "unionid")), "");
            }
            u.addProperty("phone", phone);
            return login(s, u);
        });
        // Sent before the client keeps the token, so the user is the one named by user_id.
        s.on("drp/registerDrpAll", Kind.RAW, ANY, c -> {
            JsonObject u = s.find("users", "id", c.num("user_id"));
            refuse(u == null, "用户不存在");
            refuse(i(u, "is_shop") == 1, "您已开通店铺");
            JsonObject inviter = s.where("drp_shops", r -> s(r, "drp_code").equalsIgnoreCase(c.str("use_drp_code").trim()))
                    .stream().findFirst().orElseThrow(() -> new Fail("邀请码不存在"));
            String code;
            do {
                code = "UU" + (1000 + s.rnd.nextInt(9000));
            } while (s.find("drp_shops", "drp_code", code) != null);
            JsonObject shop = s.insert("drp_shops", o("user_id", i(u, "id"), "shop_name", s(u, "nick_name") + "的小店",
                    "drp_code", code, "parent", i(inviter, "id"), "create_time", s.now()));
            u.addProperty("is_shop", 1);
            u.addProperty("drp_id", i(shop, "id"));
            u.addProperty("parent_drp_id", i(inviter, "id"));
            return o("msg", "开通成功");
        });

        // ---- profile ----
        s.on("user", Kind.RAW, USER, c -> {
            JsonObject u = c.user, addr = defaultAddress(s, c.uid()), parent = s.find("drp_shops", "id", i(u, "parent_drp_id"));
            String[] copied = {"id", "sex", "pay_points", "true_name", "drp_id", "is_real", "user_rank", "birthday", "unionid",
                    "user_money", "nick_name", "user_picture", "card_num", "is_shop", "seller_money"};
            JsonObject info = o("all_points", i(u, "pay_points"), "phone_num", s(u, "plus_member_no"), "mobile_phone", s(u, "phone"),
                    "address_id", addr == null ? 0 : i(addr, "id"), "wxnickname", s(u, "nick_name"),
                    "user_name", s(u, "phone").isEmpty() ? s(u, "nick_name") : s(u, "phone"),
                    "parent_shop_code", s(parent, "drp_code"), "user_change", money(m(u, "user_money")));
            for (String k : copied) {
                info.add(k, u.has(k) ? u.get(k) : j(0));
            }
            int favourites = s.where("favourites", r -> i(r, "user") == c.uid()).size();
            return o("user_service", s(s.config(), "user_service"), "msg", "",
                    "funds", o("user_money", money(m(u, "user_money")), "pay_points", i(u, "pay_points"), "bonus_count", 0,
                            "coupons_count", 0, "goods_count", favourites, "store_count", 0),
                    "userInfo", info, "order", Orders.counts(s, c.uid()));
        });
        s.on("drp", Kind.RAW, USER, c -> i(c.user, "is_shop") == 1 ? o("status", 0, "msg", "")
                : o("status", 1, "msg", "您还没有开通店铺"));
        s.on("user/certify", Kind.RAW, USER, c -> {
            String name = s(c.body, "true_name").trim(), card = s(c.body, "card_num").trim();
            refuse(name.isEmpty() || card.isEmpty(), "请填写真实姓名和身份证号");
            c.user.addProperty("true_name", name);
            c.user.addProperty("card_num", card);
            c.user.addProperty("is_real", 1);
            // The ID-card photos travel as the client's file paths (there is no upload endpoint).
            c.user.addProperty("code_files1", s(c.body, "code_files1"));
            c.user.addProperty("code_files2", s(c.body, "code_files2"));
            return o("msg", "认证成功");
        });
        // The member number is the phone the code was sent to; the profile gives it back as phone_num.
        s.on("user/bindAgent", Kind.RAW, USER, c -> {
            s.checkCode(s(c.body, "phone_num"), s(c.body, "code"));
            c.user.addProperty("plus_member_no", s(c.body, "phone_num"));
            return o("msg", "绑定成功");
        });
        s.on("user/agreeUrl", Kind.ENV, ANY, c -> o("agree_url", s.config().get("agree_url")));
        s.on("get/version", Kind.ENV, ANY, c -> s.config().get("version"));
        s.on("get/guide", Kind.ENV, ANY, c -> s.config().get("guide"));

        // ---- addresses ----
        s.on("user/address/list", Kind.ENV, USER, c -> {
            List<JsonObject> l = s.where("addresses", r -> i(r, "user") == c.uid());
            l.sort(Comparator.comparing((JsonObject r) -> -i(r, "is_default")).thenComparing(r -> -i(r, "id")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : l) {
                out.add(listItem(s, a));
            }
            return out;
        });
        s.on("user/address/detail", Kind.ENV, USER, c -> {
            JsonObject a = own(s, c), d = o("consignee", s(a, "consignee"), "mobile", s(a, "mobile"), "country", "1",
                    "address", s(a, "address"), "id", i(a, "id"));
            String[] levels = {"province", "city", "district", "street"};
            int parent = 1;
            for (String k : levels) {
                d.addProperty(k + "_id", s(a, k));
                d.addProperty(k, name(s, i(a, k)));
            }
            JsonObject out = o("address", d);
            for (String k : levels) {
                out.add(k, j(children(s, parent)));
                parent = i(a, k);
            }
            return out;
        });
        s.on("user/address/add", Kind.RAW_TEXT, USER, c -> {
            JsonObject a = checked(s, c.body);
            a.addProperty("user", c.uid());
            a.addProperty("is_default", defaultAddress(s, c.uid()) == null ? 1 : 0);
            return i(s.insert("addresses", a), "id");
        });
        s.on("user/address/update", Kind.RAW_INT, USER, c -> {
            JsonObject a = own(s, c);
            for (java.util.Map.Entry<String, JsonElement> e : checked(s, c.body).entrySet()) {
                a.add(e.getKey(), e.getValue());
            }
            return i(a, "id");
        });
        s.on("user/address/choice", Kind.RAW_BOOL, USER, c -> {
            JsonObject a = own(s, c);
            for (JsonObject r : s.where("addresses", r -> i(r, "user") == c.uid())) {
                r.addProperty("is_default", r == a ? 1 : 0);
            }
            return true;
        });
        s.on("user/address/delete", Kind.RAW_INT, USER, c -> {
            JsonObject a = own(s, c);
            s.drop("addresses", r -> r == a);
            List<JsonObject> rest = s.where("addresses", r -> i(r, "user") == c.uid());
            if (i(a, "is_default") == 1 && !rest.isEmpty()) {
                rest.get(rest.size() - 1).addProperty("is_default", 1);
            }
            return i(a, "id");
        });

        // ---- regions: provinces > cities > districts nested in "region"; streets by parent ----
        s.on("region/list", Kind.ENV, ANY, c -> tree(s, 1, 3));
        s.on("region/listChild", Kind.ENV, ANY, c -> children(s, c.num("id")));
    }

    static JsonObject login(ShopServer s, JsonObject u) {
        String token = s.hex(16);
        u.addProperty("token", token);
        return o("token", token, "phone", s(u, "phone"), "phone_num", s(u, "phone"), "user_id", i(u, "id"),
                "drp_id", i(u, "drp_id"), "drp_parent_id", i(u, "parent_drp_id"), "is_shop", i(u, "is_shop"),
                "user_rank", i(u, "user_rank"), "openid", s(u, "openid"), "unionid", s(u, "unionid"), "msg", "登录成功");
    }

    /** A new user without a shop; a valid share_drp_id becomes its parent shop. */
    static JsonObject newUser(ShopServer s, JsonObject u, String shareDrpId) {
        int parent = s.find("drp_shops", "id", toInt(shareDrpId)) != null ? toInt(shareDrpId) : 0;
        JsonObject d = o("phone", "", "openid", "", "unionid", "", "is_shop", 0, "drp_id", 0, "parent_drp_id", parent,
                "user_rank", 1, "pay_points", 0, "user_money", "0.00", "user_picture", "~/img/avatar.png", "sex", 0,
                "birthday", "", "is_real", 0, "true_name", "", "card_num", "", "seller_money", 0, "reg_time", s.now());
        for (java.util.Map.Entry<String, JsonElement> e : u.entrySet()) {
            d.add(e.getKey(), e.getValue());
        }
        return s.insert("users", d);
    }

    /** The WeChat identity the access token was issued for (seeded "wx" rows, or POST test/wx). */
    static JsonObject wx(ShopServer s, Call c) {
        JsonObject wx = s.find("wx", "access_token", c.str("access_token"));
        refuse(wx == null || c.str("access_token").isEmpty() || !s(wx, "openid").equals(c.str("openid")), "微信授权失败");
        return wx;
    }

    static JsonObject wxUser(ShopServer s, JsonObject wx) {
        JsonObject u = s(wx, "unionid").isEmpty() ? null : s.find("users", "unionid", s(wx, "unionid"));
        return u != null ? u : s.find("users", "openid", s(wx, "openid"));
    }

    static JsonObject defaultAddress(ShopServer s, int user) {
        List<JsonObject> l = s.where("addresses", r -> i(r, "user") == user && i(r, "is_default") == 1);
        return l.isEmpty() ? null : l.get(0);
    }

    static JsonObject own(ShopServer s, Call c) {
        JsonObject a = s.find("addresses", "id", toInt(s(c.body, "id")));
        refuse(a == null || i(a, "user") != c.uid(), "收货地址不存在");
        return a;
    }

    static JsonObject region(ShopServer s, int id) {
        return s.find("regions", "region_id", id);
    }

    static String name(ShopServer s, int id) {
        return s(region(s, id), "region_name");
    }

    static List<JsonObject> children(ShopServer s, int parent) {
        return s.where("regions", r -> i(r, "parent_id") == parent);
    }

    static JsonArray tree(ShopServer s, int parent, int depth) {
        JsonArray a = new JsonArray();
        for (JsonObject r : children(s, parent)) {
            JsonObject n = r.deepCopy();
            n.add("region", depth > 1 ? tree(s, i(r, "region_id"), depth - 1) : new JsonArray());
            a.add(n);
        }
        return a;
    }

    /** The address form's fields, checked: a consignee, an 11-digit mobile, a region chain and a detail address. */
    static JsonObject checked(ShopServer s, JsonObject b) {
        String consignee = s(b, "consignee").trim(), mobile = s(b, "mobile").trim(), detail = s(b, "address").trim();
        int p = i(b, "province"), ci = i(b, "city"), d = i(b, "district"), st = i(b, "street");
        refuse(consignee.isEmpty(), "请填写收货人");
        refuse(!mobile.matches("1\\d{10}"), "手机号码格式不正确");
        JsonObject province = region(s, p), city = region(s, ci), district = region(s, d), street = region(s, st);
        if (province == null || i(province, "region_type") != 1 || city == null || i(city, "parent_id") != p
                || district == null || i(district, "parent_id") != ci || st != 0 && (street == null || i(street, "parent_id") != d)) {
            throw new Fail("请选择正确的所在地区");
        }
        refuse(detail.isEmpty(), "请填写详细地址");
        return o("consignee", consignee, "mobile", mobile, "province", p, "city", ci, "district", d, "street", st, "address", detail);
    }

    /** The whole address as one line: "广东 深圳市 南山区 粤海街道 科技园路1号". */
    static String fullText(ShopServer s, JsonObject a) {
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"province", "city", "district", "street"}) {
            if (i(a, k) != 0) {
                sb.append(name(s, i(a, k))).append(' ');
            }
        }
        return sb.append(s(a, "address")).toString();
    }

    static JsonObject listItem(ShopServer s, JsonObject a) {
        return o("id", i(a, "id"), "consignee", s(a, "consignee"), "mobile", s(a, "mobile"), "country", 1,
                "province", i(a, "province"), "city", i(a, "city"), "district", i(a, "district"), "street", i(a, "street"),
                "country_name", "中国", "province_name", name(s, i(a, "province")), "city_name", name(s, i(a, "city")),
                "district_name", name(s, i(a, "district")), "street_name", name(s, i(a, "street")),
                "address", fullText(s, a), "detail_address", s(a, "address"),
                "default", i(a, "is_default"), "address_default", i(a, "is_default"));
    }
}
