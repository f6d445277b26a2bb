/*
 * Dagger module that hands one screen's view to the lease graph. Each constructor stores exactly
 * one of the four views and leaves the others null, and each provides method returns its field as
 * is. A module therefore serves only the screen whose view it was built with.
 */
package com.garlatro.mmmanager.homepage.lease.inject;

import com.garlatro.mmmanager.homepage.lease.contract.LeaseContract;

import dagger.Provides;

@dagger.Module
public class LeaseModule {
    /**
     * Each field stays null unless its own constructor set it, and the provider factories reject
     * null on get.
     */
    private LeaseContract.ChildLeaseView childLeaseView;
    private LeaseContract.ChildWantedView childWantedView;
    private  LeaseContract.LeaseDetailsView leaseDetailsView;
    private  LeaseContract.WantedDetailsView wantedDetailsView;

    public LeaseModule(LeaseContract.ChildLeaseView childLeaseView) {
        this.childLeaseView = childLeaseView;
    }

    public LeaseModule(LeaseContract.ChildWantedView childWantedView){
        this.childWantedView=childWantedView;
    }

    public  LeaseModule(LeaseContract.LeaseDetailsView leaseDetailsView){
        this.leaseDetailsView=leaseDetailsView;
    }

    public  LeaseModule(LeaseContract.WantedDetailsView wantedDetailsView){
        this.wantedDetailsView=wantedDetailsView;
    }

    @Provides
    LeaseContract.ChildLeaseView provideChildLeaseView() {
        return childLeaseView;
    }

    @Provides
    LeaseContract.ChildWantedView provideChildWantedView() {
        return childWantedView;
    }


    @Provides
    LeaseContract.LeaseDetailsView  provideLeaseDetailsView(){
        return  leaseDetailsView;
    }

    @Provides
    LeaseContract.WantedDetailsView  provideWantedDetailsView(){
        return  wantedDetailsView;
    }
}
