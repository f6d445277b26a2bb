/*
 * Sets the package-visible model field of a JobRecruitListPresenter from a
 * Provider<JobRecruitListModel>. It can do this through the MembersInjector interface or the
 * static injectModel helper, and each call asks the provider for a model.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.model.JobRecruitListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobRecruitListPresenter_MembersInjector
        implements MembersInjector<JobRecruitListPresenter> {
    private final Provider<JobRecruitListModel> modelProvider;

    public JobRecruitListPresenter_MembersInjector(Provider<JobRecruitListModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<JobRecruitListPresenter> create(
            Provider<JobRecruitListModel> modelProvider) {
        return new JobRecruitListPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(JobRecruitListPresenter instance) {
        if (instance == null) {
            // A null presenter is rejected before any model is requested from the provider.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }

    public static void injectModel(
            JobRecruitListPresenter instance, Provider<JobRecruitListModel> modelProvider) {
        // Performs the same assignment as injectMembers without the explicit null check, so a null
        // instance throws a plain NullPointerException on the field write.
        instance.model = modelProvider.get();
    }
}
