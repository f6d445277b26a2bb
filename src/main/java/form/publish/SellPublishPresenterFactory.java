/*
 * Builds SellPublishPresenter instances for Dagger. Each get makes a new presenter from the
 * current Context and LifecycleProvider and returns it after the members injector has run.
 */
package form.publish;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellPublishPresenterFactory implements Factory<SellPublishPresenter> {
  private final MembersInjector<SellPublishPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> requestManagerProvider;

  public SellPublishPresenterFactory(
      MembersInjector<SellPublishPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> requestManagerProvider) {
    // With assertions off, these checks do nothing and a null provider fails later in get with
    // NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public SellPublishPresenter get() {
    // Each call yields a separate presenter, so form state is never shared between callers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SellPublishPresenter(contextProvider.get(), requestManagerProvider.get()));
  }

  /**
   * Static helper that wraps the constructor and exposes the result as a Factory.
   */
  public static Factory<SellPublishPresenter> create(
      MembersInjector<SellPublishPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> requestManagerProvider) {
    return new SellPublishPresenterFactory(membersInjector, contextProvider, requestManagerProvider);
  }
}
