/*
 * Supplies DeviceModelFive to Dagger: get() takes a Context and a LifecycleProvider from the
 * providers, constructs the model and applies the members injector before returning it. create()
 * is the static equivalent of the constructor.
 */
package app.device.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.garlatro.netlib.LifecycleProvider;

public final class DeviceModelFiveFactory implements Factory<DeviceModelFive> {
  private final MembersInjector<DeviceModelFive> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> netLibProvider;

  public DeviceModelFiveFactory(
      MembersInjector<DeviceModelFive> membersInjector, Provider<Context> contextProvider, Provider<LifecycleProvider> netLibProvider) {
    // The asserts guard against null providers only while assertions are on; otherwise the null is
    // stored and get() fails later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert netLibProvider != null;
    this.netLibProvider = netLibProvider;
  }

  @Override
  public DeviceModelFive get() {
    // Each call builds a fresh instance; MembersInjectors hands back that same object once
    // injection is done.
    return MembersInjectors.injectMembers(
        membersInjector, new DeviceModelFive(contextProvider.get(), netLibProvider.get()));
  }

  public static Factory<DeviceModelFive> create(
      MembersInjector<DeviceModelFive> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netLibProvider) {
    return new DeviceModelFiveFactory(membersInjector, contextProvider, netLibProvider);
  }
}
