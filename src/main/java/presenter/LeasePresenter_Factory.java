/*
 * Creates LeasePresenter instances for Dagger. The constructor keeps one members injector and
 * three providers. get() draws a context, a LeaseView and a config from those providers, builds a
 * new presenter, and returns it after the members injector has run on it. create is a static
 * shortcut to the constructor, so every call to get() yields a separate presenter.
 */
package presenter;

import android.content.Context;

import app.collection.contract.CollectionContract;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LeasePresenter_Factory implements Factory {
    /**
     * Fixed at true in the static block, so none of the AssertionError branches below can be
     * reached. Null arguments are stored as they are.
     */
    private static final boolean assertionsOff;
    private final MembersInjector<LeasePresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<CollectionContract.LeaseView> viewProvider;
    private final Provider<LifecycleProvider> configProvider;

    // The null checks below never run.
    static {
        assertionsOff = true;
    }

    /**
     * Assigns the four fields in nested else branches; this nesting has no effect while
     * assertionsOff is true.
     */
    public LeasePresenter_Factory(MembersInjector<LeasePresenter> membersInjector, Provider<Context> contextProvider,
            Provider<CollectionContract.LeaseView> viewProvider, Provider<LifecycleProvider> configProvider) {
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
    public LeasePresenter get() {
        // The presenter constructor runs its own component injection before injectMembers is
        // applied to the same object. A null provider only fails at this point, when get() calls
        // it.
        return MembersInjectors.injectMembers(this.membersInjector, new LeasePresenter(this.contextProvider.get(), this.viewProvider.get(), this.configProvider.get()));
    }

    public static Factory<LeasePresenter> create(MembersInjector<LeasePresenter> membersInjector, Provider<Context> contextProvider,
            Provider<CollectionContract.LeaseView> viewProvider, Provider<LifecycleProvider> configProvider) {
        // Adds no checks of its own; it only wraps the arguments in a new factory.
        return new LeasePresenter_Factory(membersInjector, contextProvider, viewProvider, configProvider);
    }
}
