/*
 * Dagger factory that creates a new FeedbackPresenter on each get from its context, view and
 * client providers, then applies the stored members injector through
 * MembersInjectors.injectMembers. Since the constructor calls setPresenter on the view, each get
 * also re-registers the newest presenter on that view. The constructor's own injection means
 * members are set twice.
 */
package mine.presenter2;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import contract.MineAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    private final MembersInjector<FeedbackPresenter> membersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<MineAddressContract.AdviceView> viewProvider;

    private final Provider<LifecycleProvider> clientProvider;

    /**
     * Providers are only stored; the assertion branches are skipped because assertionsOff is true,
     * so null arguments are accepted here.
     */
    public FeedbackPresenterFactory(MembersInjector<FeedbackPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<MineAddressContract.AdviceView> viewProvider,
            Provider<LifecycleProvider> clientProvider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsOff && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if (!assertionsOff && clientProvider == null) {
            throw new AssertionError();
        }
        this.clientProvider = clientProvider;
    }

    /**
     * Provider gets run in argument order: context, then view, then client.
     */
    @Override
    public FeedbackPresenter get() {
        return MembersInjectors.injectMembers(membersInjector,
                new FeedbackPresenter(contextProvider.get(), viewProvider.get(), clientProvider.get()));
    }

    public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<MineAddressContract.AdviceView> viewProvider,
            Provider<LifecycleProvider> clientProvider) {
        return new FeedbackPresenterFactory(membersInjector, contextProvider, viewProvider,
                clientProvider);
    }

    /**
     * Constant true, disabling the constructor's null checks.
     */
    private static final boolean assertionsOff = true;
}
