/*
 * Declares the home screen's contract. The view renders an index response and a banner response.
 * The presenter is a Lifecycle subclass that starts loading each of them.
 */
package app.home.contract;

import app.lifecycle.Lifecycle;
import com.garlatro.library.mvp.view.BaseView;

import com.garlatro.mmmanager.homepage.home.entity.HomeIndexResponse;
import com.garlatro.mmmanager.model.response.HomeBannerResponse;

import home.presenter.HomeMainPresenter;

public interface HomeContract {

    interface HomeView extends BaseView<HomeMainPresenter> {

        void showIndex(HomeIndexResponse response);

        void showBanner(HomeBannerResponse response);
    }


    abstract class Presenter extends Lifecycle {

        public abstract void loadHomeIndex();

        public abstract void loadBanner();

    }
}
