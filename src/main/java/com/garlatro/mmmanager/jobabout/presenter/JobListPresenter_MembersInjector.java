/*
 * Sets the package-visible model field of a JobListPresenter from a Provider<JobListModel>. It can
 * do this through the MembersInjector interface or through the static injectModel helper; both ask
 * the provider for a model on each call.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.model.JobListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobListPresenter_MembersInjector
        implements MembersInjector<JobListPresenter> {
    private final Provider<JobListModel> modelProvider;

    public JobListPresenter_MembersInjector(Provider<JobListModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<JobListPresenter> create(Provider<JobListModel> modelProvider) {
        return new JobListPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(JobListPresenter instance) {
        // A null instance is rejected here, before the provider is asked for a model.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }

    public static void injectModel(
            JobListPresenter instance, Provider<JobListModel> modelProvider) {
        // Same assignment as injectMembers but without the explicit null check, so a null instance
        // fails with a plain NullPointerException on the field write.
        instance.model = modelProvider.get();
    }
}
