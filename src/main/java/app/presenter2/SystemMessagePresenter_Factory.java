/*
 * Produces a new SystemMessagePresenter on each get() call from the context and SystemMessageView
 * providers, then applies the MembersInjector to it before returning. It needs no
 * LifecycleProvider, matching the two-argument constructor.
 */
package app.presenter2;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.contract.MessageContract;

public final class SystemMessagePresenter_Factory implements Factory<SystemMessagePresenter> {
    private final MembersInjector<SystemMessagePresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<MessageContract.SystemMessageView> viewProvider;

    /**
     * The assert null checks take effect only with assertions enabled.
     */
    public SystemMessagePresenter_Factory(MembersInjector<SystemMessagePresenter> membersInjector, Provider<Context> contextProvider, Provider<MessageContract.SystemMessageView> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public SystemMessagePresenter get() {
        // Providers are read in constructor order: context first, then view.
        return MembersInjectors.injectMembers(membersInjector, new SystemMessagePresenter(contextProvider.get(), viewProvider.get()));
    }

    /**
     * Static form of the constructor, with the same argument order.
     */
    public static Factory<SystemMessagePresenter> create(MembersInjector<SystemMessagePresenter> membersInjector, Provider<Context> contextProvider, Provider<MessageContract.SystemMessageView> viewProvider) {
        return new SystemMessagePresenter_Factory(membersInjector, contextProvider, viewProvider);
    }
}
