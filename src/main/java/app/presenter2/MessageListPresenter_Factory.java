/*
 * Produces MessageListPresenter instances. get() takes a context, a RecommendView and a
 * LifecycleProvider from their providers, constructs a new presenter and applies the
 * MembersInjector to it, so each call yields a separate presenter.
 */
package app.presenter2;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.contract.MessageContract;
import com.garlatro.netlib.LifecycleProvider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
    private final MembersInjector<MessageListPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<MessageContract.RecommendView> viewProvider;
    private final Provider<LifecycleProvider> clientProvider;

    public MessageListPresenter_Factory(MembersInjector<MessageListPresenter> membersInjector, Provider<Context> contextProvider, Provider<MessageContract.RecommendView> viewProvider, Provider<LifecycleProvider> clientProvider) {
        // These null checks are asserts, active only when assertions are enabled.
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
    public MessageListPresenter get() {
        // MessageListPresenter's constructor already injects itself through its own component, so
        // an object returned here goes through injection twice: once inside the constructor and
        // once through membersInjector.
        return MembersInjectors.injectMembers(membersInjector, new MessageListPresenter(contextProvider.get(), viewProvider.get(), clientProvider.get()));
    }

    public static Factory<MessageListPresenter> create(MembersInjector<MessageListPresenter> membersInjector, Provider<Context> contextProvider, Provider<MessageContract.RecommendView> viewProvider, Provider<LifecycleProvider> clientProvider) {
        return new MessageListPresenter_Factory(membersInjector, contextProvider, viewProvider, clientProvider);
    }
}
