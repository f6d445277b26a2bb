/*
 * Dagger factory for RentPublishPreviewModel. It keeps a members injector and two providers, all
 * set in the constructor. get() constructs a fresh model from the Context and Lifecycle the
 * providers give at that moment. The members injector then processes the model, and
 * MembersInjectors.injectMembers returns it to the caller.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentPublishPreviewModel_Factory implements Factory<RentPublishPreviewModel> {
  private final MembersInjector<RentPublishPreviewModel> rentPublishPreviewModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public RentPublishPreviewModel_Factory(MembersInjector<RentPublishPreviewModel> rentPublishPreviewModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    // Null is ruled out only by asserts, so the checks vanish when assertions are disabled.
    assert rentPublishPreviewModelMembersInjector != null;
    this.rentPublishPreviewModelMembersInjector = rentPublishPreviewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public RentPublishPreviewModel get() {  
    // A new model is created on every call; any reuse would have to come from the providers or
    // from code around this factory.
    return MembersInjectors.injectMembers(rentPublishPreviewModelMembersInjector, new RentPublishPreviewModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<RentPublishPreviewModel> create(MembersInjector<RentPublishPreviewModel> rentPublishPreviewModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    // create only forwards its three arguments to the constructor.
    return new RentPublishPreviewModel_Factory(rentPublishPreviewModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
