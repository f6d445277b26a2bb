/*
 * Builds DriverListPresenter instances for Dagger. Each get() asks its providers for a fresh
 * context, view and network config, constructs the presenter, and then runs the members injector
 * on it before returning it. The static create method wires the four collaborators in, and no
 * other state is held.
 */
package app.device.presenter;

import android.content.Context;

import contract.DeviceListContract;
import com.garlatro.netlib.LifecycleProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverListPresenterFactory implements Factory<DriverListPresenter> {
  private final MembersInjector<DriverListPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceListContract.DriverListView> viewProvider;

  private final Provider<LifecycleProvider> netConfigProvider;

  public DriverListPresenterFactory(
      MembersInjector<DriverListPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceListContract.DriverListView> viewProvider,
      Provider<LifecycleProvider> netConfigProvider) {
    // These checks run only when assertions are enabled; with them off, a null provider is stored
    // and fails at the first get().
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
   * Returns a new presenter each time. The constructor has already run its own component injection
   * before the members injector receives the object.
   */
  @Override
  public DriverListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new DriverListPresenter(
            contextProvider.get(), viewProvider.get(), netConfigProvider.get()));
  }

  public static Factory<DriverListPresenter> create(
      MembersInjector<DriverListPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceListContract.DriverListView> viewProvider,
      Provider<LifecycleProvider> netConfigProvider) {
    return new DriverListPresenterFactory(
        membersInjector, contextProvider, viewProvider, netConfigProvider);
  }
}
