/*
 * Implements the presenter component, which has no dependencies to supply. Every inject overload
 * passes its presenter to the library's no-op members injector, so the call leaves the presenter
 * unchanged. The Builder holds no state, create() is a shortcut for builder().build(), and the
 * single builder setter only checks its argument for null.
 */
package com.garlatro.mmmanager.mine.minepublish.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyBuyCarFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyLeaseFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyRecruitFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MySellCarFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedJobFragmentPresenter;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerMinePublishPresenterComponent implements MinePublishPresenterComponent {
  /**
   * The builder carries nothing, so the constructor only asserts that it received one.
   */
  private DaggerMinePublishPresenterComponent(Builder builder) {

    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MinePublishPresenterComponent create() {
    return builder().build();
  }

  /**
   * Calling this does no harm but gives the presenter nothing. The presenter's constructor
   * arguments come from DaggerMinePublishComponent's factories.
   */
  @Override
  public void inject(MyLeaseFragmentPresenter presenter) {
    MembersInjectors.<MyLeaseFragmentPresenter>noOp().injectMembers(presenter);
  }

  @Override
  public void inject(MyWantedFragmentPresenter presenter) {
    MembersInjectors.<MyWantedFragmentPresenter>noOp().injectMembers(presenter);
  }

  @Override
  public void inject(MyRecruitFragmentPresenter presenter) {
    MembersInjectors.<MyRecruitFragmentPresenter>noOp().injectMembers(presenter);
  }

  @Override
  public void inject(MyWantedJobFragmentPresenter presenter) {
    MembersInjectors.<MyWantedJobFragmentPresenter>noOp().injectMembers(presenter);
  }

  @Override
  public void inject(MyBuyCarFragmentPresenter presenter) {
    MembersInjectors.<MyBuyCarFragmentPresenter>noOp().injectMembers(presenter);
  }

  @Override
  public void inject(MySellCarFragmentPresenter presenter) {
    MembersInjectors.<MySellCarFragmentPresenter>noOp().injectMembers(presenter);
  }

  public static final class Builder {
    private Builder() {
    }

    public MinePublishPresenterComponent build() {
      return new DaggerMinePublishPresenterComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // A null argument still throws here, even though the module is dropped afterwards.
      Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
