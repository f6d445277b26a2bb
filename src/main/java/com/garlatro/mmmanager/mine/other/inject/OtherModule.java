/*
 * Supplies the view of one screen to the Dagger graph. Each constructor stores a single view in
 * its own field and leaves the other three null. A module built for one screen can therefore serve
 * only that screen's presenter; the generated factories turn the null from the other providers
 * into a NullPointerException.
 */
package com.garlatro.mmmanager.mine.other.inject;

import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.mine.other.contract.OtherContract;

import dagger.Provides;

@dagger.Module
@ActivityScoped
public class OtherModule {

    private OtherContract.MineCouponView mInfoView;
    private OtherContract.MineAdviceView mMineAdviceView;
    private OtherContract.MineAddressView mAddressView;
    private OtherContract.MineAddAddressView mAddAddressView;

    /**
     * Sets only mInfoView; the other three view fields stay null.
     */
    public OtherModule(OtherContract.MineCouponView fargment){
        this.mInfoView = fargment;
    }
    @Provides
    OtherContract.MineCouponView provideMineCouponView(){ return mInfoView; }

    /**
     * Sets only mMineAdviceView; a coupon, address or add-address presenter cannot be built from
     * this module.
     */
    public OtherModule(OtherContract.MineAdviceView view){
        this.mMineAdviceView=view;
    }
    @Provides
    OtherContract.MineAdviceView provideMineAdvice(){ return mMineAdviceView; }

    public OtherModule(OtherContract.MineAddressView view){
        this.mAddressView=view;
    }
    @Provides
    OtherContract.MineAddressView provideAddressView(){ return mAddressView; }

    public OtherModule(OtherContract.MineAddAddressView view){
        this.mAddAddressView=view;
    }
    @Provides
    OtherContract.MineAddAddressView provideAddAddressView(){ return mAddAddressView; }
}
