/*
 * Builds DeviceInfoPresenter instances for Dagger. Each get() takes a fresh context, view and
 * network config from its providers, constructs the presenter, and then has the members injector
 * set its model field before returning it. The static create method wires the four collaborators
 * in, and the factory keeps no other state.
 */
package app.device.presenter;

import android.content.Context;

import contract.DeviceListContract;
import com.garlatro.netlib.LifecycleProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceInfoPresenterFactory implements Factory<DeviceInfoPresenter> {
  private final MembersInjector<DeviceInfoPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceListContract.DeviceInfoView> viewProvider;

  private final Provider<LifecycleProvider> netConfigProvider;

  public DeviceInfoPresenterFactory(
      MembersInjector<DeviceInfoPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceListContract.DeviceInfoView> viewProvider,
      Provider<LifecycleProvider> netConfigProvider) {
    // These checks run only when assertions are enabled; with them off, a null provider is stored
    // and only fails at get().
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
   * Returns a new presenter on every call. Because the constructor also injects via the app
   * component, model is written twice, and the members injector's value is the one that remains.
   */
  @Override
  public DeviceInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new DeviceInfoPresenter(
            contextProvider.get(), viewProvider.get(), netConfigProvider.get()));
  }

  public static Factory<DeviceInfoPresenter> create(
      MembersInjector<DeviceInfoPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceListContract.DeviceInfoView> viewProvider,
      Provider<LifecycleProvider> netConfigProvider) {
    return new DeviceInfoPresenterFactory(membersInjector, contextProvider, viewProvider, netConfigProvider);
  }
}
