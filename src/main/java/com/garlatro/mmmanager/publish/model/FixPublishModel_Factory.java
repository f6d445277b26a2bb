/*
 * Dagger factory for FixPublishModel, holding one members injector and two providers. get() builds
 * a new model from the current values of the Context and Lifecycle providers. It returns the model
 * after the members injector has processed it.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixPublishModel_Factory implements Factory<FixPublishModel> {
  private final MembersInjector<FixPublishModel> fixPublishModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public FixPublishModel_Factory(MembersInjector<FixPublishModel> fixPublishModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    // The asserts guard the three arguments only when the JVM runs with assertions turned on.
    assert fixPublishModelMembersInjector != null;
    this.fixPublishModelMembersInjector = fixPublishModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public FixPublishModel get() {  
    // Constructor injection must happen first, because members injection works on the finished
    // object.
    return MembersInjectors.injectMembers(fixPublishModelMembersInjector, new FixPublishModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<FixPublishModel> create(MembersInjector<FixPublishModel> fixPublishModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new FixPublishModel_Factory(fixPublishModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
