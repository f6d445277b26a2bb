/*
 * Pairs views with presenters for four lease screens: the lease list, wanted items, lease detail
 * and wanted detail. Each view interface is typed by a presenter from app.lease.presenter. The
 * abstract presenters declared here extend Lifecycle and expose only request methods, whose
 * results come back through the matching view's show methods. Both detail presenters declare the
 * same actions: refresh, sold up, sold out, delete, follow and unfollow.
 */
package lease.contract;

import app.lifecycle.Lifecycle;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.homepage.lease.entity.LeaseDetailBean;
import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.mmmanager.homepage.lease.entity.WantedDetailEntity;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.response.BaseResponse;


public interface LeaseContract {

    /**<hr/>
     * 租客列表
     */
    interface LeaseListView extends BaseView<app.lease.presenter.LeaseListPresenter> {


        /**
         * Every view in this contract takes an error as a numeric code plus message text.
         */
        void showError(int errno, String errstr);

        void showLeaseList(LeaseListResponse response);
    }

    abstract class LeaseListPresenter extends Lifecycle {
        /**
         * Returns nothing; the list arrives later through showLeaseList or showError.
         */
        public abstract void requestLeaseList(String itemId);
    }


    interface WantItemView extends BaseView<app.lease.presenter.WantItemPresenter> {


        void showError(int errno, String errstr);

        /**
         * Receives the whole BaseResponse rather than the unwrapped entity.
         */
        void showItems(BaseResponse<WantItemEntity> response);
    }

    abstract class WantItemPresenter extends Lifecycle {
        public abstract void requestWantItems(String articleId);
    }




    /**<hr/>
     * 租金详情
     */
    interface LeaseDetailView extends BaseView<app.lease.presenter.LeaseDetailPresenter> {
        /**
         * Reports a deleted post through its own callback rather than through showDetail.
         */
        void showDeleted();

        void showError(int errno, String errstr);

        void showDetail(BaseResponse<LeaseDetailBean> response);

        /**
         * Follow and unfollow report only a boolean outcome, with no response body.
         */
        void showFollowResult(boolean success);

        void showUnfollowResult(boolean success);
    }
    /**
     * Each request method returns nothing; outcomes arrive later through the LeaseDetailView
     * methods.
     */
    abstract class LeaseDetailPresenter extends Lifecycle {
        public abstract void requestDetail(String articleId);

        public abstract void requestRefresh(String id);

        public abstract void requestSoldUp(String id);

        public abstract void requestSoldOut(String id);

        public abstract void requestDelete(String id);

        public abstract void requestFollow(String id);

        public abstract void requestUnfollow(String id);
    }



    /**<hr/>
     * 应聘详情
     */
    interface WantedDetailView extends  BaseView<app.lease.presenter.WantedDetailPresenter> {
        void showDeleted();

        void showError(int errno, String errstr);

        /**
         * Like the lease detail view, it gets the wrapped response and must unwrap the entity
         * itself.
         */
        void showDetail(BaseResponse<WantedDetailEntity> response);

        void showFollowResult(boolean success);

        void showUnfollowResult(boolean success);
    }
    /**
     * Mirrors LeaseDetailPresenter method for method, with results going to WantedDetailView.
     */
    abstract class WantedDetailPresenter extends Lifecycle {
        public abstract void requestDetail(String articleId);

        public abstract void requestRefresh(String id);

        public abstract void requestSoldUp(String id);

        /**
         * requestSoldOut and requestUnfollow here take itemId, unlike the other actions, which take
         * id.
         */
        public abstract void requestSoldOut(String itemId);

        public abstract void requestDelete(String id);

        public abstract void requestFollow(String id);

        public abstract void requestUnfollow(String itemId);
    }

}
