/*
 * Declares the injector for the delivery screens. It draws screen views from DeliveryModule and
 * context and network client from DependencyModule. It inherits DependencyComponent's accessors,
 * which DaggerDeliveryComponent implements as getContext and getNetClient.
 */
package app.di.delivery;

import app.di.ScreenScope;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.CompleteOrderFragment;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.DownloadGoodsFragment;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.TripingFragment;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.UploadGoodsFragment;

import dagger.Component;

@ScreenScope
@Component(
  modules = {DeliveryModule.class, DependencyModule.class}
)
public interface DeliveryComponent extends DependencyComponent {

    // Each method takes one fragment type. The presenter it receives can only be built if the
    // DeliveryModule holds that screen's view.
    void injectUploadGoods(UploadGoodsFragment uploadGoodsFragment);
    void injectDownloadGoods(DownloadGoodsFragment downloadGoodsFragment);
    void injectTriping(TripingFragment tripingFragment);
    void injectCompleteOrder(CompleteOrderFragment completeOrderFragment);
}
