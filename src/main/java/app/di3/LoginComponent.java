/*
 * Declares the screen-scoped component that combines ContractModule and DependencyModule and
 * injects the four login-related activities. It also inherits the context and network-client
 * accessors of DependencyComponent, which DaggerLoginComponent implements.
 */
package app.di3;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.mine.login.ForgetPasswordActivity;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.garlatro.mmmanager.mine.login.PasswordLoginActivity;
import com.garlatro.mmmanager.mine.login.RegisterActivity;

import app.di.ScreenScope;

@ScreenScope
@dagger.Component(
        modules = {
                ContractModule.class,
                DependencyModule.class
        }
)
public interface LoginComponent extends DependencyComponent {
    void inject(RegisterActivity mainActivity);
    void inject(LoginActivity mainActivity);
    void inject(PasswordLoginActivity mainActivity);
    void inject(ForgetPasswordActivity mainActivity);
}
