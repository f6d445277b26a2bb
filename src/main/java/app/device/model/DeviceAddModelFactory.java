/*
 * Builds DeviceAddModel instances for Dagger: each get() takes a Context and a LifecycleProvider
 * from the providers, calls the model's constructor, then applies the members injector. create()
 * is the static form of the constructor.
 */
package app.device.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.garlatro.netlib.LifecycleProvider;

public final class DeviceAddModelFactory implements Factory<DeviceAddModel> {
  private final MembersInjector<DeviceAddModel> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> netLibProvider;

  public DeviceAddModelFactory(
      MembersInjector<DeviceAddModel> membersInjector, Provider<Context> contextProvider, Provider<LifecycleProvider> netLibProvider) {
    // Assertions are checked only when the JVM runs with them enabled; without that, a null
    // provider is accepted here and only breaks in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert netLibProvider != null;
    this.netLibProvider = netLibProvider;
  }

  @Override
  public DeviceAddModel get() {
    // A new DeviceAddModel is made on every call; MembersInjectors returns that same instance
    // after injection.
    return MembersInjectors.injectMembers(
        membersInjector, new DeviceAddModel(contextProvider.get(), netLibProvider.get()));
  }

  public static Factory<DeviceAddModel> create(
      MembersInjector<DeviceAddModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netLibProvider) {
    return new DeviceAddModelFactory(membersInjector, contextProvider, netLibProvider);
  }
}
