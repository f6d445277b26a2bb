/*
 * Builds DeviceListPresenter for Dagger. get() takes a Context, a view and a LifecycleProvider
 * from the providers, constructs the presenter, which registers with the view and runs its own
 * component injection, and then applies the members injector that sets listModel. create() is the
 * static equivalent of the constructor.
 */
package app.device.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.garlatro.netlib.LifecycleProvider;
import contract.DeviceListContract;

public final class DeviceListPresenterFactory implements Factory<DeviceListPresenter> {
  private final MembersInjector<DeviceListPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceListContract.DeviceListView> viewProvider;

  private final Provider<LifecycleProvider> netLibProvider;

  public DeviceListPresenterFactory(
      MembersInjector<DeviceListPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceListContract.DeviceListView> viewProvider,
      Provider<LifecycleProvider> netLibProvider) {
    // The asserts fire only with assertions enabled; otherwise a null provider passes unnoticed
    // until get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert netLibProvider != null;
    this.netLibProvider = netLibProvider;
  }

  @Override
  public DeviceListPresenter get() {
    // The order here is context, view, client to match this presenter's constructor, which differs
    // from the add and edit presenters; each call returns a newly built and injected instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DeviceListPresenter(
            contextProvider.get(), viewProvider.get(), netLibProvider.get()));
  }

  public static Factory<DeviceListPresenter> create(
      MembersInjector<DeviceListPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceListContract.DeviceListView> viewProvider,
      Provider<LifecycleProvider> netLibProvider) {
    return new DeviceListPresenterFactory(
        membersInjector, contextProvider, viewProvider, netLibProvider);
  }
}
