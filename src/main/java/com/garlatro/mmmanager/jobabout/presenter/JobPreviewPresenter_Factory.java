/*
 * Creates JobPreviewPresenter instances for injection. get() constructs a presenter from the
 * context, view and lifecycle providers. It then runs the members injector over it, which assigns
 * model before the instance is returned. create() is the static entry point that bundles the
 * members injector and three providers into a new factory.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobPreviewPresenter_Factory implements Factory<JobPreviewPresenter> {
    private final MembersInjector<JobPreviewPresenter> jobPreviewPresenterMembersInjector;
    private final Provider<android.content.Context> contextProvider;
    private final Provider<JobAboutContract.JobPreviewView> viewProvider;
    private final Provider<Lifecycle> lifecycleProvider;

    public JobPreviewPresenter_Factory(
        MembersInjector<JobPreviewPresenter> jobPreviewPresenterMembersInjector,
        Provider<android.content.Context> contextProvider,
        Provider<JobAboutContract.JobPreviewView> viewProvider,
        Provider<Lifecycle> lifecycleProvider) {
        // These asserts guard against null dependencies only when assertions are enabled. Without
        // them a null provider is stored and fails on the first get().
        assert jobPreviewPresenterMembersInjector != null;
        this.jobPreviewPresenterMembersInjector = jobPreviewPresenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public JobPreviewPresenter get() {
        // A new presenter is built on every call. Its constructor injects model through its own
        // component, and injectMembers then overwrites model with the model provider's instance
        // and returns the same presenter.
        return MembersInjectors.injectMembers(
            jobPreviewPresenterMembersInjector,
            new JobPreviewPresenter(
                contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
    }

    public static Factory<JobPreviewPresenter> create(
        MembersInjector<JobPreviewPresenter> jobPreviewPresenterMembersInjector,
        Provider<android.content.Context> contextProvider,
        Provider<JobAboutContract.JobPreviewView> viewProvider,
        Provider<Lifecycle> lifecycleProvider) {
        return new JobPreviewPresenter_Factory(
            jobPreviewPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
    }
}
