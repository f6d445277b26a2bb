/*
 * Dagger module that hands out the MainView given at construction, the same instance on every
 * request.
 */
package app.di.view;

import app.contract2.MvpContract;
import dagger.Module;
import dagger.Provides;

@Module
public class ViewModule {

    private MvpContract.MainView view;

    public ViewModule(MvpContract.MainView view) {
        this.view = view;
    }

    @Provides
    MvpContract.MainView provideView() {
        return this.view;
    }
}
