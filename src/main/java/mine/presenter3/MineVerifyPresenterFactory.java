/*
 * Dagger Factory for MineVerifyPresenter. Each get() pulls a Context, an AddAddressView and a
 * LifecycleProvider from the stored providers and constructs the presenter, which links itself to
 * the view and injects itself. It then hands the presenter to the members injector, which sets
 * mineVerifyModel again from its own provider. create() only forwards to the constructor.
 */
package mine.presenter3;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import mine.contract.MineContract;

public final class MineVerifyPresenterFactory implements Factory<MineVerifyPresenter> {
    /**
     * Constant true: every null guard below is skipped, so null arguments are kept and surface
     * later as exceptions in get().
     */
    private static final boolean $assertionsOff = true;

    private final MembersInjector<MineVerifyPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<MineContract.AddAddressView> viewProvider;
    private final Provider<LifecycleProvider> netClientProvider;


    public MineVerifyPresenterFactory(MembersInjector<MineVerifyPresenter> membersInjector,
                                      Provider<Context> contextProvider,
                                      Provider<MineContract.AddAddressView> viewProvider,
                                      Provider<LifecycleProvider> netClientProvider) {
        if (!$assertionsOff) {
            if (membersInjector == null) {
                throw new AssertionError();
            }
        }
        this.membersInjector = membersInjector;
        if (!$assertionsOff) {
            if (contextProvider == null) {
                throw new AssertionError();
            }
        }
        this.contextProvider = contextProvider;
        if (!$assertionsOff) {
            if (viewProvider == null) {
                throw new AssertionError();
            }
        }
        this.viewProvider = viewProvider;
        if (!$assertionsOff) {
            if (netClientProvider == null) {
                throw new AssertionError();
            }
        }
        this.netClientProvider = netClientProvider;
    }

    @Override
    public MineVerifyPresenter get() {
        // Construction comes before member injection, so a model set inside the constructor is
        // replaced by the injector's value; MembersInjectors.injectMembers returns that same
        // instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new MineVerifyPresenter(
                        contextProvider.get(),
                        viewProvider.get(),
                        netClientProvider.get()));
    }

    public static Factory<MineVerifyPresenter> create
            (MembersInjector<MineVerifyPresenter> membersInjector,
             Provider<Context> contextProvider,
             Provider<MineContract.AddAddressView> viewProvider,
             Provider<LifecycleProvider> netClientProvider) {
        return new MineVerifyPresenterFactory(membersInjector, contextProvider, viewProvider, netClientProvider);
    }
}
