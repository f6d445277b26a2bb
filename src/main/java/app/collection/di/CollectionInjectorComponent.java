/*
 * Dagger implementation of PresenterInjector. Every inject method runs a no-op members injector,
 * so calling any of them leaves the presenter unchanged. Presenters instead receive their context,
 * view and network client through their factories in DaggerCollectionComponent.
 */
package app.collection.di;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import presenter.BuyPresenter;
import presenter.LeasePresenter;
import presenter.RecruitPresenter;
import presenter.SellPresenter;
import presenter.WantedPresenter;

public final class CollectionInjectorComponent implements PresenterInjector {

  private CollectionInjectorComponent(Builder builder) {  
    assert builder != null;
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Shortcut for builder().build(); this works because the builder needs no modules.
   */
  public static PresenterInjector create() {  
    return builder().build();
  }

  @Override
  public void injectWanted(WantedPresenter wantedPresenter) {
    MembersInjectors.<WantedPresenter>noOp().injectMembers(wantedPresenter);
  }

  @Override
  public void injectRecruit(RecruitPresenter recruitPresenter) {
    MembersInjectors.<RecruitPresenter>noOp().injectMembers(recruitPresenter);
  }

  @Override
  public void injectBuyCar(BuyPresenter buyPresenter) {
    MembersInjectors.<BuyPresenter>noOp().injectMembers(buyPresenter);
  }

  @Override
  public void injectSellCar(SellPresenter sellPresenter) {
    MembersInjectors.<SellPresenter>noOp().injectMembers(sellPresenter);
  }

  @Override
  public void injectLease(LeasePresenter leasePresenter) {
    MembersInjectors.<LeasePresenter>noOp().injectMembers(leasePresenter);
  }

  public static final class Builder {
    private Builder() {
    }

    public PresenterInjector build() {
      return new CollectionInjectorComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder dependencyModule(DependencyModule appComponent) {
      Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
