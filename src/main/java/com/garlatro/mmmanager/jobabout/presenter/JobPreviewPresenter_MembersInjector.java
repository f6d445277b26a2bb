/*
 * Assigns the package-visible model field of a JobPreviewPresenter from a
 * Provider<JobPreviewModel>. It does this through injectMembers or the static injectModel, and
 * each call asks the provider for a model.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.model.JobPreviewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobPreviewPresenter_MembersInjector
        implements MembersInjector<JobPreviewPresenter> {
    private final Provider<JobPreviewModel> modelProvider;

    public JobPreviewPresenter_MembersInjector(Provider<JobPreviewModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<JobPreviewPresenter> create(
            Provider<JobPreviewModel> modelProvider) {
        return new JobPreviewPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(JobPreviewPresenter instance) {
        if (instance == null) {
            // Fails fast on a null presenter, before the provider is asked for a model.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }

    public static void injectModel(
            JobPreviewPresenter instance, Provider<JobPreviewModel> modelProvider) {
        // Same field write as injectMembers without the explicit check, so a null instance throws
        // a plain NullPointerException on the assignment.
        instance.model = modelProvider.get();
    }
}
