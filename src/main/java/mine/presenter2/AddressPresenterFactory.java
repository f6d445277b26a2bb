/*
 * Dagger factory that builds a new AddressPresenter on every get. get reads context, view and
 * client from their providers and constructs the presenter. It then runs the stored members
 * injector over the presenter through MembersInjectors.injectMembers and returns that instance.
 * The presenter's constructor has already injected itself, so its members are set twice, and
 * create only wraps the public constructor.
 */
package mine.presenter2;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import contract.MineAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
    private final MembersInjector<AddressPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<MineAddressContract.AddressView> viewProvider;
    private final Provider<LifecycleProvider> clientProvider;

    /**
     * The four arguments are kept as providers and none is called here. With assertionsOff true
     * the null checks are skipped, so a null provider surfaces only when get dereferences it.
     */
    public AddressPresenterFactory(
            MembersInjector<AddressPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<MineAddressContract.AddressView> viewProvider,
            Provider<LifecycleProvider> clientProvider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsOff && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if (!assertionsOff && clientProvider == null) {
            throw new AssertionError();
        }
        this.clientProvider = clientProvider;
    }

    @Override
    public AddressPresenter get() {
        return MembersInjectors.injectMembers(membersInjector,
                new AddressPresenter(contextProvider.get(), viewProvider.get(), clientProvider.get()));
    }

    public static Factory<AddressPresenter> create(
            MembersInjector<AddressPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<MineAddressContract.AddressView> viewProvider,
            Provider<LifecycleProvider> clientProvider) {
        return new AddressPresenterFactory(membersInjector, contextProvider, viewProvider,
                clientProvider);
    }

    /**
     * Constant true, turning off the constructor's assertions.
     */
    private static final boolean assertionsOff = true;
}
