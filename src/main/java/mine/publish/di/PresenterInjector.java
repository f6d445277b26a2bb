/*
 * Implementation of MinePublishInjector that keeps no state and injects nothing: each inject
 * method hands the presenter to MembersInjectors.noOp(), which leaves it unchanged. The Builder's
 * dependencyModule setter checks for null and discards the module.
 */
package mine.publish.di;

import app.mine.presenter.BuyCarDetailPresenter;
import app.mine.presenter.BuyPresenter;
import app.mine.presenter.LeasePresenter;
import app.mine.presenter.RecruitPresenter;
import app.mine.presenter.SellCarReleasePresenter;
import app.mine.presenter.WantedCarPresenter;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class PresenterInjector implements MinePublishInjector {
  /**
   * The builder is only checked by assert, which is skipped unless assertions are enabled, and
   * nothing is read from it.
   */
  private PresenterInjector(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MinePublishInjector create() {
    return builder().build();
  }

  @Override
  public void injectBuyCarDetailPresenter(BuyCarDetailPresenter instance) {
    // No fields are set on instance, so this call has no effect; the same holds for the five
    // methods below.
    MembersInjectors.<BuyCarDetailPresenter>noOp().injectMembers(instance);
  }

  @Override
  public void injectBuyPresenter(BuyPresenter instance) {
    MembersInjectors.<BuyPresenter>noOp().injectMembers(instance);
  }

  @Override
  public void injectRecruitPresenter(RecruitPresenter instance) {
    MembersInjectors.<RecruitPresenter>noOp().injectMembers(instance);
  }

  @Override
  public void injectLeasePresenter(LeasePresenter instance) {
    MembersInjectors.<LeasePresenter>noOp().injectMembers(instance);
  }

  @Override
  public void injectSellCarPresenter(SellCarReleasePresenter instance) {
    MembersInjectors.<SellCarReleasePresenter>noOp().injectMembers(instance);
  }

  @Override
  public void injectWantedPresenter(WantedCarPresenter instance) {
    MembersInjectors.<WantedCarPresenter>noOp().injectMembers(instance);
  }

  public static final class Builder {
    private Builder() {}

    /**
     * No setter call is needed first, and build has no failing check.
     */
    public MinePublishInjector build() {
      return new PresenterInjector(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dependencyModule(DependencyModule dependencyModule) {
      // Null still throws NullPointerException, even though the module is otherwise ignored.
      Preconditions.checkNotNull(dependencyModule);
      return this;
    }
  }
}
