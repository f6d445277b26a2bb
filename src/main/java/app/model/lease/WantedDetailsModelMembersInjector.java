/*
 * Dagger Factory that returns a newly built WantedDetailsModel from every get. It fetches the
 * context and client from their providers when called, then applies the members injector to the
 * model and returns it. With the no-op injector that both components pass, the model is returned
 * exactly as constructed.
 */
package app.model.lease;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WantedDetailsModelMembersInjector implements Factory<WantedDetailsModel> {
    /**
     * Set to true once in the static block, so the constructor's null checks have no effect, and
     * nulls fail only when get uses them.
     */
    private static final boolean assertionsOff;

    private final MembersInjector<WantedDetailsModel> membersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<LifecycleProvider> netLibProvider;

    static {
        assertionsOff = true;
    }

    public WantedDetailsModelMembersInjector(
            MembersInjector<WantedDetailsModel> membersInjector,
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
     * The model is created with the provided context and client before the injector runs, and that
     * same instance is what get returns.
     */
    @Override
    public WantedDetailsModel get() {
        return MembersInjectors.injectMembers(
                membersInjector, new WantedDetailsModel(contextProvider.get(), netLibProvider.get()));
    }

    public static Factory<WantedDetailsModel> create(
            MembersInjector<WantedDetailsModel> membersInjector,
            Provider<Context> contextProvider,
            Provider<LifecycleProvider> netLibProvider) {
        return new WantedDetailsModelMembersInjector(membersInjector, contextProvider, netLibProvider);
    }
}
