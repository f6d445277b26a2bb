/*
 * Declares the injection component for the four login activities, built from LoginModule and
 * ContextModule and marked ActivityScoped. It adds one inject overload per activity to what
 * ContextComponent declares; DaggerLoginComponent implements it and serves getContext and
 * getLifecycle from ContextModule.
 */
package com.garlatro.mmmanager.mine.login.inject;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.mine.login.ForgetPasswordActivity;
import com.garlatro.mmmanager.mine.login.MessageLoginActivity;
import com.garlatro.mmmanager.mine.login.PasswordLoginActivity;
import com.garlatro.mmmanager.mine.login.RegisterActivity;

import dagger.Component;

@ActivityScoped
@Component(modules={LoginModule.class,ContextModule.class})
public interface LoginComponent extends ContextComponent{
    void inject(RegisterActivity registerActivity);

    void inject(MessageLoginActivity messageLoginActivity);

    void inject(PasswordLoginActivity passwordLoginActivity);

    void inject(ForgetPasswordActivity forgetPasswordActivity);
}
