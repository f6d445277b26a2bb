/*
 * Presenter for a MineView. It links itself to the view, injects its own model through a setting
 * component, then serves four loads. Verification status, account info and profile updates go
 * through ApiRequests with the stored context and netClient, and their callbacks push results,
 * toasts or a saved signal to the view. City areas come from a bundled address.json asset parsed
 * with Gson. Its lifecycle hooks are empty.
 */
package mine.presenter3;

import android.content.Context;

import com.google.gson.Gson;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.mine.setting.entity.UserInfoEntity;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.model.response.NormalCityAreaResponse;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import mine.contract.MineContract;
import mine.di.DaggerSettingComponent;
import mine.model.SettingMyInfoModel;

import com.google.gson.reflect.TypeToken;

public class SettingMyInfoPresenter extends MineContract.FeedbackPresenterBase {

    private Context context;
    /**
     * Kept so each ApiRequests call can pass it along with its callback.
     */
    private LifecycleProvider netClient;

    @Inject
    SettingMyInfoModel mineVerifyModel;

    private MineContract.MineView presenter;

    @Inject
    public SettingMyInfoPresenter(Context context,
                                  MineContract.MineView presenter,
                                 LifecycleProvider netClient) {
        this.context = context;
        this.presenter = presenter;
        this.netClient=netClient;
        // The view is linked first; the setting component then fills the @Inject model field.
        this.presenter.setPresenter(this);
        DaggerSettingComponent
                .builder()
                .appModule(new DependencyModule(context, netClient))
                .build()
                .inject(this);
    }

    @Override
    public void loadVerifyStatus() {
        ApiRequests.getInstance().getCloudAuthStatus(context,
                new ResponseCallback<BaseResponse<MineVerifyResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<MineVerifyResponse> response, String info) {
                        // The status text is shown as a message first, then the whole verify
                        // response goes to the view; a null data payload throws here.
                        String status = response.getData().getStatus();
                        presenter.showMessage(status);
                        presenter.showVerifyResult(response.getData());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The view reads what it gets as the verify status code, so the code is
                        // passed, not the message text.
                        presenter.showMessage("" + code);
                    }
                },
                netClient
        );
    }

    @Override
    public void loadCityArea() {
        // Declared outside the try so the finally block can close whatever was opened.
        InputStream is = null;
        try {
            is = context.getAssets().open("address.json");
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8.
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            String result = new String(buffer, "utf-8");
            // TypeToken's anonymous subclass keeps the generic type, so Gson can build
            // BaseResponse holding NormalCityAreaResponse.
            BaseResponse<NormalCityAreaResponse> baseResponse = new Gson().fromJson(result,new TypeToken<BaseResponse<NormalCityAreaResponse>>() {}.getType());
            // Reached only if opening, reading and parsing all succeed. On IOException the trace
            // is printed and the view receives nothing, while a Gson parse error is not an
            // IOException and escapes this method.
            presenter.showCityArea(baseResponse.getData());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Close runs on success and failure alike; a close error is only printed.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void loadUserInfo() {
        // Only onSuccess is overridden; failures are left to ResponseCallback's own onFailure.
        ApiRequests.getInstance().getAccountInfo(context,new ResponseCallback<BaseResponse<UserInfoEntity>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfoEntity> response, String info) {
                presenter.showUserInfo(response.getData());
            }
        },
        netClient);
    }

    @Override
    public void updateProfile(String nickname, String sex,
                               String province, String city, String area, String inviter, String sign) {

        // With a raw ResponseCallback the response arrives as an untyped BaseResponse; all seven
        // profile fields go out in one request.
        ApiRequests.getInstance().updateProfile(context, nickname, sex, province, city, area,inviter, sign,new ResponseCallback() {
                    @Override
                    public void onSuccess(BaseResponse response, String info) {
                        // The server's info text is toasted before the view is told the profile
                        // was saved.
                        ToastUtil.showToast(response.getInfo());
                        presenter.onProfileSaved();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base failure handling runs first, then the message text is toasted.
                        super.onFailure(code, message);
                        ToastUtil.showToast(message);
                    }
                },
                netClient);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }
}
