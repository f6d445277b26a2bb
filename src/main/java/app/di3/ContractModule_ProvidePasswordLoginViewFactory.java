/*
 * Wraps providePasswordLoginView as a Factory so the login component can pass it to the presenter
 * factory. get reads the module anew each time and throws NullPointerException when the module
 * holds no password-login view.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.login.contract.LoginContracts.PasswordLoginView;

public final class ContractModule_ProvidePasswordLoginViewFactory implements Factory<PasswordLoginView> {
    private final ContractModule module;

    public ContractModule_ProvidePasswordLoginViewFactory(ContractModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PasswordLoginView get() {
        return Preconditions.checkNotNull(module.providePasswordLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PasswordLoginView> create(ContractModule module) {
        return new ContractModule_ProvidePasswordLoginViewFactory(module);
    }
}
