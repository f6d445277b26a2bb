/*
 * Implements OtherPresenterComponent for the four presenters of these screens. None of them has
 * fields to inject, so every inject method runs a no-op members injector and leaves the presenter
 * unchanged. No module is needed, and create is the short form of builder().build().
 */
package com.garlatro.mmmanager.mine.other.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.mine.other.presenter.MineAddAddressPresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineAddressPresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineAdvicePresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineCouponPresenter;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerOtherPresenterComponent implements OtherPresenterComponent {
  /**
   * Holds no state, since the builder carries nothing to pass on.
   */
  private DaggerOtherPresenterComponent(Builder builder) {  
    assert builder != null;
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static OtherPresenterComponent create() {  
    return builder().build();
  }

  @Override
  public void inject(MineCouponPresenter mineCouponPresenter) {  
    MembersInjectors.<MineCouponPresenter>noOp().injectMembers(mineCouponPresenter);
  }

  @Override
  public void inject(MineAdvicePresenter mineAdvicePresenter) {  
    MembersInjectors.<MineAdvicePresenter>noOp().injectMembers(mineAdvicePresenter);
  }

  @Override
  public void inject(MineAddressPresenter mineAddressPresenter) {  
    MembersInjectors.<MineAddressPresenter>noOp().injectMembers(mineAddressPresenter);
  }

  @Override
  public void inject(MineAddAddressPresenter mineAddAddressPresenter) {  
    MembersInjectors.<MineAddAddressPresenter>noOp().injectMembers(mineAddAddressPresenter);
  }

  public static final class Builder {
    private Builder() {  
    }

    public OtherPresenterComponent build() {  
      return new DaggerOtherPresenterComponent(this);
    }

    @Deprecated
    public Builder contextModule(ContextModule contextModule) {  
      Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
