/*
 * Dagger factory that creates a new AddressModel on every get from the context, lifecycle and
 * builder providers. It then passes the new instance through the members injector before returning
 * it.
 */
package com.garlatro.mmmanager.filter.model;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressModel_Factory implements Factory<AddressModel> {
  private final MembersInjector<AddressModel> addressModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<PopupFilter.Builder> builderProvider;

  public AddressModel_Factory(
      MembersInjector<AddressModel> addressModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // as is.
    assert addressModelMembersInjector != null;
    this.addressModelMembersInjector = addressModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public AddressModel get() {
    // Constructor injection comes first, then member injection on the finished object. The
    // providers are asked again on each call.
    return MembersInjectors.injectMembers(
        addressModelMembersInjector,
        new AddressModel(contextProvider.get(), lifecycleProvider.get(), builderProvider.get()));
  }

  /**
   * Static wiring entry point that only forwards its four arguments to the constructor.
   */
  public static Factory<AddressModel> create(
      MembersInjector<AddressModel> addressModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    return new AddressModel_Factory(
        addressModelMembersInjector, contextProvider, lifecycleProvider, builderProvider);
  }
}
