/*
 * Dagger factory that builds a new RecruitListModel each time get() is called. It takes a Context
 * and a Lifecycle from its providers, runs the @Inject constructor with them, and applies the
 * members injector to the result before returning it.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecruitListModel_Factory implements Factory<RecruitListModel> {
  private final MembersInjector<RecruitListModel> recruitListModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public RecruitListModel_Factory(
      MembersInjector<RecruitListModel> recruitListModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These null checks work only with assertions on; with them off, a null provider or injector
    // is kept and fails later inside get().
    assert recruitListModelMembersInjector != null;
    this.recruitListModelMembersInjector = recruitListModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public RecruitListModel get() {
    // The constructor runs first, then member injection on that same object, which injectMembers
    // then returns.
    return MembersInjectors.injectMembers(
        recruitListModelMembersInjector,
        new RecruitListModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Wraps the arguments in a new factory without building any RecruitListModel yet.
   */
  public static Factory<RecruitListModel> create(
      MembersInjector<RecruitListModel> recruitListModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new RecruitListModel_Factory(
        recruitListModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
