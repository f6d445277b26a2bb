/*
 * Declares the view and presenter contracts for three screens. Each view interface extends
 * BaseView, typed to a concrete presenter class. Each abstract presenter extends Lifecycle and
 * lists the requests its screen can make.
 */
package contract;

import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.mine.other.entity.MineAddressModel;
import com.garlatro.mmmanager.model.request.MineAddAddressRequest;
import com.garlatro.mmmanager.model.response.NormalCityAreaResponse;
import app.lifecycle.Lifecycle;
import mine.presenter2.AddAddressPresenter;
import mine.presenter2.AddressPresenter;
import mine.presenter2.FeedbackPresenter;

public interface MineAddressContract {
    //展示地址
    interface AddressView extends BaseView<AddressPresenter>{
        void showAddressList(MineAddressModel model);
    }
    /**
     * Results reach AddressView only through showAddressList; the three calls that change
     * addresses have no view callback of their own.
     */
    abstract class BaseAddressPresenter extends Lifecycle{
        public abstract void loadAddressList();
        /**
         * unsetDefaultAddress takes no id, while setDefaultAddress and deleteAddress name the
         * address by its id string.
         */
        public abstract void unsetDefaultAddress();
        public abstract void setDefaultAddress(String addressId);
        public abstract void deleteAddress(String addressId);
    }
    //反馈
    interface AdviceView extends BaseView<FeedbackPresenter>{
        void showSubmitSuccess();
    }
    abstract class AdvicePresenter extends Lifecycle{
        /**
         * Both inputs are plain strings. The view declares only showSubmitSuccess, with no failure
         * callback.
         */
        public abstract void submitAdvice(String adviceContent, String phoneNo);
    }

    //添加地址
    interface AreaView extends BaseView<AddAddressPresenter>{
        void showAddressSaved();
        void showCityAreas(NormalCityAreaResponse cityAreaResponse);
    }
    /**
     * loadCities is expected to end in showCityAreas on AreaView, addAddress in showAddressSaved.
     */
    abstract class BaseAddAddressPresenter extends Lifecycle{
        public abstract void loadCities();
        public abstract void addAddress(MineAddAddressRequest address);
    }
}
