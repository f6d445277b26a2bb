/*
 * Dagger Factory that makes a new LeaseDetailsModel each time get is called. It pulls the context
 * and client from their providers at call time and passes the new model through the members
 * injector before returning it. Components hand it a no-op injector, so the returned model is as
 * its constructor built it.
 */
package app.model.lease;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LeaseDetailsModelMembersInjector implements Factory<LeaseDetailsModel> {

    /**
     * Always true from the static block, so the constructor's checks are skipped, and a null
     * argument surfaces only when get dereferences it.
     */
    private static final boolean assertionsOff;

    private final MembersInjector<LeaseDetailsModel> membersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<LifecycleProvider> netLibProvider;

    static {
        assertionsOff = true;
    }

    public LeaseDetailsModelMembersInjector(
            MembersInjector<LeaseDetailsModel> membersInjector,
            Provider<Context> contextProvider,
            Provider<LifecycleProvider> netLibProvider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsOff && netLibProvider == null) {
            throw new AssertionError();
        }
        this.netLibProvider = netLibProvider;
    }

    /**
     * Construction comes before injection so that the model's constructor receives the provided
     * context and client; the injected instance is the one returned.
     */
    @Override
    public LeaseDetailsModel get() {
        return MembersInjectors.injectMembers(
                membersInjector, new LeaseDetailsModel(contextProvider.get(), netLibProvider.get()));
    }

    public static Factory<LeaseDetailsModel> create(
            MembersInjector<LeaseDetailsModel> membersInjector,
            Provider<Context> contextProvider,
            Provider<LifecycleProvider> netLibProvider) {
        return new LeaseDetailsModelMembersInjector(membersInjector, contextProvider, netLibProvider);
    }
}
