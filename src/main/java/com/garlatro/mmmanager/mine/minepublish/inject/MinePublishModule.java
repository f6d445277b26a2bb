/*
 * Supplies the view that the publish-screen presenters talk to. Each of the six constructors
 * stores one view type in its own field and leaves the other five null, and each provide method
 * returns its field unchanged. One module instance therefore serves a single screen. Asking it for
 * any other view yields null, which the factories reject with an exception.
 */
package com.garlatro.mmmanager.mine.minepublish.inject;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;

import dagger.Provides;

@dagger.Module
public class MinePublishModule {
    private MinePublishContract.MyLeaseView mLeaseView;

    /**
     * The constructor overload is chosen by the argument's static type. A view class implementing
     * two of these interfaces would make the call ambiguous unless the argument is cast.
     */
    public MinePublishModule(MinePublishContract.MyLeaseView leaseView) {
        mLeaseView = leaseView;
    }

    @Provides
    MinePublishContract.MyLeaseView provideMineCouponView() {
        return mLeaseView;
    }


    private MinePublishContract.MyWantedView mWantedView;
    public MinePublishModule(MinePublishContract.MyWantedView wantedView) {
        mWantedView = wantedView;
    }

    @Provides
    MinePublishContract.MyWantedView provideMineAdvice() {
        return mWantedView;
    }

    private MinePublishContract.MyRecruitView mRecruitView;
    public MinePublishModule(MinePublishContract.MyRecruitView recruitView) {
        mRecruitView = recruitView;
    }

    @Provides
    MinePublishContract.MyRecruitView provideMyRecruitView() {
        return mRecruitView;
    }

    private MinePublishContract.MyWantedJobView mWantedJobView;
    public MinePublishModule(MinePublishContract.MyWantedJobView wantedJobView) {
        mWantedJobView = wantedJobView;
    }

    @Provides
    MinePublishContract.MyWantedJobView provideWantedJobView() {
        return mWantedJobView;
    }

    private MinePublishContract.MyBuyCarView mBuyCarView;
    public MinePublishModule(MinePublishContract.MyBuyCarView buyCarView) {
        mBuyCarView = buyCarView;
    }

    @Provides
    MinePublishContract.MyBuyCarView provideBuyCarView() {
        return mBuyCarView;
    }

    private MinePublishContract.MySellCarView mSellCarView;
    public MinePublishModule(MinePublishContract.MySellCarView sellCarView) {
        mSellCarView = sellCarView;
    }

    @Provides
    MinePublishContract.MySellCarView provideSellCarView() {
        return mSellCarView;
    }
}
