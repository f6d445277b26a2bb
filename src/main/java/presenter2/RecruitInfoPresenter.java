/*
 * Drives a recruit detail screen. It loads recruit and job-seeking post details, toggles
 * favorites, refreshes, takes down, puts back up and deletes releases, and follows or unfollows a
 * member. Each method sends one request through ApiRequests, RecruitApi or ApiClient with the
 * stored context and client, and that request's callback reports to the RecruitInfoView. The
 * constructor attaches the presenter to the view before the component's injectDetails fills model.
 */
package presenter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitInfoEntity;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import inject.RecruitAppComponent;

import javax.inject.Inject;

import api.ApiRequests;
import dataaccess.ApiClient;
import recruit.contract.RecruitContract;
import recruit.model.RecruitPreviewModel;
import recruit.api.RecruitApi;

/**
 * 招聘信息
 */
public class RecruitInfoPresenter extends RecruitContract.OperatePresenter {

    private Context context;
    private RecruitContract.RecruitInfoView view;
    @Inject
    RecruitPreviewModel model;
    /**
     * Package-private and set once in the constructor; every request in this class passes it as
     * the last argument.
     */
    LifecycleProvider client;

    @Inject
    public RecruitInfoPresenter(Context context, RecruitContract.RecruitInfoView view, LifecycleProvider client) {
        this.context = context;
        this.view = view;
        this.client = client;
        // This runs before injectDetails, so model is still null if the view calls back into the
        // presenter from setPresenter.
        view.setPresenter(this);
        RecruitAppComponent.builder()
                .dependencyModule(new DependencyModule(context, client))
                .build()
                .injectDetails(this);
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onStop() {
    }

    @Override
    public void loadApplyDetail(String id) {
        // On success the response data goes straight to showInfo; on failure the server code and
        // message go to showError. shouldShowLoading returns true here and in loadRecruitDetail,
        // while the other requests in this class leave it at the ResponseCallback default.
        ApiRequests.getInstance().getApplyDetail(id, context, new ResponseCallback<BaseResponse<RecruitInfoEntity>>() {
            @Override
            public void onSuccess(BaseResponse<RecruitInfoEntity> response, String msg) {
                view.showInfo(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.showError(code, msg);
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        }, client);
    }
    /**
     * Loads a recruit post's detail through RecruitApi and shows it; loadApplyDetail does the
     * same for a job-seeking post.
     */
    @Override
    public void loadRecruitDetail(String id) {
        RecruitApi.getInstance().getRecruitDetail(id, context, new ResponseCallback<BaseResponse<RecruitInfoEntity>>() {
            @Override
            public void onSuccess(BaseResponse<RecruitInfoEntity> response, String msg) {
                view.showInfo(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.showError(code, msg);
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        }, client);
    }
    @Override
    public void toggleFavorite(String id, String status, final String sign) {
        // A status of exactly "0" means not yet favorited and sends an add request; any other
        // value, null included, takes the remove branch.
        if ("0".equals(status)) {
            // Only the exact string "recruit" selects the recruit endpoints; any other sign, null
            // included, uses the apply endpoints. Example: status "0" with sign "recruit" calls
            // addRecruitFavorite.
            if ("recruit".equals(sign)) {
                ApiRequests.getInstance().addRecruitFavorite(context, id, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String msg) {
                        // The third argument is the new state "1" whatever the response status,
                        // while the icon does depend on it: status 200 gives the checked icon, any
                        // other status the unchecked one. Only onSuccess is overridden, so
                        // failures get only ResponseCallback's default handling.
                        view.showImage(getCollectedIcon(response.getStatus()), msg, "1");
                    }
                }, client);
            } else {
                ApiRequests.getInstance().addApplyFavorite(context, id, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String msg) {
                        view.showImage(getCollectedIcon(response.getStatus()), msg, "1");
                    }
                }, client);
            }
        } else {//已经收藏
            // In the remove branch a successful request sends "0", and getUncollectedIcon maps
            // status 200 to the unchecked icon. Example: status "1", sign "job" and a response
            // status of 200 call removeApplyFavorite and show the unchecked icon with "0".
            if ("recruit".equals(sign)) {
                ApiRequests.getInstance().removeRecruitFavorite(context, id, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String msg) {
                        view.showImage(getUncollectedIcon(response.getStatus()), msg, "0");
                    }
                }, client);
            } else {
                ApiRequests.getInstance().removeApplyFavorite(context, id, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String msg) {
                        view.showImage(getUncollectedIcon(response.getStatus()), msg, "0");
                    }
                }, client);
            }
        }
    }
    /**
     * showText shows the server message.
     */
    @Override
    public void refreshRelease(String action, final String releaseId) {
        // Unlike the three methods below, releaseId is sent without an empty check.
        ApiClient.getInstance().refreshRelease(context, action, releaseId, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                view.showText(msg);
            }
        }, client);
    }
    @Override
    public void markReleaseSoldOut(String action, String releaseId) {
        // An empty or null releaseId sends nothing and gives the view no callback at all.
        if (!TextUtils.isEmpty(releaseId)) {
            // onSuccess ignores both the response and the message; showOffline is the only view
            // call.
            ApiClient.getInstance().offShelf(context, action, releaseId, new ResponseCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response, String msg) {
                    view.showOffline();
                }
            }, client);
        }
    }
    @Override
    public void markReleaseSoldUp(String action, String releaseId) {
        // Skipped silently for an empty releaseId; showOnline is called only after a successful
        // request.
        if (!TextUtils.isEmpty(releaseId)) {
            ApiClient.getInstance().onShelf(context, action, releaseId, new ResponseCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response, String msg) {
                    view.showOnline();
                }
            }, client);
        }
    }
    @Override
    public void deleteRelease(String action, String releaseId) {
        // No request and no view update when releaseId is empty.
        if (!TextUtils.isEmpty(releaseId)) {
            ApiClient.getInstance().deleteRelease(context, action, releaseId, new ResponseCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response, String msg) {
                    view.showDeleted();
                }
            }, client);
        }
    }
    /**
     * Follows the member (follow/add); success and failure go to showFollowResult.
     */
    @Override
    public void addFollow(String member_id) {
        // Uses a raw ResponseCallback, so the response is untyped; showFollowResult gets only a
        // boolean, never the code or the message.
        ApiRequests.getInstance().addFollow(context, member_id, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                view.showFollowResult(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.showFollowResult(false);
            }
        }, client);
    }

    /**
     * Unfollows the member (follow/del); success and failure go to showUnfollowResult.
     */
    @Override
    public void removeFollow(String member_id) {

        ApiRequests.getInstance().removeFollow(context, member_id, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                view.showUnfollowResult(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.showUnfollowResult(false);
            }
        }, client);
    }

    /**
     * Chooses the icon after an add request: status 200 gives the checked icon and any other
     * status the unchecked one. The drawables come from the application context, not from the
     * presenter's context.
     */
    private Drawable getCollectedIcon(int status) {
        if (status == 200) {
            return DensityUtils.getDrawable(MMApplication.getContext(), R.mipmap.ic_operation_collect_checked);
        } else {
            return DensityUtils.getDrawable(MMApplication.getContext(), R.mipmap.ic_operation_collect_unchecked);
        }
    }
    /**
     * Mirror of getCollectedIcon for remove requests: 200 gives the unchecked icon and any other
     * status the checked one, so a 500, for example, leaves the checked icon showing.
     */
    private Drawable getUncollectedIcon(int status) {
        if (status == 200) {
            return DensityUtils.getDrawable(MMApplication.getContext(), R.mipmap.ic_operation_collect_unchecked);
        } else {
            return DensityUtils.getDrawable(MMApplication.getContext(), R.mipmap.ic_operation_collect_checked);
        }
    }
}
