/*
 * Declares the roles for the mine screens' MVP split: two view interfaces, each bound through
 * BaseView to a concrete presenter type, and two abstract presenter bases that extend Lifecycle.
 * Results come back to MineView through its show methods and onProfileSaved.
 */
package mine.contract;

import app.lifecycle.Lifecycle;

import com.garlatro.library.mvp.view.BaseView;

import com.garlatro.mmmanager.mine.setting.entity.UserInfoEntity;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.model.response.NormalCityAreaResponse;

import mine.presenter3.MineVerifyPresenter;
import mine.presenter3.SettingMyInfoPresenter;

public interface MineContract {
    public interface MineView extends BaseView<SettingMyInfoPresenter> {
        //获取用户信息成功
        void showUserInfo(UserInfoEntity userInfoEntity);
        //认证或保存用户资料成功
        void showMessage(String message);
        //认证或保存用户资料成功
        void showVerifyResult(MineVerifyResponse message);
        void showCityArea(NormalCityAreaResponse model);
        void onProfileSaved();

    }
    /**
     * Every abstract method must be implemented: the verification status and city-area loads
     * besides the profile submit and load.
     */
    public abstract static class FeedbackPresenterBase extends Lifecycle {
        /**
         * All seven arguments are plain strings, so callers and implementations must agree on the
         * order nickname, sex, province, city, area, inviter, sign; a swap still compiles.
         */
        public abstract void updateProfile(String nickname,String sex,String province,String city,String area,String inviter,String sign);
        public abstract void loadVerifyStatus();
        public abstract void loadCityArea();
        public abstract void loadUserInfo();
    }

    public abstract static class AddressPresenterBase extends Lifecycle {
        public abstract void loadAddress();
    }

    /**
     * Bound to MineVerifyPresenter; DaggerMineComponent passes this view into
     * MineVerifyPresenterFactory.
     */
    public interface AddAddressView extends BaseView<MineVerifyPresenter> {
        void showAddAddressResult(String msg);
    }
}
