/*
 * Dagger factory for SortFilterPresenter. get() builds a presenter from the context, network
 * client and SortFilter.SortFilterBuilder providers, then runs the members injector on it. Each
 * call asks every provider again and returns a new instance.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.filter.SortFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SortFilterPresenterFactory implements Factory<SortFilterPresenter> {

  public SortFilterPresenterFactory(
      MembersInjector<SortFilterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<SortFilter.SortFilterBuilder> filterProvider) {
    // These checks are active only with assertions enabled; a null provider otherwise surfaces in
    // get().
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
  public SortFilterPresenter get() {
    // The members injector runs after the constructor, so field injection sees a fully constructed
    // presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SortFilterPresenter(
            contextProvider.get(), netProvider.get(), filterProvider.get()));
  }

  /**
   * Static entry point taking the same providers, in the same order, as the constructor.
   */
  public static Factory<SortFilterPresenter> create(
      MembersInjector<SortFilterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<SortFilter.SortFilterBuilder> filterProvider) {
    return new SortFilterPresenterFactory(
        membersInjector, contextProvider, netProvider, filterProvider);
  }

  private final MembersInjector<SortFilterPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> netProvider;
  private final Provider<SortFilter.SortFilterBuilder> filterProvider;
}
