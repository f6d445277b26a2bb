/*
 * Drives the follow and fans lists and follow toggling for a view. Each action calls the shared
 * ApiRequests instance with the stored context and errorHandler, and anonymous callbacks push the
 * results back to the view. List pages go to showFollowEntity, while follow and unfollow report
 * success or failure for the row position they were started from. onStart and onStop are empty, so
 * no request is started or cancelled by the lifecycle here.
 */
package app.follow;

import android.content.Context;

import api.ApiRequests;
import com.garlatro.mmmanager.mine.follow.entity.FollowEntity;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import follow.contract.FollowContract;

import javax.inject.Inject;

/**
 * 关注
 */

public class FollowPresenter extends FollowContract.FollowPresenter {

    Context context;
    FollowContract.FollowView view;
    /**
     * Passed as the last argument of every ApiRequests call in this class.
     */
    LifecycleProvider errorHandler;

    @Inject
    public FollowPresenter(Context context,
                           FollowContract.FollowView view,
                           LifecycleProvider errorHandler) {
        this.context = context;
        this.view = view;
        this.errorHandler = errorHandler;
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    /**
     * Only onSuccess is overridden, so failures are left to ResponseCallback's own handling. The
     * view receives the response's data object unchanged, whatever page number was requested.
     */
    @Override
    public void loadPage(int page) {
        ApiRequests.getInstance().getFollowList(
                context, page, new ResponseCallback<BaseResponse<FollowEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<FollowEntity> myFollowResponseBaseResponse, String jsondata) {
                        view.showFollowEntity(myFollowResponseBaseResponse.getData());
                    }
                }, errorHandler);
    }

    /**
     * Shows the fans list through the same view method as loadPage.
     */
    @Override
    public void loadFansPage(int page) {
        ApiRequests.getInstance().getFansList(context, page, new ResponseCallback<BaseResponse<FollowEntity>>() {
            @Override
            public void onSuccess(BaseResponse<FollowEntity> entityBaseResponse, String jsondata) {
                view.showFollowEntity(entityBaseResponse.getData());
            }
        }, errorHandler);
    }

    /**
     * position is final so the callback can read it when the response arrives. It tells the view
     * which row to update, with true on success and false on failure.
     */
    @Override
    public void follow(final int position, String id) {
        ApiRequests.getInstance().addFollow(context, id, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String jsondata) {
                view.setFollowState(position, true);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                view.setFollowState(position, false);
            }
        }, errorHandler);
    }

    /**
     * Mirrors follow, but reports through setCancelState instead of setFollowState.
     */
    @Override
    public void unfollow(final int position, String id) {
        ApiRequests.getInstance().removeFollow(context, id, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String message) {
                view.setCancelState(position, true);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                view.setCancelState(position, false);
            }
        }, errorHandler);
    }
}
