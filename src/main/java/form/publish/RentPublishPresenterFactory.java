/*
 * Builds RentPublishPresenter instances for Dagger. get creates a new presenter from the current
 * Context and LifecycleProvider on every call and returns it after the members injector has run.
 */
package form.publish;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentPublishPresenterFactory implements Factory<RentPublishPresenter> {
  private final MembersInjector<RentPublishPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> requestManagerProvider;

  public RentPublishPresenterFactory(
      MembersInjector<RentPublishPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> requestManagerProvider) {
    // The asserts check only when assertions are enabled; otherwise a null provider fails with
    // NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public RentPublishPresenter get() {
    // Construction happens before member injection, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RentPublishPresenter(contextProvider.get(), requestManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<RentPublishPresenter> create(
      MembersInjector<RentPublishPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> requestManagerProvider) {
    return new RentPublishPresenterFactory(membersInjector, contextProvider, requestManagerProvider);
  }
}
