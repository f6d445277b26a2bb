/*
 * Hands the view of the screen being set up to the delivery component. A provides method for a
 * view type the module was not constructed with returns null. The matching Provide...ViewFactory
 * rejects that null when its get runs, so a module made with a TripingView can only back the
 * triping presenter.
 */
package app.di.delivery;

import dagger.Module;
import dagger.Provides;

import contract.DeliveryContract.CompleteOrderView;
import contract.DeliveryContract.DownloadGoodsView;
import contract.DeliveryContract.TripingView;
import contract.DeliveryContract.UploadGoodsView;

// Each constructor supplies the view of one screen; the other views stay null.
@Module
public class DeliveryModule {
    /**
     * At most one of these fields is non-null, and only when the constructor argument was
     * non-null.
     */
    private UploadGoodsView uploadGoodsView;
    private DownloadGoodsView downloadGoodsView;
    private TripingView tripingView;
    private CompleteOrderView completeOrderView;

    /**
     * The constructors are overloaded by view type, so passing a bare null literal will not
     * compile as ambiguous; a cast selects the overload.
     */
    public DeliveryModule(UploadGoodsView uploadGoodsView){
        this.uploadGoodsView = uploadGoodsView;
    }

    @Provides
    UploadGoodsView provideUploadGoodsView(){
        return uploadGoodsView;
    }

    public DeliveryModule(DownloadGoodsView downloadGoodsView){
        this.downloadGoodsView = downloadGoodsView;
    }

    @Provides
    DownloadGoodsView provideDownloadGoodsView(){
        return downloadGoodsView;
    }

    public DeliveryModule(TripingView tripingView){
        this.tripingView = tripingView;
    }

    @Provides
    TripingView provideTripingView(){
        return tripingView;
    }

    public DeliveryModule(CompleteOrderView completeOrderView){
        this.completeOrderView = completeOrderView;
    }

    @Provides
    CompleteOrderView provideCompleteOrderView(){
        return completeOrderView;
    }

}
