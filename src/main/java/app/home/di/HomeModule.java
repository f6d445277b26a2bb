/*
 * Holds the view given to its constructor and supplies that same reference whenever the graph asks
 * for a HomeView.
 */
package app.home.di;

import app.home.contract.HomeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private HomeContract.HomeView view;

    public HomeModule(HomeContract.HomeView view) {
        this.view = view;
    }

    @Provides
    HomeContract.HomeView provideView() {
        return view;
    }
}
