/*
 * Supplies DeviceListModel to Dagger: get() pulls a Context and a LifecycleProvider from the
 * providers, constructs the model and runs the members injector on it before returning it.
 * create() builds the factory from the same three providers.
 */
package app.device.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.garlatro.netlib.LifecycleProvider;

public final class DeviceListModelFactory implements Factory<DeviceListModel> {
  private final MembersInjector<DeviceListModel> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> netLibProvider;

  public DeviceListModelFactory(
      MembersInjector<DeviceListModel> membersInjector, Provider<Context> contextProvider, Provider<LifecycleProvider> netLibProvider) {
    // When assertions are disabled these checks are skipped, so a null provider only surfaces as a
    // NullPointerException from get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert netLibProvider != null;
    this.netLibProvider = netLibProvider;
  }

  @Override
  public DeviceListModel get() {
    // Every call builds a separate model with whatever the providers return at that moment; the
    // factory holds no instance of its own.
    return MembersInjectors.injectMembers(
        membersInjector, new DeviceListModel(contextProvider.get(), netLibProvider.get()));
  }

  public static Factory<DeviceListModel> create(
      MembersInjector<DeviceListModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netLibProvider) {
    return new DeviceListModelFactory(membersInjector, contextProvider, netLibProvider);
  }
}
