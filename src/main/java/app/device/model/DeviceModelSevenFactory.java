/*
 * Supplies DeviceModelSeven to Dagger: get() takes a Context and a LifecycleProvider from the
 * providers, builds the model and applies the members injector to it. create() is the static form
 * of the constructor.
 */
package app.device.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.garlatro.netlib.LifecycleProvider;

public final class DeviceModelSevenFactory implements Factory<DeviceModelSeven> {
  private final MembersInjector<DeviceModelSeven> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> netLibProvider;

  public DeviceModelSevenFactory(
      MembersInjector<DeviceModelSeven> membersInjector, Provider<Context> contextProvider, Provider<LifecycleProvider> netLibProvider) {
    // These checks vanish when assertions are off, so a null provider would fail only when get()
    // is first called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert netLibProvider != null;
    this.netLibProvider = netLibProvider;
  }

  @Override
  public DeviceModelSeven get() {
    // A fresh model is built and injected on every call rather than reused.
    return MembersInjectors.injectMembers(
        membersInjector, new DeviceModelSeven(contextProvider.get(), netLibProvider.get()));
  }

  public static Factory<DeviceModelSeven> create(
      MembersInjector<DeviceModelSeven> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netLibProvider) {
    return new DeviceModelSevenFactory(membersInjector, contextProvider, netLibProvider);
  }
}
