/*
 * Pairs a view interface with an abstract presenter for each device screen. The presenter declares
 * the loading calls its screen triggers, and results come back through that view's update methods.
 * Each view is bound through BaseView to a concrete presenter class in the presenter package.
 * Those type arguments are fully qualified because the nested abstract presenters share their
 * simple names and would otherwise shadow them inside this interface.
 */
package com.garlatro.mmmanager.device.contract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.device.entity.DriverManageListEntity;
import com.garlatro.mmmanager.device.presenter.DeviceAddPresenter;
import com.garlatro.mmmanager.model.request.DeviceAddRequest;
import com.garlatro.mmmanager.model.request.DeviceHistoryRequest;
import com.garlatro.mmmanager.model.request.EquipmentRequest;
import com.garlatro.mmmanager.model.response.DeviceDetailResponse;
import com.garlatro.mmmanager.model.response.EquipmentResponse;
import com.garlatro.mmmanager.model.response.NormalSubtypeResponse;
import com.garlatro.response.BaseResponse;

public interface DeviceContract {

    /**
     * updateView is overloaded, and the compiler picks the version from the argument's static
     * type: vehicle data or a subtype response.
     */
    interface AddView extends BaseView<DeviceAddPresenter> {

        void updateView(CarDataEntity car);

        void updateView(NormalSubtypeResponse map);

        /**
         * Receives a DeviceAddRequest, the same type deviceAdd sends, so adding and editing share
         * one request shape.
         */
        void onEditEquipmentView(DeviceAddRequest request);
    }

    abstract class AddPresenter extends BasePresenter {

        public abstract void getDeviceType();

        public abstract void deviceAdd(DeviceAddRequest request);

        /**
         * Takes only an equipment id; its result type matches onEditEquipmentView.
         */
        public abstract void editEquipment(String equipmentId);
    }

    /**
     * The type parameter lets one view type take the result of any of the four history queries
     * below.
     */
    interface DeviceHistoryView<T> extends BaseView<com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter> {

        void updataView(T list);
    }

    abstract class DeviceHistoryPresenter extends BasePresenter {

        /**
         * The four history queries share one request type and differ only by method.
         */
        public abstract void getDeviceHistoryMaintain(DeviceHistoryRequest request);

        public abstract void getDeviceHistoryFix(DeviceHistoryRequest request);

        public abstract void getDeviceHistoryRent(DeviceHistoryRequest request);

        public abstract void getDeviceHistorySell(DeviceHistoryRequest request);

    }

    interface DeviceManageView extends BaseView<com.garlatro.mmmanager.device.presenter.DeviceManagePresenter> {

        void updataView(String deviceId);

        /**
         * Overloaded with the String form; the static argument type chooses which one runs.
         */
        void updataView(BaseResponse<EquipmentResponse> deviceResponse);
    }

    abstract class DeviceManagePresenter extends BasePresenter {

        public abstract void getDeviceList(EquipmentRequest request);
    }

    interface DeviceSelectBrandView extends BaseView<com.garlatro.mmmanager.device.presenter.DeviceSelectBrandPresenter> {

        void updataView(String deviceId);

    }

    abstract class DeviceSelectBrandPresenter extends BasePresenter {

        public abstract void getData();

    }

    interface DriverPhoneAddView extends BaseView<com.garlatro.mmmanager.device.presenter.DriverPhoneAddPresenter> {

        void updataView(String deviceId);

    }

    abstract class DriverPhoneAddPresenter extends BasePresenter {

        public abstract void getData();

    }

    interface SelectDeviceView extends BaseView<com.garlatro.mmmanager.device.presenter.SelectDevicePresenter> {

        void updataView(String deviceId);

    }

    abstract class SelectDevicePresenter extends BasePresenter {

        /**
         * Unlike the other getData methods, this one takes a page number, so it loads one page at
         * a time.
         */
        public abstract void getData(int pageNum);

    }

    interface TrunkDetailView extends BaseView<com.garlatro.mmmanager.device.presenter.TrunkDetailPresenter> {

        void onDeviceDetailLoaded(DeviceDetailResponse deviceDetail);

    }

    abstract class TrunkDetailPresenter extends BasePresenter {

        public abstract void getData();

    }

    interface DriverManagementView extends BaseView<com.garlatro.mmmanager.device.presenter.DriverManagementPresenter> {

        void updateView(DriverManageListEntity entity);

    }

    abstract class DriverManagementPresenter extends BasePresenter {

        public abstract void getData();

    }

    interface TrunkMainView extends BaseView<com.garlatro.mmmanager.device.presenter.TrunkMainPresenter> {

        /**
         * Carries the loaded list; failures go to onErrorView as a message string.
         */
        void updateView(EquipmentResponse response);

        void onErrorView(String errMsg);
    }

    abstract class TrunkMainPresenter extends BasePresenter {

        public abstract void getData(EquipmentRequest request);
    }
}
