/*
 * Drives the address list screen. Each operation goes through the ApiRequests singleton with the
 * stored context and client. loadAddressList passes the data to the view only on status 200.
 * setDefaultAddress, unsetDefaultAddress and deleteAddress each toast the server's info text and
 * then call loadAddressList, so after a successful change the list is fetched again. The
 * constructor self-injects through a DaggerMineInjector built over a new DependencyModule, and the
 * lifecycle hooks are empty.
 */
package mine.presenter2;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.mine.other.entity.MineAddressModel;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import contract.MineAddressContract;

import injection.DaggerMineInjector;

import javax.inject.Inject;

public class AddressPresenter extends MineAddressContract.BaseAddressPresenter {
    private Context context;
    private MineAddressContract.AddressView view;
    private LifecycleProvider client;

    @Inject
    public AddressPresenter(Context context,
            MineAddressContract.AddressView view,
            LifecycleProvider client) {
        this.context = context;
        this.view = view;
        this.client = client;
        // Injection runs inside the constructor, before AddressPresenterFactory applies its own
        // members injector to the same instance.
        DaggerMineInjector.builder()
                .appModule(new DependencyModule(context, client))
                .build()
                .injectAddressView(this);
    }

    @Override
    protected void onStop() {

    }

    @Override
    protected void onStart() {

    }

    @Override
    public void loadAddressList() {
        ApiRequests.getInstance().getAddressList(context,
                new ResponseCallback<BaseResponse<MineAddressModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<MineAddressModel> baseResponse,
                            String message) {
                        // Any status other than 200 leaves the view as it was, with no message.
                        if (baseResponse.getStatus() == 200) {
                            view.showAddressList(baseResponse.getData());
                        }

                    }
                }, client);
    }

    @Override
    public void setDefaultAddress(String id) {
        ApiRequests.getInstance()
                .setDefaultAddress(id, context, new ResponseCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response, String message) {
                        // The status is not checked here, so the toast shows whatever info text
                        // came back and the reload runs regardless.
                        ToastUtil.showToast(response.getInfo());
                        loadAddressList();
                    }
                }, client);
    }

    /**
     * Reloads through loadAddressList after the call succeeds, so this costs two requests.
     */
    @Override
    public void unsetDefaultAddress() {
        ApiRequests.getInstance()
                .unsetDefaultAddress(context, new ResponseCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response, String message) {
                        ToastUtil.showToast(response.getInfo());
                        loadAddressList();
                    }
                }, client);
    }

    /**
     * Like setDefaultAddress, removal is followed by a full list reload, one extra request per
     * delete.
     */
    @Override
    public void deleteAddress(String id) {
        ApiRequests.getInstance()
                .deleteAddress(id, context, new ResponseCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response, String message) {
                        ToastUtil.showToast(response.getInfo());
                        loadAddressList();
                    }
                }, client);
    }
}
