/*
 * Creates PublishJobPresenter instances for injection. get() builds a presenter from the context,
 * view and lifecycle providers. It then runs the members injector over it, so model is set before
 * the instance is returned. The static create() wires the members injector and three providers
 * into a new factory.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishJobPresenter_Factory implements Factory<PublishJobPresenter> {
    private final MembersInjector<PublishJobPresenter> publishJobPresenterMembersInjector;
    private final Provider<android.content.Context> contextProvider;
    private final Provider<JobAboutContract.PublishJobView> viewProvider;
    private final Provider<Lifecycle> lifecycleProvider;

    public PublishJobPresenter_Factory(
        MembersInjector<PublishJobPresenter> publishJobPresenterMembersInjector,
        Provider<android.content.Context> contextProvider,
        Provider<JobAboutContract.PublishJobView> viewProvider,
        Provider<Lifecycle> lifecycleProvider) {
        // These asserts reject null dependencies only when assertions are enabled. Otherwise the
        // null is kept and fails on the first get().
        assert publishJobPresenterMembersInjector != null;
        this.publishJobPresenterMembersInjector = publishJobPresenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public PublishJobPresenter get() {
        // A new presenter is built on each call. The constructor fills model through its own
        // component, then injectMembers assigns model again from the model provider and returns
        // the same instance.
        return MembersInjectors.injectMembers(
            publishJobPresenterMembersInjector,
            new PublishJobPresenter(
                contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
    }

    public static Factory<PublishJobPresenter> create(
        MembersInjector<PublishJobPresenter> publishJobPresenterMembersInjector,
        Provider<android.content.Context> contextProvider,
        Provider<JobAboutContract.PublishJobView> viewProvider,
        Provider<Lifecycle> lifecycleProvider) {
        return new PublishJobPresenter_Factory(
            publishJobPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
    }
}
