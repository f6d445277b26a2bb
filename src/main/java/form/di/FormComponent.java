/*
 * Declares the screen-scoped form component built from DependencyModule and FormModule, whose
 * injectForm supplies a FormActivity's dependencies.
 */
package form.di;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import app.di.ScreenScope;
import com.garlatro.mmmanager.form.FormActivity;

import dagger.Component;

@ScreenScope
@Component(modules = {DependencyModule.class, FormModule.class})
public interface FormComponent extends DependencyComponent{

    void injectForm(FormActivity activity);

}
