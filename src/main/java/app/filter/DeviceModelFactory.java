/*
 * Creates DeviceModel instances for Dagger. get() calls createInstance, which pulls a context,
 * lifecycle provider and popup filter builder from the stored providers, builds a new model and
 * passes it through the members injector. No instance is kept, so each get() yields a distinct
 * model with its own child map.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceModelFactory implements Factory<DeviceModel> {
  private final MembersInjector<DeviceModel> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<PopupFilter.PopupFilterBuilder> builderProvider;

  @Override
  public DeviceModel get() {
    return createInstance();
  }

  public DeviceModelFactory(
      MembersInjector<DeviceModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<PopupFilter.PopupFilterBuilder> builderProvider) {
    // Java assert statements reject null providers only when assertions are enabled; otherwise the
    // first get() is where a null shows up.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  public DeviceModel createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new DeviceModel(
            contextProvider.get(), lifecycleProvider.get(), builderProvider.get()));
  }

  /**
   * Static entry point that only forwards its four arguments to the constructor.
   */
  public static Factory<DeviceModel> create(
      MembersInjector<DeviceModel> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> lifecycleProvider,
      Provider<PopupFilter.PopupFilterBuilder> builderProvider) {
    return new DeviceModelFactory(
        membersInjector, contextProvider, lifecycleProvider, builderProvider);
  }
}
