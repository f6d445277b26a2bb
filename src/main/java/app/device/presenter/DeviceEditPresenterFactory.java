/*
 * Builds DeviceEditPresenter for Dagger. get() takes a view, a Context and a LifecycleProvider
 * from the providers, constructs the presenter, which registers with the view and runs its own
 * component injection, and then lets the members injector set editModel. create() is the static
 * shortcut to the constructor.
 */
package app.device.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.garlatro.netlib.LifecycleProvider;
import contract.DeviceListContract;

public final class DeviceEditPresenterFactory implements Factory<DeviceEditPresenter> {
  private final MembersInjector<DeviceEditPresenter> membersInjector;

  private final Provider<DeviceListContract.DeviceEditView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> netLibProvider;

  public DeviceEditPresenterFactory(
      MembersInjector<DeviceEditPresenter> membersInjector,
      Provider<DeviceListContract.DeviceEditView> viewProvider,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netLibProvider) {
    // Checked only while assertions are enabled; a null provider otherwise stays hidden until
    // get() calls it.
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
  public DeviceEditPresenter get() {
    // Arguments are passed in the constructor's order of view, context, client; each call creates
    // a separate presenter, and MembersInjectors returns that instance after injection.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DeviceEditPresenter(viewProvider.get(), contextProvider.get(), netLibProvider.get()));
  }

  public static Factory<DeviceEditPresenter> create(
      MembersInjector<DeviceEditPresenter> membersInjector,
      Provider<DeviceListContract.DeviceEditView> viewProvider,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netLibProvider) {
    return new DeviceEditPresenterFactory(
        membersInjector, viewProvider, contextProvider, netLibProvider);
  }
}
