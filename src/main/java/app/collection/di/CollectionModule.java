/*
 * Dagger module holding the view that a fragment passes in. Each constructor fills exactly one of
 * the five view fields and leaves the rest null, and each provider method returns its own field.
 */
package app.collection.di;

import app.collection.contract.CollectionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionModule {
    private CollectionContract.WantedView wantedView;
    private CollectionContract.RecruitView recruitView;
    private CollectionContract.BuyCarView buyCarView;
    private CollectionContract.SellCarView sellCarView;
    private CollectionContract.LeaseView leaseView;

    /**
     * A module made with this constructor can only serve the wanted screen. Asking it for another
     * view yields null, which the matching view factory rejects with a NullPointerException.
     */
    public CollectionModule(CollectionContract.WantedView wantedView) {
        this.wantedView = wantedView;
    }

    @Provides
    CollectionContract.WantedView provideWantedView(){
        return wantedView;
    }

    public CollectionModule(CollectionContract.RecruitView recruitView) {
        this.recruitView = recruitView;
    }

    @Provides
    CollectionContract.RecruitView provideRecruitView(){
        return recruitView;
    }

    public CollectionModule(CollectionContract.BuyCarView buyCarView) {
        this.buyCarView = buyCarView;
    }

    @Provides
    CollectionContract.BuyCarView provideBuyCarView(){
        return buyCarView;
    }

    public CollectionModule(CollectionContract.SellCarView sellCarView) {
        this.sellCarView = sellCarView;
    }

    @Provides
    CollectionContract.SellCarView provideSellCarView(){
        return sellCarView;
    }

    public CollectionModule(CollectionContract.LeaseView leaseView) {
        this.leaseView = leaseView;
    }

    @Provides
    CollectionContract.LeaseView provideLeaseView(){
        return leaseView;
    }
}
