/*
 * Dagger component over MvpModule and ContextModule, marked ActivityScoped. It adds MvpActivity
 * injection to the accessors it inherits from ContextComponent.
 */
package com.garlatro.mmmanager.mvpdemo.test.activity.component;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.mvpdemo.test.activity.MvpActivity;
import com.garlatro.mmmanager.mvpdemo.test.activity.module.MvpModule;

import dagger.Component;

@ActivityScoped
@Component(modules = {MvpModule.class,ContextModule.class})
public interface MvpComponent extends ContextComponent{
    // DaggerMvpComponent fulfils this by setting the activity's presenter field.
    void inject(MvpActivity mvpActivity);
}
