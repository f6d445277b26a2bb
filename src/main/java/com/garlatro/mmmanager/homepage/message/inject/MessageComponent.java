/*
 * Declares the activity-scoped component for the message screens. It is built from ContextModule
 * and MessageModule, extends ContextComponent, and injects both message activities.
 */
package com.garlatro.mmmanager.homepage.message.inject;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.homepage.message.activity.MessageDetailActivity;
import com.garlatro.mmmanager.homepage.message.activity.MessageMainActivity;

import dagger.Component;

@ActivityScoped
@Component(modules = {ContextModule.class, MessageModule.class})
public interface MessageComponent extends ContextComponent {
    // A MessageModule holds one view, so a component suits only the overload for the view its
    // module was given.
    void inject(MessageDetailActivity activity);
    void inject(MessageMainActivity activity);
}
