/*
 * Supplies the view for one collection screen to the injection graph. Each constructor stores one
 * contract view, and the matching @Provides method hands that stored view to the presenter that
 * needs it. Because every constructor sets a single field, a module instance serves only the
 * screen whose view it was built with, and the other six view fields stay null.
 */
package com.garlatro.mmmanager.collection.inject;

import com.garlatro.mmmanager.collection.contract.CollectionContract;

import dagger.Provides;

@dagger.Module
public class CollectionModule {
    /**
     * Set only by the commodity constructor. Every other view field follows the same rule for its
     * own constructor.
     */
    private CollectionContract.CollectionCommodityView mCommodityView;

    /**
     * Java picks the overload by the argument's static type. A view object that implements two of
     * these interfaces therefore needs a cast, or the call does not compile as ambiguous.
     */
    public CollectionModule(CollectionContract.CollectionCommodityView commodityView) {
        mCommodityView = commodityView;
    }

    /**
     * Returns the stored view as it is. The factory that wraps this method throws if the view is
     * null, so requesting this binding from a module built around another view fails at injection
     * time.
     */
    @Provides
    CollectionContract.CollectionCommodityView provideCommodityView() {
        return mCommodityView;
    }

    private CollectionContract.CollectionLeaseView mLeaseView;

    public CollectionModule(CollectionContract.CollectionLeaseView myLeaseView) {
        mLeaseView = myLeaseView;
    }

    @Provides
    CollectionContract.CollectionLeaseView provideLeaseView() {
        return mLeaseView;
    }

    private CollectionContract.CollectionWantedView mWantedView;

    public CollectionModule(CollectionContract.CollectionWantedView myWantedView) {
        mWantedView = myWantedView;
    }

    @Provides
    CollectionContract.CollectionWantedView provideWantedView() {
        return mWantedView;
    }

    private CollectionContract.CollectionRecruitView mRecruitView;

    public CollectionModule(CollectionContract.CollectionRecruitView myRecruitView) {
        mRecruitView = myRecruitView;
    }

    @Provides
    CollectionContract.CollectionRecruitView provideRecruitView() {
        return mRecruitView;
    }

    private CollectionContract.CollectionWantedJobView mWantedJobView;

    public CollectionModule(CollectionContract.CollectionWantedJobView myWantedJobView) {
        mWantedJobView = myWantedJobView;
    }

    @Provides
    CollectionContract.CollectionWantedJobView provideWantedJobView() {
        return mWantedJobView;
    }


    private CollectionContract.CollectionBuyCarView mBuyCarView;

    public CollectionModule(CollectionContract.CollectionBuyCarView myBuyCarView) {
        mBuyCarView = myBuyCarView;
    }

    @Provides
    CollectionContract.CollectionBuyCarView provideBuyCarView() {
        return mBuyCarView;
    }

    private CollectionContract.CollectionSellCarView mSellCarView;

    public CollectionModule(CollectionContract.CollectionSellCarView mySellCarView) {
        mSellCarView = mySellCarView;
    }

    @Provides
    CollectionContract.CollectionSellCarView provideSellCarView() {
        return mSellCarView;
    }


}
