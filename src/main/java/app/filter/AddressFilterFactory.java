/*
 * Builds BottomAddressFilterModel objects for Dagger. Each get() call asks the three providers for
 * a Context, a LifecycleProvider and a BottomFilter.Builder, passes them to the constructor in
 * that order, and then gives the new object to the members injector so its injected fields are set
 * before it is returned. The static create method is how a component gets this factory. Nothing is
 * cached, so every get() returns a new model.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressFilterFactory implements Factory<BottomAddressFilterModel> {
  private final MembersInjector<BottomAddressFilterModel> get;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> netProvider;
  private final Provider<BottomFilter.Builder> filterProvider;

  public AddressFilterFactory(MembersInjector<BottomAddressFilterModel> get,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<BottomFilter.Builder> filterProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails only when get() dereferences it.
    assert get != null;
    this.get = get;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert netProvider != null;
    this.netProvider = netProvider;
    assert filterProvider != null;
    this.filterProvider = filterProvider;
  }

  @Override
  public BottomAddressFilterModel get() {
    // Construction comes first and member injection second, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        get,
        new BottomAddressFilterModel(
            contextProvider.get(), netProvider.get(), filterProvider.get()));
  }

  public static Factory<BottomAddressFilterModel> create(
      MembersInjector<BottomAddressFilterModel> get,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<BottomFilter.Builder> filterProvider) {
    return new AddressFilterFactory(get, contextProvider, netProvider, filterProvider);
  }
}
