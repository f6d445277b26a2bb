/*
 * Creates WantedDetailPresenter instances for Dagger. Each get() reads context, view and lifecycle
 * from their providers, calls the constructor and runs the members injector on the new presenter.
 * Nothing is cached, so every get() gives a separate presenter. Because the constructor already
 * injects service through its own component, the members injector assigns that field again.
 */
package app.lease.presenter;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import lease.contract.LeaseContract;

import javax.inject.Provider;

public final class WantedDetailPresenterFactory implements Factory<WantedDetailPresenter> {
  private final MembersInjector<WantedDetailPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LeaseContract.WantedDetailView> viewProvider;

  private final Provider<LifecycleProvider> clientProvider;

  public WantedDetailPresenterFactory(
      MembersInjector<WantedDetailPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseContract.WantedDetailView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    // These asserts apply only with assertions enabled. Without them a null provider is stored and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public WantedDetailPresenter get() {
    // The presenter returned is the one just constructed, after membersInjector has filled its
    // fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WantedDetailPresenter(
            contextProvider.get(), viewProvider.get(), clientProvider.get()));
  }

  /**
   * Static creator taking the same four arguments as the constructor and returning the factory
   * typed as Factory.
   */
  public static Factory<WantedDetailPresenter> create(
      MembersInjector<WantedDetailPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseContract.WantedDetailView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new WantedDetailPresenterFactory(
        membersInjector, contextProvider, viewProvider, clientProvider);
  }
}
