/*
 * Creates ReleasePresenter instances. get() reads a context, a LeaseView and a LifecycleProvider
 * from their providers, constructs a new presenter and runs the MembersInjector on it.
 * ReleasePresenter's constructor also injects itself through its own component, so each object
 * from get() is injected twice.
 */
package app.presenter2;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.contract.MessageContract;
import com.garlatro.netlib.LifecycleProvider;

public final class ReleasePresenter_Factory implements Factory<ReleasePresenter> {
    private final MembersInjector<ReleasePresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<MessageContract.LeaseView> viewProvider;
    private final Provider<LifecycleProvider> clientProvider;

    public ReleasePresenter_Factory(MembersInjector<ReleasePresenter> membersInjector, Provider<Context> contextProvider, Provider<MessageContract.LeaseView> viewProvider, Provider<LifecycleProvider> clientProvider) {
        // The assert checks work only with assertions enabled; otherwise null providers are kept
        // and throw when get() calls them.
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
    public ReleasePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ReleasePresenter(contextProvider.get(), viewProvider.get(), clientProvider.get()));
    }

    /**
     * Same as the constructor, reached as a static method.
     */
    public static Factory<ReleasePresenter> create(MembersInjector<ReleasePresenter> membersInjector, Provider<Context> contextProvider, Provider<MessageContract.LeaseView> viewProvider, Provider<LifecycleProvider> clientProvider) {
        return new ReleasePresenter_Factory(membersInjector, contextProvider, viewProvider, clientProvider);
    }
}
