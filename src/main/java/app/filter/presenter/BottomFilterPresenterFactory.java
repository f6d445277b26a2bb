/*
 * Dagger factory for BottomFilterPresenter. get() builds a new presenter from the context, view,
 * network client and BottomFilter.Builder providers, then passes it through the members injector.
 * The constructor calls setPresenter on the view, so each get() also binds the supplied view to
 * the new presenter.
 */
package app.filter.presenter;

import android.content.Context;

import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import filter.callback.FilterCallbacks;

import javax.inject.Provider;

public final class BottomFilterPresenterFactory implements Factory<BottomFilterPresenter> {

  public BottomFilterPresenterFactory(
      MembersInjector<BottomFilterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FilterCallbacks.SelectionCallback> viewProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<BottomFilter.Builder> filterProvider) {
    // These null checks only run with assertions enabled; without them a null provider fails
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert netProvider != null;
    this.netProvider = netProvider;
    assert filterProvider != null;
    this.filterProvider = filterProvider;
  }

  @Override
  public BottomFilterPresenter get() {
    // Arguments go in constructor order: context, view, client, settings. The constructor has
    // already injected the filter models through its own component before the members injector
    // runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BottomFilterPresenter(
            contextProvider.get(),
            viewProvider.get(),
            netProvider.get(),
            filterProvider.get()));
  }

  /**
   * Static entry point with the same provider order as the constructor.
   */
  public static Factory<BottomFilterPresenter> create(
      MembersInjector<BottomFilterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FilterCallbacks.SelectionCallback> viewProvider,
      Provider<LifecycleProvider> netProvider,
      Provider<BottomFilter.Builder> filterProvider) {
    return new BottomFilterPresenterFactory(
        membersInjector, contextProvider, viewProvider, netProvider, filterProvider);
  }

  private final MembersInjector<BottomFilterPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<FilterCallbacks.SelectionCallback> viewProvider;
  private final Provider<LifecycleProvider> netProvider;
  private final Provider<BottomFilter.Builder> filterProvider;
}
