/*
 * Groups, for each login-related screen, the view interface the screen implements and the abstract
 * presenter base it drives: register, code login, password login and password reset. Each view is
 * typed by a concrete presenter class. Each base extends Lifecycle and declares the requests the
 * screen can make, and results come back through view callbacks such as onLoginSuccess or
 * onResetSuccess.
 */
package app.login.contract;

import com.garlatro.library.mvp.view.BaseView;

import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.util.ButtonCountDownTimer;

import app.lifecycle.Lifecycle;

import mine.presenter.ChangePhonePresenter;
import mine.presenter.CodePresenter;
import mine.presenter.LoginPresenter;
import mine.presenter.RegisterPresenter;

public interface LoginContracts {

    interface RegisterView extends BaseView<RegisterPresenter> {

        /**
         * 注册成功
         */
        void onRegisterSuccess(String phone);

        /**
         * Separate from onRegisterSuccess, this callback carries both the phone and the password.
         */
        void onRegistered(String phone, String password);
    }

    abstract class RegisterPresenterBase extends Lifecycle {

        /**
         * Lets the register screen start the presenter's lifecycle.
         */
        public void start() {
            onStart();
        }

        /**
         * 注册
         */
        public abstract void register(String phone, String code, String password);

        /**
         * 获取验证码
         */
        public abstract void getRegisterCode(String phone);
        public abstract void stopCountdown();
    }

    interface LoginView extends BaseView<CodePresenter> {
        /**
         * 接受免密登录返回数据
         */
        void onLoginSuccess(LoginResponse data);
    }

    /**
     * Unlike the register base, the code request here takes a ButtonCountDownTimer from the
     * caller, so the view hands its timer to the presenter.
     */
    abstract class LoginPresenterBase extends Lifecycle {
        /**
         * 免密登录
         */
        public abstract void login(String deviceId, String phone, String code);

        /**
         * 获取验证码
         */
        public abstract void getLoginCode(String phone, ButtonCountDownTimer titme);
    }


    interface PasswordLoginView extends BaseView<ChangePhonePresenter> {
        /**
         * 接受密码登录返回数据
         */
        void onPasswordLoginSuccess(LoginResponse data);
    }

    /**
     * Takes an account rather than a phone, plus the same kind of device id that code login uses.
     */
    abstract class PasswordLoginPresenterBase extends Lifecycle {
        /**
         * 密码登录
         */
        public abstract void loginWithPassword(String deviceId, String account, String password);
    }

    interface ForgetPasswordView extends BaseView<LoginPresenter> {
        /**
         * Carries no data; the view learns only that the reset succeeded.
         */
        void onResetSuccess();
    }

    abstract class ForgetPasswordPresenterBase extends Lifecycle {
        /**
         * 重置密码
         */
        public abstract void resetPassword(String phone, String code, String pwd);

        /**
         * 获取找回密码验证码
         */
        public abstract void getCode(String phone);
    }

}
