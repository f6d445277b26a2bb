/*
 * Holds the view passed to its constructor and supplies it as the MainContract.MainView binding.
 */
package main.di;

import dagger.Module;
import dagger.Provides;

import main.contract.MainContract;

@Module
public class MainModule {
    MainContract.MainView view;

    public MainModule(MainContract.MainView view) {
        this.view = view;
    }

    @Provides
    MainContract.MainView provideView(){
        return view;
    }
}
