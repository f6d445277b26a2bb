/*
 * Builds DateFilter objects for Dagger. get() pulls a Context, a LifecycleProvider and a
 * BottomFilter.Builder from the providers, constructs a new DateFilter, and lets the members
 * injector fill its injected fields before returning it. create is the static entry point. A new
 * filter, with its own lists and indices, comes from every get() call.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DateFilterFactory implements Factory<DateFilter> {
  private final MembersInjector<DateFilter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> netProvider;
  private final Provider<BottomFilter.Builder> filterProvider;

  public DateFilterFactory(MembersInjector<DateFilter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<BottomFilter.Builder> filterProvider) {
    // These checks are skipped unless assertions are enabled. In that case a null provider fails
    // only when get() calls it.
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
  public DateFilter get() {
    // Members are injected only after construction, so the DateFilter constructor cannot use them.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DateFilter(
            contextProvider.get(), netProvider.get(), filterProvider.get()));
  }

  public static Factory<DateFilter> create(MembersInjector<DateFilter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<BottomFilter.Builder> filterProvider) {
    return new DateFilterFactory(membersInjector, contextProvider, netProvider, filterProvider);
  }
}
