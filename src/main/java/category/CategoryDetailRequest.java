/*
 * Fetches one emoji category by its code from the emoji service and hands the result to an
 * EventCallback. The raw reply is turned into an ApiResponse that keeps the reply's code and
 * message, with the category's packages as its data. Each reply ends in either onResponse or
 * onError on the callback.
 */
package category;

import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.client.ResponseHandler;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;

import org.json.JSONException;
import org.json.JSONObject;

import banner.BannerApi;

/**
 * Asks the emoji service for the packages of a category.
 */
public class CategoryDetailRequest extends BaseApi {

    public void fetch(String categoryCode, final EventCallback<PackageCategory> callback) {
        get("/categories/" + categoryCode, new ResponseHandler() {
            @Override
            public void onSuccess(RawResponse res) {
                try {
                    ApiResponse<PackageCategory> response = new ApiResponse<>();
                    response.setCode(res.getCode());
                    response.setMessage(res.getMessage());
                    JSONObject body = new JSONObject(res.getBody());
                    PackageCategory category = null;
                    // isNull is true both for an absent "data" key and for a JSON null, so a body
                    // such as {"data":null} still reaches onResponse, with null data.
                    if (!body.isNull("data")) {
                        category = new PackageCategory();
                        category.setPackages(BannerApi.parsePackages(body.getJSONObject("data").getJSONArray("emoticion_packages")));
                    }
                    response.setData(category);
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
