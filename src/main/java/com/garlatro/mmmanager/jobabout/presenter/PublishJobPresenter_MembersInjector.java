/*
 * Assigns the package-visible model field of a PublishJobPresenter from a
 * Provider<PublishJobModel>. It does this through injectMembers or the static injectModel, and
 * each call asks the provider for a model.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.model.PublishJobModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishJobPresenter_MembersInjector
        implements MembersInjector<PublishJobPresenter> {
    private final Provider<PublishJobModel> modelProvider;

    public PublishJobPresenter_MembersInjector(Provider<PublishJobModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<PublishJobPresenter> create(
            Provider<PublishJobModel> modelProvider) {
        return new PublishJobPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(PublishJobPresenter instance) {
        if (instance == null) {
            // A null presenter is rejected before the provider is asked for a model.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }

    public static void injectModel(
            PublishJobPresenter instance, Provider<PublishJobModel> modelProvider) {
        // Same field write as injectMembers without the explicit check, so a null instance throws
        // a plain NullPointerException on the assignment.
        instance.model = modelProvider.get();
    }
}
