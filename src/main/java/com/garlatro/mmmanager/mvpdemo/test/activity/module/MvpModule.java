/*
 * Dagger module that keeps the view given to its constructor and supplies that same view wherever
 * MvpContract.View is needed.
 */
package com.garlatro.mmmanager.mvpdemo.test.activity.module;

import com.garlatro.mmmanager.mvpdemo.test.pvcontract.MvpContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MvpModule {
    private MvpContract.View view;

    public MvpModule(MvpContract.View view) {
        this.view = view;
    }

    @Provides
    MvpContract.View provideMvpContractView(){
        return view;
    }
}
