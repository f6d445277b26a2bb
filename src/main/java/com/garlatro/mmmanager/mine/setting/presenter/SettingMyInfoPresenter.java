/*
 * Presenter for the my-info settings view, with four flows: fetching verify status, fetching user
 * info, loading an address list from the bundled address.json asset, and saving edited profile
 * fields. The network flows go through ManagerNetWork with MecNetCallBack handlers plus the
 * Lifecycle passed in, and each result is forwarded to the view. The constructor registers with
 * the view, then injects mInfoModel through the settings component. subscribe and unSubscribe are
 * empty.
 */
package com.garlatro.mmmanager.mine.setting.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.mine.setting.contract.SettingContract;
import com.garlatro.mmmanager.mine.setting.entity.UserInfoEntity;
import com.garlatro.mmmanager.mine.setting.inject.DaggerSettingMyInfoPresenterComponent;
import com.garlatro.mmmanager.mine.setting.model.SettingMyInfoModel;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.model.response.NormalCityAreaResponse;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class SettingMyInfoPresenter extends SettingContract.InfoPresenter{
    @Inject
    SettingMyInfoModel mInfoModel;

    /**
     * Handed to every ManagerNetWork request together with its callback.
     */
    private Lifecycle lifecycle;

    private SettingContract.SettingMyInfoView mInfoView;

    private Context mContext;

    @Inject
    public SettingMyInfoPresenter(Context context, SettingContract.SettingMyInfoView myInfoView, Lifecycle lifecycle) {
        mContext = context;
        mInfoView = myInfoView;
        this.lifecycle = lifecycle;
        // The view holds this presenter before mInfoModel is injected on the next step.
        mInfoView.setPresenter(this);

        DaggerSettingMyInfoPresenterComponent.builder()
                .contextModule(new ContextModule(context,lifecycle))
                .build().inject(this);
    }

    @Override
    public void checkVerifyResult() {
        // On success, the response data feeds both the status display and the full verify info. On
        // error, the numeric code is shown as text instead, so 401 becomes "401". showVerifyStatus
        // thus receives either a server status or an error code.
        ManagerNetWork.getInstance().mine_verify_result(mContext, new MecNetCallBack<BaseResponse<MineVerifyResponse>>() {
            @Override
            public void onSuccess(BaseResponse<MineVerifyResponse> baseResponse, String info) {
                // getData() is dereferenced directly, so a success response must carry a data
                // object.
                String status = baseResponse.getData().getStatus();
                mInfoView.showVerifyStatus(status);
                mInfoView.updateVerifyInfo(baseResponse.getData());
            }

            @Override
            public void onError(int status, String err) {
                mInfoView.showVerifyStatus(status+"");
            }
        }, lifecycle);
    }

    @Override
    public void loadAddressList() {
        // Declared outside the try so the finally block can close it.
        InputStream is = null;
        try{
            is = mContext.getAssets().open("address.json");
            //获取文件的字节数
            int lenght = is.available();
            //创建byte数组
            byte[]  buffer = new byte[Math.max(lenght, 1)];
            //将文件中的数据到入到字节数组中
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int n;
            // available() only sizes the chunk buffer; the loop keeps reading until read returns
            // -1, so the whole file is copied even when available() reports less. Math.max keeps
            // the buffer at least one byte long, so read cannot return 0 forever.
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            String result = new String(out.toByteArray(),"utf-8");
            // The anonymous TypeToken subclass keeps the generic type
            // BaseResponse<NormalCityAreaResponse> at runtime, so Gson builds the nested data
            // object rather than a plain map.
            BaseResponse<NormalCityAreaResponse> data = new Gson().fromJson(result, new TypeToken<BaseResponse<NormalCityAreaResponse>>(){}.getType());
            // All of this runs on the calling thread, so the view is updated before the method
            // returns.
            mInfoView.updateAddressInfo(data.getData());
        }catch (IOException e){
            // Open, read and decode failures are only printed, and the view gets no address update
            // in that case.
            e.printStackTrace();
        }finally {
            // is stays null if opening the asset threw, and then close is skipped.
            if(is!=null){
                try{
                    is.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void getUserInfo() {
        ManagerNetWork.getInstance().getCenter(mContext, new MecNetCallBack<BaseResponse<UserInfoEntity>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfoEntity> userInfoEntityBaseResponse, String info) {
                // Only onSuccess is overridden, so the view changes only when the request
                // succeeds.
                mInfoView.updateUserInfo(userInfoEntityBaseResponse.getData());
            }
        }, lifecycle);
    }

    @Override
    public void uploadSave(String uName, String uSex, String uProvinceId, String uCityId
            , String uArea, String uInfo) {
        // The six profile fields are passed through unchanged. The raw MecNetCallBack gives an
        // untyped BaseResponse, whose info message is toasted before the view is told to finish.
        ManagerNetWork.getInstance().center(mContext, uName, uSex, uProvinceId, uCityId, uArea, uInfo, new MecNetCallBack() {
            @Override
            public void onSuccess(BaseResponse data, String info) {
                ToastUtil.showShort(data.getInfo());
                mInfoView.actFinish();
            }
        }, lifecycle);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
