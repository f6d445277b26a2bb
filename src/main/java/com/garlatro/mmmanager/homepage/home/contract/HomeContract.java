/*
 * Pairs the home screen's view and presenter roles: each abstract presenter method starts a load,
 * and the view gets the matching result through an updata method. For lease and borrow loads, the
 * view gets an error callback instead.
 */
package com.garlatro.mmmanager.homepage.home.contract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.model.response.HomeBannerResponse;
import com.garlatro.mmmanager.model.response.HomeBorrowResponse;
import com.garlatro.mmmanager.model.response.HomeLeaseResponse;

public interface HomeContract {
    interface HomeMainView extends BaseView<com.garlatro.mmmanager.homepage.home.presenter.HomeMainPresenter> {
        void updataBorrowView(HomeBorrowResponse homeBorrowResponse);
        void updataBannerView(HomeBannerResponse homeBannerResponse);
        void updataLeaseView(HomeLeaseResponse homeLeaseResponse);
        void onLeaseError();
        void onBorrowError();
        void updataRecruitView(RecruitListEntity recruitListEntity);
    }
    /**
     * Each method returns void, so results reach the screen only through the HomeMainView methods.
     * Recruit and banner loads have no error callback here.
     */
    abstract class HomeMainPresenter extends BasePresenter {
        public abstract void home_borrow();
        public abstract void home_banner();
        public abstract void getRecruitList();
        public abstract void getDatabase_device();
        public abstract void gethomeleaseout();
    }
}
