/*
 * Holds the view of whichever login screen built it and hands it to the presenter factories. Each
 * constructor stores exactly one view and leaves the other three fields null, so a module serves
 * only the screen it was created for.
 */
package com.garlatro.mmmanager.mine.login.inject;

import com.garlatro.mmmanager.mine.login.contract.LoginContract;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    /**
     * Only the field matching the constructor that ran is non-null; the rest stay null for the
     * module's lifetime.
     */
    private LoginContract.RegisterView mRegisterView;
    private LoginContract.MessageLoginView mMessageLoginView;
    private LoginContract.PasswordLoginView mPasswordLoginView;
    private LoginContract.ForgetPasswordView mForgetPasswordView;

    public LoginModule(LoginContract.RegisterView mView){
        mRegisterView = mView;
    }
    /**
     * The matching factory wraps this in Preconditions.checkNotNull, so asking for a view this
     * module was not built with throws NullPointerException instead of yielding null. Example:
     * after new LoginModule(registerView), provideMessageLogin returns null and the message-login
     * factory's get throws.
     */
    @Provides
    LoginContract.RegisterView provideRegister(){
        return mRegisterView;
    }
    public LoginModule(LoginContract.MessageLoginView messageLoginView) {
        mMessageLoginView = messageLoginView;
    }

    @Provides
    LoginContract.MessageLoginView provideMessageLogin(){
        return mMessageLoginView;
    }

    public LoginModule(LoginContract.PasswordLoginView mView) {
        mPasswordLoginView = mView;
    }

    @Provides
    LoginContract.PasswordLoginView providePassLogin(){
        return mPasswordLoginView;
    }

    public LoginModule(LoginContract.ForgetPasswordView mView) {
        mForgetPasswordView = mView;
    }

    @Provides
    LoginContract.ForgetPasswordView provideForgetPass(){
        return mForgetPasswordView;
    }
}
