/*
 * Builds RentPublishPreviewPresenter instances for Dagger. Each get() takes a fresh view, context
 * and lifecycle from its providers and passes them to the presenter's constructor. It then hands
 * the new object to the members injector, so injected fields are filled before the presenter is
 * returned. Constructor arguments always come first and field injection second, so the presenter's
 * constructor cannot rely on injected fields.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentPublishPreviewPresenter_Factory implements Factory<RentPublishPreviewPresenter> {
    private final MembersInjector<RentPublishPreviewPresenter> rentPublishPreviewPresenterMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<Lifecycle> lifecycleProvider;

    private final Provider<PublishContract.RentPublishPreviewView> viewProvider;

    public RentPublishPreviewPresenter_Factory(
            MembersInjector<RentPublishPreviewPresenter> rentPublishPreviewPresenterMembersInjector,
            Provider<PublishContract.RentPublishPreviewView> viewProvider,
            Provider<Context> contextProvider,
            Provider<Lifecycle> lifecycleProvider) {
        // These asserts reject null providers only when the JVM runs with assertions enabled;
        // otherwise a null provider shows up later as a NullPointerException inside get().
        assert rentPublishPreviewPresenterMembersInjector != null;
        this.rentPublishPreviewPresenterMembersInjector = rentPublishPreviewPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public RentPublishPreviewPresenter get() {
        // The presenter constructor takes view, context, lifecycle in that order, which differs
        // from the argument order of this factory's constructor and create method.
        return MembersInjectors.injectMembers(
                rentPublishPreviewPresenterMembersInjector,
                new RentPublishPreviewPresenter(
                        viewProvider.get(), contextProvider.get(), lifecycleProvider.get()));
    }

    public static Factory<RentPublishPreviewPresenter> create(
            MembersInjector<RentPublishPreviewPresenter> rentPublishPreviewPresenterMembersInjector,
            Provider<PublishContract.RentPublishPreviewView> viewProvider,
            Provider<Context> contextProvider,
            Provider<Lifecycle> lifecycleProvider) {
        return new RentPublishPreviewPresenter_Factory(
                rentPublishPreviewPresenterMembersInjector,
                viewProvider,
                contextProvider,
                lifecycleProvider);
    }
}
