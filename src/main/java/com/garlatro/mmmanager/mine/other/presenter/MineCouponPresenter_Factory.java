/*
 * Produces MineCouponPresenter instances for the dependency graph. get asks each provider for a
 * value and builds the presenter. The presenter's own constructor registers itself with the coupon
 * view and runs a component inject. This factory then applies its member injection and returns the
 * presenter.
 */
package com.garlatro.mmmanager.mine.other.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.other.contract.OtherContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineCouponPresenter_Factory implements Factory<MineCouponPresenter> {
  /**
   * This is used only after construction, so these injected members are not available inside the
   * constructor.
   */
  private final MembersInjector<MineCouponPresenter> mineCouponPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the MineCouponView passed as the constructor's second argument.
   */
  private final Provider<OtherContract.MineCouponView> mineVerityViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MineCouponPresenter_Factory(
      MembersInjector<MineCouponPresenter> mineCouponPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OtherContract.MineCouponView> mineVerityViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These checks are active only with assertions on. Otherwise nulls pass through and fail on
    // first use in get.
    assert mineCouponPresenterMembersInjector != null;
    this.mineCouponPresenterMembersInjector = mineCouponPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mineVerityViewProvider != null;
    this.mineVerityViewProvider = mineVerityViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MineCouponPresenter get() {
    return MembersInjectors.injectMembers(
        mineCouponPresenterMembersInjector,
        new MineCouponPresenter(
            contextProvider.get(), mineVerityViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static shortcut that just calls the constructor. Nothing is shared between factories created
   * this way.
   */
  public static Factory<MineCouponPresenter> create(
      MembersInjector<MineCouponPresenter> mineCouponPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OtherContract.MineCouponView> mineVerityViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MineCouponPresenter_Factory(
        mineCouponPresenterMembersInjector,
        contextProvider,
        mineVerityViewProvider,
        lifecycleProvider);
  }
}
