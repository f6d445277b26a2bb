/*
 * Fills the injectable model field of a RentPublishPreviewPresenter after it has been constructed,
 * taking a new value from the model provider on every call.
 */
package com.garlatro.mmmanager.publish.presenter;

import com.garlatro.mmmanager.publish.model.RentPublishPreviewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentPublishPreviewPresenter_MembersInjector
        implements MembersInjector<RentPublishPreviewPresenter> {
    private final Provider<RentPublishPreviewModel> modelProvider;

    public RentPublishPreviewPresenter_MembersInjector(Provider<RentPublishPreviewModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<RentPublishPreviewPresenter> create(
            Provider<RentPublishPreviewModel> modelProvider) {
        return new RentPublishPreviewPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(RentPublishPreviewPresenter instance) {
        // Null is rejected up front with an explicit message instead of failing later on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }

    /**
     * The static form writes the field directly and skips the null check that injectMembers
     * performs.
     */
    public static void injectModel(
            RentPublishPreviewPresenter instance, Provider<RentPublishPreviewModel> modelProvider) {
        instance.model = modelProvider.get();
    }
}
