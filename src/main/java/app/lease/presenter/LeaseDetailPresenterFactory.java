/*
 * Creates LeaseDetailPresenter instances for Dagger. Each get() reads context, view and lifecycle
 * from their providers, calls the constructor and runs the members injector on the result. Nothing
 * is cached, so every get() yields a new presenter. Because the constructor already fills service
 * through its own component, the members injector assigns that field a second time.
 */
package app.lease.presenter;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import lease.contract.LeaseContract;

import javax.inject.Provider;

public final class LeaseDetailPresenterFactory implements Factory<LeaseDetailPresenter> {
  private final MembersInjector<LeaseDetailPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LeaseContract.LeaseDetailView> viewProvider;

  private final Provider<LifecycleProvider> clientProvider;

  public LeaseDetailPresenterFactory(
      MembersInjector<LeaseDetailPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseContract.LeaseDetailView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    // Asserts run only when the JVM has assertions enabled. Otherwise a null provider is stored
    // here and fails only when get() calls it.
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
  public LeaseDetailPresenter get() {
    // MembersInjectors.injectMembers returns the same presenter it was given, after
    // membersInjector has set its fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LeaseDetailPresenter(
            contextProvider.get(), viewProvider.get(), clientProvider.get()));
  }

  /**
   * Static entry point taking the same four arguments as the constructor and returning the result
   * typed as Factory.
   */
  public static Factory<LeaseDetailPresenter> create(
      MembersInjector<LeaseDetailPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseContract.LeaseDetailView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new LeaseDetailPresenterFactory(
        membersInjector, contextProvider, viewProvider, clientProvider);
  }
}
