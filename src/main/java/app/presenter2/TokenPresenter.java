/*
 * Requests an instant-messaging token for a user. When the reply has status 200, it stores the
 * token, refreshes the view and posts two EventBus events. It uses a plain Retrofit Callback, so
 * the null-body and status checks are done here.
 */
package app.presenter2;

import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.im.eneity.MessageCenterEvent;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.response.IMTokenResponse;
import com.garlatro.mmmanager.util.LoginUtils;
import com.garlatro.mmmanager.util.Md5Util;
import com.garlatro.response.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.ApiRequests;
import app.contract.MessageContract;

public class TokenPresenter extends MessageContract.BaseMessageCenterPresenter {
    MessageContract.Refreshable view;

    public TokenPresenter(MessageContract.Refreshable view) {
        this.view = view;
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void fetchImToken(String username, String icon) {
        // With a null icon the default icon URL is encoded; otherwise BASE_IMAGE_URL is prefixed
        // first, so "a.png" becomes BASE_IMAGE_URL + "a.png" before base64Encode. An empty icon is
        // not null, so only the base URL is encoded.
        String head = Md5Util.base64Encode(icon == null ? UrlConstant.URL_DEFAULT_ICON : (UrlConstant.BASE_IMAGE_URL + icon));
        ApiRequests.getInstance().fetchImToken(username, head, new Callback<BaseResponse<IMTokenResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<IMTokenResponse>> call, Response<BaseResponse<IMTokenResponse>> response) {
                BaseResponse<IMTokenResponse> body = response.body();
                if (body != null && body.getStatus() == 200) {
                    // The token is saved before view.refresh and the two posts, so anything they
                    // trigger runs after the update.
                    LoginUtils.updateImToken(body.getData().getToken());

                    view.refresh();

                    EventBus.getDefault().post(new EventBusModel(Object.class, 1101, null));
                    //更新消息中心
                    EventBus.getDefault().post(new MessageCenterEvent(1));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<IMTokenResponse>> call, Throwable t) {

            }
        });
    }
}
