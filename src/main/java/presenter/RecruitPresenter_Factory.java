/*
 * Creates RecruitPresenter instances for Dagger from a members injector and three providers. Each
 * get() call draws the current context, RecruitView and config, builds a new presenter with them,
 * and returns it after the members injector has worked on it. The static create method builds the
 * factory from the same four arguments without checking them.
 */
package presenter;

import android.content.Context;

import app.collection.contract.CollectionContract;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecruitPresenter_Factory implements Factory {
    /**
     * Initialised to true in the static block, so every null test in the constructor is skipped.
     * The factory can therefore be built with null providers.
     */
    private static final boolean assertionsOff;
    private final MembersInjector<RecruitPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<CollectionContract.RecruitView> viewProvider;
    private final Provider<LifecycleProvider> configProvider;

    // The null checks below never run.
    static {
        assertionsOff = true;
    }

    /**
     * Stores the members injector and then each provider in turn. No argument can cause an error
     * here while assertionsOff holds.
     */
    public RecruitPresenter_Factory(MembersInjector<RecruitPresenter> membersInjector, Provider<Context> contextProvider,
            Provider<CollectionContract.RecruitView> viewProvider, Provider<LifecycleProvider> configProvider) {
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
    public RecruitPresenter get() {
        // The presenter constructor has already run its own component injection when
        // membersInjector receives the object. Any null provider throws here, not at construction.
        return MembersInjectors.injectMembers(this.membersInjector, new RecruitPresenter(this.contextProvider.get(), this.viewProvider.get(), this.configProvider.get()));
    }

    public static Factory<RecruitPresenter> create(MembersInjector<RecruitPresenter> membersInjector, Provider<Context> contextProvider,
            Provider<CollectionContract.RecruitView> viewProvider, Provider<LifecycleProvider> configProvider) {
        // Each call returns a new factory; nothing is cached between calls.
        return new RecruitPresenter_Factory(membersInjector, contextProvider, viewProvider, configProvider);
    }
}
