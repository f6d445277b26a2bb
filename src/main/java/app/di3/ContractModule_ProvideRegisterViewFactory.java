/*
 * Adapts ContractModule.provideRegisterView to a Factory used when building the register
 * presenter. Each get asks the module again, and the null check makes a module built around
 * another view fail at injection time rather than later.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.login.contract.LoginContracts.RegisterView;

public final class ContractModule_ProvideRegisterViewFactory implements Factory<RegisterView> {
    private final ContractModule module;

    public ContractModule_ProvideRegisterViewFactory(ContractModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RegisterView get() {
        return Preconditions.checkNotNull(module.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegisterView> create(ContractModule module) {
        return new ContractModule_ProvideRegisterViewFactory(module);
    }
}
