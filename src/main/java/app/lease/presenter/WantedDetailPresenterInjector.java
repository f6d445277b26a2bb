/*
 * Sets the service field of a WantedDetailPresenter from a Provider of WantedDetailsModel, through
 * injectMembers or through the static injectServiceWith.
 */
package app.lease.presenter;

import app.model.lease.WantedDetailsModel;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class WantedDetailPresenterInjector implements MembersInjector<WantedDetailPresenter> {
  private final Provider<WantedDetailsModel> serviceProvider;

  public WantedDetailPresenterInjector(Provider<WantedDetailsModel> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<WantedDetailPresenter> create(Provider<WantedDetailsModel> serviceProvider) {
      return new WantedDetailPresenterInjector(serviceProvider);
 
  }

  @Override
  public void injectMembers(WantedDetailPresenter instance) {
    // A null instance is rejected with an explicit message before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }instance.service = serviceProvider.get();
  }

  /**
   * Has no null check, so a null instance fails on the field write. Each call reads the provider
   * afresh, and its scoping decides whether the model is new.
   */
  public static void injectServiceWith(WantedDetailPresenter instance, Provider<WantedDetailsModel> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
