/*
 * Dagger factory that builds a new PublishRecruitModel on every get() call. It pulls a Context and
 * a Lifecycle from its providers, calls the @Inject constructor, then runs the members injector on
 * the new object before returning it. Nothing is cached between calls.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishRecruitModel_Factory implements Factory<PublishRecruitModel> {
  private final MembersInjector<PublishRecruitModel> publishRecruitModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public PublishRecruitModel_Factory(
      MembersInjector<PublishRecruitModel> publishRecruitModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as is and first fails when get() uses it.
    assert publishRecruitModelMembersInjector != null;
    this.publishRecruitModelMembersInjector = publishRecruitModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public PublishRecruitModel get() {
    // Injection runs after construction, so constructor-set fields are already in place when
    // injected members are filled in; injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        publishRecruitModelMembersInjector,
        new PublishRecruitModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static helper that only wraps the three arguments in a new factory; no model is built until
   * get() is called.
   */
  public static Factory<PublishRecruitModel> create(
      MembersInjector<PublishRecruitModel> publishRecruitModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new PublishRecruitModel_Factory(
        publishRecruitModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
