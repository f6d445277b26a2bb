/*
 * Fetches the emoji keyword list and turns the raw reply into an ApiResponse for an EventCallback.
 * The code and message are copied from the raw response, and the body's "data" object is parsed by
 * fastjson. Parse errors from either JSON library and transport failures all go to onError
 * instead.
 */
package api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.KeywordPackage;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.client.ResponseHandler;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client of the emoji service's keyword list: which text keywords map to which emojis.
 */
public class KeywordApi extends BaseApi {

    /**
     * Asks for the keywords changed since loadTime ("0" for all). The answer's "data" object
     * becomes the KeywordPackage; parse and transport failures reach onError.
     */
    public void getEmojiKeywordList(String loadTime, final EventCallback<KeywordPackage> callback) {
        get("/emoji/keywords?load_time=" + loadTime, new ResponseHandler() {
            @Override
            public void onSuccess(RawResponse res) {
                try {
                    ApiResponse<KeywordPackage> response = new ApiResponse<>();
                    response.setCode(res.getCode());
                    response.setMessage(res.getMessage());
                    // org.json is used here only to pick out "data"; a body that is not a JSON
                    // object throws JSONException at this point.
                    JSONObject json = new JSONObject(res.getBody());
                    // A missing or null "data" leaves the data unset, and the response is still
                    // delivered through onResponse with its code and message.
                    if (!json.isNull("data")) {
                        // SupportNonPublicField lets fastjson fill KeywordPackage fields that are
                        // not public.
                        response.setData(JSON.parseObject(json.getJSONObject("data").toString(), KeywordPackage.class,
                                Feature.SupportNonPublicField));
                    }
                    callback.onResponse(response);
                } catch (JSONException e) {
                    callback.onError(e);
                } catch (com.alibaba.fastjson.JSONException e) {
                    callback.onError(e);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onError(error);
            }
        });
    }
}
