/*
 * Builds CountPresenter instances for Dagger. Each get() asks the three providers for a fresh
 * context, view and network config, runs the constructor, and then passes the object to the
 * members injector, which fills its model field. The static create method is how a component hands
 * the four collaborators in, so the factory itself keeps no state beyond them.
 */
package app.device.presenter;

import android.content.Context;

import contract.DeviceListContract;
import com.garlatro.netlib.LifecycleProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CountPresenterFactory implements Factory<CountPresenter> {
  private final MembersInjector<CountPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceListContract.CountView> viewProvider;

  private final Provider<LifecycleProvider> netConfigProvider;

  public CountPresenterFactory(
      MembersInjector<CountPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceListContract.CountView> viewProvider,
      Provider<LifecycleProvider> netConfigProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert netConfigProvider != null;
    this.netConfigProvider = netConfigProvider;
  }

  /**
   * Returns a new presenter on every call. The constructor already injects through the app
   * component, so model is assigned twice and the members injector's value is the one that stays.
   */
  @Override
  public CountPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CountPresenter(contextProvider.get(), viewProvider.get(), netConfigProvider.get()));
  }

  public static Factory<CountPresenter> create(
      MembersInjector<CountPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceListContract.CountView> viewProvider,
      Provider<LifecycleProvider> netConfigProvider) {
    return new CountPresenterFactory(membersInjector, contextProvider, viewProvider, netConfigProvider);
  }
}
