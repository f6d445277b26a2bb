/*
 * Dagger component for the posting screens: MinePublishModule supplies the screen's view and
 * DependencyModule the shared dependencies. It exposes one inject method per screen and inherits
 * DependencyComponent, whose getContext and getNetClient DaggerMinePublishComponent implements.
 */
package mine.publish.di;

import app.di.ScreenScope;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.mine.minepublish.activity.BuyCarDetailsActivity;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyBuyCarFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyLeaseFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyRecruitFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MySellCarFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyWantedFragment;

import dagger.Component;

/**
 * Both modules are listed, so DaggerMinePublishComponent.Builder refuses to build without either
 * one.
 */
@Component(
        //注入所有依赖
        modules = {MinePublishModule.class, DependencyModule.class}
)
@ScreenScope
public interface MinePublishComponent extends DependencyComponent
{
    //注入租赁列表
    void injectLeaseList(MyLeaseFragment fragment);

    //注入求购列表
    void injectWantedFragment(MyWantedFragment fragment);

    //注入招聘列表
    void injectRecruitFragment(MyRecruitFragment fragment);

    //注入买车列表
    void injectBuyCarFragment(MyBuyCarFragment fragment);

    //注入二手车列表
    void injectSellCarFragment(MySellCarFragment fragment);

    // Injects the buy-car detail activity, so the module must hold a BuyCarDetailView for this
    // call.
    void injectBuyCarDetails(BuyCarDetailsActivity activity);
}
