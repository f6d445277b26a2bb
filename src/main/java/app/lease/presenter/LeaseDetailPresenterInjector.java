/*
 * Sets the service field of a LeaseDetailPresenter from a Provider of LeaseDetailsModel, either
 * through injectMembers or through the static injectServiceWith.
 */
package app.lease.presenter;

import app.model.lease.LeaseDetailsModel;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaseDetailPresenterInjector
    implements MembersInjector<LeaseDetailPresenter> {
  private final Provider<LeaseDetailsModel> serviceProvider;

  public LeaseDetailPresenterInjector(Provider<LeaseDetailsModel> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LeaseDetailPresenter> create(Provider<LeaseDetailsModel> serviceProvider) {
      return new LeaseDetailPresenterInjector(serviceProvider);
 
  }

  @Override
  public void injectMembers(LeaseDetailPresenter instance) {
    // A null instance is rejected with an explicit message before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }instance.service = serviceProvider.get();
  }

  /**
   * Has no null check, so a null instance fails on the field write. Each call reads the provider
   * again, and the provider's scoping decides whether the model is new.
   */
  public static void injectServiceWith(LeaseDetailPresenter instance, Provider<LeaseDetailsModel> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
