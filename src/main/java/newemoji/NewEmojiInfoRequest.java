/*
 * Requests /new_emoticons through BaseApi's get, parses the body's data object into a NewEmojiInfo
 * and hands the wrapped result to the callback; request failures and malformed JSON both go to
 * onError.
 */
package newemoji;

import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.client.ResponseHandler;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.NewEmojiInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the emoji service whether the store has new packages.
 */
public class NewEmojiInfoRequest extends BaseApi {

    public void fetch(final EventCallback<NewEmojiInfo> callback) {
        get("/new_emoticons", new ResponseHandler() {
            @Override
            public void onSuccess(RawResponse res) {
                try {
                    ApiResponse<NewEmojiInfo> response = new ApiResponse<>();
                    // Code and message are copied before any parsing, so a response without data
                    // still carries them.
                    response.setCode(res.getCode());
                    response.setMessage(res.getMessage());
                    JSONObject body = new JSONObject(res.getBody());
                    NewEmojiInfo info = null;
                    // isNull is true both for a missing data key and for JSON null; then the
                    // callback gets a response whose data is null.
                    if (!body.isNull("data")) {
                        JSONObject data = body.getJSONObject("data");
                        info = new NewEmojiInfo();
                        // optInt gives 0 when new_flag is missing or not a number, and the
                        // timestamp stays null when it is missing or JSON null.
                        info.setNewFlag(data.optInt("new_flag"));
                        info.setTimestamp(data.optString("timestamp", null));
                    }
                    response.setData(info);
                    callback.onResponse(response);
                } catch (JSONException e) {
                    // A body that is not a JSON object, or a data field that is not an object,
                    // ends up here instead of in onResponse.
                    callback.onError(e);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                callback.onError(e);
            }
        });
    }
}
