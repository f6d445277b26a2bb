/*
 * Builds TimeLimitFilter objects for Dagger. get() asks the providers for a Context, a
 * LifecycleProvider and a BottomFilter.Builder, constructs a new filter with them, and runs the
 * members injector on it before returning it. create is the static way to obtain this factory.
 * Every get() call gives a separate filter.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TimeLimitFilterFactory implements Factory<TimeLimitFilter> {
  private final MembersInjector<TimeLimitFilter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> netProvider;
  private final Provider<BottomFilter.Builder> filterProvider;

  public TimeLimitFilterFactory(MembersInjector<TimeLimitFilter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<BottomFilter.Builder> filterProvider) {
    // These run only when the JVM enables assertions. Without them a null provider is kept and
    // fails in get().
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
  public TimeLimitFilter get() {
    // The injector runs after the constructor, so injected members cannot be used while
    // TimeLimitFilter is being constructed.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TimeLimitFilter(
            contextProvider.get(), netProvider.get(), filterProvider.get()));
  }

  public static Factory<TimeLimitFilter> create(MembersInjector<TimeLimitFilter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<BottomFilter.Builder> filterProvider) {
    return new TimeLimitFilterFactory(membersInjector, contextProvider, netProvider, filterProvider);
  }
}
