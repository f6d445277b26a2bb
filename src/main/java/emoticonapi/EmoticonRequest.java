/*
 * Fetches one emoticon by its code with BaseApi.get and adapts the raw response into an
 * ApiResponse for the caller. The code and message are copied over. The body is parsed as JSON,
 * and its "data" object is turned into an Emoticon by BannerApi.parseEmoticon. Parse errors and
 * transport failures both reach the callback's onError.
 */
package emoticonapi;

import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.client.ResponseHandler;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;

import org.json.JSONException;
import org.json.JSONObject;

import banner.BannerApi;

/**
 * Asks the emoji service for the emoji with a code.
 */
public class EmoticonRequest extends BaseApi {

    public void execute(String emojiCode, final EventCallback<Emoticon> callback) {
        get("/emoticions/" + emojiCode, new ResponseHandler() {
            @Override
            public void onSuccess(RawResponse res) {
                try {
                    ApiResponse<Emoticon> response = new ApiResponse<>();
                    response.setCode(res.getCode());
                    response.setMessage(res.getMessage());
                    JSONObject body = new JSONObject(res.getBody());
                    // isNull is true for a missing key as well as JSON null, so either case still
                    // calls onResponse, with null data.
                    response.setData(body.isNull("data") ? null : BannerApi.parseEmoticon(body.getJSONObject("data")));
                    callback.onResponse(response);
                } catch (JSONException e) {
                    // A body that is not valid JSON ends here, and onResponse is not called.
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
