/*
 * Declares the graph for the home fragment, combining HomeModule's view with ContextModule's
 * context and lifecycle, and inherits context and lifecycle accessors from ContextComponent.
 */
package com.garlatro.mmmanager.homepage.home.inject;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.homepage.home.HomeMainFragment;

import dagger.Component;

@ActivityScoped
@Component(modules = {HomeModule.class, ContextModule.class})
public interface HomeComponent extends ContextComponent {
    //拿到Fragment后进行注入
    void inject(HomeMainFragment homeMainFragment);
}
