/*
 * Builds SortFilterPresenter instances. get() takes a fresh context, sort view, lifecycle client
 * and sort builder from the providers, calls the constructor, then runs the members injector over
 * the new object and returns it. Each call yields a new presenter, and the constructor registers
 * each one with the view it was given.
 */
package app.filter.presenter;

import android.content.Context;

import com.garlatro.mmmanager.filter.SortFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import filter.callback.FilterCallbacks;

import javax.inject.Provider;

public final class SortFilterPresenterFactory implements Factory<SortFilterPresenter> {
  private final MembersInjector<SortFilterPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<FilterCallbacks.SortCallback> viewProvider;
  private final Provider<LifecycleProvider> clientProvider;
  private final Provider<SortFilter.SortFilterBuilder> callbackProvider;

  public SortFilterPresenterFactory(
      MembersInjector<SortFilterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FilterCallbacks.SortCallback> viewProvider,
      Provider<LifecycleProvider> clientProvider,
      Provider<SortFilter.SortFilterBuilder> callbackProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is stored here and fails
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public SortFilterPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, after the injector
    // has run on it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SortFilterPresenter(
            contextProvider.get(),
            viewProvider.get(),
            clientProvider.get(),
            callbackProvider.get()));
  }

  /**
   * Static entry point that takes the same five providers as the constructor.
   */
  public static Factory<SortFilterPresenter> create(
      MembersInjector<SortFilterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FilterCallbacks.SortCallback> viewProvider,
      Provider<LifecycleProvider> clientProvider,
      Provider<SortFilter.SortFilterBuilder> callbackProvider) {
    return new SortFilterPresenterFactory(
        membersInjector, contextProvider, viewProvider, clientProvider, callbackProvider);
  }
}
