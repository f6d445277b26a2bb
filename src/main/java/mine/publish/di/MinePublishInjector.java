/*
 * Second Dagger component, over DependencyModule alone, with one inject method per presenter
 * class. Its implementation here, PresenterInjector, uses no-op injectors, so these calls leave
 * the presenters as they were.
 */
package mine.publish.di;

import app.di.ScreenScope;

import app.mine.presenter.BuyCarDetailPresenter;
import app.mine.presenter.BuyPresenter;
import app.mine.presenter.LeasePresenter;
import app.mine.presenter.RecruitPresenter;
import app.mine.presenter.SellCarReleasePresenter;
import app.mine.presenter.WantedCarPresenter;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

@Component(modules = DependencyModule.class)
@ScreenScope
public interface MinePublishInjector {


    //注入租赁列表data
    void injectLeasePresenter(LeasePresenter presenter);

    //注入求购列表data
    void injectWantedPresenter(WantedCarPresenter presenter);

    //注入招聘列表data
    void injectRecruitPresenter(RecruitPresenter presenter);

    //注入二手车列表data
    void injectSellCarPresenter(SellCarReleasePresenter presenter);

    //注入我的买车列表data
    void injectBuyPresenter(BuyPresenter presenter);

    //注入我的买车详情数据data
    void injectBuyCarDetailPresenter(BuyCarDetailPresenter detailPresenter);
}
