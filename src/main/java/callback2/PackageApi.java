/*
 * Tells the server about an action on one emoticon package and logs the outcome.
 * sendPackageCallback creates a one-off PackageApi and calls postPackageAction. That method sends
 * the action in a parameter map to /callback/package/<packageId> through the inherited request
 * method. It then checks the reply with parseResponse and isValidResponse.
 */
package callback2;

import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.ResponseHandler;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;
import util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageApi extends BaseApi {
    /**
     * The success log puts the response code straight after the action with no separator, so
     * action "show" and code 200 log "...packageCallback:show200 success". The failure log
     * includes neither the action nor the throwable.
     */
    public static void sendPackageCallback(String packageId, final String action) {
        new PackageApi().postPackageAction(packageId, action, new EventCallback<String>() {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                LogUtils.log("BQMMSDK packageCallback:" + action + response.getCode() + " success");
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtils.log("BQMMSDK packageCallback:Show error");
            }
        });
    }

    private void postPackageAction(String packageId, String action, final EventCallback<String> callback) {
        // The map is raw-typed and holds only the action key.
        Map map = new HashMap<>();
        map.put("action", action);
        ResponseHandler callback2 = new ResponseHandler() {
            @Override
            public void onSuccess(RawResponse res) {
                try {
                    ApiResponse<String> apiResponse = PackageApi.this.parseResponse(res);
                    if (PackageApi.this.isValidResponse(apiResponse).booleanValue()) {
                        callback.onSuccess(apiResponse);
                    } else {
                        callback.onFailure(new Exception("response is empty or not right"));
                    }
                } catch (JSONException e) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                callback.onFailure(e);
            }
        };
        // packageId is added to the path as it is, and the second argument is an empty string.
        request("/callback/package/" + packageId, "", map, callback2);
    }

    /**
     * Valid only when data is non-null; the response code is not checked.
     */
    private Boolean isValidResponse(ApiResponse<String> response) {
        if (response.getData() == null) {
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }

    /**
     * The body must be a JSON object or this throws. A missing or JSON-null "data" key leaves data
     * null.
     */
    private ApiResponse<String> parseResponse(RawResponse res) throws JSONException {
        ApiResponse<String> response = new ApiResponse<>();
        response.setCode(res.getCode());
        response.setMessage(res.getMessage());
        JSONObject json = new JSONObject(res.getBody());
        response.setData(!json.isNull("data") ? json.getString("data") : null);
        return response;
    }
}
