/*
 * Builds BrandFilter objects for Dagger. get() takes a Context, a LifecycleProvider and a
 * PopupFilterBuilder from their providers, constructs a new filter with them, and then runs the
 * members injector on it before returning it. create is the static entry point a component uses.
 * Since get() always constructs, no BrandFilter is shared between calls.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrandFilterFactory implements Factory<BrandFilter> {
  private final MembersInjector<BrandFilter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> netProvider;
  private final Provider<PopupFilter.PopupFilterBuilder> filterProvider;

  public BrandFilterFactory(MembersInjector<BrandFilter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<PopupFilter.PopupFilterBuilder> filterProvider) {
    // These checks only take effect with assertions enabled. Without them a null provider surfaces
    // later, as an exception inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert netProvider != null;
    this.netProvider = netProvider;
    assert filterProvider != null;
    this.filterProvider = filterProvider;
  }

  @Override
  public BrandFilter get() {
    // The injector runs after the constructor, so injected members are unavailable inside the
    // BrandFilter constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BrandFilter(
            contextProvider.get(), netProvider.get(), filterProvider.get()));
  }

  public static Factory<BrandFilter> create(MembersInjector<BrandFilter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<PopupFilter.PopupFilterBuilder> filterProvider) {
    return new BrandFilterFactory(membersInjector, contextProvider, netProvider, filterProvider);
  }
}
