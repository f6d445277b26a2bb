/*
 * Dagger component interface for the filter popup. It combines the context, view and builder
 * modules under the activity scope, adds one injection target to ContextComponent's methods, and
 * its generated implementation is DaggerPopupFilterComponent.
 */
package com.garlatro.mmmanager.filter.inject;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.filter.PopupFilter;

import dagger.Component;

@ActivityScoped
@Component(modules = {ContextModule.class, PopupFilterModule.class, BuilderModule.class})
public interface PopupFilterComponent extends ContextComponent {
    void inject(PopupFilter activity);
}
