/*
 * Creates InteractionPresenter objects. Every get() takes a context, a LifecycleProvider and a
 * view from their providers, builds a new presenter with them, and applies the MembersInjector
 * before returning it, so no instance is reused between calls.
 */
package app.presenter2;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.contract.MessageContract;
import com.garlatro.netlib.LifecycleProvider;

public final class InteractionPresenter_Factory implements Factory<InteractionPresenter> {
    private final MembersInjector<InteractionPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<LifecycleProvider> clientProvider;
    private final Provider<MessageContract.InteractionView> viewProvider;

    /**
     * The LifecycleProvider provider comes before the view provider here, matching
     * InteractionPresenter's constructor order; swapping the two would pass the wrong Provider
     * type and not compile.
     */
    public InteractionPresenter_Factory(MembersInjector<InteractionPresenter> membersInjector, Provider<Context> contextProvider, Provider<LifecycleProvider> clientProvider, Provider<MessageContract.InteractionView> viewProvider) {
        // The asserts take effect only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public InteractionPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new InteractionPresenter(contextProvider.get(), clientProvider.get(), viewProvider.get()));
    }

    public static Factory<InteractionPresenter> create(MembersInjector<InteractionPresenter> membersInjector, Provider<Context> contextProvider, Provider<LifecycleProvider> clientProvider, Provider<MessageContract.InteractionView> viewProvider) {
        return new InteractionPresenter_Factory(membersInjector, contextProvider, clientProvider, viewProvider);
    }
}
