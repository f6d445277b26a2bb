/*
 * Creates SellPresenter instances for Dagger. It holds a members injector and providers for the
 * context, the SellCarView and the config. get() builds a new presenter from the current provider
 * values, applies the members injector, and returns the result. The static create method gives
 * callers a Factory<SellPresenter> over the same four arguments.
 */
package presenter;

import android.content.Context;

import app.collection.contract.CollectionContract;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellPresenter_Factory implements Factory {
    /**
     * Always true after the static block runs, so the constructor's null checks never throw and
     * null arguments are kept.
     */
    private static final boolean assertionsOff;
    private final MembersInjector<SellPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<CollectionContract.SellCarView> viewProvider;
    private final Provider<LifecycleProvider> configProvider;

    // The null checks below never run.
    static {
        assertionsOff = true;
    }

    /**
     * Assigns the fields one by one in nested branches. Since assertionsOff is true, every else
     * branch is taken.
     */
    public SellPresenter_Factory(MembersInjector<SellPresenter> membersInjector, Provider<Context> contextProvider,
            Provider<CollectionContract.SellCarView> viewProvider, Provider<LifecycleProvider> configProvider) {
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
    public SellPresenter get() {
        // The presenter's constructor performs its own component injection before injectMembers
        // runs on it. A null provider surfaces here as an exception when get() calls it.
        return MembersInjectors.injectMembers(this.membersInjector, new SellPresenter(this.contextProvider.get(), this.viewProvider.get(), this.configProvider.get()));
    }

    public static Factory<SellPresenter> create(MembersInjector<SellPresenter> membersInjector, Provider<Context> contextProvider,
            Provider<CollectionContract.SellCarView> viewProvider, Provider<LifecycleProvider> configProvider) {
        // Wraps the arguments in a new factory without checking them.
        return new SellPresenter_Factory(membersInjector, contextProvider, viewProvider, configProvider);
    }
}
