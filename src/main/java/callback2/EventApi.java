/*
 * Sends a batch of BQMMEvent records to /callback/events. sendEvents wraps the list in a
 * BQMMEventForm tagged with a type taken from AppConstants.sCurrentPrefix. It hands the form to
 * postEvents together with the caller's callback. The reply is accepted only when its data field
 * is present and not null.
 */
package callback2;

import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.ResponseHandler;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEvent;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventForm;
import app.config.AppConstants;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventApi extends BaseApi {
    public static void sendEvents(List<BQMMEvent> list, EventCallback<String> callback) {
        EventApi api = new EventApi();
        BQMMEventForm request = new BQMMEventForm();
        // A prefix of "bqmm_im" gives type "im". Any other prefix gives "remark", and so does
        // null, since equals is called on the literal.
        request.setType("bqmm_im".equals(AppConstants.sCurrentPrefix) ? "im" : "remark");
        request.setEvents(list);
        api.postEvents(request, callback);
    }

    private Boolean isValidResponse(ApiResponse<String> response) {
        if (response.getData() == null) {
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }

    /**
     * The body must be a JSON object. "data" is read as a string, and a missing or JSON-null key
     * leaves data null, which isValidResponse turns into a failure.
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
     * A JSONException from parsing and a reply without data both end in callback.onFailure, and
     * transport errors are passed on unchanged.
     */
    public void postEvents(BQMMEventForm events, final EventCallback<String> callback) {
        post("/callback/events", events, new ResponseHandler() {
            @Override
            public void onSuccess(RawResponse res) {
                try {
                    ApiResponse<String> apiResponse = EventApi.this.parseResponse(res);
                    if (EventApi.this.isValidResponse(apiResponse).booleanValue()) {
                        callback.onSuccess(apiResponse);
                        return;
                    }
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
