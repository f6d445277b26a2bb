/*
 * Builds PopupFilterPresenter instances for a dependency graph. Each get() call pulls a fresh
 * context, view, lifecycle client and filter builder from the providers, runs the constructor,
 * then passes the new object through the members injector before returning it. Providers are held
 * rather than values, so each instance sees whatever those providers yield at the moment get() is
 * called.
 */
package app.filter.presenter;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import filter.callback.FilterCallbacks;

import javax.inject.Provider;

public final class PopupFilterPresenterFactory implements Factory<PopupFilterPresenter> {
  private final MembersInjector<PopupFilterPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<FilterCallbacks.FilterCallback> viewProvider;
  private final Provider<LifecycleProvider> clientProvider;
  private final Provider<PopupFilter.PopupFilterBuilder> callbackProvider;

  public PopupFilterPresenterFactory(
      MembersInjector<PopupFilterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FilterCallbacks.FilterCallback> viewProvider,
      Provider<LifecycleProvider> clientProvider,
      Provider<PopupFilter.PopupFilterBuilder> callbackProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored here
    // and fails later with a NullPointerException inside get().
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
  public PopupFilterPresenter get() {
    // The constructor runs first, and it already registers the presenter with the view. The
    // members injector then works on the finished object, and MembersInjectors.injectMembers
    // returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PopupFilterPresenter(
            contextProvider.get(),
            viewProvider.get(),
            clientProvider.get(),
            callbackProvider.get()));
  }

  /**
   * Static entry point that takes the same five arguments as the constructor and returns the
   * result as the Factory interface.
   */
  public static Factory<PopupFilterPresenter> create(
      MembersInjector<PopupFilterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FilterCallbacks.FilterCallback> viewProvider,
      Provider<LifecycleProvider> clientProvider,
      Provider<PopupFilter.PopupFilterBuilder> callbackProvider) {
    return new PopupFilterPresenterFactory(
        membersInjector, contextProvider, viewProvider, clientProvider, callbackProvider);
  }
}
