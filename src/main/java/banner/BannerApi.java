/*
 * Fetches a banner by code over HTTP and turns the JSON reply into Banner, EmoticonPackage,
 * Emoticon and Tags objects. loadBanner sends the request through the inherited get. Its handler
 * parses the raw body with parseResponse, checks the result with isValidResponse, and then calls
 * either onSuccess or onFailure on the caller's EventCallback. Parsing goes down from parseBanner
 * through parsePackages and parsePackage to parseEmoticons, parseEmoticon and parseTags. Each of
 * these builds new objects, so no state is shared between calls. The parse helpers are public
 * static, so they can be called without an instance.
 */
package banner;

import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.ResponseHandler;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Banner;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Tags;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerApi extends BaseApi {
    /**
     * bannerCode is added to the path as it is, so "abc" gives "/ad_banner/abc" and a null code
     * gives "/ad_banner/null".
     */
    public void loadBanner(String bannerCode, final EventCallback<Banner> callback) {
        ResponseHandler callback2 = new ResponseHandler() {
            @Override
            public void onSuccess(RawResponse res) {
                try {
                    // A malformed body raises JSONException, which is caught below and passed to
                    // onFailure. The caller therefore learns of bad JSON through the same callback
                    // as transport errors.
                    ApiResponse<Banner> apiResponse = BannerApi.this.parseResponse(res);
                    if (BannerApi.this.isValidResponse(apiResponse).booleanValue()) {
                        callback.onSuccess(apiResponse);
                        return;
                    }
                    // Reached when the body parsed but data was missing or had no guid or package
                    // list.
                    callback.onFailure(new Exception("response is empty or not right"));
                } catch (JSONException e) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Transport-level failures are passed on to the caller unchanged.
                callback.onFailure(e);
            }
        };
        get("/ad_banner/" + bannerCode, callback2);
    }

    /**
     * A reply counts as valid only when data, its guid and its package list are all non-null. The
     * code and message copied in parseResponse are not looked at here.
     */
    private Boolean isValidResponse(ApiResponse<Banner> response) {
        Banner result = response.getData();
        if (result == null) {
            return Boolean.valueOf(false);
        }
        if (result.getGuid() == null) {
            return Boolean.valueOf(false);
        }
        if (result.getEmoticonPackages() == null) {
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }

    /**
     * Code and message are copied from the raw response as they are. The body must be a JSON
     * object or the JSONObject constructor throws. A missing or JSON-null "data" key leaves data
     * null, which isValidResponse then rejects.
     */
    private ApiResponse<Banner> parseResponse(RawResponse res) throws JSONException {
        ApiResponse<Banner> response = new ApiResponse<>();
        response.setCode(res.getCode());
        response.setMessage(res.getMessage());
        JSONObject result = new JSONObject(res.getBody());
        response.setData(parseBanner(!result.isNull("data") ? result.getJSONObject("data") : null));
        return response;
    }

    /**
     * guid, banner_name, the array under "emoticion_packages" and code are required: getString and
     * getJSONArray throw JSONException when the key is absent, and that aborts the whole load. The
     * other three keys are optional and stay unset when missing or null.
     */
    private static Banner parseBanner(JSONObject jsonBanner) throws JSONException {
        if (jsonBanner == null) {
            return null;
        }
        Banner banner = new Banner();
        banner.setGuid(jsonBanner.getString("guid"));
        banner.setBannerName(jsonBanner.getString("banner_name"));
        banner.setEmoticonPackages(parsePackages(jsonBanner.getJSONArray("emoticion_packages")));
        banner.setCode(jsonBanner.getString("code"));
        if (!jsonBanner.isNull("isActive")) {
            banner.setActive(Boolean.valueOf(jsonBanner.getBoolean("isActive")));
        }
        if (!jsonBanner.isNull("createtime")) {
            // Timestamps are read as long and passed to Date(long), which takes milliseconds since
            // the epoch, so 60000 means one minute after it.
            banner.setCreateTime(new Date(jsonBanner.getLong("createtime")));
        }
        if (!jsonBanner.isNull("updatetime")) {
            banner.setUpdateTime(new Date(jsonBanner.getLong("updatetime")));
        }
        return banner;
    }

    /**
     * Keeps the array's order. An empty array gives an empty list, and a null argument gives null.
     * Any element that is not a JSON object makes getJSONObject throw.
     */
    public static List<EmoticonPackage> parsePackages(JSONArray jsonPackages) throws JSONException {
        if (jsonPackages == null) {
            return null;
        }
        List<EmoticonPackage> packages = new ArrayList<>();
        for (int i = 0; i < jsonPackages.length(); i++) {
            packages.add(parsePackage(jsonPackages.getJSONObject(i)));
        }
        return packages;
    }

    /**
     * Unlike parseBanner, every key here is optional. A key that is absent or JSON null leaves its
     * setter uncalled, so that field keeps EmoticonPackage's own default. The nested emoticions
     * and tags arrays are parsed by the helpers below.
     */
    public static EmoticonPackage parsePackage(JSONObject jsonPackage) throws JSONException {
        if (jsonPackage == null) {
            return null;
        }
        EmoticonPackage bqPackage = new EmoticonPackage();
        if (!jsonPackage.isNull("guid")) {
            bqPackage.setGuid(jsonPackage.getString("guid"));
        }
        if (!jsonPackage.isNull("name")) {
            bqPackage.setName(jsonPackage.getString("name"));
        }
        if (!jsonPackage.isNull("banner")) {
            bqPackage.setBanner(jsonPackage.getString("banner"));
        }
        if (!jsonPackage.isNull("intro")) {
            bqPackage.setIntro(jsonPackage.getString("intro"));
        }
        if (!jsonPackage.isNull("copyright")) {
            bqPackage.setCopyright(jsonPackage.getString("copyright"));
        }
        if (!jsonPackage.isNull("author")) {
            bqPackage.setAuthor(jsonPackage.getString("author"));
        }
        if (!jsonPackage.isNull("createtime")) {
            bqPackage.setCreatetime(new Date(jsonPackage.getLong("createtime")));
        }
        if (!jsonPackage.isNull("updatetime")) {
            bqPackage.setUpdatetime(new Date(jsonPackage.getLong("updatetime")));
        }
        // display_order and promotion are read as int and is_emoji as boolean; every other field
        // is read as a string.
        if (!jsonPackage.isNull("display_order")) {
            bqPackage.setDisplayOrder(jsonPackage.getInt("display_order"));
        }
        if (!jsonPackage.isNull("emoticions")) {
            bqPackage.setEmoticions(parseEmoticons(jsonPackage.getJSONArray("emoticions")));
        }
        if (!jsonPackage.isNull("tags")) {
            bqPackage.setTags(parseTags(jsonPackage.getJSONArray("tags")));
        }
        if (!jsonPackage.isNull("type")) {
            bqPackage.setType(jsonPackage.getString("type"));
        }
        if (!jsonPackage.isNull("chat_icon")) {
            bqPackage.setChatIcon(jsonPackage.getString("chat_icon"));
        }
        if (!jsonPackage.isNull("cover")) {
            bqPackage.setCover(jsonPackage.getString("cover"));
        }
        if (!jsonPackage.isNull("promotion")) {
            bqPackage.setPromotion(jsonPackage.getInt("promotion"));
        }
        if (!jsonPackage.isNull("is_emoji")) {
            bqPackage.setIs_emoji(jsonPackage.getBoolean("is_emoji"));
        }
        if (!jsonPackage.isNull("recommend_pic")) {
            bqPackage.setRecommend_pic(jsonPackage.getString("recommend_pic"));
        }
        // The JSON key md5_code is stored through setMd5.
        if (!jsonPackage.isNull("md5_code")) {
            bqPackage.setMd5(jsonPackage.getString("md5_code"));
        }
        if (!jsonPackage.isNull("preload")) {
            bqPackage.setPreload(jsonPackage.getString("preload"));
        }
        if (!jsonPackage.isNull("restrict_region")) {
            bqPackage.setRestrict_region(jsonPackage.getString("restrict_region"));
        }
        return bqPackage;
    }

    public static List<Emoticon> parseEmoticons(JSONArray json) throws JSONException {
        if (json == null) {
            return null;
        }
        List<Emoticon> emoticons = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            emoticons.add(parseEmoticon(json.getJSONObject(i)));
        }
        return emoticons;
    }

    /**
     * guid, emo_text, emo_code and thumbail are required. A missing one throws, which fails the
     * enclosing package and so the whole banner parse.
     */
    public static Emoticon parseEmoticon(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        Emoticon emoticon = new Emoticon();
        emoticon.setGuid(json.getString("guid"));
        emoticon.setEmoText(json.getString("emo_text"));
        emoticon.setEmoCode(json.getString("emo_code"));
        emoticon.setThumbail(json.getString("thumbail"));
        if (!json.isNull("main_image")) {
            emoticon.setMainImage(json.getString("main_image"));
        }
        // tags and package_id are read only when the key is present and not JSON null.
        if (!(json.isNull("tags") || json.get("tags") == null)) {
            emoticon.setTags(parseTags(json.getJSONArray("tags")));
        }
        if (!(json.isNull("package_id") || json.get("package_id") == null)) {
            emoticon.setPackage_id(json.getString("package_id"));
        }
        if (!json.isNull("is_emoji")) {
            emoticon.isEmoji(json.getBoolean("is_emoji"));
        }
        return emoticon;
    }

    /**
     * Each element must be an object with guid and label. A single bad tag throws and abandons the
     * whole list, and with it the enclosing parse.
     */
    public static List<Tags> parseTags(JSONArray json) throws JSONException {
        if (json == null) {
            return null;
        }
        List<Tags> tags = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            JSONObject jsonObject = json.getJSONObject(i);
            Tags tag = new Tags();
            tag.setGuid(jsonObject.getString("guid"));
            tag.setLabel(jsonObject.getString("label"));
            tags.add(tag);
        }
        return tags;
    }
}
