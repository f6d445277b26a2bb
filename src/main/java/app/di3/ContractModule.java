/*
 * Holds one screen's view for injection. Each of the four constructors stores the view it is given
 * in the matching field, and the four provider methods hand those fields back to the component.
 * Only the field set by the chosen constructor is non-null, so a module built for one screen can
 * serve only that screen's view.
 */
package app.di3;

import dagger.Module;
import dagger.Provides;

import app.login.contract.LoginContracts.ForgetPasswordView;
import app.login.contract.LoginContracts.LoginView;
import app.login.contract.LoginContracts.PasswordLoginView;
import app.login.contract.LoginContracts.RegisterView;

@Module
public class ContractModule {
    private LoginView loginView;
    private PasswordLoginView passwordLoginView;
    private RegisterView registerView;
    private ForgetPasswordView forgetView;

    public ContractModule(RegisterView view) {
        this.registerView = view;
    }

    @Provides
    RegisterView provideRegisterView() {
        return this.registerView;
    }

    public ContractModule(LoginView view) {
        this.loginView = view;
    }

    @Provides
    LoginView provideLoginView() {
        return this.loginView;
    }

    public ContractModule(PasswordLoginView view) {
        this.passwordLoginView = view;
    }

    @Provides
    PasswordLoginView providePasswordLoginView() {
        return this.passwordLoginView;
    }

    public ContractModule(ForgetPasswordView view) {
        this.forgetView = view;
    }

    @Provides
    ForgetPasswordView provideForgetView() {
        return this.forgetView;
    }
}
