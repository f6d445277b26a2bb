/*
 * Dagger factory for CategoryModel. Every get() constructs a fresh model from the context,
 * lifecycle provider and popup filter builder supplied by its providers, then applies the members
 * injector to it through MembersInjectors.injectMembers. The static create method only wraps the
 * constructor.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategoryModelFactory implements Factory<CategoryModel> {
  private final MembersInjector<CategoryModel> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<PopupFilter.PopupFilterBuilder> builderProvider;

  @Override
  public CategoryModel get() {
    return createInstance();
  }

  public CategoryModelFactory(
      MembersInjector<CategoryModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<PopupFilter.PopupFilterBuilder> builderProvider) {
    // These checks run only when assertions are enabled in the JVM; without them a null provider
    // fails later, inside createInstance.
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
   * Providers are queried on every call, so two models share a dependency only when the provider
   * itself hands back the same object.
   */
  public CategoryModel createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CategoryModel(
            contextProvider.get(), lifecycleProvider.get(), builderProvider.get()));
  }

  public static Factory<CategoryModel> create(
      MembersInjector<CategoryModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<PopupFilter.PopupFilterBuilder> builderProvider) {
    return new CategoryModelFactory(
        membersInjector, contextProvider, lifecycleProvider, builderProvider);
  }
}
