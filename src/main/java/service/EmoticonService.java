/*
 * Fetches emoticons by code in one request, joining the codes into a comma-separated query, and
 * parses the data array with BannerApi.parseEmoticons before passing the list to the callback;
 * request failures and malformed JSON go to onError.
 */
package service;

import android.text.TextUtils;

import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.client.ResponseHandler;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import banner.BannerApi;

/**
 * Asks the emoji service for the emojis with the given codes.
 */
public class EmoticonService extends BaseApi {

    public void fetchEmoticons(List<String> codes, final EventCallback<List<Emoticon>> callback) {
        get("/emoticions?codes=" + TextUtils.join(",", codes), new ResponseHandler() {
            @Override
            public void onSuccess(RawResponse res) {
                try {
                    ApiResponse<List<Emoticon>> response = new ApiResponse<>();
                    response.setCode(res.getCode());
                    response.setMessage(res.getMessage());
                    JSONObject body = new JSONObject(res.getBody());
                    // A missing or null data field gives a response with null data; data that is
                    // not an array throws JSONException and goes to onError.
                    response.setData(body.isNull("data") ? null : BannerApi.parseEmoticons(body.getJSONArray("data")));
                    callback.onResponse(response);
                } catch (JSONException e) {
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
