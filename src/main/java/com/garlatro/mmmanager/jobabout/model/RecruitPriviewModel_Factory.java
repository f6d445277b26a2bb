/*
 * Dagger factory that creates a new RecruitPriviewModel on each get(). It reads a Context and a
 * Lifecycle from the two providers, passes them to the @Inject constructor, and runs the members
 * injector on the new object. No instance is kept between calls, so each caller gets its own
 * model.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecruitPriviewModel_Factory implements Factory<RecruitPriviewModel> {
  private final MembersInjector<RecruitPriviewModel> recruitPriviewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public RecruitPriviewModel_Factory(
      MembersInjector<RecruitPriviewModel> recruitPriviewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These checks apply only when Java assertions are enabled; otherwise a null argument is
    // stored and first fails when get() dereferences it.
    assert recruitPriviewModelMembersInjector != null;
    this.recruitPriviewModelMembersInjector = recruitPriviewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public RecruitPriviewModel get() {
    // The providers are asked again on every call, so each model gets whatever Context and
    // Lifecycle they supply at that moment.
    return MembersInjectors.injectMembers(
        recruitPriviewModelMembersInjector,
        new RecruitPriviewModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static creator that only stores the arguments in a new factory; building waits for get().
   */
  public static Factory<RecruitPriviewModel> create(
      MembersInjector<RecruitPriviewModel> recruitPriviewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new RecruitPriviewModel_Factory(
        recruitPriviewModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
