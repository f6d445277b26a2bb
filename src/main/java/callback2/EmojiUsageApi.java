/*
 * Reports emoticon usage to the /callback/emojis endpoint. sendEmojiUsage turns a list of
 * emoticons into an EmoticionUsageForm holding one EmoticionUsage per emoticon, all with the same
 * action. It posts the form with postEmojis on a new EmojiUsageApi and only logs the outcome.
 * postEmojis parses the reply with parseResponse and treats it as a success only when
 * isValidResponse finds a non-null data string.
 */
package callback2;

import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.ResponseHandler;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.EmoticionUsage;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.EmoticionUsageForm;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EmojiUsageApi extends BaseApi {
    /**
     * list must be non-null because size() is called on it, while an empty list posts a form with
     * no usages. Each usage copies the emoticon's guid, emo text and package id, so two emoticons
     * with action "send" give two usages, both with action "send".
     */
    public static void sendEmojiUsage(final String action, List<Emoticon> list) {
        EmojiUsageApi api = new EmojiUsageApi();
        EmoticionUsageForm mms = new EmoticionUsageForm();
        List<EmoticionUsage> usages = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            EmoticionUsage usage = new EmoticionUsage();
            usage.setEmojiId(list.get(i).getGuid());
            usage.setAction(action);
            usage.setEmojiText(list.get(i).getEmoText());
            usage.setPackage_id(list.get(i).getPackage_id());
            usages.add(usage);
        }
        mms.setUsages(usages);
        // The result is only written to the log, and the caller of sendEmojiUsage gets no
        // callback.
        api.postEmojis(mms, new EventCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                LogUtils.log("BQMMSDK EmojiCallback:" + action + " success;detailed: " + response.getData());
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtils.log("BQMMSDK EmojiCallback:" + action + " error  " + t.getMessage());
            }
        });
    }

    /**
     * Only the presence of data is checked; code and message are ignored.
     */
    private Boolean isValidResponse(ApiResponse<String> response) {
        if (response.getData() == null) {
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }

    /**
     * The body must be a JSON object. "data" is read as a string, and a missing or JSON-null key
     * leaves data null.
     */
    private ApiResponse<String> parseResponse(RawResponse res) throws JSONException {
        ApiResponse<String> response = new ApiResponse<>();
        response.setCode(res.getCode());
        response.setMessage(res.getMessage());
        JSONObject json = new JSONObject(res.getBody());
        response.setData(!json.isNull("data") ? json.getString("data") : null);
        return response;
    }

    /**
     * Parse errors and a reply without data both reach callback.onFailure, so the caller sees one
     * failure path for every problem.
     */
    public void postEmojis(EmoticionUsageForm emoticionUsages, final EventCallback<String> callback) {
        post("/callback/emojis", emoticionUsages, new ResponseHandler() {
            @Override
            public void onSuccess(RawResponse res) {
                try {
                    ApiResponse<String> apiResponse = EmojiUsageApi.this.parseResponse(res);
                    if (EmojiUsageApi.this.isValidResponse(apiResponse).booleanValue()) {
                        callback.onSuccess(apiResponse);
                        return;
                    }
                    // The body parsed but had no usable data field.
                    callback.onFailure(new Exception("response is empty or not right"));
                } catch (JSONException e) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                callback.onFailure(e);
            }
        });
    }
}
