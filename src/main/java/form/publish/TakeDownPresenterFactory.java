/*
 * Builds TakeDownPresenter instances for Dagger. get constructs a new presenter from the current
 * Context and LifecycleProvider on every call and runs the members injector on it before returning
 * it.
 */
package form.publish;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TakeDownPresenterFactory implements Factory<TakeDownPresenter> {
  private final MembersInjector<TakeDownPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> requestManagerProvider;

  public TakeDownPresenterFactory(
      MembersInjector<TakeDownPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> requestManagerProvider) {
    // The asserts take effect only when JVM assertions are enabled; otherwise null providers are
    // accepted and get throws NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public TakeDownPresenter get() {
    // Nothing is cached, so each caller receives a fresh presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TakeDownPresenter(contextProvider.get(), requestManagerProvider.get()));
  }

  /**
   * Static factory method equivalent to calling the constructor directly.
   */
  public static Factory<TakeDownPresenter> create(
      MembersInjector<TakeDownPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> requestManagerProvider) {
    return new TakeDownPresenterFactory(membersInjector, contextProvider, requestManagerProvider);
  }
}
