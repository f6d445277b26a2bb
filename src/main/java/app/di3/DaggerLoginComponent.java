/*
 * Builds the object graph for the four login-related activities and injects their members. The
 * builder collects a DependencyModule and a ContractModule. initialize then chains providers in
 * dependency order: context and network client from the app module, then the verify helper from
 * the context, then each view from the contract module. Next comes one presenter factory per
 * screen, which combines the context, that screen's view and the network client. Last comes one
 * members injector per activity, built from that screen's presenter provider.
 */
package app.di3;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.mine.login.ForgetPasswordActivity;
import com.garlatro.mmmanager.mine.login.ForgetPasswordActivityInjector;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.garlatro.mmmanager.mine.login.LoginActivityInjector;
import com.garlatro.mmmanager.mine.login.PasswordLoginActivity;
import com.garlatro.mmmanager.mine.login.PasswordLoginActivityInjector;
import com.garlatro.mmmanager.mine.login.RegisterActivity;
import com.garlatro.mmmanager.mine.login.RegisterActivityInjector;
import com.garlatro.netlib.LifecycleProvider;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.login.contract.LoginContracts.ForgetPasswordView;
import app.login.contract.LoginContracts.LoginView;
import app.login.contract.LoginContracts.PasswordLoginView;
import app.login.contract.LoginContracts.RegisterView;

import mine.presenter.ChangePhonePresenter;
import mine.presenter.ChangePhonePresenter_MembersInjector_Factory;
import mine.presenter.CodePresenter;
import mine.presenter.CodePresenter_MembersInjector_Factory;
import mine.presenter.LoginPresenter;
import mine.presenter.LoginPresenter_MembersInjector_Factory;
import mine.presenter.RegisterHelperInjector;
import mine.presenter.RegisterPresenter;
import mine.presenter.RegisterPresenter_MembersInjector_Factory;

import mine.verify.MineVerifyHelper;
import mine.verify.MineVerifyHelperFactory;

public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Shared by the verify helper, all four presenter factories and getContext.
     */
    private Provider<Context> contextProvider;

    /**
     * Passed to every presenter factory and returned by getNetClient.
     */
    private Provider<LifecycleProvider> netClientProvider;

    private Provider<MineVerifyHelper> helperProvider;

    /**
     * Only the register presenter gets a real members injector, which is fed by the verify helper.
     * The other three presenter factories receive a no-op injector.
     */
    private dagger.MembersInjector<RegisterPresenter> registerPresenterInjector;

    private Provider<RegisterView> registerViewProvider;

    private Provider<RegisterPresenter> registerPresenterProvider;

    private dagger.MembersInjector<RegisterActivity> registerActivityInjector;

    private Provider<LoginView> loginViewProvider;

    private Provider<CodePresenter> loginPresenterProvider;

    private dagger.MembersInjector<LoginActivity> loginActivityInjector;

    private Provider<PasswordLoginView> passwordLoginViewProvider;

    private Provider<ChangePhonePresenter> passwordLoginPresenterProvider;

    private dagger.MembersInjector<PasswordLoginActivity> passwordLoginActivityInjector;

    private Provider<ForgetPasswordView> forgetViewProvider;

    private Provider<LoginPresenter> forgetPresenterProvider;

    private dagger.MembersInjector<ForgetPasswordActivity> forgetPasswordActivityInjector;

    /**
     * Reached only through Builder.build, which has already checked that both modules are set, so
     * initialize reads them without further checks.
     */
    private DaggerLoginComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters because each field is read as an argument by a later create
     * call. Moving an assignment below its first use would hand that call a null provider.
     */
    private void initialize(final Builder builder) {

        this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.appModule);

        this.netClientProvider =
                DependencyModule_ProvideNetClientFactory.create(builder.appModule);

        // Built from the context alone; its only consumer is the register presenter's injector on
        // the next step.
        this.helperProvider = MineVerifyHelperFactory.create(contextProvider);

        this.registerPresenterInjector = RegisterHelperInjector.create(helperProvider);

        this.registerViewProvider =
                ContractModule_ProvideRegisterViewFactory.create(builder.contractModule);

        // Arguments go in this order: injector, context, register view, network client. The other
        // three presenter factories below take the same order.
        this.registerPresenterProvider =
                RegisterPresenter_MembersInjector_Factory.create(
                        registerPresenterInjector, contextProvider, registerViewProvider, netClientProvider);

        this.registerActivityInjector = RegisterActivityInjector.create(registerPresenterProvider);

        this.loginViewProvider =
                ContractModule_ProvideLoginViewFactory.create(builder.contractModule);

        // The login screen's view is paired with the CodePresenter factory, with no extra member
        // injection.
        this.loginPresenterProvider =
                CodePresenter_MembersInjector_Factory.create(
                        MembersInjectors.noOp(), contextProvider, loginViewProvider, netClientProvider);

        this.loginActivityInjector = LoginActivityInjector.create(loginPresenterProvider);

        this.passwordLoginViewProvider =
                ContractModule_ProvidePasswordLoginViewFactory.create(builder.contractModule);

        // The password-login screen's view is paired with the ChangePhonePresenter factory.
        this.passwordLoginPresenterProvider =
                ChangePhonePresenter_MembersInjector_Factory.create(
                        MembersInjectors.noOp(),
                        contextProvider,
                        passwordLoginViewProvider,
                        netClientProvider);

        this.passwordLoginActivityInjector =
                PasswordLoginActivityInjector.create(passwordLoginPresenterProvider);

        this.forgetViewProvider =
                ContractModule_ProvideForgetViewFactory.create(builder.contractModule);

        // The forget-password screen's view is paired with the LoginPresenter factory.
        this.forgetPresenterProvider =
                LoginPresenter_MembersInjector_Factory.create(
                        MembersInjectors.noOp(), contextProvider, forgetViewProvider, netClientProvider);

        this.forgetPasswordActivityInjector =
                ForgetPasswordActivityInjector.create(forgetPresenterProvider);
    }

    /**
     * Returns whatever the app module's context provider yields; this and getNetClient satisfy the
     * accessors inherited from DependencyComponent.
     */
    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public LifecycleProvider getNetClient() {
        return netClientProvider.get();
    }

    /**
     * Each inject overload delegates to the activity injector that initialize created from that
     * screen's presenter provider.
     */
    @Override
    public void inject(RegisterActivity activity) {
        registerActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        loginActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(PasswordLoginActivity activity) {
        passwordLoginActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ForgetPasswordActivity activity) {
        forgetPasswordActivityInjector.injectMembers(activity);
    }

    /**
     * Both modules are mandatory. The setters reject null at once, and build checks the app module
     * first. For example, with only contractModule set, build throws IllegalStateException naming
     * DependencyModule.
     */
    public static final class Builder {
        private DependencyModule appModule;

        private ContractModule contractModule;

        private Builder() {
        }

        public LoginComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
            }
            if (contractModule == null) {
                throw new IllegalStateException(ContractModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder contractModule(ContractModule contractModule) {
            // Calling a setter twice keeps only the last module passed.
            this.contractModule = Preconditions.checkNotNull(contractModule);
            return this;
        }

        public Builder appModule(DependencyModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
