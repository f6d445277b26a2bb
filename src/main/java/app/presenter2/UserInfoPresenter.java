/*
 * Loads a user's profile by id through ApiRequests.fetchUserInfo and shows it on a UserInfoView.
 * The request takes a plain Retrofit Callback, so success is judged here from the status in the
 * body.
 */
package app.presenter2;

import com.garlatro.mmmanager.model.response.UserInfoResponse;
import com.garlatro.response.BaseResponse;

import javax.inject.Inject;

import api.ApiRequests;
import app.contract.MessageContract;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoPresenter extends MessageContract.BaseUserInfoPresenter {

    MessageContract.UserInfoView view ;
    @Inject
    public UserInfoPresenter(MessageContract.UserInfoView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadUserInfo(String id) {

        ApiRequests.getInstance().fetchUserInfo(id, new Callback<BaseResponse<UserInfoResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<UserInfoResponse>> call, Response<BaseResponse<UserInfoResponse>> response) {
                // Only a non-null response whose body is non-null with status 200 reaches the
                // view; any other reply, or a call that ends in onFailure, leaves the view
                // unchanged.
                if (response!=null&&response.body()!=null&&response.body().getStatus()==200){
                    view.showUserInfo(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UserInfoResponse>> call, Throwable t) {
            }
        });
    }
}
