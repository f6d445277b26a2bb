/*
 * Builds ExperienceModel instances for Dagger. get() pulls a Context, a Lifecycle and a
 * PopupFilter.Builder from the providers, constructs the model, and passes it through the members
 * injector before returning it. The static create method returns a factory holding those four
 * collaborators.
 */
package com.garlatro.mmmanager.filter.model;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExperienceModel_Factory implements Factory<ExperienceModel> {
  private final MembersInjector<ExperienceModel> experienceModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<PopupFilter.Builder> builderProvider;

  public ExperienceModel_Factory(
      MembersInjector<ExperienceModel> experienceModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // only fails when get() dereferences it.
    assert experienceModelMembersInjector != null;
    this.experienceModelMembersInjector = experienceModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public ExperienceModel get() {
    // Every call constructs a new ExperienceModel. Whether the three arguments are shared between
    // models is up to the providers.
    return MembersInjectors.injectMembers(
        experienceModelMembersInjector,
        new ExperienceModel(
            contextProvider.get(), lifecycleProvider.get(), builderProvider.get()));
  }

  public static Factory<ExperienceModel> create(
      MembersInjector<ExperienceModel> experienceModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    return new ExperienceModel_Factory(
        experienceModelMembersInjector, contextProvider, lifecycleProvider, builderProvider);
  }
}
