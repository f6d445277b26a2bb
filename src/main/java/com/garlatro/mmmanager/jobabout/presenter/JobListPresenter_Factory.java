/*
 * Creates JobListPresenter instances for injection. get() builds a presenter from the context,
 * view and lifecycle providers. It then runs the members injector over that presenter before
 * returning it, so model is set from the injector's provider. create() is the static entry that
 * wires the four dependencies into a new factory.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobListPresenter_Factory implements Factory<JobListPresenter> {
    private final MembersInjector<JobListPresenter> jobListPresenterMembersInjector;
    private final Provider<android.content.Context> contextProvider;
    private final Provider<JobAboutContract.JobListView> viewProvider;
    private final Provider<Lifecycle> lifecycleProvider;

    public JobListPresenter_Factory(
        MembersInjector<JobListPresenter> jobListPresenterMembersInjector,
        Provider<android.content.Context> contextProvider,
        Provider<JobAboutContract.JobListView> viewProvider,
        Provider<Lifecycle> lifecycleProvider) {
        // These asserts reject null dependencies only when the JVM runs with assertions enabled.
        // Otherwise the null is stored and surfaces on the first get().
        assert jobListPresenterMembersInjector != null;
        this.jobListPresenterMembersInjector = jobListPresenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public JobListPresenter get() {
        // Each call asks every provider again and builds a new presenter. The constructor already
        // fills model through its own component. MembersInjectors.injectMembers then assigns model
        // again from the model provider and returns the same instance, so the provider's model is
        // the one kept.
        return MembersInjectors.injectMembers(
            jobListPresenterMembersInjector,
            new JobListPresenter(
                contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
    }

    public static Factory<JobListPresenter> create(
        MembersInjector<JobListPresenter> jobListPresenterMembersInjector,
        Provider<android.content.Context> contextProvider,
        Provider<JobAboutContract.JobListView> viewProvider,
        Provider<Lifecycle> lifecycleProvider) {
        return new JobListPresenter_Factory(
            jobListPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
    }
}
