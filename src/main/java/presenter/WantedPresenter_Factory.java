/*
 * Creates WantedPresenter instances for Dagger from a members injector and three providers. Each
 * get() call draws the context, WantedView and config, constructs a new presenter, and returns it
 * after the members injector has processed it. The static create method builds the factory without
 * checking its arguments, since assertionsOff disables every null check.
 */
package presenter;

import android.content.Context;

import app.collection.contract.CollectionContract;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WantedPresenter_Factory implements Factory {
    /**
     * Set to true once in the static block, so the AssertionError branches below cannot run and
     * null arguments are stored.
     */
    private static final boolean assertionsOff;
    private final MembersInjector<WantedPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<CollectionContract.WantedView> viewProvider;
    private final Provider<LifecycleProvider> configProvider;

    // The null checks below never run.
    static {
        assertionsOff = true;
    }

    /**
     * Fields are assigned in nested else branches, in argument order. With assertionsOff true,
     * every else branch is taken.
     */
    public WantedPresenter_Factory(MembersInjector<WantedPresenter> membersInjector, Provider<Context> contextProvider,
            Provider<CollectionContract.WantedView> viewProvider, Provider<LifecycleProvider> configProvider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        } else {
            this.membersInjector = membersInjector;
            if (!assertionsOff && contextProvider == null) {
                throw new AssertionError();
            } else {
                this.contextProvider = contextProvider;
                if (!assertionsOff && viewProvider == null) {
                    throw new AssertionError();
                } else {
                    this.viewProvider = viewProvider;
                    if (!assertionsOff && configProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.configProvider = configProvider;
                    }
                }
            }
        }
    }

    @Override
    public WantedPresenter get() {
        // The presenter constructor has already run its own component injection when injectMembers
        // is applied. A null provider only throws here, when get() calls it.
        return MembersInjectors.injectMembers(this.membersInjector, new WantedPresenter(this.contextProvider.get(), this.viewProvider.get(), this.configProvider.get()));
    }

    public static Factory<WantedPresenter> create(MembersInjector<WantedPresenter> membersInjector, Provider<Context> contextProvider,
            Provider<CollectionContract.WantedView> viewProvider, Provider<LifecycleProvider> configProvider) {
        // Returns a new factory on every call; no instance is shared.
        return new WantedPresenter_Factory(membersInjector, contextProvider, viewProvider, configProvider);
    }
}
