/*
 * Dagger factory that makes a new AddAddressPresenter on each get. It reads context, view and
 * client from their providers in that order and constructs the presenter. It then hands the
 * presenter to MembersInjectors.injectMembers with the stored injector and returns the result.
 * Because the constructor already self-injects through DaggerMineInjector, every instance from
 * here gets its members set twice.
 */
package mine.presenter2;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import contract.MineAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddAddressPresenterFactory implements Factory<AddAddressPresenter> {
    private final MembersInjector<AddAddressPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<MineAddressContract.AreaView> viewProvider;
    private final Provider<LifecycleProvider> clientProvider;

    /**
     * Providers are only stored here; none is called until get. The null assertions never run
     * because assertionsOff is true.
     */
    public AddAddressPresenterFactory(MembersInjector<AddAddressPresenter>  membersInjector,
            Provider<Context> contextProvider,
            Provider<MineAddressContract.AreaView> viewProvider,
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
    public AddAddressPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new AddAddressPresenter(
                        contextProvider.get(),
                        viewProvider.get(),
                        clientProvider.get()));
    }

    /**
     * Same as calling the constructor, with the instance typed as Factory.
     */
    public static Factory<AddAddressPresenter> create(
            MembersInjector<AddAddressPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<MineAddressContract.AreaView> viewProvider,
            Provider<LifecycleProvider> clientProvider) {
        return new AddAddressPresenterFactory(membersInjector, contextProvider, viewProvider, clientProvider);
    }

    /**
     * Constant true, which disables every null check in the constructor.
     */
    private static final boolean assertionsOff = true;
}
