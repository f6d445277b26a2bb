/*
 * Builds ConversationPresenter instances for injection. It holds one Provider for each constructor
 * argument plus a MembersInjector, and each get() call asks every provider for a value, constructs
 * a new presenter, runs member injection on it and returns it. Nothing is cached, so two get()
 * calls give two presenters.
 */
package app.presenter2;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.contract.MessageContract;
import com.garlatro.netlib.LifecycleProvider;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
    private final MembersInjector<ConversationPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<MessageContract.ConversationListView> viewProvider;
    private final Provider<LifecycleProvider> clientProvider;

    public ConversationPresenter_Factory(MembersInjector<ConversationPresenter> membersInjector, Provider<Context> contextProvider, Provider<MessageContract.ConversationListView> viewProvider, Provider<LifecycleProvider> clientProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null provider
        // is stored as is and throws once get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public ConversationPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ConversationPresenter(contextProvider.get(), viewProvider.get(), clientProvider.get()));
    }

    /**
     * Static shortcut for the constructor, with the same argument order.
     */
    public static Factory<ConversationPresenter> create(MembersInjector<ConversationPresenter> membersInjector, Provider<Context> contextProvider, Provider<MessageContract.ConversationListView> viewProvider, Provider<LifecycleProvider> clientProvider) {
        return new ConversationPresenter_Factory(membersInjector, contextProvider, viewProvider, clientProvider);
    }
}
