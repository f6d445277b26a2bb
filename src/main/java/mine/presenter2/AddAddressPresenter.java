/*
 * Saves an address for the add-address screen. The constructor keeps context, view and client,
 * then builds a DaggerMineInjector over a new DependencyModule and injects itself. addAddress
 * serializes the whole request with fastjson and sends it asynchronously through RetrofitClient's
 * editAddress, reporting to the view only from the enqueue callback. The lifecycle hooks and
 * loadCities do nothing, and the stored client is not passed to this request.
 */
package mine.presenter2;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.model.request.MineAddAddressRequest;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.response.BaseResponse;

import api.RetrofitClient;

import contract.MineAddressContract;

import injection.DaggerMineInjector;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAddressPresenter extends MineAddressContract.BaseAddAddressPresenter {
    private Context context;
    private MineAddressContract.AreaView view;
    private LifecycleProvider client;

    @Inject
    public AddAddressPresenter(Context context,
            MineAddressContract.AreaView view,
            LifecycleProvider client) {
        this.context = context;
        this.view = view;
        this.client = client;
        // Runs inside the constructor, so when AddAddressPresenterFactory later applies its own
        // members injector, fields are injected a second time.
        DaggerMineInjector.builder()
                .appModule(new DependencyModule(context, client))
                .build()
                .injectAddAddressView(this);
    }

    @Override
    protected void onStop() {

    }

    @Override
    protected void onStart() {

    }

    /**
     * Empty body: a call here loads nothing and never reaches the view.
     */
    @Override
    public void loadCities() {


    }

    @Override
    public void addAddress(MineAddAddressRequest addAddressRequest) {
        String jsonStr = JSON.toJSONString(addAddressRequest);
        RetrofitClient.getApi().editAddress(jsonStr).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call,
                    Response<BaseResponse<Object>> response) {
                // Retrofit yields a null body for non-2xx HTTP replies, so those take the silent
                // path too.
                BaseResponse<Object> body = response.body();
                // Only a non-null body with status 200 reaches the view, whose showAddressSaved closes the
                // screen as saved. Any other status gives no feedback; a transport failure shows a
                // toast and keeps the screen open.
                if (body != null && body.getStatus() == 200) {
                    ToastUtil.showToast(body.getInfo());
                    view.showAddressSaved();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                ToastUtil.showToast("保存地址失败，请检查网络后重试");
            }
        });
    }
}
