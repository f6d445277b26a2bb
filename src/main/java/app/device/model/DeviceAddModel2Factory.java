/*
 * Builds DeviceAddModel2 instances for Dagger: each get() draws a Context and a LifecycleProvider
 * from the stored providers, constructs the model and then runs the members injector over it.
 * create() is a static shortcut to the constructor with the same three providers.
 */
package app.device.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.garlatro.netlib.LifecycleProvider;

public final class DeviceAddModel2Factory implements Factory<DeviceAddModel2> {
  private final MembersInjector<DeviceAddModel2> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> netLibProvider;

  public DeviceAddModel2Factory(
      MembersInjector<DeviceAddModel2> membersInjector, Provider<Context> contextProvider, Provider<LifecycleProvider> netLibProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert netLibProvider != null;
    this.netLibProvider = netLibProvider;
  }

  @Override
  public DeviceAddModel2 get() {
    // Nothing is cached, so every call yields a new model built from fresh provider values and
    // returned after member injection.
    return MembersInjectors.injectMembers(
        membersInjector, new DeviceAddModel2(contextProvider.get(), netLibProvider.get()));
  }

  public static Factory<DeviceAddModel2> create(
      MembersInjector<DeviceAddModel2> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netLibProvider) {
    return new DeviceAddModel2Factory(membersInjector, contextProvider, netLibProvider);
  }
}
