/*
 * Holds the view for one screen and provides it to the component. Each constructor sets only its
 * own view field and leaves the other two null. A module built with one view can therefore serve
 * only that screen, and asking its factories for either other view throws NullPointerException.
 */
package injection;

import contract.MineAddressContract;

import dagger.Module;
import dagger.Provides;

import app.di.ScreenScope;

@Module
@ScreenScope
public class MineModule {
    private MineAddressContract.AdviceView adviceView;
    private MineAddressContract.AddressView addressView;
    private MineAddressContract.AreaView areaView;

    public MineModule(MineAddressContract.AdviceView adviceView) {
        this.adviceView = adviceView;
    }

    @Provides
    MineAddressContract.AdviceView provideAdviceView() {
        return adviceView;
    }

    public MineModule(MineAddressContract.AddressView addressView) {
        this.addressView = addressView;
    }

    @Provides
    MineAddressContract.AddressView provideAddressView() {
        return addressView;
    }

    public MineModule(MineAddressContract.AreaView areaView) {
        this.areaView = areaView;
    }

    @Provides
    MineAddressContract.AreaView provideAreaView() {
        return areaView;
    }
}
