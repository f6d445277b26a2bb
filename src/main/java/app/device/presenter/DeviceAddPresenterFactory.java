/*
 * Builds DeviceAddPresenter for Dagger. get() draws a view, a Context and a LifecycleProvider from
 * the providers, constructs the presenter, which already registers with the view and runs its own
 * component injection, and then applies the members injector on top. create() is the static form
 * of the constructor.
 */
package app.device.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.garlatro.netlib.LifecycleProvider;
import contract.DeviceListContract;

public final class DeviceAddPresenterFactory implements Factory<DeviceAddPresenter> {
  private final MembersInjector<DeviceAddPresenter> membersInjector;

  private final Provider<DeviceListContract.DeviceAddView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> netLibProvider;

  public DeviceAddPresenterFactory(
      MembersInjector<DeviceAddPresenter> membersInjector,
      Provider<DeviceListContract.DeviceAddView> viewProvider,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netLibProvider) {
    // Each assertion only runs with assertions enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert netLibProvider != null;
    this.netLibProvider = netLibProvider;
  }

  @Override
  public DeviceAddPresenter get() {
    // Arguments follow the presenter constructor's order of view, context, client; every call
    // yields a new presenter, and MembersInjectors returns that same object after setting
    // deviceAddModel.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DeviceAddPresenter(viewProvider.get(), contextProvider.get(), netLibProvider.get()));
  }

  public static Factory<DeviceAddPresenter> create(
      MembersInjector<DeviceAddPresenter> membersInjector,
      Provider<DeviceListContract.DeviceAddView> viewProvider,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netLibProvider) {
    return new DeviceAddPresenterFactory(
        membersInjector, viewProvider, contextProvider, netLibProvider);
  }
}
