/*
 * Builds SellCarReleasePresenter objects. Each get() takes a context, view and LifecycleProvider
 * from their providers, calls the presenter's constructor, then runs the members injector on the
 * new object. Nothing is cached, so every call returns a new presenter. Each new presenter also
 * registers itself with the view and runs its own PresenterInjector.
 */
package app.mine.presenter;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import mine.publish.contract.PublishContracts;

public final class SellCarReleasePresenter_Factory
        implements Factory<SellCarReleasePresenter> {

  private final MembersInjector<SellCarReleasePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PublishContracts.ReleaseSellCarView> viewProvider;

  private final Provider<LifecycleProvider> netClientProvider;

  public SellCarReleasePresenter_Factory(
      MembersInjector<SellCarReleasePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<PublishContracts.ReleaseSellCarView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // and throws NullPointerException only later, inside createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert netClientProvider != null;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public SellCarReleasePresenter get() {
    return createInstance();
  }

  public SellCarReleasePresenter createInstance() {
    // Construction comes first and member injection second, so fields filled by membersInjector
    // are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SellCarReleasePresenter(
            contextProvider.get(), viewProvider.get(), netClientProvider.get()));
  }

  /**
   * create only wraps the constructor and returns the result typed as Factory.
   */
  public static Factory<SellCarReleasePresenter> create(
      MembersInjector<SellCarReleasePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<PublishContracts.ReleaseSellCarView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    return new SellCarReleasePresenter_Factory(
        membersInjector, contextProvider, viewProvider, netClientProvider);
  }
}
