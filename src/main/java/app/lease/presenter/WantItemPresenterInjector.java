/*
 * Supplies the service field of a WantItemPresenter from a Provider of ChildWantedModel, through
 * injectMembers or the static injectServiceWith.
 */
package app.lease.presenter;

import app.model.lease.ChildWantedModel;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class WantItemPresenterInjector implements MembersInjector<WantItemPresenter> {
  private final Provider<ChildWantedModel> serviceProvider;

  public WantItemPresenterInjector(Provider<ChildWantedModel> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<WantItemPresenter> create(Provider<ChildWantedModel> serviceProvider) {
      return new WantItemPresenterInjector(serviceProvider);
 
  }

  @Override
  public void injectMembers(WantItemPresenter instance) {
    // A null instance is refused with a message before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }instance.service = serviceProvider.get();
  }

  /**
   * A null instance fails on the field write, since there is no check. Each call reads the
   * provider again.
   */
  public static void injectServiceWith(WantItemPresenter instance, Provider<ChildWantedModel> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
