/*
 * Creates BuyPresenter instances for Dagger from four providers. Each get() call builds a new
 * presenter from whatever context, view and config the providers supply at that moment. It then
 * passes the presenter through the members injector and returns it. The static create method only
 * wraps the four providers in a new factory, and does no work of its own.
 */
package presenter;

import android.content.Context;

import app.collection.contract.CollectionContract;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyPresenter_Factory implements Factory {
    /**
     * Set to true in the static block, so each null check in the constructor short-circuits. Null
     * arguments are stored without error.
     */
    private static final boolean assertionsOff;
    private final MembersInjector<BuyPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<CollectionContract.BuyCarView> viewProvider;
    private final Provider<LifecycleProvider> configProvider;

    // The null checks below never run.
    static {
        assertionsOff = true;
    }

    /**
     * Stores the members injector first and then the three providers, in that order.
     */
    public BuyPresenter_Factory(MembersInjector<BuyPresenter> membersInjector, Provider<Context> contextProvider,
            Provider<CollectionContract.BuyCarView> viewProvider, Provider<LifecycleProvider> configProvider) {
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
    public BuyPresenter get() {
        // The presenter constructor runs its own component injection before membersInjector sees
        // the object. A null provider throws only here, when get() calls it.
        return MembersInjectors.injectMembers(this.membersInjector, new BuyPresenter(this.contextProvider.get(), this.viewProvider.get(), this.configProvider.get()));
    }

    public static Factory<BuyPresenter> create(MembersInjector<BuyPresenter> membersInjector, Provider<Context> contextProvider,
            Provider<CollectionContract.BuyCarView> viewProvider, Provider<LifecycleProvider> configProvider) {
        // Passes every argument straight to the constructor, which checks nothing because
        // assertionsOff is true.
        return new BuyPresenter_Factory(membersInjector, contextProvider, viewProvider, configProvider);
    }
}
