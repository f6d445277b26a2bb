/*
 * Supplies the login view by asking the ContractModule on every get call. A null result, as when
 * the module was built for another screen, makes the not-null check throw instead of returning.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.login.contract.LoginContracts.LoginView;

public final class ContractModule_ProvideLoginViewFactory implements Factory<LoginView> {
    private final ContractModule module;

    public ContractModule_ProvideLoginViewFactory(ContractModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LoginView get() {
        return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginView> create(ContractModule module) {
        return new ContractModule_ProvideLoginViewFactory(module);
    }
}
