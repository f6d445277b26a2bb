/*
 * Holds one screen's view and exposes it as a Dagger binding; each constructor stores only its own
 * view type, so the other three fields stay null and their provide methods return null.
 */
package app.di.lease;

import dagger.Module;
import dagger.Provides;

import lease.contract.LeaseContract;

@Module
public class LeaseModule {

    private LeaseContract.LeaseListView firstView;
    private LeaseContract.WantItemView secondView;
    private LeaseContract.LeaseDetailView thirdView;
    private LeaseContract.WantedDetailView fourthView;

    /**
     * For example, new LeaseModule(listView) makes provideFirstView return listView, while the
     * second, third and fourth provide methods return null and their factories throw.
     */
    public LeaseModule(LeaseContract.LeaseListView view) {
        this.firstView = view;
    }

    public LeaseModule(LeaseContract.WantItemView view) {
        this.secondView = view;
    }

    public LeaseModule(LeaseContract.LeaseDetailView view) {
        this.thirdView = view;
    }

    public LeaseModule(LeaseContract.WantedDetailView view) {
        this.fourthView = view;
    }

    @Provides
    LeaseContract.LeaseListView provideFirstView() {
        return firstView;
    }

    @Provides
    LeaseContract.WantItemView provideSecondView() {
        return secondView;
    }

    @Provides
    LeaseContract.LeaseDetailView provideThirdView() {
        return thirdView;
    }

    @Provides
    LeaseContract.WantedDetailView provideFourthView() {
        return fourthView;
    }
}
