/*
 * Declares the MVP contracts for four lease screens: two list pages (lease and wanted) and two
 * detail pages. Each screen pairs a view interface with an abstract presenter that has one load
 * method. The view has a success callback that takes a BaseResponse of the matching response type,
 * and an error callback that takes a numeric code and a message. Lists are requested with a JSON
 * string and details with an integer id.
 */
package com.garlatro.mmmanager.homepage.lease.contract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.model.response.LeaseDetailResponse;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.model.response.WantedDetailResponse;
import com.garlatro.mmmanager.model.response.WantedListResponse;
import com.garlatro.response.BaseResponse;

/**
 * 同城约车列表页面接口
 */
public interface LeaseContract {
    /**
     * The type argument is the concrete ChildLeasePresenter from the presenter package, not the
     * nested abstract class below; the other three views follow the same pattern.
     */
    interface ChildLeaseView extends BaseView<com.garlatro.mmmanager.homepage.lease.presenter.ChildLeasePresenter> {
        public void updataLeaseListView(BaseResponse<LeaseListResponse> response);

        public void updataLeaseListViewError(int code, String msg);
    }


    abstract class ChildLeasePresenter extends BasePresenter {
        public abstract void getLeaseList(String json);
    }



    interface ChildWantedView extends BaseView<com.garlatro.mmmanager.homepage.lease.presenter.ChildWantedPresenter> {
        public void updataWantedListView(BaseResponse<WantedListResponse> response);

        public void updataWantedListViewError(int code, String msg);
    }


    abstract class ChildWantedPresenter extends BasePresenter {
        public abstract void getWantedList(String json);
    }

    //同城约车详情页面接口
    interface LeaseDetailsView extends BaseView<com.garlatro.mmmanager.homepage.lease.presenter.LeaseDetailsPresenter>{
        public void updataLeaseDetails(BaseResponse<LeaseDetailResponse> response);

        public void updataLeaseDetailsError(int code, String msg);
    }


    /**
     * Detail presenters load by a numeric id, where the list presenters take a JSON request
     * string.
     */
    abstract class LeaseDetailsPresenter extends BasePresenter{
        public  abstract  void getLeaseDetails(int carID);
    }



    //同城约车详情页面接口
    interface WantedDetailsView extends BaseView<com.garlatro.mmmanager.homepage.lease.presenter.WantedDetailsPresenter>{
        public void updataWantedDetails(BaseResponse<WantedDetailResponse> response);

        public void updataWantedDetailsError(int code, String msg);
    }


    abstract class WantedDetailsPresenter extends BasePresenter{
        public  abstract  void getWantedDetails(int wantedID);
    }

}
