/*
 * Declares a component for injecting into the six presenter types, with ContextModule as its only
 * module. Its implementation, DaggerMinePublishPresenterComponent, gives none of these presenters
 * any members. Every inject call there is a no-op, and any ContextModule passed to its builder is
 * checked for null and then discarded.
 */
package com.garlatro.mmmanager.mine.minepublish.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyBuyCarFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyLeaseFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyRecruitFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MySellCarFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedJobFragmentPresenter;

import dagger.Component;

@ActivityScoped
@Component(modules = {ContextModule.class})
public interface MinePublishPresenterComponent   {
    void inject(MyLeaseFragmentPresenter presenter);

    void inject(MyWantedFragmentPresenter presenter);

    void inject(MyRecruitFragmentPresenter presenter);

    void inject(MyWantedJobFragmentPresenter presenter);

    void inject(MyBuyCarFragmentPresenter presenter);

    void inject(MySellCarFragmentPresenter presenter);
}
