/*
 * Creates a ChildLeaseModel for Dagger on each get. It pulls a Context and a Lifecycle from their
 * providers, calls the constructor, then runs the members injector on the new object before
 * returning it. The three dependencies are fixed at construction and used by every instance this
 * factory builds.
 */
package com.garlatro.mmmanager.homepage.lease.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChildLeaseModel_Factory implements Factory<ChildLeaseModel> {
  private final MembersInjector<ChildLeaseModel> childLeaseModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public ChildLeaseModel_Factory(
      MembersInjector<ChildLeaseModel> childLeaseModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails with a NullPointerException in get.
    assert childLeaseModelMembersInjector != null;
    this.childLeaseModelMembersInjector = childLeaseModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public ChildLeaseModel get() {
    return MembersInjectors.injectMembers(
        childLeaseModelMembersInjector,
        new ChildLeaseModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<ChildLeaseModel> create(
      MembersInjector<ChildLeaseModel> childLeaseModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new ChildLeaseModel_Factory(
        childLeaseModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
