/*
 * Pairs each of four screens (registration, code login, password login, password reset) with a
 * view interface the presenter calls back into and an abstract presenter the screen drives. Each
 * view is typed by its concrete presenter class, while the abstract presenters extend
 * BasePresenter. The goFinish callbacks end each flow: the login views receive the LoginResponse,
 * registration gets the user name and password, and password reset gets no arguments.
 */
package com.garlatro.mmmanager.mine.login.contract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.mine.login.presenter.ForgetPasswordPresenter;
import com.garlatro.mmmanager.mine.login.presenter.MessageLoginPresenter;
import com.garlatro.mmmanager.mine.login.presenter.PasswordLoginPresenter;
import com.garlatro.mmmanager.mine.login.presenter.RegisterPresenter;
import com.garlatro.mmmanager.model.response.LoginResponse;

public interface LoginContract {
    interface RegisterView extends BaseView<RegisterPresenter>{
        void goFinish(String userName,String pass);
        void updateView(String phone);
    }
    /**
     * Registration takes a phone, auth code and password, and can request a code and load data.
     */
    abstract class RegisPresenter extends BasePresenter{
        public abstract void register(String phone,String authCode,String password);
        public abstract void loadData();
        public abstract void authCode(String userName);
    }

    interface MessageLoginView extends BaseView<MessageLoginPresenter>{
        void goFinish(LoginResponse response);
    }
    /**
     * Takes a user name with the code requested through authCode; login and code request are
     * separate calls, so the screen decides their order.
     */
    abstract class MessLoginPresenter extends BasePresenter{
        public abstract void login(String userName,String authCode);
        public abstract void authCode(String username);
    }

    interface PasswordLoginView extends BaseView<PasswordLoginPresenter>{
        void goFinish(LoginResponse response);
    }
    abstract  class PassLoginPresenter extends BasePresenter{
        public abstract void login(String userName,String password);
    }
    interface ForgetPasswordView extends BaseView<ForgetPasswordPresenter>{
        void goFinish();
    }
    /**
     * The reset is sent in one commit call carrying the user name, the received code and the new
     * password.
     */
    abstract class ForgetPassPresenter extends BasePresenter{
        public abstract void authCode(String userName);
        public abstract void commit(String userName,String authCode,String pass);
    }
}
