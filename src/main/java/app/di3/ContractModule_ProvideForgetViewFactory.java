/*
 * Supplies the forget-password view from a ContractModule on each get call and rejects null. If
 * the module was built with a different view, provideForgetView returns null and get throws
 * NullPointerException with the given message.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.login.contract.LoginContracts.ForgetPasswordView;

public final class ContractModule_ProvideForgetViewFactory implements Factory<ForgetPasswordView> {
    private final ContractModule module;

    public ContractModule_ProvideForgetViewFactory(ContractModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ForgetPasswordView get() {
        return Preconditions.checkNotNull(module.provideForgetView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgetPasswordView> create(ContractModule module) {
        return new ContractModule_ProvideForgetViewFactory(module);
    }
}
