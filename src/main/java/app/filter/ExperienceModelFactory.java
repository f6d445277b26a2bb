/*
 * Dagger Factory for ExperienceModel that holds a members injector and three providers. Each get()
 * goes through createInstance, which reads the context, lifecycle provider and popup filter
 * builder from the providers. It then constructs a new model and runs the members injector on it;
 * nothing is cached between calls.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExperienceModelFactory implements Factory<ExperienceModel> {
  private final MembersInjector<ExperienceModel> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<PopupFilter.PopupFilterBuilder> builderProvider;

  @Override
  public ExperienceModel get() {
    return createInstance();
  }

  public ExperienceModelFactory(
      MembersInjector<ExperienceModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<PopupFilter.PopupFilterBuilder> builderProvider) {
    // These null checks depend on the JVM's assertion flag and do nothing when it is off.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  /**
   * Arguments follow the model constructor's order of context, lifecycle provider and builder;
   * member injection happens after construction.
   */
  public ExperienceModel createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ExperienceModel(
            contextProvider.get(), lifecycleProvider.get(), builderProvider.get()));
  }

  public static Factory<ExperienceModel> create(
      MembersInjector<ExperienceModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<PopupFilter.PopupFilterBuilder> builderProvider) {
    return new ExperienceModelFactory(
        membersInjector, contextProvider, lifecycleProvider, builderProvider);
  }
}
