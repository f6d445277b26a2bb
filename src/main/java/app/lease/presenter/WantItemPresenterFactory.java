/*
 * Creates WantItemPresenter instances for Dagger. Each get() constructs a presenter from the three
 * providers and then runs the members injector on it. Nothing is cached, so each call returns a
 * new presenter. The injector writes service again after the constructor's component has set it.
 */
package app.lease.presenter;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import lease.contract.LeaseContract;

import javax.inject.Provider;

public final class WantItemPresenterFactory implements Factory<WantItemPresenter> {
  private final MembersInjector<WantItemPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LeaseContract.WantItemView> viewProvider;

  private final Provider<LifecycleProvider> clientProvider;

  public WantItemPresenterFactory(
      MembersInjector<WantItemPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseContract.WantItemView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    // Effective only when assertions are enabled. Otherwise a null provider is stored and fails
    // later, at get().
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
  public WantItemPresenter get() {
    // injectMembers hands back the same presenter after membersInjector has set its fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WantItemPresenter(contextProvider.get(), viewProvider.get(), clientProvider.get()));
  }

  /**
   * Static creator with the same parameters as the constructor, returning the factory as a
   * Factory.
   */
  public static Factory<WantItemPresenter> create(
      MembersInjector<WantItemPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseContract.WantItemView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new WantItemPresenterFactory(membersInjector, contextProvider, viewProvider, clientProvider);
  }
}
