/*
 * Part of the backend stand-in (stubserver): the data it keeps and the generic actions on it.
 * Every posting is kept as the JSON object the app sent, plus the server's own fields (id, uid,
 * times, flags); lists, details and counts are answered from those objects, enriched with the
 * names the app's response classes read (both the older snake_case and the newer camelCase ones).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

final class Backend {
    /** A refusal: answered with this status and message instead of 200. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String info) {
            super(info);
            this.status = status;
        }
    }

    static void refuseIf(boolean refused, int status, String info) {
        if (refused) {
            throw new Refusal(status, info);
        }
    }

    /** A handler's answer with its own message. */
    static final class Reply {
        final String info;
        final JsonElement data;

        Reply(String info, JsonElement data) {
            this.info = info;
            this.data = data;
        }
    }

    /** What the release kinds are called in requests ("action") and where they are kept. */
    static final String[] KINDS = {"lease", "wanted", "recruit", "apply", "buy", "sell", "transport"};
    /** Request keys that never filter a list. */
    private static final String[] PAGING = {"p", "page", "pagesize", "pageSize", "page_size", "limit", "rows"};
    /** A 1x1 grey PNG: the plain placeholder served for reference art (banners, icons). */
    private static final byte[] ART = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mOYN28eAAO4AdvUX8G3AAAAAElFTkSuQmCC");

    final JsonObject ref = load();
    private final Map<String, List<JsonObject>> data = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Function<StubServer.Req, Object>> routes = new HashMap<>();
    private final Random random = new Random();
    final EmojiService emoji = new EmojiService();

    Backend() {
        Routes.install(this);
        VideoCloud.install(this);
    }

    synchronized void reset() {
        data.clear();
        seq.clear();
        codes.clear();
        files.clear();
        emoji.reset();
    }

    synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    void on(String path, Function<StubServer.Req, Object> handler) {
        routes.put(path.replaceAll("^/", ""), handler);
    }

    Function<StubServer.Req, Object> routeOf(String path) {
        return routes.get(path);
    }

    // ------------------------------------------------------------------ dispatch

    static JsonObject envelope(int status, String info, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("info", info);
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    synchronized JsonObject answer(StubServer.Req r) {
        Function<StubServer.Req, Object> h = routes.get(r.path);
        if (h == null) {
            return envelope(404, "no such service: /" + r.path, new JsonObject());
        }
        try {
            Object out = h.apply(r);
            if (out instanceof Reply) {
                return envelope(200, ((Reply) out).info, ((Reply) out).data);
            }
            return envelope(200, "操作成功", (JsonElement) out);
        } catch (Refusal e) {
            return envelope(e.status, e.getMessage(), new JsonObject());
        }
    }

    // ------------------------------------------------------------------ kept collections

    List<JsonObject> all(String coll) {
        return data.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    String nextId(String coll) {
        int n = seq.merge(coll, 1, Integer::sum);
        return String.valueOf(n);
    }

    JsonObject byId(String coll, String id) {
        for (JsonObject o : all(coll)) {
            if (str(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(coll)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Adds a record with the server's id and times; returns it. */
    JsonObject insert(String coll, JsonObject rec) {
        rec.addProperty("id", nextId(coll));
        long now = now();
        if (!rec.has("ctime")) {
            rec.addProperty("ctime", now);
        }
        rec.addProperty("updateTime", now);
        all(coll).add(rec);
        return rec;
    }

    static long now() {
        return Instant.now().getEpochSecond();
    }

    // ------------------------------------------------------------------ accounts

    static String md5(String s) {
        // Unlike a plain MD5, a value that already looks like a 32-digit hex digest is not hashed
        // again; it is only lower-cased and returned. So a password the app hashed itself and the
        // same password sent in clear both end as one stored value.
        if (s.matches("[0-9a-fA-F]{32}")) {
            return s.toLowerCase();
        }
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : all("user")) {
            if (str(u, "mobile").equals(mobile) || str(u, "username").equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** The logged-in user the request names (uid), or null. */
    JsonObject viewer(StubServer.Req r) {
        String uid = r.s("uid", "user_id");
        return uid.isEmpty() ? null : byId("user", uid);
    }

    /** The logged-in user; refuses when the request names none. */
    JsonObject me(StubServer.Req r) {
        JsonObject u = viewer(r);
        refuseIf(u == null, 401, "请先登录");
        return u;
    }

    String issueCode(String mobile) {
        refuseIf(!mobile.matches("1\\d{10}"), 400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        // The code is only printed to standard output and kept in codes (readable through
        // lastCode); no SMS is sent to the number.
        System.out.println("[stubserver] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** Accepts only the code this server issued for the number, once. */
    void checkCode(String mobile, String code) {
        refuseIf(code.isEmpty() || !code.equals(codes.get(mobile)), 400, "验证码错误");
        codes.remove(mobile);
    }

    JsonObject login(JsonObject u) {
        u.addProperty("token", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
        u.addProperty("lastLogin", now());
        JsonObject o = userView(u, null);
        o.addProperty("token", str(u, "token"));
        o.addProperty("user_token", str(u, "token"));
        // The IM token is just "mc_" plus the user id. A real RongCloud token is issued by
        // RongCloud's server API, not built from the id.
        o.addProperty("imtoken", "mc_" + str(u, "id"));
        o.addProperty("imToken", "mc_" + str(u, "id"));
        o.addProperty("liveImToken", "");
        o.addProperty("isLogin", true);
        // the login's own name is the one the user gave ("" until then: the app asks for one)
        o.addProperty("name", str(u, "nickname"));
        return o;
    }

    /** The user as the profile, login and author classes read it. */
    JsonObject userView(JsonObject u, JsonObject viewer) {
        JsonObject o = new JsonObject();
        String id = str(u, "id");
        for (String k : new String[]{"uid", "user_id", "userId", "id"}) {
            o.addProperty(k, id);
        }
        String nick = str(u, "nickname");
        if (nick.isEmpty()) {
            nick = "用户" + tail(str(u, "mobile"), 4);
        }
        for (String k : new String[]{"nickname", "nickName", "nick_name", "name", "username", "liveNickName"}) {
            o.addProperty(k, nick);
        }
        o.addProperty("mobile", str(u, "mobile"));
        o.addProperty("icon", str(u, "icon"));
        o.addProperty("avatar", str(u, "icon"));
        o.addProperty("sex", str(u, "sex")); // "" until the user chooses (1 男, 2 女)
        o.addProperty("content", str(u, "content"));
        o.addProperty("province", str(u, "province"));
        o.addProperty("city", str(u, "city"));
        o.addProperty("area", str(u, "area"));
        o.addProperty("address", place(str(u, "province"), str(u, "city"), str(u, "area")));
        o.addProperty("joinname", place(str(u, "province"), str(u, "city"), str(u, "area")));
        o.addProperty("inviter", str(u, "inviter"));
        String verified = verifyStatus(id);
        o.addProperty("status", verified);
        o.addProperty("is_true", verified.equals("1") ? "1" : "0");
        o.addProperty("verify", verified.equals("1"));
        o.addProperty("isVerify", verified.equals("1"));
        o.addProperty("fansNum", String.valueOf(where("follow", f -> str(f, "fid").equals(id)).size()));
        o.addProperty("followNum", String.valueOf(where("follow", f -> str(f, "uid").equals(id)).size()));
        o.addProperty("nums", String.valueOf(releaseCount(id)));
        o.addProperty("days", String.valueOf(1 + (now() - num(u, "ctime")) / 86400));
        o.addProperty("ctime", num(u, "ctime"));
        if (viewer != null) {
            o.addProperty("followType", followType(str(viewer, "id"), id));
        }
        return o;
    }

    String verifyStatus(String uid) {
        List<JsonObject> p = where("prove", x -> str(x, "uid").equals(uid));
        return p.isEmpty() ? "0" : str(p.get(p.size() - 1), "status");
    }

    /** 0 not following, 1 following, 2 following each other. */
    String followType(String me, String other) {
        boolean a = !where("follow", f -> str(f, "uid").equals(me) && str(f, "fid").equals(other)).isEmpty();
        boolean b = !where("follow", f -> str(f, "uid").equals(other) && str(f, "fid").equals(me)).isEmpty();
        return a && b ? "2" : a ? "1" : "0";
    }

    int releaseCount(String uid) {
        int n = 0;
        for (String k : KINDS) {
            n += where(k, x -> str(x, "uid").equals(uid)).size();
        }
        return n;
    }

    // ------------------------------------------------------------------ generic actions

    /** Keeps what the app posted; with an id of the caller's own record it edits that one instead. */
    JsonObject save(StubServer.Req r, String coll, String... idKeys) {
        JsonObject u = me(r);
        JsonObject rec = idKeys.length == 0 ? null : own(r, coll, idKeys);
        JsonObject in = payload(r);
        if (rec == null) {
            rec = in;
            rec.addProperty("uid", str(u, "id"));
            rec.addProperty("isOff", "1"); // the app reads "1" as on the shelf, "0" as taken down
            rec.addProperty("audit", "1");
            insert(coll, rec);
        } else {
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                rec.add(e.getKey(), e.getValue());
            }
            rec.addProperty("updateTime", now());
        }
        if (!r.files.isEmpty()) {
            JsonArray imgs = rec.has("images") && rec.get("images").isJsonArray() ? rec.getAsJsonArray("images") : new JsonArray();
            r.files.forEach(imgs::add);
            rec.add("images", imgs);
        }
        return rec;
    }

    /** The request's values without the session and paging keys. */
    static JsonObject payload(StubServer.Req r) {
        JsonObject in = r.q.deepCopy();
        for (String k : new String[]{"uid", "token", "user_id", "user_token", "jsondata", "versions", "system", "id"}) {
            in.remove(k);
        }
        for (String k : PAGING) {
            in.remove(k);
        }
        return in;
    }

    /** The caller's own record named by the first id key present; null when the request names none. */
    JsonObject own(StubServer.Req r, String coll, String... idKeys) {
        String id = r.s(idKeys);
        if (id.isEmpty() || id.equals("0")) {
            return null;
        }
        JsonObject rec = byId(coll, id);
        refuseIf(rec == null, 404, "信息不存在或已删除");
        JsonObject u = viewer(r);
        refuseIf(rec.has("uid") && (u == null || !str(rec, "uid").equals(str(u, "id"))), 403, "无权操作");
        return rec;
    }

    /** The caller's own record the request names; refuses when it names none. */
    JsonObject owned(StubServer.Req r, String coll, String... idKeys) {
        JsonObject rec = own(r, coll, idKeys);
        refuseIf(rec == null, 400, "缺少信息编号");
        return rec;
    }

    /** The record the request names by the first id key present; refuses if there is none. */
    JsonObject named(StubServer.Req r, String coll, String... idKeys) {
        JsonObject rec = byId(coll, r.s(idKeys));
        refuseIf(rec == null, 404, "信息不存在或已删除");
        return rec;
    }

    /** Ids a request names: a JSON array, or one value with commas. */
    static List<String> ids(StubServer.Req r, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            JsonElement e = r.q.get(k);
            if (e == null || e.isJsonNull()) {
                continue;
            }
            if (e.isJsonArray()) {
                e.getAsJsonArray().forEach(x -> out.add(x.isJsonNull() ? "" : x.getAsString()));
                out.removeIf(String::isEmpty); // empty photo slots come as null
            } else {
                for (String s : e.getAsString().replaceAll("[\\[\\]\"]", "").split(",")) {
                    if (!s.trim().isEmpty()) {
                        out.add(s.trim());
                    }
                }
            }
            if (!out.isEmpty()) {
                break;
            }
        }
        return out;
    }

    /** Removes the caller's records named by the id keys; refuses when none matched. */
    int remove(StubServer.Req r, String coll, String... idKeys) {
        JsonObject u = me(r);
        List<String> ids = ids(r, idKeys);
        int n = 0;
        for (String id : ids) {
            JsonObject rec = byId(coll, id);
            if (rec != null && (!rec.has("uid") || str(rec, "uid").equals(str(u, "id")))) {
                all(coll).remove(rec);
                n++;
            }
        }
        refuseIf(n == 0, 404, "信息不存在或已删除");
        return n;
    }

    /** Filters by the request's own fields that the records also carry, newest first. */
    List<JsonObject> filter(StubServer.Req r, List<JsonObject> in, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        String word = r.s("keyword", "keywords", "search");
        for (JsonObject o : in) {
            if (matches(r, o, keys) && (word.isEmpty() || contains(o, word))) {
                out.add(o);
            }
        }
        int days = r.i("rtime", 0);
        if (days > 0) {
            out.removeIf(o -> num(o, "updateTime") < now() - days * 86400L);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> num(o, "updateTime")).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject o) -> num(o, "id")).reversed()));
        String order = r.s("orderby", "sort");
        if (order.startsWith("price")) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(o -> dbl(first(o, "price", "leaseValue", "sprice").split(",")[0]));
            out.sort(order.endsWith("desc") ? byPrice.reversed() : byPrice);
        }
        return out;
    }

    /** Names one field goes by in requests and postings. */
    private static final String[][] SAME = {{"city", "city_id"}, {"area", "area_id"},
            {"cid", "cate_id", "parent_id", "pcid", "deviceTypeId"}, {"bid", "brand_id"}, {"car_id", "carId", "model_id"},
            {"lease_type", "leaseType", "leasetype"}, {"mid", "machine_id", "umid"}, {"job_years", "years"}};

    private static String[] same(String k) {
        for (String[] s : SAME) {
            if (java.util.Arrays.asList(s).contains(k)) {
                return s;
            }
        }
        return new String[]{k};
    }

    /** True when the posting agrees with every filter the request sets (a field the posting lacks is not a filter). */
    private boolean matches(StubServer.Req r, JsonObject o, String... keys) {
        for (String k : keys) {
            String want = r.s(k);
            if (want.isEmpty() || want.equals("0") || want.equals("-1") || want.equals("全部")) {
                continue;
            }
            String[] fields = same(k);
            boolean category = fields[0].equals("cid");
            boolean carries = false;
            boolean any = false;
            for (String f : fields) {
                String have = str(o, f);
                carries |= !have.isEmpty();
                for (String w : want.split(",")) {
                    any |= !have.isEmpty() && (w.equals(have) || (category && w.equals(parentCate(have))));
                }
            }
            if (carries && !any) {
                return false;
            }
        }
        return true;
    }

    private boolean contains(JsonObject o, String word) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().contains(word)) {
                return true;
            }
        }
        for (String name : new String[]{cateName(str(o, "cid")), brandName(str(o, "bid"))}) {
            if (name.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /** One page of items in the envelope shape the list classes read: page (the next page, 0 when none) and thisList. */
    JsonObject page(StubServer.Req r, List<JsonObject> items, Function<JsonObject, JsonObject> view) {
        int p = Math.max(1, r.i("p", r.i("page", 1)));
        int size = Math.max(1, r.i("pagesize", r.i("pageSize", r.i("page_size", r.i("limit", 10)))));
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(items.size(), p * size); i++) {
            list.add(view.apply(items.get(i)));
        }
        int next = p * size < items.size() ? p + 1 : 0;
        JsonObject o = new JsonObject();
        o.addProperty("page", next);
        o.addProperty("p", next);
        o.addProperty("total", items.size());
        o.add("thisList", list);
        return o;
    }

    // ------------------------------------------------------------------ views

    /** A posting as the list and detail classes read it (full = detail, with arrays and editor values). */
    JsonObject view(String kind, JsonObject rec, JsonObject viewer, boolean full) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            if (full || e.getValue().isJsonPrimitive()) {
                v.add(e.getKey(), e.getValue());
            }
        }
        String id = str(rec, "id");
        v.addProperty("param_id", id);
        v.addProperty("relevanceId", id);
        v.addProperty(kind + "_id", id);
        if (kind.equals("buy") || kind.equals("sell")) {
            v.addProperty(kind + "cars_id", id);
            v.addProperty("car_id", id);
        }
        JsonObject owner = byId("user", str(rec, "uid"));
        JsonObject who = owner == null ? new JsonObject() : userView(owner, null);
        v.addProperty("userId", str(rec, "uid"));
        for (String k : new String[]{"nickname", "nickName", "username"}) {
            v.addProperty(k, str(who, "nickname"));
        }
        for (String k : new String[]{"u_icon", "um_icon", "avatar"}) {
            v.addProperty(k, str(who, "icon"));
        }
        for (String k : new String[]{"u_is_true", "um_is_true", "is_true"}) {
            v.addProperty(k, str(who, "is_true"));
        }
        long c = num(rec, "ctime");
        long u = num(rec, "updateTime");
        v.addProperty("ctime", String.valueOf(c));
        v.addProperty("createTime", String.valueOf(c));
        v.addProperty("rtime", String.valueOf(u));
        v.addProperty("updateTime", String.valueOf(u));
        v.addProperty("date", java.time.LocalDate.ofEpochDay(u / 86400).toString());
        // place
        // forms that name several places send them as area_list [{city, area}]: the first one counts
        JsonArray places = rec.has("area_list") && rec.get("area_list").isJsonArray() ? rec.getAsJsonArray("area_list") : new JsonArray();
        JsonObject place0 = places.size() > 0 && places.get(0).isJsonObject() ? places.get(0).getAsJsonObject() : new JsonObject();
        String city = first(rec, "city", "city_id").isEmpty() ? first(place0, "city") : first(rec, "city", "city_id");
        String area = first(rec, "area", "area_id").isEmpty() ? first(place0, "area") : first(rec, "area", "area_id");
        String cityName = areaName(city);
        String areaName = areaName(area);
        String place = place("", city, area);
        for (String k : new String[]{"city_name", "cityname", "cityName"}) {
            v.addProperty(k, cityName);
        }
        for (String k : new String[]{"area_name", "areaname"}) {
            v.addProperty(k, areaName);
        }
        v.addProperty("areaName", place);
        v.addProperty("joinname", place);
        if (!full) {
            v.addProperty("city", cityName);
            v.addProperty("area", areaName);
        }
        v.addProperty("address", first(rec, "address", "addr").isEmpty() ? place : first(rec, "address", "addr"));
        // machine kind, brand, model
        JsonObject modelRow = model(first(rec, "car_id", "carId", "model_id"));
        String cid = first(rec, "cid", "cate_id", "deviceTypeId", "parent_id", "cate_str").split(",")[0];
        if (cid.isEmpty() && modelRow != null) {
            cid = str(modelRow, "cid");
        }
        String cname = first(rec, "cname", "cate_name").isEmpty() ? cateName(cid) : first(rec, "cname", "cate_name");
        for (String k : new String[]{"cate_name", "cname", "canme", "catename", "categoryName", "deviceType"}) {
            v.addProperty(k, cname);
        }
        v.addProperty("deviceTypeId", cid);
        String bid = first(rec, "bid", "brand_id");
        if (bid.isEmpty() && modelRow != null) {
            bid = str(modelRow, "bid");
        }
        String bname = brandName(bid).isEmpty() ? first(rec, "bname", "brand_name", "brandName") : brandName(bid);
        for (String k : new String[]{"bname", "brand_name", "brandName", "brand"}) {
            v.addProperty(k, bname);
        }
        String model = modelRow == null ? "" : str(modelRow, "name");
        for (String k : new String[]{"carName", "car", "machine", "model_name"}) {
            v.addProperty(k, model);
        }
        if (!kind.equals("buy") && !kind.equals("sell")) {
            v.addProperty("carId", first(rec, "car_id", "carId", "model_id"));
        }
        // price, title, pictures
        String price = first(rec, "price", "leaseValue", "leasevalue");
        if (price.isEmpty() && !first(rec, "sprice").isEmpty()) {
            price = first(rec, "sprice") + "-" + first(rec, "eprice") + (kind.equals("buy") ? "万" : ""); // a purchase request's range, shown whole by its readers
        }
        v.addProperty("price", price.isEmpty() ? "面议" : price);
        v.addProperty("leaseType", first(rec, "leaseType", "lease_type", "leasetype", "price_type").isEmpty() ? "0" : first(rec, "leaseType", "lease_type", "leasetype", "price_type"));
        v.addProperty("leaseValue", first(rec, "leaseValue", "leasevalue", "price").isEmpty() ? "面议" : first(rec, "leaseValue", "leasevalue", "price"));
        String title = first(rec, "title");
        if (title.isEmpty()) {
            title = (bname + " " + (model.isEmpty() ? cname : model)).trim();
        }
        v.addProperty("title", title);
        List<String> pics = pictures(rec);
        String icon = pics.isEmpty() ? str(who, "icon") : pics.get(0);
        JsonArray picObjects = picObjects(rec, PICTURE_KEYS);
        v.addProperty("icon", icon);
        v.addProperty("cover", pics.isEmpty() ? "" : pics.get(0));
        v.addProperty("pic", pics.isEmpty() ? "" : pics.get(0));
        v.addProperty("imgurl", pics.isEmpty() ? "" : pics.get(0));
        v.addProperty("machine_icon", pics.isEmpty() ? "" : pics.get(0));
        if (full) {
            for (String k : new String[]{"icons", "icon_list", "pics", "images"}) {
                v.add(k, picObjects.deepCopy());
            }
        }
        // state and contact
        v.addProperty("isOff", first(rec, "isOff").isEmpty() ? "1" : first(rec, "isOff"));
        v.addProperty("is_off", str(v, "isOff"));
        v.addProperty("audit", first(rec, "audit").isEmpty() ? "1" : first(rec, "audit"));
        v.addProperty("mobile", first(rec, "linktel", "mobile").isEmpty() ? str(who, "mobile") : first(rec, "linktel", "mobile"));
        v.addProperty("linkman", first(rec, "linkman", "master").isEmpty() ? str(who, "nickname") : first(rec, "linkman", "master"));
        v.addProperty("linktel", str(v, "mobile"));
        String visits = String.valueOf(num(rec, "visit"));
        v.addProperty("visit", visits);
        v.addProperty("browser", visits);
        if (viewer != null) {
            String fav = isFav(str(viewer, "id"), kind, id) ? "1" : "0";
            for (String k : new String[]{"fav", "isFavorite", "userfav", "isfav", "is_fav"}) {
                v.addProperty(k, fav);
            }
            v.addProperty("followType", followType(str(viewer, "id"), str(rec, "uid")));
        }
        // kind-specific names the lists read
        v.addProperty("experience", screenName("years", first(rec, "job_years", "years")));
        v.addProperty("job_years", first(rec, "job_years", "years"));
        v.addProperty("duration_type", first(rec, "duration_type").isEmpty() ? "0" : first(rec, "duration_type"));
        v.addProperty("nums", first(rec, "nums", "num").isEmpty() ? "1" : first(rec, "nums", "num"));
        v.addProperty("urgency", first(rec, "urgency").isEmpty() ? "0" : first(rec, "urgency"));
        v.addProperty("timeLimit", first(rec, "timeLimit", "time_limit", "days"));
        v.addProperty("startTime", first(rec, "startTime", "start_time", "time"));
        if (!str(v, "startTime").isEmpty()) {
            v.addProperty("time", str(v, "startTime"));
        }
        v.addProperty("days", first(rec, "days"));
        v.addProperty("spec", first(rec, "spec"));
        v.addProperty("descr", first(rec, "descr", "description"));
        v.addProperty("description", first(rec, "descr", "description"));
        v.addProperty("downPayment", first(rec, "downPayment", "down_payment"));
        v.addProperty("depreciate", first(rec, "depreciate"));
        v.addProperty("isDepreciate", first(rec, "isDepreciate").isEmpty() ? "0" : first(rec, "isDepreciate"));
        v.addProperty("installment", first(rec, "installment").isEmpty() ? "0" : first(rec, "installment"));
        v.addProperty("code", first(rec, "code").isEmpty() ? "MM" + id : first(rec, "code"));
        v.addProperty("frameNum", first(rec, "frameNum", "frame_num"));
        v.addProperty("frame_num", first(rec, "frameNum", "frame_num"));
        v.addProperty("productionDate", first(rec, "date_production", "productionDate"));
        v.addProperty("workHours", first(rec, "work_hours", "workHours"));
        v.addProperty("deviceId", first(rec, "mid", "machine_id", "deviceId"));
        v.addProperty("master", first(rec, "master", "linkman"));
        return v;
    }

    /** The author block of a detail answer. */
    JsonObject author(JsonObject rec, JsonObject viewer) {
        JsonObject owner = byId("user", str(rec, "uid"));
        return owner == null ? new JsonObject() : userView(owner, viewer);
    }

    /** Fields a record names its pictures in (picture ids of the OSS callback, or upload paths). */
    static final String[] PICTURE_KEYS = {"images", "icons", "image", "imageIds", "pics", "equipment_image", "cover", "icon"};

    List<String> pictures(JsonObject rec) {
        List<String> out = new ArrayList<>();
        picObjects(rec, PICTURE_KEYS).forEach(x -> out.add(str(x.getAsJsonObject(), "path")));
        return out;
    }

    /** The pictures the fields name, once each, as {id, path, sort} (what LocalMedia / IconsBean read). */
    JsonArray picObjects(JsonObject rec, String... keys) {
        List<String> values = new ArrayList<>();
        for (String k : keys) {
            JsonElement e = rec.get(k);
            if (e == null || e.isJsonNull()) {
                continue;
            }
            if (e.isJsonArray()) {
                e.getAsJsonArray().forEach(x -> values.add(x.isJsonObject() ? first(x.getAsJsonObject(), "id", "path") : x.isJsonNull() ? "" : x.getAsString()));
            } else if (e.isJsonPrimitive()) {
                for (String s : e.getAsString().split(",")) {
                    values.add(s.trim());
                }
            }
        }
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (String x : values) {
            JsonObject pic = x.matches("\\d+") ? byId("picture", x) : null;
            String path = pic != null ? str(pic, "path") : x;
            if (!x.isEmpty() && !seen.contains(path)) {
                seen.add(path);
                out.add(obj("id", x, "path", path, "sort", seen.size()));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ favourites

    boolean isFav(String uid, String kind, String id) {
        return !where("fav", f -> str(f, "uid").equals(uid) && str(f, "kind").equals(kind) && str(f, "pid").equals(id)).isEmpty();
    }

    JsonObject favour(StubServer.Req r, String kind, String coll, boolean on, String... idKeys) {
        JsonObject u = me(r);
        String uid = str(u, "id");
        List<String> ids = ids(r, idKeys);
        refuseIf(ids.isEmpty(), 400, "缺少信息编号");
        for (String id : ids) {
            if (on) {
                refuseIf(byId(coll, id) == null, 404, "信息不存在或已删除");
                if (!isFav(uid, kind, id)) {
                    JsonObject f = new JsonObject();
                    f.addProperty("uid", uid);
                    f.addProperty("kind", kind);
                    f.addProperty("pid", id);
                    insert("fav", f);
                }
            } else {
                all("fav").removeIf(f -> str(f, "uid").equals(uid) && str(f, "kind").equals(kind)
                        && (str(f, "pid").equals(id) || str(f, "id").equals(id)));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("ishave", on ? 1 : 0);
        return o;
    }

    // ------------------------------------------------------------------ reference data

    private static JsonObject load() {
        try (InputStream in = Backend.class.getResourceAsStream("/stubserver/reference.json")) {
            if (in == null) {
                throw new IllegalStateException("stubserver/reference.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonArray refList(String name) {
        JsonElement e = ref.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** Walks a reference tree (items with "sub") and collects every node with its parent id. */
    Map<String, JsonObject> flat(String name) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        walk(refList(name), new JsonPrimitive(0), out);
        return out;
    }

    private static void walk(JsonArray nodes, JsonElement parent, Map<String, JsonObject> out) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            n.add("parentid", parent);
            out.put(str(n, "id"), n);
            if (n.has("sub")) {
                walk(n.getAsJsonArray("sub"), n.get("id"), out);
            }
        }
    }

    String areaName(String id) {
        JsonObject n = id.isEmpty() ? null : flat("areas").get(id);
        return n == null ? id.matches("\\d+") ? "" : id : str(n, "name");
    }

    String place(String province, String city, String area) {
        StringBuilder b = new StringBuilder();
        for (String id : new String[]{province, city, area}) {
            String n = areaName(id);
            if (!n.isEmpty() && b.indexOf(n) < 0) {
                b.append(b.length() == 0 ? "" : " ").append(n);
            }
        }
        return b.toString();
    }

    String cateName(String id) {
        JsonObject n = id.isEmpty() ? null : flat("categories").get(id);
        return n == null ? "" : str(n, "name");
    }

    String parentCate(String id) {
        JsonObject n = id.isEmpty() ? null : flat("categories").get(id);
        return n == null ? "" : str(n, "parentid");
    }

    String brandName(String id) {
        for (JsonElement e : refList("brands")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    JsonObject model(String id) {
        for (JsonElement e : refList("models")) {
            if (!id.isEmpty() && str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The display name of a value in one of the screening lists (e.g. work years). */
    String screenName(String list, String id) {
        JsonObject screens = ref.getAsJsonObject("screens");
        if (id.isEmpty() || screens == null || !screens.has(list)) {
            return id;
        }
        for (JsonElement e : screens.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return id;
    }

    // ------------------------------------------------------------------ uploads

    String storeUpload(byte[] bytes, String fileName) {
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
        String path = "uploads/" + nextUpload() + ext;
        files.put(path, bytes);
        return path;
    }

    private synchronized int nextUpload() {
        return seq.merge("upload", 1, Integer::sum);
    }

    void storeFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    byte[] file(String path) {
        byte[] b = files.get(path);
        if (b == null && path.startsWith("ref/")) {
            return ART;
        }
        if (b == null && path.startsWith("images/")) { // BASE_IMAGE_URL = base + "images/"
            return file(path.substring("images/".length()));
        }
        if (b == null && path.startsWith("oss/")) { // ALIYUN_IMAGE_URL = base + "oss/" + bucket + "/"
            b = file(path.substring("oss/".length())); // an upload, kept under bucket/key
            int bucketEnd = path.indexOf('/', "oss/".length());
            return b != null || bucketEnd < 0 ? b : file(path.substring(bucketEnd + 1)); // reference art, by its key
        }
        return b;
    }

    void deleteFile(String path) {
        files.remove(path);
    }

    static String contentType(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.endsWith(".gif") ? "image/gif" : p.endsWith(".mp4") ? "video/mp4"
                : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    /** The upload callback the OSS service would make to the backend: the picture is recorded and its id returned. */
    synchronized JsonObject ossCallback(JsonObject params, String key) {
        JsonObject pic = params.deepCopy();
        pic.addProperty("path", key);
        insert("picture", pic);
        JsonObject out = new JsonObject();
        out.addProperty("pic_id", str(pic, "id"));
        out.addProperty("id", str(pic, "id"));
        out.addProperty("path", key);
        out.addProperty("objName", str(params, "objName"));
        return out;
    }

    // ------------------------------------------------------------------ small helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e instanceof JsonNull || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String k) {
        return (long) dbl(str(o, k));
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The first of these fields with a non-blank plain value; "" if none. */
    static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String s = str(o, k);
            if (!s.trim().isEmpty()) {
                return s.trim();
            }
        }
        return "";
    }

    static String tail(String s, int n) {
        return s.length() <= n ? s : s.substring(s.length() - n);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else {
                o.addProperty((String) kv[i], v == null ? "" : String.valueOf(v));
            }
        }
        return o;
    }

    static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonPrimitive p(String s) {
        return new JsonPrimitive(s);
    }
}
