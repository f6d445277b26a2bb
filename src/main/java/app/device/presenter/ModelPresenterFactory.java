/*
 * Builds ModelPresenter instances for Dagger. Each get() takes a fresh view, context and network
 * config from its providers in the constructor's own order, builds the presenter, and then has the
 * members injector set its model field. The static create method supplies the four collaborators,
 * and the factory holds nothing else.
 */
package app.device.presenter;

import android.content.Context;

import contract.DeviceListContract;
import com.garlatro.netlib.LifecycleProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModelPresenterFactory implements Factory<ModelPresenter> {
  private final MembersInjector<ModelPresenter> membersInjector;

  private final Provider<DeviceListContract.ModelView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> netConfigProvider;

  public ModelPresenterFactory(
      MembersInjector<ModelPresenter> membersInjector,
      Provider<DeviceListContract.ModelView> viewProvider,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netConfigProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is kept and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert netConfigProvider != null;
    this.netConfigProvider = netConfigProvider;
  }

  /**
   * The order here must match the constructor, which takes the view first and the context second.
   * A new presenter is returned each call, and the injector's model replaces the one set in the
   * constructor.
   */
  @Override
  public ModelPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ModelPresenter(viewProvider.get(), contextProvider.get(), netConfigProvider.get()));
  }

  public static Factory<ModelPresenter> create(
      MembersInjector<ModelPresenter> membersInjector,
      Provider<DeviceListContract.ModelView> viewProvider,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> netConfigProvider) {
    return new ModelPresenterFactory(membersInjector, viewProvider, contextProvider, netConfigProvider);
  }
}
