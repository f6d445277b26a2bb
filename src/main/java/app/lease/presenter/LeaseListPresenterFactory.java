/*
 * Creates LeaseListPresenter instances for Dagger. Each get() builds a presenter from the context,
 * view and lifecycle providers, then runs the members injector on it. No instance is kept, so
 * repeated get() calls give separate presenters. The injector sets the service field again after
 * the constructor's own component has set it.
 */
package app.lease.presenter;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import lease.contract.LeaseContract;

import javax.inject.Provider;

public final class LeaseListPresenterFactory implements Factory<LeaseListPresenter> {
  private final MembersInjector<LeaseListPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LeaseContract.LeaseListView> viewProvider;

  private final Provider<LifecycleProvider> clientProvider;

  public LeaseListPresenterFactory(
      MembersInjector<LeaseListPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseContract.LeaseListView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    // These checks apply only with assertions enabled. Without them a null provider is accepted
    // and surfaces later, when get() dereferences it.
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
  public LeaseListPresenter get() {
    // The returned object is the newly constructed presenter itself, after membersInjector has
    // filled it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LeaseListPresenter(
            contextProvider.get(), viewProvider.get(), clientProvider.get()));
  }

  /**
   * Static counterpart of the constructor with identical parameters, returning the factory as a
   * Factory.
   */
  public static Factory<LeaseListPresenter> create(
      MembersInjector<LeaseListPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseContract.LeaseListView> viewProvider,
      Provider<LifecycleProvider> clientProvider) {
    return new LeaseListPresenterFactory(
        membersInjector, contextProvider, viewProvider, clientProvider);
  }
}
