/*
 * Dagger factory for BuyListPresenter. Each get() reads a context, view and lifecycle provider
 * from their providers and constructs a new presenter. It then lets the members injector fill any
 * injected fields. Because the constructor registers the presenter with the view, every get() also
 * calls setPresenter on that view again.
 */
package app.usedcar.presenter;

import android.content.Context;

import app.release.contract.ReleaseBuyContract;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a BuyListPresenter from a context, the buy-list view and the lifecycle, then runs the
 * members injector on it; a new presenter on every get().
 */
public final class BuyListPresenter_Factory implements Factory<BuyListPresenter> {
    /**
     * Runs only after construction, so injected fields are not yet set while the constructor calls
     * setPresenter.
     */
    private final MembersInjector<BuyListPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ReleaseBuyContract.ReleaseBuyView> viewProvider;
    private final Provider<LifecycleProvider> lifecycleProvider;

    public BuyListPresenter_Factory(MembersInjector<BuyListPresenter> membersInjector,
                                    Provider<Context> contextProvider,
                                    Provider<ReleaseBuyContract.ReleaseBuyView> viewProvider,
                                    Provider<LifecycleProvider> lifecycleProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public BuyListPresenter get() {
        // The three providers are read in argument order on each call, and nothing is cached
        // between calls.
        return MembersInjectors.injectMembers(membersInjector,
                new BuyListPresenter(contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
    }

    public static Factory<BuyListPresenter> create(MembersInjector<BuyListPresenter> membersInjector,
                                                   Provider<Context> contextProvider,
                                                   Provider<ReleaseBuyContract.ReleaseBuyView> viewProvider,
                                                   Provider<LifecycleProvider> lifecycleProvider) {
        // Static creation entry point; equivalent to calling the constructor.
        return new BuyListPresenter_Factory(membersInjector, contextProvider, viewProvider, lifecycleProvider);
    }
}
