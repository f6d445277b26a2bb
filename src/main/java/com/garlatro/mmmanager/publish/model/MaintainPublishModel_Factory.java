/*
 * Dagger factory for MaintainPublishModel. It stores a members injector, a Context provider and a
 * Lifecycle provider. On each get(), it builds a new model from the providers' values, then lets
 * MembersInjectors.injectMembers run the injector on it and return it. create is a static wrapper
 * around the constructor.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintainPublishModel_Factory implements Factory<MaintainPublishModel> {
  private final MembersInjector<MaintainPublishModel> maintainPublishModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public MaintainPublishModel_Factory(MembersInjector<MaintainPublishModel> maintainPublishModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    // These assert checks are skipped unless assertions are enabled, so a null can be stored
    // without error.
    assert maintainPublishModelMembersInjector != null;
    this.maintainPublishModelMembersInjector = maintainPublishModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MaintainPublishModel get() {  
    // Both providers are read on every call, so the caller receives a distinct model each time.
    return MembersInjectors.injectMembers(maintainPublishModelMembersInjector, new MaintainPublishModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<MaintainPublishModel> create(MembersInjector<MaintainPublishModel> maintainPublishModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new MaintainPublishModel_Factory(maintainPublishModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
