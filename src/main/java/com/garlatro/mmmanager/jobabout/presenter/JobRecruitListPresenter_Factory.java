/*
 * Creates JobRecruitListPresenter instances for injection. get() constructs a presenter from the
 * context, view and lifecycle providers. It then applies the members injector to it, so model is
 * assigned from the injector's provider before the presenter is handed out. The static create()
 * bundles the members injector and three providers into a new factory.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobRecruitListPresenter_Factory implements Factory<JobRecruitListPresenter> {
    private final MembersInjector<JobRecruitListPresenter> jobRecruitListPresenterMembersInjector;
    private final Provider<android.content.Context> contextProvider;
    private final Provider<JobAboutContract.JobRecruitListView> viewProvider;
    private final Provider<Lifecycle> lifecycleProvider;

    public JobRecruitListPresenter_Factory(
        MembersInjector<JobRecruitListPresenter> jobRecruitListPresenterMembersInjector,
        Provider<android.content.Context> contextProvider,
        Provider<JobAboutContract.JobRecruitListView> viewProvider,
        Provider<Lifecycle> lifecycleProvider) {
        // Each assert checks a dependency for null only when the JVM has assertions enabled.
        // Otherwise a null is stored and first fails inside get().
        assert jobRecruitListPresenterMembersInjector != null;
        this.jobRecruitListPresenterMembersInjector = jobRecruitListPresenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public JobRecruitListPresenter get() {
        // Every call builds a new presenter from fresh provider values. The constructor's own
        // component sets model, and injectMembers then replaces it with the model provider's
        // instance before returning the same object.
        return MembersInjectors.injectMembers(
            jobRecruitListPresenterMembersInjector,
            new JobRecruitListPresenter(
                contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
    }

    public static Factory<JobRecruitListPresenter> create(
        MembersInjector<JobRecruitListPresenter> jobRecruitListPresenterMembersInjector,
        Provider<android.content.Context> contextProvider,
        Provider<JobAboutContract.JobRecruitListView> viewProvider,
        Provider<Lifecycle> lifecycleProvider) {
        return new JobRecruitListPresenter_Factory(
            jobRecruitListPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
    }
}
