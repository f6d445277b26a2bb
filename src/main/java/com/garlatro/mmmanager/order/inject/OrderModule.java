/*
 * Holds view contract instances for the order screens and hands them out through provide methods.
 * Each of the four constructors stores exactly one view, so a module instance serves one view
 * type. The other three fields stay null, and the factories that wrap those methods throw
 * NullPointerException when asked for them.
 */
package com.garlatro.mmmanager.order.inject;

import com.garlatro.mmmanager.order.fix.contract.FixContract;
import com.garlatro.mmmanager.order.maintain.contract.MaintainContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {

    private FixContract.FixDetailView fixDetailView;

    /**
     * Overloads are chosen by the argument's static type; an argument whose static type implements
     * two of these view interfaces makes the call ambiguous and it will not compile.
     */
    public OrderModule(FixContract.FixDetailView fixDetailView) {
        this.fixDetailView = fixDetailView;
    }

    /**
     * Returns the stored reference as is, which is null unless this constructor was used.
     */
    @Provides
    FixContract.FixDetailView provideFixContractFixDetailView() {
        return this.fixDetailView;
    }


    private FixContract.FixListView fixListView;

    public OrderModule(FixContract.FixListView fixListView) {
        this.fixListView = fixListView;
    }

    @Provides
    FixContract.FixListView ProvideFixContractFixListView() {
        return this.fixListView;
    }

    private MaintainContract.OrderMaintainDetailView orderMaintainDetailView;

    public OrderModule(MaintainContract.OrderMaintainDetailView orderMaintainDetailView) {
        this.orderMaintainDetailView = orderMaintainDetailView;
    }

    @Provides
    MaintainContract.OrderMaintainDetailView ProvideMaintainContractOrderMaintainDetailView() {
        return this.orderMaintainDetailView;
    }

    private MaintainContract.OrderMaintainListView orderMaintainListView;

    public OrderModule(MaintainContract.OrderMaintainListView orderMaintainListView) {
        this.orderMaintainListView = orderMaintainListView;
    }

    @Provides
    MaintainContract.OrderMaintainListView ProvideMaintainContractOrderMaintainListView() {
        return this.orderMaintainListView;
    }
}
