/*
 * Dagger factory that builds a FixModel from a context and lifecycle read from their providers,
 * then runs the members injector on it before returning it.
 */
package com.garlatro.mmmanager.order.fix.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixModel_Factory implements Factory<FixModel> {
  private final MembersInjector<FixModel> fixModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public FixModel_Factory(MembersInjector<FixModel> fixModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    // These asserts run only when the JVM enables assertions, so a null provider otherwise shows
    // up later as a NullPointerException inside get.
    assert fixModelMembersInjector != null;
    this.fixModelMembersInjector = fixModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public FixModel get() {  
    // Constructor injection comes first and field injection second, so the returned object is
    // complete; each call to get builds a separate instance.
    return MembersInjectors.injectMembers(fixModelMembersInjector, new FixModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<FixModel> create(MembersInjector<FixModel> fixModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new FixModel_Factory(fixModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
