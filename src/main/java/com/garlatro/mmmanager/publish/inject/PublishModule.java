/*
 * Holds one publish view passed in by an activity and exposes it to the dependency graph through
 * @Provides methods. Each constructor takes one view type and sets only the matching field, so a
 * module instance carries a single screen's view. The other provide methods return null for that
 * instance.
 */
package com.garlatro.mmmanager.publish.inject;

import com.garlatro.mmmanager.publish.contract.PublishContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishModule {

    /**
     * Set only by the constructor that takes a BorrowPublishView; it stays null in modules built
     * any other way.
     */
    private PublishContract.BorrowPublishView borrowPublishView;

    /**
     * If the argument's static type implements more than one of these view interfaces, the
     * constructor call is ambiguous at compile time, and the caller must cast to the intended view
     * type.
     */
    public PublishModule(PublishContract.BorrowPublishView borrowPublishView) {
        this.borrowPublishView = borrowPublishView;
    }

    @Provides
    PublishContract.BorrowPublishView provideBorrowPublishView(){
        return borrowPublishView;
    }


    private PublishContract.BorrowPublishPreviewView borrowPublishPreviewView;

    /**
     * Follows the same pattern as the borrow constructor: only borrowPublishPreviewView is
     * assigned.
     */
    public PublishModule(PublishContract.BorrowPublishPreviewView borrowPublishPreviewView) {
        this.borrowPublishPreviewView = borrowPublishPreviewView;
    }

    @Provides
    PublishContract.BorrowPublishPreviewView provideBorrowPublishPreviewView(){
        return borrowPublishPreviewView;
    }



    /**
     * The remaining field, constructor and provider trios follow the same one-field rule, each
     * keyed by its own view type.
     */
    private PublishContract.FixPublishView fixPublishView;

    public PublishModule(PublishContract.FixPublishView fixPublishView) {
        this.fixPublishView = fixPublishView;
    }

    @Provides
    PublishContract.FixPublishView provideFixPublishView(){
        return fixPublishView;
    }


    private PublishContract.FixReportView fixReportView;

    public PublishModule(PublishContract.FixReportView fixReportView) {
        this.fixReportView = fixReportView;
    }

    @Provides
    PublishContract.FixReportView provideFixReportView(){
        return fixReportView;
    }


    private PublishContract.MaintainCommitView maintainCommitView;

    public PublishModule(PublishContract.MaintainCommitView maintainCommitView) {
        this.maintainCommitView = maintainCommitView;
    }

    @Provides
    PublishContract.MaintainCommitView provideMaintainCommitView(){
        return maintainCommitView;
    }


    private PublishContract.MaintainCommodityView maintainCommodityView;

    public PublishModule(PublishContract.MaintainCommodityView maintainCommodityView) {
        this.maintainCommodityView = maintainCommodityView;
    }

    @Provides
    PublishContract.MaintainCommodityView provideMaintainCommodityView(){
        return maintainCommodityView;
    }


    private PublishContract.MaintainPublishView maintainPublishView;

    public PublishModule(PublishContract.MaintainPublishView maintainPublishView) {
        this.maintainPublishView = maintainPublishView;
    }

    @Provides
    PublishContract.MaintainPublishView provideMaintainPublishView(){
        return maintainPublishView;
    }


    private PublishContract.RentPublishView rentPublishView;

    public PublishModule(PublishContract.RentPublishView rentPublishView) {
        this.rentPublishView = rentPublishView;
    }

    @Provides
    PublishContract.RentPublishView provideRentPublishView(){
        return rentPublishView;
    }

    /**
     * Like the others, this field is null unless this constructor was the one used.
     */
    private PublishContract.RentPublishPreviewView rentPublishPreviewView;

    public PublishModule(PublishContract.RentPublishPreviewView rentPublishPreviewView) {
        this.rentPublishPreviewView = rentPublishPreviewView;
    }

    @Provides
    PublishContract.RentPublishPreviewView provideRentPublishPreviewView(){
        return rentPublishPreviewView;
    }
}
