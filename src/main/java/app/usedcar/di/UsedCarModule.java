package app.usedcar.di;

import app.release.contract.ReleaseBuyContract;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the buy-list screen the used-machine presenter reports to.
 */
@Module
public class UsedCarModule {
    private final ReleaseBuyContract.ReleaseBuyView view;

    public UsedCarModule(ReleaseBuyContract.ReleaseBuyView view) {
        this.view = view;
    }

    @Provides
    ReleaseBuyContract.ReleaseBuyView provideReleaseBuyView() {
        return view;
    }
}
