/*
 * Pairs each settings screen's view interface with the abstract presenter that drives it. The
 * profile presenter loads addresses, user info and verification state, and saves edits. Its
 * results go back through the view's update callbacks. The verification presenter loads data and
 * hands a reason string to its view.
 */
package com.garlatro.mmmanager.mine.setting.contract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.mine.setting.entity.UserInfoEntity;
import com.garlatro.mmmanager.mine.setting.presenter.MineVerifyPresenter;
import com.garlatro.mmmanager.mine.setting.presenter.SettingMyInfoPresenter;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.model.response.NormalCityAreaResponse;

public interface SettingContract {

    /**
     * The view is typed to the concrete SettingMyInfoPresenter, not to InfoPresenter, so it is
     * bound to that one implementation.
     */
    interface SettingMyInfoView extends BaseView<SettingMyInfoPresenter> {

        void updateAddressInfo(NormalCityAreaResponse addressResponse);

        void updateUserInfo(UserInfoEntity result);

        void updateVerifyInfo(MineVerifyResponse verifyResponse);

        void actFinish();

        /**
         * Called with the status when the verify result comes back.
         */
        void showVerifyStatus(String status);
    }


    abstract class InfoPresenter extends BasePresenter {

        public abstract void loadAddressList();

        public abstract void getUserInfo();

        /**
         * All values are passed as strings in a single save call.
         */
        public abstract void uploadSave(String uName, String uSex, String uProvinceId, String uCityId, String uArea,
                                        String uInfo);

        public abstract void checkVerifyResult();
    }

    /**
     * The view is typed to the concrete MineVerifyPresenter rather than to VerityPresenter.
     */
    interface MineVerityView extends BaseView<MineVerifyPresenter> {

        void updateView(String reason);
    }


    abstract class VerityPresenter extends BasePresenter {

        public abstract void loadData();
    }
}
