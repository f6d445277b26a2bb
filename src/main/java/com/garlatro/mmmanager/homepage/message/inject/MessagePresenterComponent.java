/*
 * Declares the activity-scoped component, built from ContextModule alone, that fills
 * already-created main and detail presenters with their injected members.
 */
package com.garlatro.mmmanager.homepage.message.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.homepage.message.presenter.MessageDetailPresenter;
import com.garlatro.mmmanager.homepage.message.presenter.MessageMainPresenter;

import dagger.Component;

@ActivityScoped
@Component(modules = ContextModule.class)
public interface MessagePresenterComponent {
    void inject(MessageDetailPresenter presenter);

    void inject(MessageMainPresenter presenter);
}
