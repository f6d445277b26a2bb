/*
 * Part of the backend stand-in (stubserver): the table of paths the app calls and the action each
 * one runs on the kept data (or on the reference file). Paths are written as the app's Retrofit
 * interfaces name them, without the leading slash.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import stubserver.Backend.Refusal;
import stubserver.Backend.Reply;
import stubserver.StubServer.Req;

import static stubserver.Backend.arr;
import static stubserver.Backend.first;
import static stubserver.Backend.now;
import static stubserver.Backend.num;
import static stubserver.Backend.obj;
import static stubserver.Backend.refuseIf;
import static stubserver.Backend.str;

/**
 * install wraps one Backend and calls eight registering methods, each binding paths with b.on to
 * lambdas that take a Req; handlers answer with JsonObjects, or with a Reply pairing an info text
 * with data. They read request fields through r.s, usually given several field names, and work on
 * the Backend's kept collections (user, notice, fav, cart, order and others) and on reference
 * lists from b.refList and b.ref. Refusals leave through refuseIf or a thrown Refusal, each with a
 * code and a message. Many paths share one handler, and a few run another path's handler through
 * b.routeOf.
 */
final class Routes {
    /** Where each release kind's own paths live (kind -> path segment). */
    private static final String[][] SEGMENTS = {
            {"lease", "lease"}, {"wanted", "wanted"}, {"recruit", "recruit"}, {"apply", "apply"},
            {"buy", "buycars"}, {"sell", "sellcars"}, {"transport", "transport"}};
    /** Request fields a public list is filtered by, when the request and the postings carry them. */
    private static final String[] FILTERS = {"city", "city_id", "area", "area_id", "cid", "cate_id", "parent_id",
            "bid", "brand_id", "car_id", "lease_type", "leaseType", "duration_type", "job_years", "sex", "mid"};
    /** The form each release kind is published with (FormActivity's intoType). */
    private static final String[] FORM_OF_KIND = {"sell", "buy", "recruit", "apply", "lease", "wanted", "", "", "transport"};
    /** Release kinds in the order of a recommend notice's code (RecommendItem.messageType "1".."6"), and their names. */
    private static final List<String> RECOMMENDED = java.util.Arrays.asList("recruit", "apply", "wanted", "lease", "buy", "sell");
    private static final String[] RECOMMENDED_NAMES = {"招聘", "求职", "求租", "出租", "求购", "出售"};
    /** What a new release of a kind must name (any of the fields), and the refusal when it names none. */
    private static final String[][] NEEDS = {{"buy", "cid,cate_id,pcid", "请选择设备类型"}, {"buy", "bid,brand_id,car_id,carId", "请选择品牌"},
            {"buy", "city,area,area_list", "请选择求购地区"}};

    private final Backend b;

    private Routes(Backend b) {
        this.b = b;
    }

    static void install(Backend b) {
        Routes t = new Routes(b);
        t.accounts();
        t.places();
        t.releases();
        t.devices();
        t.orders();
        t.mall();
        t.books();
        t.misc();
    }

    private static Reply say(String info, JsonElement data) {
        return new Reply(info, data);
    }

    private static JsonObject ok() {
        return new JsonObject();
    }

    private static String kindOf(Req r, String def) {
        String a = r.s("action", "type", "keys", "messageType").toLowerCase();
        if (a.equals("g") || a.startsWith("goods")) {
            return "goods";
        }
        if (a.startsWith("buy")) {
            return "buy";
        }
        if (a.startsWith("sell")) {
            return "sell";
        }
        for (String k : Backend.KINDS) {
            if (a.equals(k)) {
                return k;
            }
        }
        return def;
    }

    // ------------------------------------------------------------------ accounts and profile

    private void accounts() {
        b.on("app/v1/appaction/sendmcode", r -> {
            String mobile = r.s("mobile", "phone");
            b.issueCode(mobile);
            return say("验证码已发送", obj("mobile", mobile));
        });
        b.on("app/v1/regist/toregist", r -> say("注册成功", register(r)));
        b.on("app/v1-8-1/login/otherRegitser", r -> say("注册成功", register(r)));
        b.on("app/v1/login/accLogin", r -> {
            String account = r.s("mobile", "username", "number", "account");
            JsonObject u = b.userByMobile(account);
            refuseIf(u == null, 400, "账号不存在");
            refuseIf(!Backend.md5(r.s("pwd", "password")).equals(str(u, "pwd")), 400, "密码错误");
            return say("登录成功", b.login(u));
        });
        b.on("app/v1/login/smsLogin", r -> {
            String mobile = r.s("mobile");
            b.checkCode(mobile, r.s("mcode", "code"));
            JsonObject u = b.userByMobile(mobile);
            return say("登录成功", b.login(u != null ? u : newUser(mobile, "", r)));
        });
        b.on("app/v1-8-1/login/otherLogin", r -> {
            List<JsonObject> found = b.where("user", u -> !r.s("openId").isEmpty()
                    && r.s("openId").equals(str(u, "openId" + r.s("openType"))));
            refuseIf(found.isEmpty(), 404, "该账号尚未绑定手机号");
            return say("登录成功", b.login(found.get(0)));
        });
        b.on("app/v1-8-1/user/bind", r -> {
            String mobile = r.s("mobile");
            JsonObject u = b.viewer(r);
            boolean loggedIn = u != null;
            if (u == null) {
                b.checkCode(mobile, r.s("mcode"));
                u = b.userByMobile(mobile) != null ? b.userByMobile(mobile) : newUser(mobile, "", r);
            }
            u.addProperty("openId" + r.s("openType"), r.s("openId"));
            // a logged-in user binding from the settings keeps their session (a new token would log them out)
            return say("绑定成功", loggedIn ? b.userView(u, null) : b.login(u));
        });
        b.on("app/v1-8-1/user/unbind", r -> {
            b.me(r).remove("openId" + r.s("openType"));
            return say("解绑成功", ok());
        });
        b.on("app/v1-8-1/user/bindInfo", r -> {
            JsonObject u = b.me(r);
            return obj("wechatOpenIdStatus", u.has("openId1") ? 1 : 0, "qqOpenIdStatus", u.has("openId2") ? 1 : 0);
        });
        Function<Req, Object> reset = r -> {
            String mobile = r.s("mobile");
            JsonObject u = b.userByMobile(mobile);
            refuseIf(u == null, 400, "账号不存在");
            b.checkCode(mobile, r.s("mcode", "code"));
            u.addProperty("pwd", Backend.md5(r.s("pwd", "password")));
            // a user still logged in (settings → 修改密码) keeps their session: a new token would log them out
            return say("密码已重置", u.has("token") ? b.userView(u, null) : b.login(u));
        };
        b.on("app/v1/user/findpwd", reset);
        b.on("app/v1/regist/findaccount", reset);
        b.on("app/v1/login/logout", r -> {
            JsonObject u = b.viewer(r);
            if (u != null) {
                u.remove("token");
            }
            return say("已退出登录", ok());
        });
        Function<Req, Object> check = r -> {
            JsonObject u = b.viewer(r);
            refuseIf(u == null || !r.s("token").equals(str(u, "token")), 503, "登录已失效，请重新登录");
            return b.userView(u, null);
        };
        b.on("app/v1/appaction/chkLogin", check);
        Function<Req, Object> profile = r -> obj("userInfo", b.userView(b.me(r), null));
        b.on("app/v1/account/index", profile);
        b.on("app/v1/account/getuserinfo", r -> obj("userInfo", b.userView(other(r), b.viewer(r))));
        b.on("app/v1/appaction/getuserInfo", r -> obj("userInfo", b.userView(other(r), b.viewer(r))));
        b.on("app/v1/account/getusercenter", r -> obj("details", b.userView(other(r), b.viewer(r))));
        Function<Req, Object> editProfile = r -> {
            JsonObject u = b.me(r);
            for (String k : new String[]{"nickname", "sex", "province", "city", "area", "content", "inviter"}) {
                if (r.q.has(k)) {
                    u.addProperty(k, r.s(k));
                }
            }
            return say("保存成功", counts(u));
        };
        b.on("app/v1/account/center", editProfile);
        b.on("app/v1/account/edit", editProfile);
        b.on("app/v1/account/countreleasenums", r -> counts(b.me(r)));
        Function<Req, Object> avatar = r -> {
            JsonObject u = b.me(r);
            refuseIf(r.files.isEmpty(), 400, "请选择头像");
            u.addProperty("icon", r.files.get(0));
            return say("头像已更新", obj("icon", r.files.get(0)));
        };
        b.on("app/v1/account/avatar", avatar);
        b.on("app/v1/account/editMobile", r -> {
            JsonObject u = b.me(r);
            String mobile = r.s("mobile");
            b.checkCode(mobile, r.s("mcode", "code"));
            refuseIf(b.userByMobile(mobile) != null, 400, "该手机号已注册");
            u.addProperty("mobile", mobile);
            return say("手机号已更换", ok());
        });
        // the caller's own nickname ("" until set: MainActivity then asks for one)
        b.on("app/v1/user/getNickName", r -> obj("nickname", str(b.me(r), "nickname")));
        b.on("app/v1/user/edtNickName", r -> {
            String nick = r.s("nickname", "nick_name", "name");
            refuseIf(nick.isEmpty(), 400, "请输入昵称");
            JsonObject me = b.me(r);
            refuseIf(!b.where("user", u -> u != me && str(u, "nickname").equals(nick)).isEmpty(), 400, "昵称已被使用");
            me.addProperty("nickname", nick);
            return say("昵称已修改", obj("nickname", nick));
        });
        b.on("app/v1/account/getuserdynamic", r -> {
            String uid = str(other(r), "id");
            List<JsonObject> mine = new ArrayList<>();
            for (String k : Backend.KINDS) {
                for (JsonObject o : b.where(k, x -> str(x, "uid").equals(uid))) {
                    JsonObject v = b.view(k, o, null, false);
                    String dyn = k + "_" + str(o, "id");
                    if (b.where("dynhidden", h -> str(h, "dyn").equals(dyn)).isEmpty()) {
                        mine.add(obj("id", dyn, "relevanceId", str(o, "id"), "type", k,
                                "action", "1".equals(str(o, "isDepreciate")) ? "1" : "0", "title", str(v, "title"),
                                "content", "发布了“" + str(v, "title") + "”", "updateTime", str(v, "updateTime"), "ctime", num(o, "ctime")));
                    }
                }
            }
            mine.sort((x, y) -> Long.compare(num(y, "updateTime"), num(x, "updateTime")));
            return b.page(r, mine, x -> x);
        });
        b.on("app/v1/account/deluserdynamic", r -> {
            JsonObject u = b.me(r);
            String dyn = r.s("id");
            String[] kindId = dyn.split("_", 2);
            JsonObject rec = kindId.length < 2 || !java.util.Arrays.asList(Backend.KINDS).contains(kindId[0]) ? null : b.byId(kindId[0], kindId[1]);
            refuseIf(rec == null || !str(rec, "uid").equals(str(u, "id")), 404, "动态不存在或已删除");
            b.insert("dynhidden", obj("dyn", dyn));
            return say("已删除", ok());
        });
        b.on("app/v1/welcome/sign", r -> {
            JsonObject u = b.me(r);
            String today = java.time.LocalDate.now().toString();
            refuseIf(!b.where("sign", s -> str(s, "uid").equals(str(u, "id")) && str(s, "day").equals(today)).isEmpty(), 400, "今天已经签到过了");
            b.insert("sign", obj("uid", str(u, "id"), "day", today));
            int days = b.where("sign", s -> str(s, "uid").equals(str(u, "id"))).size();
            return say("签到成功", obj("days", days));
        });
        // real-name verification: kept, then waits for a review this stand-in never makes
        Function<Req, Object> prove = r -> {
            JsonObject u = b.me(r);
            refuseIf(r.s("name").isEmpty() || r.s("idcard").isEmpty(), 400, "请填写姓名和身份证号");
            JsonObject p = obj("uid", str(u, "id"), "name", r.s("name"), "idcard", r.s("idcard"), "status", "3");
            JsonArray pics = new JsonArray();
            r.files.forEach(pics::add);
            p.add("images", pics);
            b.insert("prove", p);
            return say("认证资料已提交，请等待审核", ok());
        };
        b.on("app/v1/prove/index", prove);
        Function<Req, Object> proveState = r -> {
            JsonObject u = b.me(r);
            List<JsonObject> p = b.where("prove", x -> str(x, "uid").equals(str(u, "id")));
            refuseIf(p.isEmpty(), 206, "尚未提交实名认证");
            JsonObject last = p.get(p.size() - 1);
            return obj("status", str(last, "status"), "name", str(last, "name"), "idcard", str(last, "idcard"),
                    "ctime", num(last, "ctime"));
        };
        b.on("app/v1/prove/detail", proveState);
        b.on("app/v1/prove/info", proveState);
        b.on("app/v1/app/prove/info", proveState);
        b.on("app/v1-8-1/cloudauth/getAuthStatus", proveState);
        b.on("app/v1-8-1/cloudauth/getToken", r -> {
            throw new Refusal(501, "在线人脸认证暂不可用，请提交身份证资料认证");
        });
        b.on("app/v1-8-1/cloudauth/callback", r -> {
            throw new Refusal(501, "在线人脸认证暂不可用");
        });
        b.on("app/v1/approve/getinfo", r -> {
            JsonObject u = b.me(r);
            return obj("info", obj("account", str(u, "mobile"), "keys", str(u, "id")));
        });
        b.on("app/v1/rongim/getToken", r -> {
            JsonObject u = b.me(r);
            return obj("token", "mc_" + str(u, "id"), "userId", str(u, "id"));
        });
    }

    private JsonObject register(Req r) {
        String mobile = r.s("mobile", "username", "number");
        if (!r.s("mcode").isEmpty() || r.path.contains("toregist")) {
            b.checkCode(mobile, r.s("mcode"));
        }
        refuseIf(b.userByMobile(mobile) != null, 400, "该手机号已注册");
        String pwd = r.s("pwd", "password");
        refuseIf(pwd.isEmpty() && r.path.contains("toregist"), 400, "请设置密码");
        JsonObject u = newUser(mobile, pwd, r);
        if (!r.s("openId").isEmpty()) {
            u.addProperty("openId" + r.s("openType"), r.s("openId")); // otherRegitser binds the QQ/WeChat account
        }
        return b.login(u);
    }

    private JsonObject newUser(String mobile, String pwd, Req r) {
        JsonObject u = obj("mobile", mobile, "pwd", pwd.isEmpty() ? "" : Backend.md5(pwd), "nickname", "",
                "inviter", r.s("recommended", "introCode", "inviter"));
        return b.insert("user", u);
    }

    /** The user a profile request asks about (othersid and the like), else the caller. */
    private JsonObject other(Req r) {
        String id = r.s("othersid", "userId", "user_id", "userid", "touid", "fid", "id");
        JsonObject u = id.isEmpty() ? b.me(r) : b.byId("user", id);
        refuseIf(u == null, 404, "用户不存在");
        return u;
    }

    private JsonObject counts(JsonObject u) {
        JsonObject o = b.userView(u, null);
        String uid = str(u, "id");
        for (String k : Backend.KINDS) {
            o.addProperty(k, String.valueOf(b.where(k, x -> str(x, "uid").equals(uid)).size()));
        }
        o.addProperty("device", String.valueOf(b.where("device", x -> str(x, "uid").equals(uid)).size()));
        o.addProperty("favorites", String.valueOf(b.where("fav", x -> str(x, "uid").equals(uid)).size()));
        return o;
    }

    // ------------------------------------------------------------------ places, categories, screening lists

    private void places() {
        b.on("app/v1/appaction/getareaslist", r -> {
            JsonArray tree = tree("areas", "city");
            return obj("areaList", tree, "list", tree, "areas_list", tree, "area_list", tree);
        });
        b.on("app/v1/address/getareasList", r -> {
            JsonArray tree = tree("areas", "city");
            return obj("areaList", tree, "list", tree, "areas_list", tree, "area_list", tree);
        });
        b.on("app/v1/appaction/getcatelist", r -> {
            JsonArray tree = tree("categories", "sub");
            return obj("cateList", tree, "cate_list", tree, "list", tree);
        });
        Function<Req, Object> brands = r -> {
            JsonArray list = b.refList("brands");
            return obj("brandList", list, "brand_list", list, "list", list);
        };
        b.on("app/v1/appaction/getbrandlist", brands);
        b.on("app/v1/appaction/getmodellist", r -> {
            String bid = r.s("brand_id", "bid");
            String cid = r.s("cid", "cate_id");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.refList("models")) {
                JsonObject m = e.getAsJsonObject();
                if ((bid.isEmpty() || str(m, "bid").equals(bid)) && (cid.isEmpty() || str(m, "cid").equals(cid)
                        || b.parentCate(str(m, "cid")).equals(cid))) {
                    m.addProperty("car_id", str(m, "id"));
                    m.addProperty("model_id", str(m, "id"));
                    m.addProperty("model_name", str(m, "name"));
                    out.add(m);
                }
            }
            return obj("modelList", out, "list", out, "carList", out);
        });
        b.on("app/v1/appaction/getspeclist", r -> {
            JsonObject cate = b.flat("categories").get(r.s("lease_id", "cid", "cate_id"));
            JsonArray specs = new JsonArray();
            if (cate != null && cate.has("specs")) {
                cate.getAsJsonArray("specs").forEach(s -> specs.add(obj("value", s.getAsString())));
            }
            return obj("spec_list", specs);
        });
        b.on("app/v1/appaction/getscreendate", r -> {
            JsonObject screens = b.ref.getAsJsonObject("screens");
            String type = r.s("type");
            Req byKeys = new Req("");
            byKeys.put("action", r.s("keys"));
            String kind = kindOf(byKeys, "lease");
            if (type.equals("workyear")) {
                return obj("list", screens.get("years").deepCopy());
            }
            if (type.equals("orderby")) {
                return obj("list", obj("list", screens.get("orderby").deepCopy()));
            }
            JsonObject byKind = screens.getAsJsonObject("screen");
            JsonElement groups = byKind.has(kind) ? byKind.get(kind) : byKind.get("lease");
            return obj("list", groups.deepCopy());
        });
        b.on("app/v1/appaction/getDatabase", r -> {
            JsonObject db = new JsonObject();
            db.addProperty("version_number", b.ref.get("version").getAsInt());
            db.add("cate_list", flatList("categories"));
            db.add("areas_list", flatList("areas"));
            JsonArray brandRows = b.refList("brands");
            // a brand row is a pickable cell of the brand picker only with a parentid (0 = group title row)
            brandRows.forEach(e -> e.getAsJsonObject().addProperty("parentid", e.getAsJsonObject().get("id").getAsInt()));
            db.add("brand_list", brandRows);
            JsonArray models = b.refList("models");
            for (JsonElement e : models) {
                JsonObject m = e.getAsJsonObject();
                m.addProperty("parentid", str(m, "bid"));
                m.addProperty("c_parentid", b.parentCate(str(m, "cid")));
            }
            db.add("machine_list", models);
            db.add("transport_list", b.refList("transport"));
            return db;
        });
        b.on("app/v1/appaction/getreleaseitem", r -> obj("list", b.refList("leasePrices")));
        Function<Req, Object> claims = r -> {
            JsonArray c = b.refList("claims");
            return obj("claim_list", c, "list", c);
        };
        b.on("app/v1/lease/getclaim", claims);
        b.on("app/v1/buycars/getclaim", claims);
        b.on("app/v1/fault/equipmentList", r -> b.page(r, b.filter(r, toList(b.refList("faults"))), f -> {
            JsonObject o = f.deepCopy();
            o.remove("codes");
            o.addProperty("faultInfo", f.getAsJsonArray("codes").size() + "条故障码");
            return o;
        }));
        b.on("app/v1/fault/search", r -> {
            String code = r.s("code", "keyword", "keys").toUpperCase();
            String brand = r.s("machineId", "id", "bid", "brand_id", "eid");
            for (JsonElement e : b.refList("faults")) {
                if (!brand.isEmpty() && !str(e.getAsJsonObject(), "id").equals(brand)) {
                    continue;
                }
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("codes")) {
                    if (str(c.getAsJsonObject(), "code").equalsIgnoreCase(code)) {
                        return obj("faultInfo", c);
                    }
                }
            }
            throw new Refusal(404, "未查到该故障码");
        });
        Function<Req, Object> banners = r -> {
            JsonArray list = b.refList("banners");
            return obj("bannerList", list, "newsList", b.refList("news"), "cate_list", tree("categories", "sub"),
                    "version_number", b.ref.get("version").getAsInt());
        };
        b.on("app/v1/welcome/getbannerlist", banners);
        b.on("app/v1-9-0/bookkeeping/getWorkType", r -> {
            String type = r.s("type");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.refList("workTypes")) {
                if (type.isEmpty() || str(e.getAsJsonObject(), "type").equals(type)) {
                    out.add(e);
                }
            }
            return obj("thisList", out);
        });
    }

    /** A reference tree with each node's children also under the name its class reads. */
    private JsonArray tree(String name, String childKey) {
        JsonArray t = b.refList(name);
        rename(t, childKey);
        return t;
    }

    private static void rename(JsonArray nodes, String childKey) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("isChecked", false);
            if (n.has("sub")) {
                rename(n.getAsJsonArray("sub"), childKey);
                n.add(childKey, n.get("sub"));
                n.add("list", n.get("sub"));
            }
        }
    }

    /** A reference tree as one flat list of id, name, parentid rows (the app's filter database). */
    private JsonArray flatList(String name) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonObject> e : b.flat(name).entrySet()) {
            JsonObject n = e.getValue().deepCopy();
            n.remove("sub");
            n.remove("specs");
            out.add(n);
        }
        return out;
    }

    private static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    // ------------------------------------------------------------------ releases (lease, wanted, recruit, apply, buy, sell, transport)

    private void releases() {
        for (String[] ks : SEGMENTS) {
            String kind = ks[0];
            String seg = "app/v1/" + ks[1];
            Function<Req, Object> release = r -> {
                boolean edit = b.own(r, kind, "id", kind + "_id", "param_id") != null;
                for (String[] need : NEEDS) { // BuyPublishActivity sends its pickers unchecked (cid "null", area_list [])
                    refuseIf(!edit && need[0].equals(kind) && !names(r, need[1].split(",")), 400, need[2]);
                }
                JsonObject rec = b.save(r, kind, "id", kind + "_id", "param_id");
                // a posting of one of the caller's devices (rent publishing sends only umid) names its machine
                JsonObject dev = b.byId("device", first(rec, "machine_id", "mid", "umid"));
                for (String k : new String[]{"parent_id", "cate_id", "car_id", "bname", "title"}) {
                    if (dev != null && str(rec, k).isEmpty() && !str(dev, k).isEmpty()) {
                        rec.addProperty(k, str(dev, k));
                    }
                }
                // and its year, hours and pictures where the posting gives none (the lease form sends only machine_id,
                // the sale form the machine's photos through the machine)
                for (String[] k : new String[][]{{"date_production", "productionDate"}, {"work_hours", "workHours"}}) {
                    if (dev != null && first(rec, k).isEmpty() && !first(dev, k).isEmpty()) {
                        rec.addProperty(k[0], first(dev, k));
                    }
                }
                if (dev != null && b.pictures(rec).isEmpty()) {
                    rec.add("images", b.picObjects(dev, Backend.PICTURE_KEYS));
                }
                if (!edit) {
                    String title = str(b.view(kind, rec, null, false), "title");
                    JsonObject n = notice(str(rec, "uid"), "system", "发布成功", "您发布的信息“" + title + "”已上线");
                    n.addProperty("messageType", kind);
                    n.addProperty("args", str(rec, "id"));
                    // recommended to everyone else: a notice of the release's kind, opening the lists of that kind
                    int code = RECOMMENDED.indexOf(kind) + 1;
                    for (JsonObject other : b.where("user", x -> code > 0 && !str(x, "id").equals(str(rec, "uid")))) {
                        notice(str(other, "id"), "push", RECOMMENDED_NAMES[code - 1] + "推荐", "“" + title + "”").addProperty("messageType", String.valueOf(code));
                    }
                }
                return say(edit ? "修改成功" : "发布成功", obj("id", str(rec, "id"), kind + "_id", str(rec, "id")));
            };
            b.on(seg + "/release", release);
            b.on(seg + "/getform", r -> form(kind, null, r));
            b.on(seg + "/addfavorites", r -> say("收藏成功", b.favour(r, kind, kind, true, "id", "param_id", kind + "_id", ks[1] + "_id")));
            b.on(seg + "/delfavorites", r -> say("已取消收藏", b.favour(r, kind, kind, false, "id", "param_id", kind + "_id", ks[1] + "_id")));
            Function<Req, Object> list = r -> b.page(r, open(r, kind), o -> b.view(kind, o, b.viewer(r), false));
            b.on(seg, list);
            b.on(seg + "/index", list);
            b.on(seg + "/sort", list);
            b.on(seg + "/detail", r -> detail(r, kind));
            b.on(seg + "/myrelease", r -> form(kind, b.own(r, kind, "id", "param_id"), r));
        }
        b.on("app/v1-8-2/lease/release", r -> b.routeOf("app/v1/lease/release").apply(r));
        b.on("app/v1-8-2/lease/detail", r -> detail(r, "lease"));
        b.on("app/v1-8-2/sellcars/detail", r -> detail(r, "sell"));
        // editors: the posting as it was sent, for the edit screens
        String[][] editors = {{"leaseeditor", "lease"}, {"wantededitor", "wanted"}, {"recruitditor", "recruit"}, {"applyeditor", "apply"}};
        for (String[] e : editors) {
            b.on("app/v1/release/" + e[0], r -> obj("thisInfo", b.view(e[1], b.owned(r, e[1], "id", "param_id"), b.viewer(r), true)));
        }
        String[][] editForms = {{"editlease", "lease"}, {"editwanted", "wanted"}, {"editrecruit", "recruit"}, {"editapply", "apply"}};
        for (String[] e : editForms) {
            b.on("app/v1/release/" + e[0], r -> form(e[1], b.own(r, e[1], "id", "param_id"), r));
        }
        // the caller's own postings
        Function<Req, Object> mineByAction = r -> {
            String kind = kindOf(r, "lease");
            return b.page(r, mine(r, kind), o -> b.view(kind, o, b.viewer(r), false));
        };
        b.on("app/v1/release/index", mineByAction);
        b.on("app/v1/app/release/getlist", mineByAction);
        // lease and sell lists: one review tab (audit 1 passed, 0 in review, 2 refused) with the count of each
        for (String kind : new String[]{"lease", "sell"}) {
            b.on("app/v1-8-2/release/" + kind + "List", r -> {
                List<JsonObject> all = mine(r, kind);
                Function<String, List<JsonObject>> audit = a -> {
                    List<JsonObject> l = new ArrayList<>(all);
                    l.removeIf(x -> !a.equals(str(x, "audit")));
                    return l;
                };
                JsonObject page = b.page(r, r.s("audit").isEmpty() ? all : audit.apply(r.s("audit")), o -> b.view(kind, o, b.viewer(r), false));
                page.addProperty("auditTureNum", String.valueOf(audit.apply("1").size()));
                page.addProperty("auditingNum", String.valueOf(audit.apply("0").size()));
                page.addProperty("auditFalseNum", String.valueOf(audit.apply("2").size()));
                return page;
            });
        }
        b.on("app/v1/release/refresh", r -> {
            JsonObject rec = b.owned(r, kindOf(r, "lease"), "id", "param_id");
            rec.addProperty("updateTime", now());
            return say("刷新成功", ok());
        });
        b.on("app/v1/release/soldout", r -> shelf(r, "0", "已下架"));
        b.on("app/v1/release/soldup", r -> shelf(r, "1", "已上架"));
        b.on("app/v1/release/delinformation", r -> {
            String kind = kindOf(r, "lease");
            b.remove(r, kind, "param_id", "id", "ids");
            return say("删除成功", ok());
        });
        b.on("app/v1/sellcars/editprice", r -> {
            JsonObject rec = b.own(r, "sell", "id", "param_id");
            refuseIf(rec == null || r.s("price").isEmpty(), 400, "请输入价格");
            String old = str(rec, "price");
            rec.addProperty("price", r.s("price"));
            rec.addProperty("isDepreciate", num(rec, "price") < Backend.dbl(old) ? "1" : "0");
            rec.addProperty("depreciate", old);
            rec.addProperty("updateTime", now());
            return say("价格已修改", ok());
        });
        // favourites of every kind
        b.on("app/v1/favorites/index", r -> {
            JsonObject u = b.viewer(r);
            String kind = kindOf(r, "lease");
            if (u == null) {
                return b.page(r, new ArrayList<>(), x -> x);
            }
            List<JsonObject> favs = b.where("fav", f -> str(f, "uid").equals(str(u, "id")) && str(f, "kind").equals(kind));
            favs.sort((x, y) -> Long.compare(num(y, "ctime"), num(x, "ctime")) != 0
                    ? Long.compare(num(y, "ctime"), num(x, "ctime")) : Long.compare(num(y, "id"), num(x, "id")));
            favs.removeIf(f -> kind.equals("goods") ? goods(str(f, "pid")) == null : b.byId(kind, str(f, "pid")) == null);
            return b.page(r, favs, f -> {
                JsonObject v = kind.equals("goods") ? goodsView(goods(str(f, "pid"))) : b.view(kind, b.byId(kind, str(f, "pid")), u, false);
                v.addProperty("id", str(f, "id"));
                v.addProperty("param_id", str(f, "pid"));
                return v;
            });
        });
        b.on("app/v1/favorites/cancelfav", r -> {
            JsonObject u = b.me(r);
            String kind = kindOf(r, "lease");
            List<String> ids = Backend.ids(r, "ids", "id", "param_id", "gid");
            int before = b.all("fav").size();
            b.all("fav").removeIf(f -> str(f, "uid").equals(str(u, "id")) && str(f, "kind").equals(kind)
                    && (ids.contains(str(f, "id")) || ids.contains(str(f, "pid"))));
            refuseIf(b.all("fav").size() == before, 404, "收藏不存在");
            return say("已取消收藏", ok());
        });
        // home page blocks and searches, from what was posted
        b.on("app/v1/welcome/gethomeleasein", r -> obj("leaseList", latest(r, "wanted", 5)));
        b.on("app/v1/welcome/gethomeleaseout", r -> obj("leaseList", latest(r, "lease", 5)));
        b.on("app/v1/welcome/gethomecars", r -> obj("carsList", latest(r, "sell", 5)));
        b.on("app/v1/welcome/index", r -> obj("leaseList", latest(r, "lease", 5), "driverList", latest(r, "recruit", 5),
                "newsList", b.refList("news"), "bannerList", b.refList("banners")));
        b.on("app/v1/search", r -> {
            JsonObject out = new JsonObject();
            JsonArray types = new JsonArray();
            for (String k : new String[]{"recruit", "apply", "lease", "wanted", "sell", "buy"}) {
                List<JsonObject> hits = open(r, k);
                JsonArray a = new JsonArray();
                for (int i = 0; i < Math.min(3, hits.size()); i++) {
                    a.add(b.view(k, hits.get(i), b.viewer(r), false));
                }
                if (a.size() > 0) {
                    types.add(k);
                }
                out.add(k, a);
            }
            out.add("types", types);
            return out;
        });
        b.on("app/v1/search/lists", r -> {
            String kind = kindOf(r, "lease");
            return b.page(r, open(r, kind), o -> b.view(kind, o, b.viewer(r), false));
        });
        // notifications: what others did with the caller's postings and follows
        b.on("app/v1/notification/getMsgInfoList", r -> {
            String code = r.s("messageType"); // a recommend notice's code (RecommendDetailActivity), else a kind
            String kind = code.matches("[1-6]") ? RECOMMENDED.get(Integer.parseInt(code) - 1) : kindOf(r, "lease");
            JsonObject u = b.viewer(r);
            List<JsonObject> others = b.filter(r, b.where(kind, o -> !"0".equals(str(o, "isOff"))
                    && (u == null || !str(o, "uid").equals(str(u, "id")))));
            return b.page(r, others, o -> b.view(kind, o, u, false));
        });
        b.on("app/v1/notification/getMsgList", r -> b.page(r, notices(r, "push"), n -> obj("messageType", str(n, "messageType"),
                "title", str(n, "title"), "content", str(n, "content"), "pushTime", str(n, "ctime"))));
        b.on("app/v1/notification/followList", r -> b.page(r, notices(r, "follow"), n -> {
            JsonObject from = b.byId("user", str(n, "from"));
            JsonObject who = from == null ? new JsonObject() : b.userView(from, null);
            return obj("uid", str(n, "from"), "nickName", str(who, "nickname"), "icon", str(who, "icon"),
                    "action", str(n, "action"), "type", str(n, "type"), "relevanceId", str(n, "rel"),
                    "title", str(n, "title"), "content", str(n, "content"), "updateTime", str(n, "ctime"));
        }));
        b.on("app/v1/notification/readNotification", r -> {
            notices(r, null).forEach(n -> n.addProperty("read", "1"));
            return say("已读", b.page(r, new ArrayList<>(), x -> x));
        });
        b.on("app/v1/notice/index", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject n : notices(r, "system")) {
                list.add(obj("messageType", first(n, "messageType").isEmpty() ? "system" : str(n, "messageType"), "title", str(n, "title"),
                        "content", str(n, "content"), "updateTime", str(n, "ctime"), "data", "", "result", "", "args", str(n, "args")));
            }
            return obj("list", list);
        });
        b.on("app/v1/notice/center", r -> {
            JsonObject out = new JsonObject();
            for (String t : new String[]{"system", "push", "follow"}) {
                List<JsonObject> ns = notices(r, t);
                JsonObject last = ns.isEmpty() ? null : ns.get(0);
                out.add(t, obj("content", last == null ? "" : str(last, "content"),
                        "readState", ns.stream().allMatch(n -> str(n, "read").equals("1")) ? "1" : "0",
                        "updateTime", last == null ? "0" : str(last, "ctime")));
            }
            return out;
        });
        // follows
        b.on("app/v1/follow/add", r -> {
            JsonObject u = b.me(r);
            JsonObject o = other(r);
            refuseIf(str(o, "id").equals(str(u, "id")), 400, "不能关注自己");
            if (b.followType(str(u, "id"), str(o, "id")).equals("0")) {
                b.insert("follow", obj("uid", str(u, "id"), "fid", str(o, "id")));
                JsonObject n = notice(str(o, "id"), "follow", "新的关注", b.userView(u, null).get("nickname").getAsString() + "关注了你");
                n.addProperty("from", str(u, "id"));
                n.addProperty("action", "3");
            }
            return say("关注成功", obj("followType", b.followType(str(u, "id"), str(o, "id"))));
        });
        b.on("app/v1/follow/del", r -> {
            JsonObject u = b.me(r);
            String fid = str(other(r), "id");
            b.all("follow").removeIf(f -> str(f, "uid").equals(str(u, "id")) && str(f, "fid").equals(fid));
            return say("已取消关注", ok());
        });
        b.on("app/v1/follow/followList", r -> follows(r, true));
        b.on("app/v1/follow/fansList", r -> follows(r, false));
        // the phone number shown for a posting's owner (the vendor's number masking is not stood in for)
        Function<Req, Object> phone = r -> {
            String kind = kindOf(r, "lease");
            JsonObject rec = b.byId(kind, r.s("id", "param_id", "relevanceId"));
            JsonObject owner = rec == null ? b.byId("user", r.s("othersid", "called_id", "touid")) : b.byId("user", str(rec, "uid"));
            refuseIf(owner == null && rec == null, 404, "号码不存在");
            String number = rec != null && !first(rec, "linktel", "mobile").isEmpty() ? first(rec, "linktel", "mobile") : str(owner, "mobile");
            return obj("virtualNumber", number);
        };
        b.on("app/v2-0-0/micall/get", phone);
        b.on("app/v1/call/getAll", phone);
    }

    /** True when the request names one of these fields: a list with items, or a value other than "", "0" and "null". */
    private static boolean names(Req r, String... keys) {
        for (String k : keys) {
            if (r.q.has(k) && (r.q.get(k).isJsonArray() ? r.q.getAsJsonArray(k).size() > 0 : !r.s(k).matches("|0|null"))) {
                return true;
            }
        }
        return false;
    }

    /** Public postings of a kind: on shelf, filtered by the request's own fields. */
    private List<JsonObject> open(Req r, String kind) {
        String owner = r.s("othersid", "userId");
        return b.filter(r, b.where(kind, o -> !"0".equals(str(o, "isOff")) && (owner.isEmpty() || str(o, "uid").equals(owner))), FILTERS);
    }

    /** The caller's own postings of a kind, on or off shelf. */
    private List<JsonObject> mine(Req r, String kind) {
        JsonObject u = b.viewer(r);
        if (u == null) {
            return new ArrayList<>();
        }
        List<JsonObject> own = b.where(kind, o -> str(o, "uid").equals(str(u, "id")));
        String status = r.s("status", "isOff");
        if (!status.isEmpty() && !status.equals("-1")) {
            own.removeIf(o -> !str(o, "isOff").equals(status.equals("2") ? "1" : status));
        }
        return b.filter(r, own);
    }

    private JsonArray latest(Req r, String kind, int n) {
        List<JsonObject> all = open(new Req(""), kind);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < Math.min(n, all.size()); i++) {
            out.add(b.view(kind, all.get(i), b.viewer(r), false));
        }
        return arr(out);
    }

    /** A detail answer under every wrapper the detail classes read, with the author block. */
    private JsonObject detail(Req r, String kind) {
        JsonObject rec = b.named(r, kind, "id", "param_id", kind + "_id", kind + "cars_id", "relevanceId");
        JsonObject viewer = b.viewer(r);
        if (viewer == null || !str(viewer, "id").equals(str(rec, "uid"))) {
            rec.addProperty("visit", num(rec, "visit") + 1);
        }
        JsonObject v = b.view(kind, rec, viewer, true);
        if (kind.equals("lease") && !v.has("status")) {
            v.addProperty("status", str(v, "isOff")); // lease_info.status: 1 on the shelf, 0 taken down
        }
        if (kind.equals("sell")) {
            v.addProperty("deviceType", str(v, "carName")); // the sale's title: brand + category + deviceType (the model)
        }
        for (String k : kind.equals("lease") ? new String[]{"lease_type", "close_type"} : new String[0]) {
            v.addProperty(k, first(rec, k).isEmpty() ? "0" : first(rec, k)); // LeaseInfoBean's codes: 0 (不限) when none was sent
        }
        JsonObject out = v.deepCopy();
        out.add("details", v);
        out.add("thisInfo", v);
        out.add("info", v);
        out.add("leaseInfo", v);
        out.add("lease_info", v);
        out.add("apply_info", v);
        out.add("author", b.author(rec, viewer));
        if (kind.equals("buy")) {
            // the older purchase detail (IRetrofit.buy_getDetail, BuyDetailResponse) reads these at the top
            out.add("others", refNamed("claims", str(rec, "others")));
            out.add("brand_name_list", refNamed("brands", str(rec, "bid")));
            out.addProperty("address", str(v, "areaName") + "#");
        }
        return out;
    }

    /** The reference rows (claims, brands) a comma list of ids names, as {id, name, value}. */
    private JsonArray refNamed(String list, String ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.refList(list)) {
            JsonObject o = e.getAsJsonObject();
            if (java.util.Arrays.asList(ids.split(",")).contains(str(o, "id"))) {
                out.add(obj("id", str(o, "id"), "name", str(o, "name"), "value", str(o, "value").isEmpty() ? str(o, "name") : str(o, "value")));
            }
        }
        return out;
    }

    private Reply shelf(Req r, String off, String info) {
        String kind = kindOf(r, "lease");
        List<String> ids = Backend.ids(r, "param_id", "id", "ids");
        refuseIf(ids.isEmpty(), 400, "缺少信息编号");
        for (String id : ids) {
            JsonObject rec = b.byId(kind, id);
            JsonObject u = b.me(r);
            refuseIf(rec == null || !str(rec, "uid").equals(str(u, "id")), 404, "信息不存在或已删除");
            rec.addProperty("isOff", off);
            rec.addProperty("updateTime", now());
        }
        return say(info, ok());
    }

    private Object follows(Req r, boolean following) {
        JsonObject u = b.me(r);
        String id = str(u, "id");
        List<JsonObject> rows = b.where("follow", f -> str(f, following ? "uid" : "fid").equals(id));
        rows.sort((x, y) -> Long.compare(num(y, "id"), num(x, "id")));
        return b.page(r, rows, f -> {
            JsonObject other = b.byId("user", str(f, following ? "fid" : "uid"));
            JsonObject v = other == null ? new JsonObject() : b.userView(other, u);
            v.addProperty("status", str(v, "followType"));
            return v;
        });
    }

    private JsonObject notice(String uid, String type, String title, String content) {
        return b.insert("notice", obj("uid", uid, "type", type, "title", title, "content", content, "read", "0"));
    }

    private List<JsonObject> notices(Req r, String type) {
        JsonObject u = b.viewer(r);
        if (u == null) {
            return new ArrayList<>();
        }
        List<JsonObject> out = b.where("notice", n -> str(n, "uid").equals(str(u, "id")) && (type == null || str(n, "type").equals(type)));
        out.sort((x, y) -> Long.compare(num(y, "id"), num(x, "id")));
        return out;
    }

    /** Device fields a new posting's form is prefilled from (form part -> device field). */
    private static final Map<String, String> DEVICE_FIELDS = new java.util.HashMap<>();

    static {
        DEVICE_FIELDS.put("pcid", "parent_id");
        DEVICE_FIELDS.put("cid", "cate_id");
        DEVICE_FIELDS.put("carId", "car_id");
    }

    /** The text a form row shows for stored ids (place, machine kind); the ids themselves otherwise. */
    private String shownFor(String field, JsonObject src, String id) {
        if (field.equals("city_area")) {
            return b.place("", str(src, "city"), str(src, "area"));
        }
        if (field.equals("pcid_cid")) {
            return b.cateName(id.substring(id.indexOf('_') + 1));
        }
        if (field.equals("carId")) {
            return b.model(id) == null ? "" : str(b.model(id), "name");
        }
        if (field.equals("years")) {
            return b.screenName("years", id);
        }
        return id;
    }

    /** A release form from the reference file; with a record, filled with what it holds. */
    private JsonObject form(String kind, JsonObject rec, Req r) {
        JsonArray fields = b.ref.getAsJsonObject("forms").getAsJsonArray(kind).deepCopy();
        JsonObject device = b.byId("device", r.s("mid", "umid", "machine_id"));
        JsonObject src = rec != null ? rec : device;
        for (JsonElement e : fields) {
            JsonObject f = e.getAsJsonObject();
            if (src == null) {
                continue;
            }
            List<String> values = new ArrayList<>();
            for (String part : str(f, "field").split("_")) {
                String v = str(src, part);
                values.add(v.isEmpty() && rec == null ? str(src, DEVICE_FIELDS.getOrDefault(part, part)) : v);
            }
            if (values.stream().allMatch(String::isEmpty)) {
                continue;
            }
            String id = String.join("_", values);
            int type = f.get("displayType").getAsInt();
            // selector, toggle, duration and contact rows keep ids; text rows only their text
            f.addProperty("contentId", type == 2 || type == 4 || type == 5 || type == 10 || type == 13 ? id : "");
            String shown = str(f, "fieldValue").isEmpty() ? "" : str(src, str(f, "fieldValue"));
            f.addProperty("content", shown.isEmpty() ? shownFor(str(f, "field"), src, id) : shown);
        }
        return obj("list", fields);
    }

    // ------------------------------------------------------------------ devices and drivers

    private void devices() {
        Function<Req, Object> add = r -> {
            JsonObject rec = b.save(r, "device", "id");
            // pictures dropped by id (DeviceAddRequest delete_list, AddPhotoRequest deleteIds)
            List<String> gone = Backend.ids(r, "delete_list", "deleteIds");
            for (String k : Backend.PICTURE_KEYS) {
                if (!gone.isEmpty() && rec.has(k) && rec.get(k).isJsonArray()) {
                    for (java.util.Iterator<JsonElement> it = rec.getAsJsonArray(k).iterator(); it.hasNext(); ) {
                        JsonElement x = it.next();
                        if (x.isJsonPrimitive() && gone.contains(x.getAsString())) {
                            it.remove();
                        }
                    }
                }
            }
            return say(r.s("id").isEmpty() ? "设备已添加" : "设备已保存", obj("id", str(rec, "id")));
        };
        for (String v : new String[]{"v1", "v1-8-1", "v1-9-0"}) {
            b.on("app/" + v + "/equipment/add", v.equals("v1-9-0") ? r -> {
                Object out = add.apply(r);
                b.byId("device", str(((Reply) out).data.getAsJsonObject(), "id")).addProperty("updateStatus", "1");
                return out;
            } : add);
            b.on("app/" + v + "/equipment/delete", r -> {
                b.remove(r, "device", "id", "ids", "mid");
                return say("设备已删除", ok());
            });
            b.on("app/" + v + "/equipment/detail", r -> deviceDetail(r));
        }
        b.on("app/v1/release/editequipment", r -> deviceDetail(r));
        b.on("app/v1/app/equipment/getpiclist", r -> {
            JsonObject d = b.named(r, "device", "id", "machine_id", "mid");
            // as PhotoInfo {id, path, status} (1 = uploaded): SalePublishActivity's photo layout reads them
            JsonArray pics = b.picObjects(d, Backend.PICTURE_KEYS);
            pics.forEach(p -> p.getAsJsonObject().addProperty("status", 1));
            return obj("pic_list", pics, "list", pics, "extras", pics.deepCopy());
        });
        Function<Req, Object> mineDevices = r -> {
            JsonObject u = b.viewer(r);
            List<JsonObject> own = u == null ? new ArrayList<>() : b.filter(r, b.where("device", d -> str(d, "uid").equals(str(u, "id"))), "cid", "cate_id");
            return b.page(r, own, this::deviceView);
        };
        b.on("app/v1-9-0/equipment/index", mineDevices);
        b.on("app/v1-8-1/equipment/machineList", mineDevices);
        b.on("app/v1/appaction/getequipment", r -> {
            String coll = r.s("type").equals("maintain") ? "maintain" : "repair";
            java.time.LocalDate today = java.time.LocalDate.now();
            JsonObject page = (JsonObject) mineDevices.apply(r);
            for (JsonElement e : page.getAsJsonArray("thisList")) {
                JsonObject v = e.getAsJsonObject();
                boolean ordered = !b.where(coll, o -> str(v, "id").equals(first(o, "machine_id", "mid", "umid"))
                        && java.time.Instant.ofEpochSecond(num(o, "ctime")).atZone(java.time.ZoneId.systemDefault()).toLocalDate().equals(today)).isEmpty();
                v.addProperty("ishave", ordered ? "1" : "0");
            }
            return page;
        });
        b.on("app/v1/equipment/index", mineDevices);
        b.on("app/v1/sellcars/getmachineinfo", r -> deviceDetail(r));
        b.on("app/v1/equipment/sellcarsequipment", r -> {
            JsonObject d = b.own(r, "device", "mid", "machine_id", "eid");
            JsonObject s = b.own(r, "sell", "id", "sellcars_id", "param_id");
            refuseIf(d == null || s == null, 400, "缺少设备或出售信息");
            s.addProperty("mid", str(d, "id"));
            return say("已关联", ok());
        });
        b.on("app/v1/equipment/history", r -> {
            JsonObject d = b.named(r, "device", "id", "mid", "machine_id");
            String type = r.s("type", "action") + "s";
            // r(epair), m(aintain), l(ease), s(ell): what the history tabs send
            String coll = type.charAt(0) == 'r' ? "repair" : type.charAt(0) == 'm' ? "maintain" : type.charAt(0) == 'l' ? "lease" : "sell";
            List<JsonObject> rows = b.filter(r, b.where(coll, o -> str(d, "id").equals(first(o, "machine_id", "mid", "umid"))));
            return b.page(r, rows, o -> coll.equals("repair") || coll.equals("maintain") ? orderView(coll, o) : historyView(b.view(coll, o, b.viewer(r), false)));
        });
        b.on("app/v1-8-1/bookkeeping/getMachineNumber", r -> {
            JsonObject u = b.me(r);
            int n = b.where("device", d -> str(d, "uid").equals(str(u, "id"))).size();
            return obj("number", n, "oldNumber", n);
        });
        // drivers
        b.on("app/v1/driver/add", r -> {
            JsonObject u = b.me(r);
            refuseIf(r.s("name").isEmpty() || !r.s("mobile").matches("1\\d{10}"), 400, "请填写司机姓名和正确的手机号");
            refuseIf(!b.where("driver", d -> str(d, "uid").equals(str(u, "id")) && str(d, "mobile").equals(r.s("mobile"))).isEmpty(), 400, "该司机已添加");
            JsonObject d = b.save(r, "driver");
            d.add("m_idArr", idArray(Backend.ids(r, "m_idArr", "mid", "machine_id")));
            return say("司机已添加", obj("id", str(d, "id")));
        });
        b.on("app/v1/driver/edit", r -> {
            JsonObject d = b.own(r, "driver", "id");
            refuseIf(d == null, 400, "缺少司机编号");
            for (String k : new String[]{"name", "mobile"}) {
                if (!r.s(k).isEmpty()) {
                    d.addProperty(k, r.s(k));
                }
            }
            // EditActivity sends the newly linked devices (m_idArr) and the links to drop (relevance_id = device ids)
            List<String> keep = new ArrayList<>();
            d.getAsJsonArray("m_idArr").forEach(x -> keep.add(x.getAsString()));
            keep.removeAll(Backend.ids(r, "relevance_id"));
            for (String id : Backend.ids(r, "m_idArr")) {
                if (!keep.contains(id)) {
                    keep.add(id);
                }
            }
            d.add("m_idArr", idArray(keep));
            return say("已保存", ok());
        });
        b.on("app/v1/driver/delete", r -> {
            b.remove(r, "driver", "id", "ids");
            return say("司机已删除", ok());
        });
        b.on("app/v1/driver/relieve", r -> {
            JsonObject d = b.own(r, "driver", "id");
            String mid = r.s("machine_id", "mid");
            refuseIf(d == null || mid.isEmpty(), 400, "缺少司机或设备");
            JsonArray left = new JsonArray();
            d.getAsJsonArray("m_idArr").forEach(x -> {
                if (!x.getAsString().equals(mid)) {
                    left.add(x);
                }
            });
            d.add("m_idArr", left);
            return say("已解除", ok());
        });
        b.on("app/v1/driver/addrelevance", r -> {
            JsonObject d = b.own(r, "driver", "id", "did", "driver_id");
            refuseIf(d == null, 400, "缺少司机编号");
            JsonArray ids = d.getAsJsonArray("m_idArr");
            for (String mid : Backend.ids(r, "m_idArr", "mid", "machine_id", "eid")) {
                refuseIf(b.own(r, "device", "mid") == null && b.byId("device", mid) == null, 404, "设备不存在");
                if (!ids.contains(new com.google.gson.JsonPrimitive(mid))) {
                    ids.add(mid);
                }
            }
            return say("已关联", ok());
        });
        Function<Req, Object> drivers = r -> {
            JsonObject u = b.viewer(r);
            String mid = r.s("mid", "machine_id", "eid");
            List<JsonObject> rows = u == null ? new ArrayList<>() : b.filter(r, b.where("driver", d -> str(d, "uid").equals(str(u, "id"))
                    && (mid.isEmpty() || d.getAsJsonArray("m_idArr").contains(new com.google.gson.JsonPrimitive(mid)))));
            return b.page(r, rows, this::driverView);
        };
        b.on("app/v1/driver/index", drivers);
        b.on("app/v1/equipment/getdriverlist", drivers);
        Function<Req, Object> driverDetail = r -> {
            JsonObject d = b.own(r, "driver", "id", "did", "driver_id");
            refuseIf(d == null, 400, "缺少司机编号");
            List<JsonObject> devs = new ArrayList<>();
            d.getAsJsonArray("m_idArr").forEach(x -> {
                JsonObject dev = b.byId("device", x.getAsString());
                if (dev != null) {
                    devs.add(deviceView(dev));
                }
            });
            return obj("details", driverView(d), "thisInfo", driverView(d), "devices", arr(devs), "thisList", arr(devs), "p", 0, "page", 0);
        };
        b.on("app/v1/driver/detail", driverDetail);
        // without a driver id it is the device picker's page (MultiSelectDeviceActivity): the caller's devices
        b.on("app/v1/driver/getequipment", r -> r.s("id", "did", "driver_id").isEmpty() ? mineDevices.apply(r) : driverDetail.apply(r));
    }

    private static JsonArray idArray(List<String> ids) {
        JsonArray a = new JsonArray();
        ids.forEach(a::add);
        return a;
    }

    private JsonObject deviceDetail(Req r) {
        JsonObject d = b.named(r, "device", "id", "mid", "machine_id", "umid", "eid");
        JsonObject v = deviceView(d);
        JsonObject full = b.view("device", d, b.viewer(r), true);
        for (Map.Entry<String, JsonElement> e : v.entrySet()) {
            full.add(e.getKey(), e.getValue());
        }
        List<JsonObject> drivers = new ArrayList<>();
        for (JsonObject dr : b.where("driver", x -> x.getAsJsonArray("m_idArr").contains(new com.google.gson.JsonPrimitive(str(d, "id"))))) {
            drivers.add(driverView(dr));
        }
        full.add("icon", b.picObjects(d, Backend.PICTURE_KEYS));
        full.addProperty("parentId", first(d, "parent_id", "pcid"));
        full.addProperty("cateId", first(d, "cate_id", "cid"));
        full.add("equipmentImages", b.picObjects(d, "equipment_image"));
        full.add("receiptImages", b.picObjects(d, "receipt_image"));
        JsonObject status = obj("lease", str(v, "lease"), "sell", str(v, "sell"), "repair", str(v, "repair"), "maintain", str(v, "maintain"));
        JsonObject out = full.deepCopy();
        out.add("details", full);
        out.add("thisInfo", full);
        out.add("deviceStatus", status);
        out.add("drivers", arr(drivers));
        return out;
    }

    /** A device as the device list classes read it, with its postings, orders and account totals. */
    private JsonObject deviceView(JsonObject d) {
        JsonObject v = b.view("device", d, null, false);
        String id = str(d, "id");
        Function<String, List<JsonObject>> open = coll -> b.where(coll, o -> id.equals(first(o, "machine_id", "mid", "umid")) && !"0".equals(str(o, "isOff")));
        Function<String, Integer> count = coll -> open.apply(coll).size();
        v.addProperty("lease", count.apply("lease") > 0 ? str(open.apply("lease").get(0), "id") : "0");
        v.addProperty("sell", count.apply("sell") > 0 ? str(open.apply("sell").get(0), "id") : "0");
        v.addProperty("updateStatus", first(d, "updateStatus").isEmpty() ? "0" : str(d, "updateStatus"));
        v.addProperty("repair", String.valueOf(count.apply("repair")));
        v.addProperty("maintain", String.valueOf(count.apply("maintain")));
        for (String k : new String[]{"protect", "insurance", "loan"}) {
            v.addProperty(k, first(d, k).isEmpty() ? "0" : first(d, k));
        }
        double in = 0;
        double out = 0;
        for (JsonObject bk : b.where("book", x -> str(x, "mid").equals(id))) {
            if (isIncome(bk)) {
                in += amount(bk);
            } else {
                out += amount(bk);
            }
        }
        v.addProperty("totalIncome", money(in));
        v.addProperty("totalExpend", money(out));
        v.addProperty("totalProfit", money(in - out));
        v.addProperty("name", str(v, "title"));
        return v;
    }

    /** A lease/sell row of a device's history: the history adapters show brand + name (the model) + category. */
    private static JsonObject historyView(JsonObject v) {
        if (!v.has("name")) {
            v.addProperty("name", str(v, "carName"));
        }
        return v;
    }

    private JsonObject driverView(JsonObject d) {
        JsonObject v = obj("id", str(d, "id"), "name", str(d, "name"), "mobile", str(d, "mobile"),
                "nums", String.valueOf(d.getAsJsonArray("m_idArr").size()), "isChecked", false);
        v.add("m_idArr", d.get("m_idArr").deepCopy());
        return v;
    }

    // ------------------------------------------------------------------ repair (fix) and maintenance orders

    private static final String[] FIX_STATES = {"待确认", "待确认报价", "进行中", "已完成", "已取消"};
    private static final String[] MAINTAIN_STATES = {"待确认", "未上门", "上门中", "维修中", "待反馈", "已完成", "部分完工", "客户已取消", "运营取消"};

    private void orders() {
        Function<Req, Object> fix = r -> {
            refuseIf(r.s("linktel", "mobile").isEmpty(), 400, "请填写联系电话");
            JsonObject o = b.save(r, "repair");
            o.addProperty("status", "0");
            log(o, "订单已提交，等待工程师确认");
            return say("报修已提交", obj("order_id", str(o, "id"), "id", str(o, "id")));
        };
        b.on("app/v1/repair/addOrderw", fix);
        b.on("app/v1/repair/insertorder", fix);
        b.on("app/v1/repair", r -> orderList(r, "repair"));
        b.on("app/v1/repair/getRepairDetail", r -> {
            JsonObject o = ownOrder(r, "repair");
            JsonObject v = orderView("repair", o);
            JsonObject dev = b.byId("device", first(o, "machine_id", "mid"));
            return obj("order_info", v, "status_msg", str(v, "status_info"),
                    "machine_info", dev == null ? obj("address", str(v, "address")) : deviceView(dev),
                    "engineer_info", obj("realname", "", "mobile", "", "icon", "", "w_years", "", "goodEquipment", "", "goodSystem", ""));
        });
        b.on("app/v1/repair/repairProcess", r -> {
            JsonObject o = ownOrder(r, "repair");
            return obj("repair_process", o.get("log").deepCopy(), "list", o.get("log").deepCopy());
        });
        b.on("app/v1/repair/confirmOrder", r -> {
            JsonObject o = ownOrder(r, "repair");
            o.addProperty("status", "3");
            log(o, "客户已确认完成");
            return say("已确认", ok());
        });
        Function<Req, Object> maintain = r -> {
            refuseIf(r.s("linktel", "mobile").isEmpty(), 400, "请填写联系电话");
            JsonObject o = b.save(r, "maintain");
            o.addProperty("status", "0");
            log(o, "订单已提交，等待确认");
            return say("保养预约已提交", obj("order_id", str(o, "id"), "id", str(o, "id")));
        };
        b.on("app/v1/maintain/insertorder", maintain);
        b.on("app/v1/maintain/orderlist", r -> orderList(r, "maintain"));
        b.on("app/v1/maintain/detail", r -> {
            JsonObject o = ownOrder(r, "maintain");
            // OrderMaintainDetailResponse reads goodsInfo as the list of goods groups the order was placed with
            JsonElement goods = o.get("goodsInfo");
            return obj("orderInfo", orderView("maintain", o), "goodsInfo", goods != null && goods.isJsonArray() ? goods.deepCopy() : new JsonArray());
        });
        b.on("app/v1/maintain/getrecord", r -> {
            JsonObject o = ownOrder(r, "maintain");
            return obj("records", o.get("log").deepCopy(), "price", "0", "totalprice", "0");
        });
        b.on("app/v1/maintain/confirmdone", r -> {
            JsonObject o = ownOrder(r, "maintain");
            if (r.s("pools").equals("1")) {
                o.addProperty("comment", r.s("content", "memo"));
                log(o, "客户已评价");
            } else {
                o.addProperty("status", "5");
                log(o, "客户已确认完工");
            }
            return say("已提交", ok());
        });
        b.on("app/v1/maintain/getgoodspackage", r -> {
            // the packages of the kind sent (1 small, 2 big) that fit the machine's category (car_id: its model),
            // their goods as MaintainCommodityInfo.list reads them: [{goods_name, pic, price, nums}]
            JsonObject model = b.model(r.s("car_id"));
            JsonArray packs = new JsonArray();
            for (JsonElement e : b.refList("packages")) {
                if (model != null && str(e.getAsJsonObject(), "type").equals(r.s("type")) && e.getAsJsonObject().getAsJsonArray("cids").contains(model.get("cid"))) {
                    packs.add(e);
                }
            }
            for (JsonElement e : packs) {
                JsonArray list = new JsonArray();
                for (JsonElement g : e.getAsJsonObject().getAsJsonArray("goods")) {
                    JsonObject row = goods(g.getAsString());
                    list.add(obj("goods_name", str(row, "name"), "pic", str(row, "pic"), "price", str(row, "price"), "nums", 1));
                }
                e.getAsJsonObject().add("list", list);
                e.getAsJsonObject().addProperty("notice", "");
            }
            return obj("list", packs, "thisList", packs);
        });
    }

    private JsonObject ownOrder(Req r, String coll) {
        JsonObject o = b.own(r, coll, "order_id", "id");
        refuseIf(o == null, 400, "缺少订单编号");
        return o;
    }

    private static void log(JsonObject order, String content) {
        if (!order.has("log")) {
            order.add("log", new JsonArray());
        }
        order.getAsJsonArray("log").add(obj("content", content, "ctime", String.valueOf(now()), "date", java.time.LocalDate.now().toString(), "remark", content));
    }

    private Object orderList(Req r, String coll) {
        JsonObject u = b.viewer(r);
        String type = r.s("type", "status", "order_status");
        List<JsonObject> rows = u == null ? new ArrayList<>() : b.filter(r, b.where(coll, o -> str(o, "uid").equals(str(u, "id"))
                && (type.isEmpty() || type.equals("-1") || type.equals("0") || str(o, "status").equals(type))));
        JsonObject page = b.page(r, rows, o -> orderView(coll, o)); // "0" = all (OrderMainFragment)
        page.add("repair_list", page.get("thisList")); // OrderFixResponse reads repair_list
        return page;
    }

    private JsonObject orderView(String coll, JsonObject o) {
        JsonObject dev = b.byId("device", first(o, "machine_id", "mid", "umid"));
        JsonObject v = dev == null ? b.view(coll, o, null, false) : deviceView(dev);
        for (String k : new String[]{"status", "linkman", "linktel", "package_id", "comment", "updateTime"}) {
            v.addProperty(k, str(o, k));
        }
        v.addProperty("mobile", str(o, "linktel"));
        v.addProperty("name", str(v, "model_name")); // the lists show brand + name (the model) + category,
        v.addProperty("car", str(v, "cate_name")); // the maintenance lists brand + machine (the model) + car
        String[] names = coll.equals("repair") ? FIX_STATES : MAINTAIN_STATES;
        int s = (int) num(o, "status");
        String name = s >= 0 && s < names.length ? names[s] : "";
        v.addProperty("order_id", str(o, "id"));
        v.addProperty("ordernum", String.format("%s%08d", coll.equals("repair") ? "WX" : "BY", num(o, "id")));
        v.addProperty("orderstatus", str(o, "status"));
        for (String k : new String[]{"status_info", "status_name", "status_msg"}) {
            v.addProperty(k, name);
        }
        v.addProperty("address", first(o, "address", "addr").isEmpty() ? b.place("", str(o, "city"), str(o, "area")) : first(o, "address", "addr"));
        v.addProperty("addr", str(v, "address"));
        v.addProperty("machine_address", str(v, "address"));
        v.addProperty("maketime", first(o, "maketime", "ctime")); // the time the order was made when the form sent none
        v.addProperty("memo", str(o, "memo"));
        v.addProperty("id", str(o, "id"));
        v.addProperty("ctime", str(o, "ctime"));
        return v;
    }

    // ------------------------------------------------------------------ mall (catalogue from the file; cart, favourites, orders kept)

    private JsonObject goods(String id) {
        for (JsonElement e : b.refList("goods")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject pkg(String id) {
        for (JsonElement e : b.refList("packages")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                JsonObject p = e.getAsJsonObject();
                JsonArray list = new JsonArray();
                p.getAsJsonArray("goods").forEach(g -> {
                    JsonObject gv = goods(g.getAsString());
                    if (gv != null) {
                        list.add(goodsView(gv));
                    }
                });
                p.add("goodslist", list);
                p.add("list", list.deepCopy());
                return p;
            }
        }
        return null;
    }

    private JsonObject goodsView(JsonObject g) {
        JsonObject v = g.deepCopy();
        v.remove("products");
        v.remove("pics");
        v.remove("specs");
        v.addProperty("gid", str(g, "id"));
        v.addProperty("cname", b.cateName(str(g, "cid")).isEmpty() ? mallCateName(str(g, "cid")) : b.cateName(str(g, "cid")));
        v.addProperty("open", false);
        return v;
    }

    private String mallCateName(String id) {
        for (JsonElement e : b.refList("goodsCates")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("sub")) {
                if (str(s.getAsJsonObject(), "id").equals(id)) {
                    return str(s.getAsJsonObject(), "name");
                }
            }
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private JsonObject product(JsonObject g, String pid) {
        for (JsonElement e : g.getAsJsonArray("products")) {
            if (pid.isEmpty() || str(e.getAsJsonObject(), "id").equals(pid)) {
                return e.getAsJsonObject();
            }
        }
        throw new Refusal(404, "该规格已下架");
    }

    private void mall() {
        b.on("app/v1/store/index", r -> {
            JsonArray ads = b.refList("mallBanners");
            JsonArray grid = new JsonArray(); // MallIndexFrafment reads thisList as the goods grid
            b.refList("goods").forEach(g -> grid.add(goodsView(g.getAsJsonObject())));
            return obj("thisList", grid, "bannerList", ads);
        });
        b.on("app/v1/store/goodscate", r -> obj("thisList", b.refList("goodsCates")));
        b.on("app/v1/store/getsubcate", r -> {
            String cate = r.s("cate", "cid", "id");
            for (JsonElement e : b.refList("goodsCates")) {
                if (cate.isEmpty() || str(e.getAsJsonObject(), "id").equals(cate)) {
                    return obj("thisList", e.getAsJsonObject().get("sub"));
                }
            }
            return obj("thisList", new JsonArray());
        });
        b.on("app/v1/appaction/getgoodsbrand", r -> obj("list", b.refList("goodsBrands")));
        Function<Req, Object> goodsList = r -> {
            String cate = r.s("sub_cate", "cate", "cid", "type_id");
            String bid = r.s("bid", "brand_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.refList("goods")) {
                JsonObject g = e.getAsJsonObject();
                boolean inCate = cate.isEmpty() || str(g, "cid").equals(cate) || str(g, "pcid").equals(cate);
                if (inCate && (bid.isEmpty() || str(g, "bid").equals(bid)) && matchesWord(r, g)) {
                    rows.add(g);
                }
            }
            String sales = r.s("sales");
            String price = r.s("price");
            if (!sales.isEmpty()) {
                rows.sort((x, y) -> Long.compare(num(x, "buy_count"), num(y, "buy_count")) * (sales.equals("h") ? -1 : 1));
            } else if (!price.isEmpty()) {
                rows.sort((x, y) -> Double.compare(Double.parseDouble(str(x, "price")), Double.parseDouble(str(y, "price"))) * (price.equals("h") ? -1 : 1));
            }
            JsonObject page = b.page(r, rows, this::goodsView);
            page.add("reclist", hot());
            return page;
        };
        b.on("app/v1/store/goodslist", goodsList);
        b.on("app/v1/store/search", goodsList);
        b.on("app/v1/store/preferential", r -> obj("thisList", hot()));
        b.on("app/v1/store/special", r -> obj("thisList", hot()));
        b.on("app/v1/app/store/detail", r -> {
            JsonObject g = namedGoods(r);
            JsonObject u = b.viewer(r);
            if (u != null) {
                b.all("footprint").removeIf(f -> str(f, "uid").equals(str(u, "id")) && str(f, "gid").equals(str(g, "id")));
                b.insert("footprint", obj("uid", str(u, "id"), "gid", str(g, "id")));
            }
            JsonObject info = goodsView(g);
            JsonObject pack = pkg(str(g, "package_id"));
            if (pack != null) { // ShopPackageBean {id, saveprice}: an object, absent when none
                info.add("packageInfo", pack);
            }
            JsonArray pics = new JsonArray();
            g.getAsJsonArray("pics").forEach(p -> pics.add(obj("bigpath", p.getAsString(), "path", p.getAsString())));
            return obj("ishave", u != null && b.isFav(str(u, "id"), "goods", str(g, "id")) ? 1 : 0, "thisInfo", info, "picArr", pics);
        });
        b.on("app/v1/store/productslist", r -> {
            JsonObject g = namedGoods(r);
            JsonArray specs = g.get("specs").deepCopy().getAsJsonArray();
            specs.forEach(sp -> sp.getAsJsonObject().getAsJsonArray("list").forEach(v -> {
                v.getAsJsonObject().addProperty("spec_value", str(v.getAsJsonObject(), "name"));
                v.getAsJsonObject().addProperty("spec_value_id", str(v.getAsJsonObject(), "id"));
            }));
            // with productInfo present the spec pop-up skips the choice (PopwindowMallColumn.setData)
            return r.s("pid").isEmpty() ? obj("specInfo", specs) : obj("specInfo", specs, "productInfo", product(g, r.s("pid")).deepCopy());
        });
        b.on("app/v1/store/getproductinfo", r -> {
            JsonObject g = namedGoods(r);
            String sel = r.s("selectSpec");
            JsonObject p = product(g, sel.isEmpty() ? r.s("pid") : sel.substring(sel.lastIndexOf('_') + 1)).deepCopy();
            p.add("goods", goodsView(g));
            p.addProperty("num", Math.max(1, r.i("num", 1)));
            return obj("productInfo", p);
        });
        b.on("app/v1/store/recommend", r -> {
            JsonArray cates = b.refList("goodsCates");
            JsonObject m = b.model(r.s("car_id")); // carInfo = the user's machine (brand, model) the goods are recommended for
            JsonObject car = m == null ? obj("bname", "", "name", "") : obj("bname", b.brandName(str(m, "bid")), "name", str(m, "name"));
            return obj("carInfo", car, "catelist", cates, "list", hot());
        });
        b.on("app/v1/store/packagelist", r -> {
            JsonObject p = pkg(r.s("packageid", "id", "packages", "package_id")); // ShopFragment keeps it as packageid
            refuseIf(p == null, 404, "套餐不存在");
            return obj("thisInfo", p);
        });
        b.on("app/v1/store/getreckeys", r -> obj("list", b.refList("hotKeys")));
        b.on("app/v1/store/favorites", r -> {
            JsonObject u = b.viewer(r);
            String gid = r.s("gid", "id");
            if (gid.isEmpty()) {
                return b.routeOf("app/v1/favorites/index").apply(withAction(r, "goods"));
            }
            refuseIf(goods(gid) == null, 404, "商品不存在");
            if (u != null && b.isFav(str(u, "id"), "goods", gid)) {
                return say("已收藏", obj("ishave", 1));
            }
            JsonObject me = b.me(r);
            b.insert("fav", obj("uid", str(me, "id"), "kind", "goods", "pid", gid));
            return say("收藏成功", obj("ishave", 1));
        });
        b.on("app/v1/store/delfavorites", r -> {
            JsonObject u = b.me(r);
            List<String> ids = Backend.ids(r, "gid", "ids", "id");
            b.all("fav").removeIf(f -> str(f, "uid").equals(str(u, "id")) && str(f, "kind").equals("goods")
                    && (ids.contains(str(f, "pid")) || ids.contains(str(f, "id"))));
            return say("已取消收藏", obj("ishave", 0));
        });
        b.on("app/v1/store/footprint", r -> {
            JsonObject u = b.viewer(r);
            List<JsonObject> rows = u == null ? new ArrayList<>() : b.where("footprint", f -> str(f, "uid").equals(str(u, "id")));
            rows.sort((x, y) -> Long.compare(num(y, "id"), num(x, "id")));
            if (r.q.has("ids")) { // TrailActivity keeps its trail on the phone and asks for those goods (newest first)
                rows = new ArrayList<>();
                for (String id : Backend.ids(r, "ids")) {
                    if (goods(id) != null) {
                        rows.add(obj("gid", id));
                    }
                }
            }
            return b.page(r, rows, f -> goodsView(goods(str(f, "gid"))));
        });
        b.on("app/v1/store/getcouponlist", r -> obj("thisList", b.refList("coupons")));
        b.on("app/v1/carts/getcoupon", r -> {
            // the price the order check sends (a product bought at once, or the cart's total)
            double total = r.s("price").isEmpty() ? cartTotal(b.me(r), true) : Backend.dbl(r.s("price"));
            JsonObject best = null; // the fitting coupon that saves most; none when none fits (the app says so)
            for (JsonElement e : b.refList("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (total >= Backend.dbl(str(c, "condition")) && (best == null || Backend.dbl(str(c, "money")) > Backend.dbl(str(best, "money")))) {
                    best = c;
                }
            }
            return best == null ? ok() : obj("thisList", best);
        });
        b.on("app/v1/carts/getdepot", r -> obj("address_list", b.refList("depots")));
        b.on("app/v1/carts/getaddr", r -> {
            JsonObject u = b.me(r);
            List<JsonObject> addrs = b.where("address", a -> str(a, "uid").equals(str(u, "id")));
            JsonObject def = null;
            for (JsonObject a : addrs) {
                if (def == null || str(a, "def_addr").equals("1")) {
                    def = a;
                }
            }
            refuseIf(def == null, 404, "请先添加收货地址");
            return obj("list", addressView(def));
        });
        // the cart
        b.on("app/v1/carts/index", r -> {
            JsonObject u = b.me(r);
            String action = r.s("action");
            if (action.equals("addCart")) {
                JsonObject g = namedGoods(r);
                JsonObject p = product(g, r.s("pid"));
                int n = Math.max(1, r.i("num", 1));
                JsonObject line = null;
                for (JsonObject c : cart(u)) {
                    if (str(c, "pid").equals(str(p, "id")) && str(c, "type").equals("goods")) {
                        line = c;
                    }
                }
                if (line == null) {
                    b.insert("cart", obj("uid", str(u, "id"), "type", "goods", "gid", str(g, "id"), "pid", str(p, "id"), "num", n, "checked", "1"));
                } else {
                    line.addProperty("num", num(line, "num") + n);
                }
            } else if (action.equals("addpackage")) {
                for (String id : Backend.ids(r, "packages", "package_id")) {
                    refuseIf(pkg(id) == null, 404, "套餐不存在");
                    b.insert("cart", obj("uid", str(u, "id"), "type", "packages", "package_id", id, "num", 1, "checked", "1"));
                }
            }
            return say(action.startsWith("add") ? "已加入购物车" : "操作成功", cartView(u, action.equals("getCartOrder")));
        });
        b.on("app/v1/store/getscart", r -> obj("thisList", b.refList("goodsCates"))); // the index's category shortcuts
        b.on("app/v1/carts/getCartNums", r -> {
            int n = 0;
            for (JsonObject c : cart(b.me(r))) {
                n += num(c, "num");
            }
            return obj("nums", n, "num", n, "count", n);
        });
        b.on("app/v1/carts/editcarts", r -> {
            if (r.q.has("list") && r.q.get("list").isJsonObject()) { // the cart's edits: {goods: {pid: {num}}, packages: {id: {num}}}
                JsonObject u = b.me(r);
                for (String t : new String[]{"goods", "packages"}) {
                    JsonElement m = r.q.getAsJsonObject("list").get(t);
                    for (Map.Entry<String, JsonElement> e : m != null && m.isJsonObject() ? m.getAsJsonObject().entrySet() : new JsonObject().entrySet()) {
                        for (JsonObject c : cart(u)) {
                            if (str(c, "type").equals(t) && str(c, t.equals("goods") ? "pid" : "id").equals(e.getKey()) && num(e.getValue().getAsJsonObject(), "num") > 0) {
                                c.addProperty("num", num(e.getValue().getAsJsonObject(), "num"));
                            }
                        }
                    }
                }
                return ok();
            }
            JsonObject line = cartLine(r);
            int n = r.i("num", -1);
            if (n > 0) {
                line.addProperty("num", n);
            }
            if (r.q.has("memo")) {
                line.addProperty("memo", r.s("memo"));
            }
            return ok();
        });
        b.on("app/v1/carts/delcartsitem", r -> {
            b.all("cart").remove(cartLine(r));
            return say("已删除", ok());
        });
        b.on("app/v1/carts/delsomecarts", r -> {
            JsonObject u = b.me(r);
            List<String> ids = Backend.ids(r, "ids", "id", "gid");
            List<String> pids = Backend.ids(r, "goods");
            List<String> packs = Backend.ids(r, "packages");
            boolean named = !ids.isEmpty() || !pids.isEmpty() || !packs.isEmpty();
            b.all("cart").removeIf(c -> str(c, "uid").equals(str(u, "id")) && (!named ? str(c, "checked").equals("1")
                    : ids.contains(str(c, "id")) || ids.contains(str(c, "gid")) || ids.contains(str(c, "package_id"))
                    || (str(c, "type").equals("goods") && pids.contains(str(c, "pid"))) || (str(c, "type").equals("packages") && packs.contains(str(c, "id")))));
            return say("已删除", ok());
        });
        b.on("app/v1/carts/chkallcarts", r -> {
            String state = r.s("status", "checked").equals("2") || r.s("status", "checked").equals("0") ? "0" : "1";
            cart(b.me(r)).forEach(c -> c.addProperty("checked", state));
            return ok();
        });
        b.on("app/v1/carts/handover", r -> {
            JsonObject line = cartLine(r);
            line.addProperty("checked", r.s("status").equals("2") ? "0" : "1");
            return ok();
        });
        // orders: made from the checked cart lines (or one product bought at once); payment never completes here
        b.on("app/v1/store/setorder", r -> {
            JsonObject u = b.me(r);
            List<JsonObject> lines = new ArrayList<>();
            if (r.s("shop_type").equals("1") && !r.s("gid").isEmpty()) {
                JsonObject g = namedGoods(r);
                lines.add(obj("type", "goods", "gid", str(g, "id"), "pid", str(product(g, r.s("pid")), "id"), "num", Math.max(1, r.i("num", 1))));
            } else {
                for (JsonObject c : cart(u)) {
                    if (str(c, "checked").equals("1")) {
                        lines.add(c);
                    }
                }
            }
            refuseIf(lines.isEmpty(), 400, "请选择要购买的商品");
            refuseIf(r.s("address").isEmpty(), 400, "请选择收货地址");
            JsonArray goods = new JsonArray();
            double total = 0;
            for (JsonObject l : lines) {
                JsonObject item = lineView(l);
                total += Double.parseDouble(str(item, "price")) * num(l, "num");
                goods.add(item);
            }
            double saved = 0; // the coupon sent (a reference coupon's id) when the goods reach its condition
            for (JsonElement e : b.refList("coupons")) {
                JsonObject c = e.getAsJsonObject();
                saved = str(c, "id").equals(r.s("coupon")) && total >= Backend.dbl(str(c, "condition")) ? Backend.dbl(str(c, "money")) : saved;
            }
            JsonObject o = obj("uid", str(u, "id"), "pay_status", "0", "ship_status", "0", "status", "active", "total_amount", money(total),
                    "savemoney", money(saved), "final_amount", money(total - saved), "ship_type", r.s("ship_type"), "address", r.s("address"),
                    "linkman", r.s("linkman"), "linktel", r.s("linktel"), "memo", r.s("memo"), "pay_type", r.s("pay_type"),
                    "is_tax", r.s("is_tax"), "tax_company", r.s("tax_company"), "coupon", r.s("coupon"));
            o.add("goodslist", goods);
            b.insert("order", o);
            o.addProperty("order_id", String.format("%d%06d", now(), num(o, "id")));
            if (!r.s("shop_type").equals("1")) {
                b.all("cart").removeAll(lines);
            }
            return say("订单已提交", payInfo(o));
        });
        b.on("app/v1/pay/getOrderInfo", r -> payInfo(ownMallOrder(r)));
        b.on("app/v1/store/orderlist", r -> {
            JsonObject u = b.viewer(r);
            String type = r.s("status", "type"); // the order tabs send status; the shared map may hold a stale type
            List<JsonObject> rows = u == null ? new ArrayList<>() : b.filter(r, b.where("order", o -> str(o, "uid").equals(str(u, "id"))
                    && (type.isEmpty() || type.equals("0") || type.equals("all") || orderStage(o).equals(type))));
            return b.page(r, rows, this::mallOrderView);
        });
        b.on("app/v1/store/orderdetail", r -> {
            JsonObject o = ownMallOrder(r);
            boolean pickUp = str(o, "ship_type").equals("2"); // address = the pick-up point (depot) id, not a delivery address
            JsonObject addr = pickUp ? null : b.byId("address", str(o, "address"));
            JsonObject a = addr != null ? addressView(addr) : obj("name", str(o, "linkman"), "ship_name", str(o, "linkman"),
                    "mobile", str(o, "linktel"), "addr", depotName(str(o, "address")), "address", depotName(str(o, "address")));
            a.addProperty("time", str(o, "ctime"));
            for (JsonElement e : pickUp ? b.refList("depots") : new JsonArray()) { // the point's name, phone, place and opening hours
                if (str(e.getAsJsonObject(), "id").equals(str(o, "address"))) {
                    a = obj("name", str(e.getAsJsonObject(), "name"), "mobile", str(e.getAsJsonObject(), "mobile"), "address", str(e.getAsJsonObject(), "address"),
                            "addr", str(e.getAsJsonObject(), "address"), "ship_name", str(o, "linkman"), "time", str(e.getAsJsonObject(), "descr"));
                }
            }
            JsonObject info = mallOrderView(o);
            info.remove("goodslist");
            return obj("addressInfo", a, "orderInfo", info, "goodsList", o.get("goodslist").deepCopy());
        });
        b.on("app/v1/store/cancelorder", r -> mallState(r, "dead", "订单已取消"));
        b.on("app/v1/store/confirmorder", r -> mallState(r, "finish", "已确认收货"));
        b.on("app/v1/store/delorders", r -> {
            b.all("order").remove(ownMallOrder(r));
            return say("订单已删除", ok());
        });
        // vendor shops and payment: plain stand-ins
        b.on("app/v1/youzan/initToken", r -> {
            throw new Refusal(501, "有赞商城暂不可用");
        });
        b.on("app/v1/youzan/login", r -> {
            throw new Refusal(501, "有赞商城暂不可用");
        });
        b.on("app/v1/youzan/logout", r -> say("已退出", ok()));
    }

    private static Req withAction(Req r, String action) {
        r.q.addProperty("action", action);
        return r;
    }

    private boolean matchesWord(Req r, JsonObject g) {
        String w = r.s("keys", "keyword", "key");
        return w.isEmpty() || str(g, "name").contains(w) || str(g, "bname").contains(w) || str(g, "spec_desc").contains(w);
    }

    private JsonObject namedGoods(Req r) {
        JsonObject g = goods(r.s("gid", "id", "goods_id", "shop_id"));
        refuseIf(g == null, 404, "商品不存在");
        return g;
    }

    private JsonArray hot() {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.refList("goods")) {
            if (str(e.getAsJsonObject(), "is_hot").equals("1")) {
                out.add(goodsView(e.getAsJsonObject()));
            }
        }
        return out;
    }

    private List<JsonObject> cart(JsonObject u) {
        return b.where("cart", c -> str(c, "uid").equals(str(u, "id")));
    }

    private JsonObject cartLine(Req r) {
        JsonObject u = b.me(r);
        String id = r.s("id", "key", "cart_id");
        String gid = r.s("gid");
        for (JsonObject c : cart(u)) {
            boolean goodsRow = r.s("type").equals("goods") && str(c, "type").equals("goods"); // the cart names goods rows by pid
            if (goodsRow ? str(c, "pid").equals(id) : str(c, "id").equals(id) || (!gid.isEmpty() && str(c, "gid").equals(gid)) || str(c, "package_id").equals(id)) {
                return c;
            }
        }
        throw new Refusal(404, "购物车中没有该商品");
    }

    /** A cart line as ShopGoodsBean / PackageBean / OrderShopBean read it. */
    private JsonObject lineView(JsonObject c) {
        if (str(c, "type").equals("packages")) {
            JsonObject p = pkg(str(c, "package_id"));
            JsonObject v = obj("id", str(c, "id"), "pid", str(c, "package_id"), "package_id", str(c, "package_id"),
                    "name", str(p, "name"), "price", str(p, "price"), "num", num(c, "num"), "nums", num(c, "num"),
                    "pic", str(p, "pic"), "pdt_desc", str(p, "name"), "spec_desc", "套餐", "checked", str(c, "checked").equals("1"));
            v.add("list", p.get("goodslist"));
            return v;
        }
        JsonObject g = goods(str(c, "gid"));
        JsonObject p = product(g, str(c, "pid"));
        return obj("id", str(c, "id"), "gid", str(g, "id"), "goods_id", str(g, "id"), "pid", str(p, "id"), "name", str(g, "name"),
                "price", str(p, "price"), "num", num(c, "num"), "nums", num(c, "num"), "pic", str(g, "pic"),
                "spec_desc", str(p, "spec_desc"), "pdt_desc", str(p, "spec_desc"), "memo", str(c, "memo"),
                "checked", str(c, "checked").equals("1"), "bname", str(g, "bname"));
    }

    private double cartTotal(JsonObject u, boolean checkedOnly) {
        double total = 0;
        for (JsonObject c : cart(u)) {
            if (!checkedOnly || str(c, "checked").equals("1")) {
                total += Double.parseDouble(str(lineView(c), "price")) * num(c, "num");
            }
        }
        return total;
    }

    private JsonObject cartView(JsonObject u, boolean checkedOnly) {
        JsonArray goods = new JsonArray();
        JsonArray packs = new JsonArray();
        int n = 0;
        for (JsonObject c : cart(u)) {
            if (checkedOnly && !str(c, "checked").equals("1")) {
                continue;
            }
            (str(c, "type").equals("packages") ? packs : goods).add(lineView(c));
            n += num(c, "num");
        }
        JsonObject list = obj("goods", goods, "packages", packs);
        return obj("list", list, "totalprice", Double.parseDouble(money(cartTotal(u, true))), "itemnums", n, "nums", n,
                "reclist", hot(), "thisList", goods.deepCopy());
    }

    private JsonObject ownMallOrder(Req r) {
        JsonObject u = b.me(r);
        String id = r.s("order_id", "id");
        for (JsonObject o : b.where("order", x -> str(x, "uid").equals(str(u, "id")))) {
            if (str(o, "order_id").equals(id) || str(o, "id").equals(id)) {
                return o;
            }
        }
        throw new Refusal(404, "订单不存在");
    }

    /** 1 unpaid, 2 paid and waiting to ship, 3 shipped, 4 finished, 5 cancelled. */
    private static String orderStage(JsonObject o) {
        String s = str(o, "status");
        return s.equals("dead") ? "5" : s.equals("finish") ? "4" : str(o, "ship_status").equals("1") ? "3"
                : str(o, "pay_status").equals("1") ? "2" : "1";
    }

    private JsonObject mallOrderView(JsonObject o) {
        String[] names = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};
        String stage = orderStage(o);
        JsonObject v = obj("id", str(o, "id"), "order_id", str(o, "order_id"), "pay_status", num(o, "pay_status"),
                "status", str(o, "status"), "ship_status", num(o, "ship_status"), "itemnum", String.valueOf(o.getAsJsonArray("goodslist").size()),
                "final_amount", Double.parseDouble(str(o, "final_amount")), "total_amount", str(o, "total_amount"),
                "payed", str(o, "final_amount"), "savemoney", str(o, "savemoney"), "bnstr", names[Integer.parseInt(stage)], "stage", stage,
                "payment_type", num(o, "pay_type"), "payment_name", num(o, "pay_type") == 1 ? "微信支付" : "支付宝",
                "ship_type", str(o, "ship_type"), "ship_name", str(o, "linkman"), "ship_mobile", str(o, "linktel"),
                "memo", str(o, "memo"), "ctime", num(o, "ctime"), "is_tax", str(o, "is_tax"), "tax_company", str(o, "tax_company"),
                "status_str", stage.equals("1"), "desc", false);
        v.add("goodslist", o.get("goodslist").deepCopy());
        return v;
    }

    private Reply mallState(Req r, String status, String info) {
        JsonObject o = ownMallOrder(r);
        refuseIf(status.equals("dead") && !orderStage(o).equals("1"), 400, "该订单不能取消");
        refuseIf(status.equals("finish") && !orderStage(o).equals("3"), 400, "订单尚未发货");
        o.addProperty("status", status);
        return say(info, ok());
    }

    /** What the pay screens read: the order and its amount; no payment channel answers, so it stays unpaid. */
    private JsonObject payInfo(JsonObject o) {
        JsonObject none = new JsonObject();
        return obj("order_id", str(o, "order_id"), "price", str(o, "final_amount"), "body", "订单" + str(o, "order_id"),
                "pay_url", "", "postdata", alipayOrder(o), "pay_status", str(o, "pay_status"), "jsondata", none, "signPostData", none.deepCopy(),
                "weixpaydata", none.deepCopy());
    }

    /** The order string the Alipay SDK is handed (URL-encoded fields); the payment stand-in answers unpaid. */
    private static String alipayOrder(JsonObject o) {
        try {
            return "out_trade_no=" + str(o, "order_id") + "&total_amount=" + str(o, "final_amount") + "&subject="
                    + java.net.URLEncoder.encode("订单" + str(o, "order_id"), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private String depotName(String id) {
        for (JsonElement e : b.refList("depots")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return str(e.getAsJsonObject(), "name") + " " + str(e.getAsJsonObject(), "address");
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ addresses

    private JsonObject addressView(JsonObject a) {
        String place = b.place(str(a, "province"), str(a, "city"), str(a, "area"));
        return obj("id", str(a, "id"), "address_id", str(a, "id"), "ship_name", str(a, "ship_name"), "name", str(a, "ship_name"),
                "mobile", str(a, "mobile"), "address", str(a, "address"), "addr", place,
                "province", str(a, "province"), "city", str(a, "city"), "area", str(a, "area"),
                "province_id", str(a, "province"), "city_id", str(a, "city"), "area_id", str(a, "area"),
                "province_name", b.areaName(str(a, "province")), "city_name", b.areaName(str(a, "city")), "area_name", b.areaName(str(a, "area")),
                "def_addr", (int) num(a, "def_addr"), "checked", false);
    }

    // ------------------------------------------------------------------ bookkeeping (income and outlay records, partners)

    private static boolean isIncome(JsonObject bk) {
        return str(bk, "type").equals("2") || str(bk, "type").equals("income");
    }

    private static double amount(JsonObject bk) {
        try {
            return Double.parseDouble(str(bk, "amount"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double d) {
        return String.format("%.2f", d);
    }

    private void books() {
        b.on("app/v1-9-0/bookkeeping/create", r -> {
            refuseIf(Backend.dbl(r.s("amount")) <= 0, 400, "请输入金额");
            JsonObject rec = b.save(r, "book");
            return say("记账成功", obj("id", str(rec, "id")));
        });
        b.on("app/v1-9-0/bookkeeping/update", r -> {
            refuseIf(b.own(r, "book", "id") == null, 400, "缺少记录编号");
            b.save(r, "book", "id");
            return say("已保存", ok());
        });
        b.on("app/v1-9-0/bookkeeping/delete", r -> {
            b.remove(r, "book", "id", "ids");
            return say("已删除", ok());
        });
        b.on("app/v1-9-0/bookkeeping/index", r -> {
            List<JsonObject> rows = books(r);
            JsonObject page = b.page(r, rows, this::bookView);
            totals(rows, page);
            return page;
        });
        b.on("app/v1-9-0/bookkeeping/statistics", r -> {
            List<JsonObject> rows = books(r);
            JsonObject page = b.page(r, rows, this::bookView);
            totals(rows, page);
            return page;
        });
        b.on("app/v1-9-0/bookkeeping/info", r -> obj("info", bookView(bookOwn(r))));
        // partners (the other party of a record)
        b.on("app/v1-8-3/bookkeeping/partner", r -> {
            JsonObject u = b.viewer(r);
            List<JsonObject> rows = u == null ? new ArrayList<>() : b.filter(r, b.where("partner", p -> str(p, "uid").equals(str(u, "id"))));
            return b.page(r, rows, p -> obj("id", str(p, "id"), "name", str(p, "name"), "mobile", str(p, "mobile"),
                    "address", str(p, "address"), "title", str(p, "name"), "isChecked", false));
        });
        b.on("app/v1-8-3/bookkeeping/partnerUpdate", r -> {
            refuseIf(r.s("name").isEmpty(), 400, "请填写名称");
            JsonObject p = b.save(r, "partner", "id");
            return say("已保存", obj("id", str(p, "id")));
        });
        b.on("app/v1-8-3/bookkeeping/partnerDelete", r -> {
            b.remove(r, "partner", "id", "ids");
            return say("已删除", ok());
        });
    }

    private JsonObject bookOwn(Req r) {
        JsonObject rec = b.own(r, "book", "id");
        refuseIf(rec == null, 400, "缺少记录编号");
        return rec;
    }

    private List<JsonObject> books(Req r) {
        JsonObject u = b.viewer(r);
        if (u == null) {
            return new ArrayList<>();
        }
        String from = r.s("startTime", "start", "begindate", "beganTime");
        String to = r.s("endTime", "end", "enddate");
        List<JsonObject> rows = b.filter(r, b.where("book", x -> str(x, "uid").equals(str(u, "id"))), "type", "mid", "tid", "pid");
        rows.removeIf(x -> (!from.isEmpty() && num(x, "workDate") < Backend.dbl(from))
                || (!to.isEmpty() && num(x, "workDate") > Backend.dbl(to)));
        // a device / party picked in the statistics filter: records without one are not of it
        for (String k : new String[]{"mid", "pid"}) {
            String want = r.s(k);
            rows.removeIf(x -> !want.isEmpty() && !want.equals("0") && !want.equals("-1") && !want.equals(str(x, k)));
        }
        // statistics: income / outlay type ids picked ("-1" = all of that side, none listed = none), arrears only
        if (r.q.has("itid") || r.q.has("etid")) {
            rows.removeIf(x -> {
                String picked = r.s(isIncome(x) ? "itid" : "etid");
                return !picked.equals("-1") && !java.util.Arrays.asList(picked.split(",")).contains(str(x, "tid"));
            });
        }
        if (r.s("isa").equals("1")) {
            rows.removeIf(x -> Backend.dbl(str(x, "arrears")) <= 0);
        }
        rows.sort((x, y) -> Long.compare(num(y, "workDate"), num(x, "workDate"))); // by the day worked, newest first
        if (r.s("sort").equals("money")) { // statistics "按金额": largest amount first (else newest first)
            rows.sort((x, y) -> Double.compare(Backend.dbl(str(y, "amount")), Backend.dbl(str(x, "amount"))));
        }
        return rows;
    }

    private void totals(List<JsonObject> rows, JsonObject into) {
        double in = 0;
        double out = 0;
        for (JsonObject bk : rows) {
            if (isIncome(bk)) {
                in += amount(bk);
            } else {
                out += amount(bk);
            }
        }
        into.addProperty("totalIncome", money(in));
        into.addProperty("totalExpendi", money(out));
        into.addProperty("totalExpend", money(out));
        into.addProperty("totalProfit", money(in - out));
        into.addProperty("income", money(in));
        into.addProperty("expend", money(out));
        into.addProperty("total", money(in - out));
        into.addProperty("count", String.valueOf(rows.size()));
    }

    private JsonObject bookView(JsonObject bk) {
        JsonObject v = b.view("book", bk, null, true);
        JsonObject dev = b.byId("device", str(bk, "mid"));
        JsonObject partner = b.byId("partner", str(bk, "pid"));
        JsonObject type = null;
        for (JsonElement e : b.refList("workTypes")) {
            if (str(e.getAsJsonObject(), "id").equals(str(bk, "tid"))) {
                type = e.getAsJsonObject();
            }
        }
        List<String> pics = b.pictures(bk);
        v.addProperty("image", pics.isEmpty() ? "" : pics.get(0));
        v.addProperty("amount", str(bk, "amount"));
        v.addProperty("type", str(bk, "type"));
        v.addProperty("workDate", str(bk, "workDate"));
        v.addProperty("workHours", str(bk, "workHours"));
        v.addProperty("arrears", str(bk, "arrears").isEmpty() ? "0" : str(bk, "arrears"));
        v.addProperty("remark", str(bk, "remark"));
        v.addProperty("machineTitle", dev == null ? "" : str(b.view("device", dev, null, false), "title"));
        v.addProperty("machineCover", dev == null ? "" : str(b.view("device", dev, null, false), "cover"));
        v.addProperty("machineAudit", dev == null ? "0" : "1");
        v.addProperty("typeName", type == null ? "" : str(type, "typeName"));
        v.addProperty("typeIcon", type == null ? "" : str(type, "icon"));
        v.addProperty("partnerName", partner == null ? "" : str(partner, "name"));
        v.addProperty("partnerMobile", partner == null ? "" : str(partner, "mobile"));
        v.addProperty("partnerAddress", partner == null ? "" : str(partner, "address"));
        return v;
    }

    // ------------------------------------------------------------------ addresses, feedback, reports, video and live

    private void misc() {
        Function<Req, Object> addresses = r -> {
            JsonObject u = b.viewer(r);
            List<JsonObject> rows = u == null ? new ArrayList<>() : b.where("address", a -> str(a, "uid").equals(str(u, "id")));
            rows.sort((x, y) -> Long.compare(num(y, "def_addr"), num(x, "def_addr")) != 0
                    ? Long.compare(num(y, "def_addr"), num(x, "def_addr")) : Long.compare(num(y, "id"), num(x, "id")));
            List<JsonObject> out = new ArrayList<>();
            rows.forEach(a -> out.add(addressView(a)));
            return obj("address_list", arr(out));
        };
        b.on("app/v1/address/index", addresses);
        b.on("app/v1/address/edit", r -> {
            JsonObject existing = b.own(r, "address", "address_id", "id");
            refuseIf(existing == null && (r.s("ship_name", "name").isEmpty() || r.s("mobile").isEmpty() || r.s("address").isEmpty()), 400, "请填写收货人、电话和详细地址");
            if (r.s("ship_name").isEmpty() && !r.s("name").isEmpty()) {
                r.q.addProperty("ship_name", r.s("name"));
            }
            JsonObject a = b.save(r, "address", "address_id", "id");
            a.remove("address_id");
            JsonObject u = b.me(r);
            List<JsonObject> mine = b.where("address", x -> str(x, "uid").equals(str(u, "id")));
            if (str(a, "def_addr").equals("1") || mine.size() == 1) {
                mine.forEach(x -> x.addProperty("def_addr", x == a ? "1" : "0"));
            }
            return say(existing == null ? "地址已添加" : "地址已保存", obj("address_id", str(a, "id"), "id", str(a, "id")));
        });
        b.on("app/v1/address/delete", r -> {
            b.remove(r, "address", "address_id", "id");
            return say("地址已删除", ok());
        });
        b.on("app/v1/address/defaultaddress", r -> {
            JsonObject a = b.own(r, "address", "address_id", "id");
            refuseIf(a == null, 400, "缺少地址编号");
            b.where("address", x -> str(x, "uid").equals(str(a, "uid"))).forEach(x -> x.addProperty("def_addr", x == a ? "1" : "0"));
            return say("已设为默认地址", ok());
        });
        b.on("app/v1/address/unsetDefaultAddress", r -> {
            JsonObject u = b.me(r);
            b.where("address", x -> str(x, "uid").equals(str(u, "id"))).forEach(x -> x.addProperty("def_addr", "0"));
            return say("已取消默认地址", ok());
        });
        b.on("app/common/expection/feedback", r -> {
            refuseIf(r.s("content").isEmpty(), 400, "请填写反馈内容");
            JsonObject u = b.viewer(r);
            JsonObject f = Backend.payload(r);
            f.addProperty("uid", u == null ? "" : str(u, "id"));
            b.insert("feedback", f);
            return say("感谢您的反馈", ok());
        });
        b.on("app/v1/report/create", r -> {
            refuseIf(r.s("keys", "content", "reason", "type").isEmpty() && Backend.ids(r, "keys").isEmpty(), 400, "请选择举报原因");
            JsonObject rec = b.save(r, "report");
            return say("举报已提交", obj("id", str(rec, "id")));
        });
        b.on("app/common/alioss/callback", r -> b.ossCallback(r.q, r.s("objName")));
        // recorded videos: ComPressService reports a video the (vendor) NOS upload took: vid there, name; kept by our id
        b.on("app/v1/live/saveVideo", r -> {
            JsonObject u = b.userView(b.me(r), null);
            JsonObject v = b.save(r, "video");
            VideoCloud.describe(b, v, r.s("vid"));
            v.addProperty("nosVid", r.s("vid"));
            v.addProperty("vid", str(v, "id"));
            v.addProperty("status", "1");
            v.addProperty("pv", "0");
            v.addProperty("nickname", str(u, "nickname"));
            v.addProperty("avatar", str(u, "icon"));
            return say("视频已保存", obj("vid", str(v, "id")));
        });
        Function<Req, Object> videos = r -> b.page(r, b.filter(r, b.all("video")), v -> v);
        b.on("app/v1/live/videoList", videos);
        b.on("app/v1/live/recordList", videos);
        b.on("app/v1/live/myVideo", r -> b.page(r, mine(r, "video"), v -> v));
        b.on("app/v1/live/myRecord", r -> b.page(r, mine(r, "video"), v -> v));
        b.on("app/v1/live/videoInfo", r -> b.named(r, "video", "vid", "id"));
        b.on("app/v1/live/addPv", r -> {
            JsonObject v = b.named(r, "video", "vid", "id");
            v.addProperty("pv", num(v, "pv") + 1);
            return ok();
        });
        b.on("app/v1/live/addRecordPv", b.routeOf("app/v1/live/addPv"));
        b.on("app/v1/live/delVideo", r -> {
            b.remove(r, "video", "vid", "id");
            return say("已删除", ok());
        });
        b.on("app/v1/live/delRecord", b.routeOf("app/v1/live/delVideo"));
        // the video cloud's upload token (ChooseVideoActivity): opaque; the upload itself goes to VideoCloud
        b.on("app/v1/live/getAcToken", r -> obj("token", "vod_" + str(b.me(r), "id")));
        // live rooms, as the live cloud keeps their channels: a streamer's room (title, cover, push and pull address
        // names, chat room id) is "0" idle until its broadcast is reported (checking: "1"), "3" once it records
        b.on("app/v1/live/liveCoverUpload", r -> {
            b.me(r);
            refuseIf(r.files.isEmpty(), 400, "请选择封面");
            return obj("imgUrl", r.files.get(0));
        });
        b.on("app/v1/live/getImToken", r -> {
            JsonObject u = b.me(r);
            if (str(u, "liveImToken").isEmpty()) {
                u.addProperty("liveImToken", java.util.UUID.randomUUID().toString());
            }
            return obj("token", str(u, "liveImToken"));
        });
        b.on("app/v1/live/liveRomeCreate", r -> {
            JsonObject u = b.userView(b.me(r), null);
            refuseIf(r.s("name").isEmpty(), 400, "请输入直播标题");
            JsonObject room = b.insert("live", obj("uid", str(u, "id"), "name", r.s("name"), "cover", r.s("cover"),
                    "liveNickName", str(u, "liveNickName"), "icon", str(u, "icon"), "status", "0"));
            String cid = "ch" + str(room, "id");
            room.addProperty("cid", cid);
            room.addProperty("roomId", str(room, "id"));
            // The .invalid top-level name is reserved never to resolve, so these push and pull
            // addresses reach no streaming server, unlike the channel addresses a live cloud hands
            // out.
            room.addProperty("pushUrl", "rtmp://push.live.invalid/live/" + cid);
            room.addProperty("httpPullUrl", "http://pull.live.invalid/live/" + cid + ".flv");
            room.addProperty("hlsPullUrl", "http://pull.live.invalid/live/" + cid + "/playlist.m3u8");
            room.addProperty("rtmpPullUrl", "rtmp://pull.live.invalid/live/" + cid);
            return say("直播间已创建", room);
        });
        Function<Req, JsonObject> channel = r -> {
            List<JsonObject> found = b.where("live", o -> str(o, "cid").equals(r.s("cid")));
            refuseIf(found.isEmpty(), 404, "直播间不存在");
            return found.get(0);
        };
        Function<Req, JsonObject> ownRoom = r -> {
            JsonObject o = channel.apply(r);
            refuseIf(!str(o, "uid").equals(str(b.me(r), "id")), 403, "无权操作");
            return o;
        };
        b.on("app/v1/live/getLiveStatus", r -> obj("status", str(channel.apply(r), "status")));
        b.on("app/v1/live/checking", r -> {
            ownRoom.apply(r).addProperty("status", "1");
            return say("直播已开始", ok());
        });
        b.on("app/v1/live/startRecord", r -> {
            JsonObject o = ownRoom.apply(r);
            refuseIf(str(o, "status").equals("0"), 400, "直播尚未开始");
            o.addProperty("status", "3");
            return say("开始录制", ok());
        });
        b.on("app/v1/live/liveList", r -> {
            JsonArray live = new JsonArray();
            for (JsonObject o : b.where("live", o -> !str(o, "status").equals("0"))) {
                JsonObject v = o.deepCopy();
                v.remove("pushUrl"); // the streamer's alone
                live.add(v);
            }
            return obj("thisList", live);
        });
    }

}
