/*
 * Dagger component scoped by ScreenScope and built from ViewModule and DependencyModule; it adds
 * MvpActivity injection to DependencyComponent's members.
 */
package mvp.component;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.mvpdemo.test.activity.MvpActivity;

import app.di.ScreenScope;
import app.di.view.ViewModule;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

@ScreenScope
@Component(modules = {ViewModule.class, DependencyModule.class})
public interface MvpComponent extends DependencyComponent{
    void inject(MvpActivity activity);
}
