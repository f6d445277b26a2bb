/*
 * Stand-in for the BQMM emoji service (the server behind the emoji SDK's BaseApi requests, at
 * mmmanager.baseUrl + "api"): not the real service. Its packages, their stickers and the store's
 * category come from stubserver/emoji.json, their art from the image files in stubserver/emoji/
 * (served under api/art/). Answers are {"code":0,"message":...,"data":...}; what it does not hold
 * is answered with code 404. It keeps what the SDK reports (package downloads, emoji usages,
 * events) and answers each report with how many of that kind it holds.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class EmojiService {
    static final String PREFIX = "api/";
    private final JsonObject data = load();
    private final Map<String, Integer> reports = new HashMap<>();

    synchronized void reset() {
        reports.clear();
    }

    /** The art file at api/art/<name>, or null when there is none. */
    byte[] art(String path) {
        if (!path.startsWith(PREFIX + "art/")) {
            return null;
        }
        try (InputStream in = EmojiService.class.getResourceAsStream("/stubserver/emoji/" + path.substring(PREFIX.length() + 4))) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** The answer to a request below api/; base is this server's own address, for the art's URLs. */
    synchronized JsonObject answer(StubServer.Req r, String base) {
        String[] p = r.path.substring(PREFIX.length()).split("/");
        String id = p.length > 1 ? p[p.length - 1] : "";
        JsonElement out = null;
        if (p[0].equals("categories") && data.getAsJsonObject("categories").has(id)) {
            JsonArray packages = new JsonArray();
            for (JsonElement guid : data.getAsJsonObject("categories").getAsJsonArray(id)) {
                packages.add(pack(base, find(guid.getAsString()), false));
            }
            JsonObject category = new JsonObject();
            category.add("emoticion_packages", packages);
            out = category;
        } else if (p[0].equals("emoticon_packages") && find(id) != null) {
            out = pack(base, find(id), true);
        } else if (p[0].equals("emoticions")) {
            JsonArray found = new JsonArray();
            for (String code : (p.length > 1 ? id : r.s("codes")).split(",")) {
                for (JsonElement pk : data.getAsJsonArray("packages")) {
                    for (JsonElement e : pk.getAsJsonObject().getAsJsonArray("emoticions")) {
                        if (e.getAsJsonObject().get("emo_code").getAsString().equals(code)) {
                            found.add(emoticon(base, pk.getAsJsonObject(), e.getAsJsonObject()));
                        }
                    }
                }
            }
            out = p.length > 1 ? (found.size() > 0 ? found.get(0) : null) : found;
        } else if (p[0].equals("new_emoticons")) {
            long newest = 0;
            for (JsonElement pk : data.getAsJsonArray("packages")) {
                newest = Math.max(newest, pk.getAsJsonObject().get("updatetime").getAsLong());
            }
            JsonObject info = new JsonObject();
            info.addProperty("new_flag", newest > 0 ? 1 : 0);
            info.addProperty("timestamp", String.valueOf(newest));
            out = info;
        } else if (r.path.startsWith(PREFIX + "callback/package/") && find(id) != null && !r.s("action").isEmpty()) {
            out = new JsonPrimitive(String.valueOf(report(id + ":" + r.s("action"), 1)));
        } else if (r.path.equals(PREFIX + "callback/emojis") && r.q.has("usages")) {
            out = new JsonPrimitive(String.valueOf(report("usages", r.q.getAsJsonArray("usages").size())));
        } else if (r.path.equals(PREFIX + "callback/events") && r.q.has("events")) {
            out = new JsonPrimitive(String.valueOf(report("events", r.q.getAsJsonArray("events").size())));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", out == null ? 404 : 0);
        answer.addProperty("message", out == null ? "not found: /" + r.path : "success");
        answer.add("data", out == null ? JsonNull.INSTANCE : out);
        return answer;
    }

    private int report(String kind, int count) {
        int kept = reports.getOrDefault(kind, 0) + count;
        reports.put(kind, kept);
        return kept;
    }

    private JsonObject find(String guid) {
        for (JsonElement pk : data.getAsJsonArray("packages")) {
            if (pk.getAsJsonObject().get("guid").getAsString().equals(guid)) {
                return pk.getAsJsonObject();
            }
        }
        return null;
    }

    /** A package as the SDK reads it: its art as cover, chat icon and banner, with its stickers or without. */
    private static JsonObject pack(String base, JsonObject source, boolean withStickers) {
        JsonObject out = source.deepCopy();
        String art = base + PREFIX + "art/" + out.remove("art").getAsString();
        out.addProperty("cover", art);
        out.addProperty("chat_icon", art);
        out.addProperty("banner", art);
        JsonArray stickers = (JsonArray) out.remove("emoticions");
        if (withStickers) {
            JsonArray emoticons = new JsonArray();
            for (JsonElement e : stickers) {
                emoticons.add(emoticon(base, source, e.getAsJsonObject()));
            }
            out.add("emoticions", emoticons);
        }
        return out;
    }

    private static JsonObject emoticon(String base, JsonObject pack, JsonObject source) {
        JsonObject out = source.deepCopy();
        String art = base + PREFIX + "art/" + out.remove("art").getAsString();
        out.addProperty("thumbail", art);
        out.addProperty("main_image", art);
        out.addProperty("package_id", pack.get("guid").getAsString());
        out.add("is_emoji", pack.get("is_emoji"));
        return out;
    }

    private static JsonObject load() {
        try (InputStream in = EmojiService.class.getResourceAsStream("/stubserver/emoji.json")) {
            if (in == null) {
                throw new IllegalStateException("stubserver/emoji.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
