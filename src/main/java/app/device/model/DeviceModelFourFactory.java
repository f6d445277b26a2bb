/*
 * Supplies DeviceModelFour to Dagger: get() draws a Context and a LifecycleProvider, constructs
 * the model, and runs the members injector over it. create() wraps the constructor with the same
 * three providers.
 */
package app.device.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.garlatro.netlib.LifecycleProvider;

public final class DeviceModelFourFactory implements Factory<DeviceModelFour> {
  private final MembersInjector<DeviceModelFour> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> netLibProvider;

  public DeviceModelFourFactory(
      MembersInjector<DeviceModelFour> membersInjector, Provider<Context> contextProvider, Provider<LifecycleProvider> netLibProvider) {
    // Only enforced with assertions enabled; a null provider otherwise goes unnoticed until get()
    // dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert netLibProvider != null;
    this.netLibProvider = netLibProvider;
  }

  @Override
  public DeviceModelFour get() {
    // No instance is cached, so each call returns a newly constructed and member-injected model.
    return MembersInjectors.injectMembers(
        membersInjector, new DeviceModelFour(contextProvider.get(), netLibProvider.get()));
  }

  public static Factory<DeviceModelFour> create(
      MembersInjector<DeviceModelFour> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netLibProvider) {
    return new DeviceModelFourFactory(membersInjector, contextProvider, netLibProvider);
  }
}
