/*
 * Declares the MVP contracts for the screens that list and manage a user's own postings. For
 * lease, wanted, buy-car detail, recruit, buy and sell-car there is a view interface, typed to a
 * concrete presenter class, and an abstract presenter base that extends Lifecycle. List presenters
 * take a posting id with an int row position or index, and the list views report row results by an
 * int of the same kind. List loads carry a boolean that the view callbacks also receive, to tell a
 * full reload from an appended page.
 */
package mine.publish.contract;

import android.support.v4.util.ArrayMap;

import com.garlatro.library.mvp.view.BaseView;
import app.lifecycle.Lifecycle;
import app.mine.presenter.BuyCarDetailPresenter;
import app.mine.presenter.BuyPresenter;
import app.mine.presenter.LeasePresenter;
import app.mine.presenter.RecruitPresenter;
import app.mine.presenter.SellCarReleasePresenter;
import app.mine.presenter.WantedCarPresenter;

import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.mine.minepublish.entity.BuyCarDetailResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
import com.garlatro.response.BaseResponse;

public interface PublishContracts
{
    /**
     * BaseView is parameterized with the concrete LeasePresenter, not with the abstract
     * ReleaseLeasePresenter declared below.
     */
    interface LeaseListView extends BaseView<LeasePresenter>
    {

        /**
         * isFresh tells whether the response replaces the current list (a refresh) or adds a page.
         */
        public void showLeaseList(BaseResponse<LeaseListResponse> response, boolean isFresh);

        /**
         * Row-level callbacks identify the row by int position, the same kind of value that
         * ReleaseLeasePresenter's row operations take.
         */
        public void onDeleteSuccess(int position);

        /**
         * isOff is the new status as a String, and it is left to the view to interpret.
         */
        public void updateItemStatus(int position, String isOff);

        public void onRefreshSuccess(int position);

        public void stopRefresh();
    }


    /**
     * Every row operation here takes the posting id plus its position; only loadLeasePage works on
     * the whole list.
     */
    abstract class ReleaseLeasePresenter extends Lifecycle
    {
        public abstract void deleteLease(String id, final int position);

        public abstract void markLeaseSoldOut(String id, final int position);

        /**
         * isRefresh separates a full refresh of the list from paging.
         */
        public abstract void loadLeasePage(int page, int status,boolean isRefresh);
        public abstract void markLeaseSoldUp(String id,final int position);
        public abstract void refreshLease(String id,final int position);
    }


    /**
     * Row callbacks take the position as mPosition, and the off state arrives as a String.
     */
    interface WantItemView extends BaseView<WantedCarPresenter>
    {

        public void showWantedList(BaseResponse<WantItemEntity> response, boolean isRefresh);

        public void updateItemOffState(int mPosition, String data);

        /**
         * 更新完成
         */
        void onRefreshComplete();

        /**
         * Removes one row by position; WantItemPresenter.deleteWanted takes the id and index of
         * such a row.
         */
        void removeItem(int mPosition);
    }

    /**
     * Row operations take the wanted posting id and its list index.
     */
    abstract class WantItemPresenter extends Lifecycle
    {
        /**
         * isRefresh separates reload from paging.
         */
        public abstract void loadWantedList(int page,  boolean isRefresh);

        public abstract void refreshWanted(String wantedId, final int index);

        public abstract void markWantedSoldUp(String wantedId, final int index);

        public abstract void markWantedSoldOut(String wantedId, final int index);

        public abstract void deleteWanted(String wantedId, final int index);

    }


    /**
     * Works on one posting rather than a list, so none of its callbacks take a position.
     */
    interface BuyCarDetailView extends BaseView<BuyCarDetailPresenter>
    {
        void onDetailLoaded(BaseResponse<BuyCarDetailResponse> response);

        void setCollected(boolean collected);

        void onRefreshLimited();

        void onFollowResult(boolean success);

        void onUnfollowResult(boolean success);

        void onLoadComplete(int source);

        void showMoreDialog();

       void exitPage();
    }

    /**
     * Every id-based operation also takes an ArrayMap of request fields; follow and unfollow take
     * only a user id.
     */
    abstract class AbstractBuyCarDetailPresenter extends Lifecycle
    {
        /**
         * Detail operations take the posting id and a map of request fields built by the caller.
         */
        public abstract void loadBuyCarDetail(String id, ArrayMap<String,Object> map);

        public abstract void delBuyCarFavorite(String id, ArrayMap<String,Object> map);

        public abstract void addBuyCarFavorite(String id, ArrayMap<String,Object> map);

        public abstract void refreshBuyCarDetail(String id, ArrayMap<String,Object> map);


        public abstract void deleteBuyCar(String id,ArrayMap<String,Object> map);


        public abstract void prepareBuyCarDetail(String id, ArrayMap<String, Object> map);

        public abstract void showMoreDialog(String id, ArrayMap<String, Object> map);

        public abstract void follow(String userId);

        public abstract void unfollow(String userId);
        public abstract void markBuyCarSoldOut(String id, ArrayMap<String, Object> map);

        public abstract void markBuyCarSoldUp(String id, ArrayMap<String, Object> map);

    }

    /**
     * stopLoading receives the same refresh flag that onDataLoaded gets.
     */
    interface RecruitView extends BaseView<RecruitPresenter>
    {
        public void stopLoading(boolean isRefresh);

        /**
         * The boolean marks whether the entity replaces the current list.
         */
        public void onDataLoaded(BaseResponse<RecruitListEntity> entity,boolean isRefresh);
        public void onOffSuccess(int position);

        public void onOnSuccess(int position);


        public void onRefreshSuccess(int position);


        public void onDeleteSuccess(int position);
    }

    /**
     * Each recruit operation takes an action string from the caller alongside the id, and for row
     * operations the position.
     */
    abstract class AbstractRecruitPresenter extends Lifecycle
    {
        /**
         * isRefresh decides between replacing and appending the loaded rows.
         */
        public abstract void loadRecruitList(int p, String action, boolean isRefresh);

        public abstract void closeRecruit(String paramId, String action, final int position);

        public abstract void publishRecruit(String paramId, String action, final int position);

        public abstract void refreshRecruit(String paramId, String action, final int position);

        public abstract void deleteRecruit(String paramId,String action,final int position);
    }

    /**
     * As in the lease view, the off state arrives as a String.
     */
    interface ReleaseBuyView extends BaseView<BuyPresenter>
    {
        /**
         * isReload decides between replacing the list (a refresh) and appending a page.
         */
        public void onDataLoaded(BaseResponse<ReleaseBuyResponse> entity,boolean isReload);

        public void onRemoveItem(int position);

        public void updateOffState(int position, String isOff);

        public void onLoadComplete();
    }

    /**
     * Row operations take an id, a position and a caller-built ArrayMap, except refreshBuy, which
     * takes no position.
     */
    abstract class ReleaseBuyPresenter extends Lifecycle
    {
        /**
         * isRefresh decides between replacing and appending the loaded rows.
         */
        public abstract void loadBuyPage(int page, ArrayMap<String, Object> map, boolean isRefresh);

        public abstract void refreshBuy(String paramId, ArrayMap<String, Object> map);

        public abstract void markBuySoldOut(String paramId, int position, ArrayMap<String, Object> map);

        public abstract void markBuySoldUp(String paramId, int position, ArrayMap<String, Object> map);


        public abstract void deleteBuy(String paramId, int position, ArrayMap<String, Object> map);
    }



    /**
     * onPriceSuccess carries a String value along with the row index.
     */
    interface ReleaseSellCarView extends BaseView<SellCarReleasePresenter>
    {
        void showSellCarList(BaseResponse<ReleaseSellCarEntity> entity,boolean isRefresh);

        public void onOffShelfSuccess(int index);

        public void onOnShelfSuccess(int index);

        public void stopRefresh();


        public void onRefreshSuccess(int index);

        public void onPriceSuccess(int index,String value);


        public void onDeleteSuccess(int index);
    }

    /**
     * Each row operation takes the sell id and row index; updatePrice also takes the price as a
     * String.
     */
    abstract class ReleaseSellCarPresenter extends Lifecycle
    {
        /**
         * isRefresh is handed back to the view with the result.
         */
        public abstract void loadSellCarList(int page,int status,boolean isRefresh);

        public abstract void offShelf(String sellId,int index);

        public abstract void onShelf(String sellId,int index);

        public abstract void refreshSell(String sellId,int index);


        /**
         * price is the new price to submit for row index.
         */
        public abstract void updatePrice(String sellId,int index,String price);

        public abstract void confirmSellSoldUp(String sellId,int index);
    }
}
