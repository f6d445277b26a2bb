/*
 * Dagger factory for MaintainCommitModel. Each get() call reads one Context and one Lifecycle from
 * the providers and constructs the model with them. It then hands the model to
 * MembersInjectors.injectMembers, which runs the stored injector and returns that same object.
 * Nothing is cached between calls here.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintainCommitModel_Factory implements Factory<MaintainCommitModel> {
  private final MembersInjector<MaintainCommitModel> maintainCommitModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public MaintainCommitModel_Factory(MembersInjector<MaintainCommitModel> maintainCommitModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    // Java asserts: they reject null arguments only when assertions are enabled at run time.
    assert maintainCommitModelMembersInjector != null;
    this.maintainCommitModelMembersInjector = maintainCommitModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MaintainCommitModel get() {  
    return MembersInjectors.injectMembers(maintainCommitModelMembersInjector, new MaintainCommitModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<MaintainCommitModel> create(MembersInjector<MaintainCommitModel> maintainCommitModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new MaintainCommitModel_Factory(maintainCommitModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
