/*
 * Declares the view and presenter contracts of the device screens. Each view interface binds a
 * BaseView to one presenter class and lists the callbacks through which data or messages come back
 * to the screen. The abstract presenter classes declare the loading and submitting calls a screen
 * makes. Every presenter base here extends BasePresenter, whose lifecycle hooks are all empty, so
 * a subclass overrides only the hooks it needs.
 */
package contract;

import app.device.presenter.CountPresenter;
import app.device.presenter.DeviceAddPresenter;
import app.device.presenter.DeviceEditPresenter;
import app.device.presenter.DeviceInfoPresenter;
import app.device.presenter.DeviceListPresenter;
import app.device.presenter.DriverListPresenter;
import app.device.presenter.ModelPresenter;

import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.device.entity.DeviceInfoEntity;
import com.garlatro.mmmanager.device.entity.DeviceListInfoEntity;
import com.garlatro.mmmanager.device.entity.DriverManageListEntity;
import com.garlatro.mmmanager.homepage.lease.entity.LeaseDetailBean;
import com.garlatro.mmmanager.model.request.DeviceAddRequest;
import com.garlatro.mmmanager.model.response.DeviceEditDetailResponse;

/**
 * Views and presenters of the device screens: device and driver lists, device details, adding and
 * editing a device, the device count pages and the phone-model check.
 */
public interface DeviceListContract {

    interface CountView extends BaseView<CountPresenter> {
        void onMessage(String message);
    }

    interface ModelView extends BaseView<ModelPresenter> {
        void showMessage(String message);
    }

    interface DriverListView extends BaseView<DriverListPresenter> {
        void showDriverList(DriverManageListEntity list);
    }

    interface DeviceListView extends BaseView<DeviceListPresenter> {
        /**
         * isFirstPage lets the view tell the first page of results apart from later pages of the
         * same list.
         */
        void showDeviceList(DeviceListInfoEntity list, boolean isFirstPage);

        void showError(String message);
    }

    interface DeviceInfoView extends BaseView<DeviceInfoPresenter> {
        void showDeviceInfo(DeviceInfoEntity info);
    }

    interface DeviceAddView extends BaseView<DeviceAddPresenter> {
        /**
         * The two detail callbacks match the two loaders that AddPresenter declares: one for a
         * device, one for a lease.
         */
        void showDeviceDetail(DeviceEditDetailResponse detail);

        void showLeaseDetail(LeaseDetailBean detail);

        void onSubmitSuccess(String message);
    }

    interface DeviceEditView extends BaseView<DeviceEditPresenter> {
        void showDetail(DeviceEditDetailResponse detail);
    }

    /**
     * Lifecycle hooks the device presenters may override; none of them has to.
     */
    abstract class BasePresenter {
        /**
         * Only onCreate is public; the other hooks are protected, so only subclasses or classes in
         * this package can call them.
         */
        public void onCreate() {
        }

        protected void onStart() {
        }

        protected void onStop() {
        }

        protected void start() {
        }

        protected void stop() {
        }
    }

    /**
     * Subclasses must supply onPageSelected; position is the index handed in by whatever drives
     * the page change.
     */
    abstract class PagePresenter extends BasePresenter {
        public abstract void onPageSelected(int position);
    }

    abstract class DetailPresenter extends BasePresenter {
        public abstract void loadDeviceInfo(String deviceId);
    }

    /**
     * Shared by the device list (loadPage) and the driver list (loadDriverList); each overrides its
     * own loader.
     */
    abstract class ListPresenter extends BasePresenter {
        /**
         * Both loaders do nothing by default, so a subclass that overrides only one silently
         * ignores calls to the other.
         */
        public void loadPage(int page, boolean isRefresh) {
        }

        public void loadDriverList(int page, int type) {
        }
    }

    abstract class AddPresenter extends BasePresenter {
        public abstract void addDevice(DeviceAddRequest request);

        public abstract void releaseLease(DeviceAddRequest request);

        public abstract void loadDeviceDetail(String deviceId);

        public abstract void loadLeaseDetail(String leaseId);
    }

    /**
     * Editing submits through an addDevice call as well; no separate update method is declared
     * here.
     */
    abstract class EditPresenter extends BasePresenter {
        public abstract void addDevice(DeviceAddRequest request);

        public abstract void loadEditDetail(String deviceId);
    }
}
