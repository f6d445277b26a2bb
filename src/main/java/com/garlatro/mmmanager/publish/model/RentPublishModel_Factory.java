/*
 * Dagger factory for RentPublishModel. Each get() creates a new instance with the Context and
 * Lifecycle currently supplied by the providers. It then applies the members injector, which
 * returns the same instance. create builds the factory from the injector and the two providers.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentPublishModel_Factory implements Factory<RentPublishModel> {
  private final MembersInjector<RentPublishModel> rentPublishModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public RentPublishModel_Factory(MembersInjector<RentPublishModel> rentPublishModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    // These assertions catch a null injector or provider only when the JVM has assertions enabled.
    assert rentPublishModelMembersInjector != null;
    this.rentPublishModelMembersInjector = rentPublishModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public RentPublishModel get() {  
    // The constructor arguments come from the providers first, and the injector then processes the
    // built model.
    return MembersInjectors.injectMembers(rentPublishModelMembersInjector, new RentPublishModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<RentPublishModel> create(MembersInjector<RentPublishModel> rentPublishModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new RentPublishModel_Factory(rentPublishModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
