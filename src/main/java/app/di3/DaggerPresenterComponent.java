/*
 * Injects members into presenters that already exist, using only a DependencyModule. initialize
 * links the app module's context to the verify helper, and the helper to a RegisterPresenter
 * members injector. The other three inject methods call a no-op injector and leave their presenter
 * unchanged. Builder.build refuses to run until appModule is set.
 */
package app.di3;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.login.contract.LoginContracts.PasswordLoginPresenterBase;

import mine.presenter.CodePresenter;
import mine.presenter.LoginPresenter;
import mine.presenter.RegisterHelperInjector;
import mine.presenter.RegisterPresenter;

import mine.verify.MineVerifyHelper;
import mine.verify.MineVerifyHelperFactory;

public final class DaggerPresenterComponent implements PresenterComponent {
    private Provider<Context> contextProvider;

    private Provider<MineVerifyHelper> helperProvider;

    /**
     * The one real injector, applied by injectRegisterPresenter; it supplies the verify helper
     * through helperProvider.
     */
    private dagger.MembersInjector<RegisterPresenter> presenterInjector;

    private DaggerPresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.appModule);

        this.helperProvider = MineVerifyHelperFactory.create(contextProvider);

        this.presenterInjector = RegisterHelperInjector.create(helperProvider);
    }

    @Override
    public void injectRegisterPresenter(RegisterPresenter presenter) {
        presenterInjector.injectMembers(presenter);
    }

    @Override
    public void injectLoginPresenter(CodePresenter presenter) {
        // No-op injection: the call sets nothing, so the presenter keeps whatever its constructor
        // assigned. The same holds for the password-login and forget overloads.
        MembersInjectors.noOp().injectMembers(presenter);
    }

    @Override
    public void injectPasswordLoginPresenter(PasswordLoginPresenterBase presenter) {
        MembersInjectors.noOp().injectMembers(presenter);
    }

    @Override
    public void injectForgetPresenter(LoginPresenter presenter) {
        MembersInjectors.noOp().injectMembers(presenter);
    }

    public static final class Builder {
        private DependencyModule appModule;

        private Builder() {
        }

        /**
         * A missing app module produces an IllegalStateException naming DependencyModule. Passing
         * null to appModule fails earlier, in checkNotNull.
         */
        public PresenterComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPresenterComponent(this);
        }

        public Builder appModule(DependencyModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
