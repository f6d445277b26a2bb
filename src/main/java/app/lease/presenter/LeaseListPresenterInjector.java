/*
 * Fills the service field of a LeaseListPresenter with a ChildLeaseModel taken from a provider,
 * through injectMembers or the static injectServiceWith.
 */
package app.lease.presenter;

import app.model.lease.ChildLeaseModel;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaseListPresenterInjector implements MembersInjector<LeaseListPresenter> {
  private final Provider<ChildLeaseModel> serviceProvider;

  public LeaseListPresenterInjector(Provider<ChildLeaseModel> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LeaseListPresenter> create(Provider<ChildLeaseModel> serviceProvider) {
      return new LeaseListPresenterInjector(serviceProvider);
 
  }

  @Override
  public void injectMembers(LeaseListPresenter instance) {
    // The explicit check gives a clear message for a null instance before the provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }instance.service = serviceProvider.get();
  }

  /**
   * Has no explicit null check, so a null instance throws on the field write. Every call asks the
   * provider again.
   */
  public static void injectServiceWith(LeaseListPresenter instance, Provider<ChildLeaseModel> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
