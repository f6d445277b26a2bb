/*
 * Pairs an abstract presenter with a view interface for each of seven list screens: wanted, wanted
 * job, recruit, lease, commodity, sell car and buy car. Each presenter exposes loadData, which
 * takes a page number and an ArrayMap of request parameters. The matching view's update method
 * takes a page number and a BaseResponse wrapping that screen's list entity. The first four pairs
 * also carry an isRefresh flag on both sides; the commodity, sell-car and buy-car pairs do not.
 * Each view interface is typed to a concrete presenter class from the presenter package rather
 * than to the abstract class declared here.
 */
package com.garlatro.mmmanager.collection.contract;

import android.support.v4.util.ArrayMap;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.collection.entity.CollectBuyCarResponse;
import com.garlatro.mmmanager.collection.entity.CollectSellCarResponse;
import com.garlatro.mmmanager.collection.entity.GoodsListResponse;
import com.garlatro.mmmanager.collection.entity.MineLeaseListEntity;
import com.garlatro.mmmanager.collection.entity.MineRecruitListEntity;
import com.garlatro.mmmanager.collection.entity.MineWantedJobListEntity;
import com.garlatro.mmmanager.collection.entity.MineWantedListEntity;
import com.garlatro.mmmanager.collection.presenter.CollectionBuyCarFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionCommodityFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionLeaseFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionRecruitFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionSellCarFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionWantedFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionWantedJobFragmentPresenter;
import com.garlatro.response.BaseResponse;

public interface CollectionContract {

    /**
     * loadData takes the page to fetch, a map of request parameters and the refresh flag; the
     * wanted-job, recruit and lease presenters below declare the same three-argument shape.
     */
    abstract class CollectionWantedPresenter extends BasePresenter {
        public abstract void loadData(int pageNum, ArrayMap<String, Object> map, boolean isRefresh);
    }

    /**
     * The update method has the same page number and refresh flag parameters as loadData, plus the
     * typed response.
     */
    interface CollectionWantedView extends BaseView<CollectionWantedFragmentPresenter> {
        void updateWantedInfo(int pageNum, BaseResponse<MineWantedListEntity> response, boolean isRefresh);
    }


    abstract class CollectionWantedJobPresenter extends BasePresenter {
        public abstract void loadData(int pageNum, ArrayMap<String, Object> map, boolean isRefresh);
    }

    interface CollectionWantedJobView extends BaseView<CollectionWantedJobFragmentPresenter> {
        void updateWantedJobInfo(int pageNum, BaseResponse<MineWantedJobListEntity> response, boolean isRefresh);

        /**
         * Of the seven views in this contract, only this one declares a cancel-success
         * notification.
         */
        void onCancelSuccess();
    }


    abstract class CollectionRecruitPresenter extends BasePresenter {
        public abstract void loadData(int pageNum, ArrayMap<String, Object> map, boolean isRefresh);
    }

    interface CollectionRecruitView extends BaseView<CollectionRecruitFragmentPresenter> {
        void updateRecruitInfo(int pageNum, BaseResponse<MineRecruitListEntity> response, boolean isRefresh);
    }

    abstract class CollectionLeasePresenter extends BasePresenter {
        public abstract void loadData(int pageNum, ArrayMap<String, Object> map, boolean isRefresh);
    }

    interface CollectionLeaseView extends BaseView<CollectionLeaseFragmentPresenter> {
        void updateLeaseInfo(int pageNum, BaseResponse<MineLeaseListEntity> response, boolean isRefresh);
    }

    /**
     * From here on loadData has no isRefresh argument, so the commodity, sell-car and buy-car
     * views receive only a page number and a response.
     */
    abstract class CollectionCommodityPresenter extends BasePresenter {
        public abstract void loadData(int pageNum, ArrayMap<String, Object> map);
    }

    interface CollectionCommodityView extends BaseView<CollectionCommodityFragmentPresenter> {
        void updateCommodityInfo(int pageNum, BaseResponse<GoodsListResponse> response);
    }

    abstract class CollectionSellCarPresenter extends BasePresenter {
        public abstract void loadData(int pageNum, ArrayMap<String, Object> map);
    }

    interface CollectionSellCarView extends BaseView<CollectionSellCarFragmentPresenter> {
        void updateSellCarInfo(int pageNum, BaseResponse<CollectSellCarResponse> response);
    }
    /**
     * The buy-car pair has the same two-argument shape as the sell-car pair, with
     * CollectBuyCarResponse as its response type.
     */
    abstract class CollectionBuyCarPresenter extends BasePresenter {
        public abstract void loadData(int pageNum, ArrayMap<String, Object> map);
    }

    interface CollectionBuyCarView extends BaseView<CollectionBuyCarFragmentPresenter> {
        void updateBuyCarInfo(int pageNum, BaseResponse<CollectBuyCarResponse> response);
    }
}
