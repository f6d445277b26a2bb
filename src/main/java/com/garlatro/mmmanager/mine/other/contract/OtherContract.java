/*
 * Declares the view callbacks and abstract presenter operations for four screens: coupons, advice,
 * the address list and adding an address. Each view interface extends BaseView bound to its
 * concrete presenter class, and each abstract presenter names the operations its screen can start.
 * Results reach the screen through the view methods, such as updateView with a MineAddressModel or
 * updateAddressPickerView with city and area data.
 */
package com.garlatro.mmmanager.mine.other.contract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.mall.entity.CoupListEntity;
import com.garlatro.mmmanager.mine.other.entity.MineAddressModel;
import com.garlatro.mmmanager.mine.other.presenter.MineAddAddressPresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineAddressPresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineAdvicePresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineCouponPresenter;
import com.garlatro.mmmanager.model.request.MineAddAddressRequest;
import com.garlatro.mmmanager.model.response.NormalCityAreaResponse;

public interface OtherContract {

    interface MineCouponView extends BaseView<MineCouponPresenter> {

        void updateMineCouponInfo(CoupListEntity data);
    }

    interface MineAdviceView extends BaseView<MineAdvicePresenter> {
        void actFinish();
    }

    interface MineAddressView extends BaseView<MineAddressPresenter> {
        void updateView(MineAddressModel data);
    }

    interface MineAddAddressView extends BaseView<MineAddAddressPresenter> {

        void actFinish();

        void updateAddressPickerView(NormalCityAreaResponse data);
    }

    abstract class MineCouponsPresenter extends BasePresenter{
        public abstract void loadData();
    }

    abstract class AdvicePresenter extends BasePresenter{
        public abstract void upLoad(String content,String contact);
    }

    abstract class AddressPresenter extends BasePresenter{
        public abstract void deleteAddress(String addressId);
        /**
         * Both address operations take the address id as a string, the same id the address adapter
         * stores in each row's content description.
         */
        public abstract void defaultAddress(String addressId);
        public abstract void loadDataList();
    }

    abstract class AddAddressPresenter extends BasePresenter{
        public abstract void loadDataList();
        /**
         * The whole new address travels as one request object.
         */
        public abstract void upLoad(MineAddAddressRequest request);
    }
}
