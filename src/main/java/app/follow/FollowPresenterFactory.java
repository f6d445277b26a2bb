/*
 * Creates a FollowPresenter on each get. It pulls the context, view and network client from their
 * providers and passes them to the constructor, then runs the members injector over the new
 * instance before returning it. The static create method builds the factory from the same four
 * arguments. The constructor's non-null asserts take effect only when assertions are enabled.
 */
package app.follow;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import follow.contract.FollowContract;

import javax.inject.Provider;

public final class FollowPresenterFactory implements Factory<FollowPresenter> {
    private final dagger.MembersInjector<FollowPresenter> membersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<FollowContract.FollowView> viewProvider;

    private final Provider<LifecycleProvider> netClientProvider;

    public FollowPresenterFactory(
            dagger.MembersInjector<FollowPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<FollowContract.FollowView> viewProvider,
            Provider<LifecycleProvider> netClientProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert netClientProvider != null;
        this.netClientProvider = netClientProvider;
    }

    /**
     * Every call makes a new presenter and nothing is cached, so two gets yield two presenters
     * that share whatever the providers return.
     */
    @Override
    public FollowPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new FollowPresenter(
                        contextProvider.get(), viewProvider.get(), netClientProvider.get()));
    }

    public static Factory<FollowPresenter> create(
            dagger.MembersInjector<FollowPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<FollowContract.FollowView> viewProvider,
            Provider<LifecycleProvider> netClientProvider) {
        return new FollowPresenterFactory(
                membersInjector, contextProvider, viewProvider, netClientProvider);
    }
}
