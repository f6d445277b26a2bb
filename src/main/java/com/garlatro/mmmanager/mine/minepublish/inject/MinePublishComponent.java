/*
 * Declares the component that the publish-screen fragments use. It takes views from
 * MinePublishModule and context and lifecycle from ContextModule, inherits the getters of
 * ContextComponent, and offers one inject overload per fragment type. DaggerMinePublishComponent
 * implements it and refuses to build unless both modules are set.
 */
package com.garlatro.mmmanager.mine.minepublish.inject;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyBuyCarFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyLeaseFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyRecruitFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MySellCarFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyWantedFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyWantedJobFragment;

import dagger.Component;

@ActivityScoped
@Component(modules = {MinePublishModule.class, ContextModule.class})
public interface MinePublishComponent extends ContextComponent {
    // Each overload succeeds only if the module was built with the view matching that fragment.
    void inject(MyLeaseFragment fragment);

    void inject(MyWantedFragment fragment);

    void inject(MyRecruitFragment fragment);

    void inject(MyWantedJobFragment fragment);

    void inject(MyBuyCarFragment fragment);

    void inject(MySellCarFragment fragment);
}
