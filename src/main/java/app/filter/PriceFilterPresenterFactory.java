/*
 * Dagger factory for PriceFilterPresenter. get() builds a presenter from the context, network
 * client and BottomFilter.Builder providers, then passes it through the members injector before
 * returning it. Each get() asks every provider again and returns a new presenter.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PriceFilterPresenterFactory implements Factory<PriceFilterPresenter> {

  public PriceFilterPresenterFactory(
      MembersInjector<PriceFilterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<BottomFilter.Builder> filterProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, inside get().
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
  public PriceFilterPresenter get() {
    // Constructor injection happens first and field injection second, so injected fields are set
    // only after the constructor has returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PriceFilterPresenter(
            contextProvider.get(), netProvider.get(), filterProvider.get()));
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same arguments.
   */
  public static Factory<PriceFilterPresenter> create(
      MembersInjector<PriceFilterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<BottomFilter.Builder> filterProvider) {
    return new PriceFilterPresenterFactory(
        membersInjector, contextProvider, netProvider, filterProvider);
  }

  private final MembersInjector<PriceFilterPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> netProvider;
  private final Provider<BottomFilter.Builder> filterProvider;
}
