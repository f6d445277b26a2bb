/*
 * Declares the presenter and view pairs for five favorites lists. Each presenter is an abstract
 * Lifecycle subclass with a load method and a remove or cancel method. Each view receives the
 * server response wrapped in BaseResponse, together with a refresh flag. The views are typed on
 * presenter classes from the presenter package, not on the abstract presenters declared here.
 */
package app.collection.contract;

import android.support.v4.util.ArrayMap;

import app.lifecycle.Lifecycle;

import com.garlatro.mmmanager.collection.entity.MineBuyListEntity;
import com.garlatro.mmmanager.collection.entity.MineLeaseListEntity;
import com.garlatro.mmmanager.collection.entity.MineWantedListEntity;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
import com.garlatro.response.BaseResponse;

import com.garlatro.library.mvp.view.BaseView;

import java.util.ArrayList;

public interface CollectionContract {

    abstract class WantedPresenter extends Lifecycle{
        public abstract void loadWanted(int page, String sType, boolean refresh);
        public abstract void removeWanted(ArrayList<String> ids);
    }

    interface WantedView extends BaseView<presenter.WantedPresenter>{
        void showWanted(BaseResponse<MineWantedListEntity> listEntityResponse,
                        boolean isRefresh);

        void showRemoved();
    }

    abstract class RecruitPresenter extends Lifecycle{
        public abstract void loadRecruits(int page, String sType, boolean refresh);
        /**
         * Unlike the other remove methods, this one takes sType alongside the ids.
         */
        public abstract void removeRecruits(String sType, ArrayList<String> ids);
    }

    interface RecruitView extends BaseView<presenter.RecruitPresenter>{
        void showRecruits(BaseResponse<RecruitListEntity> listEntityResponse, boolean isRefresh);

        void showLoadFailed(final boolean refresh);

        void showRemoved();
    }

    abstract class BuyCarPresenter extends Lifecycle{
        public abstract void loadBuyCars(int page, String sType, boolean refresh);
        /**
         * Takes the ids as an array plus a map of extra parameters, where the other presenters
         * take an ArrayList of ids.
         */
        public abstract void cancelBuyCars(String[] ids, ArrayMap<String, Object> map);
    }

    interface BuyCarView extends BaseView<presenter.BuyPresenter>{
        /**
         * This is the only show method that also receives the page number with the response.
         */
        void showBuyCars(int page, BaseResponse<MineBuyListEntity> listEntityResponse,
                         boolean isRefresh);

        void hideLoading();
    }

    abstract class LeasePresenter extends Lifecycle{
        public abstract void loadLeases(int page, String sType, boolean refresh);
        public abstract void removeLeases(ArrayList<String> ids);
    }

    interface LeaseView extends BaseView<presenter.LeasePresenter>{
        void showLeases(BaseResponse<MineLeaseListEntity> listEntity, boolean isRefresh);

        void hideLoading();
        void showRemoved();
    }

    abstract class SellCarPresenter extends Lifecycle{
        /**
         * Receives its query as a map rather than as a page type string.
         */
        public abstract void loadSellCars(int page, ArrayMap<String, Object> map, boolean isRefresh);
        public abstract void removeSellCars(ArrayList<String> ids);
    }

    interface SellCarView extends BaseView<presenter.SellPresenter>{

        void showRemoved();

        void showSellCars(BaseResponse<ReleaseSellCarEntity> listEntity, boolean isRefresh);
    }

}
