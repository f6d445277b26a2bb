/*
 * Dagger Factory that creates a fresh ChildWantedModel on each get. It takes the current context
 * and client from their providers, then runs the members injector over the new model and returns
 * it. The components supply a no-op injector, so nothing beyond the constructor touches the model.
 */
package app.model.lease;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChildWantedModelMembersInjector implements Factory<ChildWantedModel> {
    /**
     * Set to true in the static block, so none of the constructor's checks throw, and a null
     * provider or injector fails only once get calls it.
     */
    private static final boolean assertionsOff;

    private final MembersInjector<ChildWantedModel> membersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<LifecycleProvider> netLibProvider;

    static {
        assertionsOff = true;
    }

    public ChildWantedModelMembersInjector(
            MembersInjector<ChildWantedModel> membersInjector,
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
     * Builds the model first so that its constructor gets the context and client; the injector
     * then works on that same object, which is returned.
     */
    @Override
    public ChildWantedModel get() {
        return MembersInjectors.injectMembers(
                membersInjector, new ChildWantedModel(contextProvider.get(), netLibProvider.get()));
    }

    public static Factory<ChildWantedModel> create(
            MembersInjector<ChildWantedModel> membersInjector,
            Provider<Context> contextProvider,
            Provider<LifecycleProvider> netLibProvider) {
        return new ChildWantedModelMembersInjector(membersInjector, contextProvider, netLibProvider);
    }
}
