/*
 * Pairs a presenter type with a view type for each of six kinds of published listing: sell car,
 * buy car, wanted job, recruit, wanted and lease. Each presenter is an abstract class over
 * BasePresenter that declares the operations a screen can trigger. Each view extends BaseView, is
 * bound to a concrete presenter class from the presenter package, and receives a loaded page
 * wrapped in a BaseResponse.
 */
package com.garlatro.mmmanager.mine.minepublish.contract;

import android.support.v4.util.ArrayMap;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseLeaseResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseRecruitResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseSellResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseWantedJobResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseWantedResponse;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyBuyCarFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyLeaseFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyRecruitFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MySellCarFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedJobFragmentPresenter;
import com.garlatro.response.BaseResponse;

public interface MinePublishContract {


    /**
     * Sell and buy presenters load a page from a page number and a query map only and take no
     * refresh flag, so their view updates get none either.
     */
    abstract class MySellCarPresenter extends BasePresenter {

        abstract public void loadData(int page, ArrayMap<String, Object> parmams);
    }

    /**
     * The view is typed by MySellCarFragmentPresenter, the concrete class from the presenter
     * package, not by the abstract MySellCarPresenter declared above.
     */
    interface MySellCarView extends BaseView<MySellCarFragmentPresenter> {

        void updateSellCarInfo(BaseResponse<ReleaseSellResponse> response);

    }

    abstract class MyBuyCarPresenter extends BasePresenter {
        abstract public void loadData(int page, ArrayMap<String, Object> parmams);
    }

    interface MyBuyCarView extends BaseView<MyBuyCarFragmentPresenter> {

        void updateBuyCarInfo(BaseResponse<ReleaseBuyResponse> response);

    }

    /**
     * Wanted job, recruit, wanted and lease presenters share this shape: loadData takes an
     * isRefresh flag that the matching view update method also takes, and deleteItem and refresh
     * each act on one entry named by its string id.
     */
    abstract class MyWantedJobPresenter extends BasePresenter {
        abstract public void loadData(int page, ArrayMap<String, Object> parmams, boolean isRefresh);


        abstract public void deleteItem(String id);


        abstract public void refresh(String id);

    }

    interface MyWantedJobView extends BaseView<MyWantedJobFragmentPresenter> {

        void updateWantedJobInfo(BaseResponse<ReleaseWantedJobResponse> response, boolean isRefresh);
    }

    abstract class MyRecruitPresenter extends BasePresenter {
        abstract public void loadData(int page, ArrayMap<String, Object> parmams, boolean isRefresh);


        abstract public void deleteItem(String id);


        abstract public void refresh(String id);

    }

    interface MyRecruitView extends BaseView<MyRecruitFragmentPresenter> {

        void updateMyRecruitInfo(BaseResponse<ReleaseRecruitResponse> response, boolean isRefresh);
    }

    abstract class MyWantedPresenter extends BasePresenter {
        abstract public void loadData(int page, ArrayMap<String, Object> parmams, boolean isRefresh);


        abstract public void deleteItem(String id);


        abstract public void refresh(String id);

    }

    interface MyWantedView extends BaseView<MyWantedFragmentPresenter> {

        void updateMyWantedInfo(BaseResponse<ReleaseWantedResponse> response, boolean isRefresh);
    }

    /**
     * Adds soldup and soldout, which, like deleteItem and refresh, act on a single entry given by
     * its string id.
     */
    abstract class MyLeasePresenter extends BasePresenter {
        abstract public void loadData(int page, ArrayMap<String, Object> parmams, boolean isRefresh);


        abstract public void deleteItem(String id);


        abstract public void refresh(String id);


        abstract public void soldup(String id);


        abstract public void soldout(String id);
    }

    /**
     * Takes the lease page response together with an isRefresh flag, matching the flag in
     * MyLeasePresenter.loadData.
     */
    interface MyLeaseView extends BaseView<MyLeaseFragmentPresenter> {

        void updateReleaseLeaseInfo(BaseResponse<ReleaseLeaseResponse> response, boolean isRefresh);


    }


}
