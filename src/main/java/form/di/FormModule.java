/*
 * Keeps the form view given at construction and supplies that same instance whenever a FormView is
 * required.
 */
package form.di;

import form.contract.FormContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FormModule {
    private FormContract.FormView view;

    public FormModule(FormContract.FormView view) {
        this.view = view;
    }

    @Provides
    FormContract.FormView provideView() {
        return view;
    }
}
