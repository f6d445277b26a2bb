/*
 * Implements OtherComponent by wiring provider chains for four screens: the coupon fragment and
 * the advice, address list and add-address activities. It is built through Builder, which needs
 * both a ContextModule and an OtherModule. For each screen, initialize makes a view provider from
 * OtherModule, then a presenter factory fed by the context, view and lifecycle providers, then a
 * members injector that fills the screen's presenter field. Each inject call runs the matching
 * injector, which asks the presenter factory and through it the view provider. OtherModule holds
 * only the view it was constructed with, so only the matching screen can be injected; the others
 * get a null view that the module's factories reject.
 */
package com.garlatro.mmmanager.mine.other.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.mine.other.activity.MineAddAddressActivity;
import com.garlatro.mmmanager.mine.other.activity.MineAddAddressActivity_MembersInjector;
import com.garlatro.mmmanager.mine.other.activity.MineAddressActivity;
import com.garlatro.mmmanager.mine.other.activity.MineAddressActivity_MembersInjector;
import com.garlatro.mmmanager.mine.other.activity.MineAdviceActivity;
import com.garlatro.mmmanager.mine.other.activity.MineAdviceActivity_MembersInjector;
import com.garlatro.mmmanager.mine.other.contract.OtherContract;
import com.garlatro.mmmanager.mine.other.fragment.MineCouponFragment;
import com.garlatro.mmmanager.mine.other.fragment.MineCouponFragment_MembersInjector;
import com.garlatro.mmmanager.mine.other.presenter.MineAddAddressPresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineAddAddressPresenter_Factory;
import com.garlatro.mmmanager.mine.other.presenter.MineAddressPresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineAddressPresenter_Factory;
import com.garlatro.mmmanager.mine.other.presenter.MineAdvicePresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineAdvicePresenter_Factory;
import com.garlatro.mmmanager.mine.other.presenter.MineCouponPresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineCouponPresenter_Factory;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOtherComponent implements OtherComponent {
  /**
   * Comes from ContextModule and is shared by all four presenter factories and by getContext.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  private Provider<OtherContract.MineCouponView> provideMineCouponViewProvider;

  private Provider<MineCouponPresenter> mineCouponPresenterProvider;

  private MembersInjector<MineCouponFragment> mineCouponFragmentMembersInjector;

  private Provider<OtherContract.MineAdviceView> provideMineAdviceProvider;

  private Provider<MineAdvicePresenter> mineAdvicePresenterProvider;

  private MembersInjector<MineAdviceActivity> mineAdviceActivityMembersInjector;

  private Provider<OtherContract.MineAddressView> provideAddressViewProvider;

  private Provider<MineAddressPresenter> mineAddressPresenterProvider;

  private MembersInjector<MineAddressActivity> mineAddressActivityMembersInjector;

  private Provider<OtherContract.MineAddAddressView> provideAddAddressViewProvider;

  private Provider<MineAddAddressPresenter> mineAddAddressPresenterProvider;

  private MembersInjector<MineAddAddressActivity> mineAddAddressActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked that both modules are set.
   */
  private DaggerOtherComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Order matters here: each factory captures the provider fields assigned before it, so a
    // presenter factory created ahead of its context, view or lifecycle provider would hold null.
    this.provideContextProvider =
        ContextModule_ProvideContextFactory.create(builder.contextModule);

    this.provideLifecycleProvider =
        ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

    this.provideMineCouponViewProvider =
        OtherModule_ProvideMineCouponViewFactory.create(builder.otherModule);

    // The no-op members injector means no field injection happens on the presenter after it is
    // built; it receives only the values of the three providers passed here.
    this.mineCouponPresenterProvider =
        MineCouponPresenter_Factory.create(
            MembersInjectors.<MineCouponPresenter>noOp(),
            provideContextProvider,
            provideMineCouponViewProvider,
            provideLifecycleProvider);

    this.mineCouponFragmentMembersInjector =
        MineCouponFragment_MembersInjector.create(mineCouponPresenterProvider);

    this.provideMineAdviceProvider =
        OtherModule_ProvideMineAdviceFactory.create(builder.otherModule);

    // Same order as the coupon chain: view provider first, then presenter factory, then the
    // activity injector.
    this.mineAdvicePresenterProvider =
        MineAdvicePresenter_Factory.create(
            MembersInjectors.<MineAdvicePresenter>noOp(),
            provideContextProvider,
            provideMineAdviceProvider,
            provideLifecycleProvider);

    this.mineAdviceActivityMembersInjector =
        MineAdviceActivity_MembersInjector.create(mineAdvicePresenterProvider);

    this.provideAddressViewProvider =
        OtherModule_ProvideAddressViewFactory.create(builder.otherModule);

    this.mineAddressPresenterProvider =
        MineAddressPresenter_Factory.create(
            MembersInjectors.<MineAddressPresenter>noOp(),
            provideContextProvider,
            provideAddressViewProvider,
            provideLifecycleProvider);

    this.mineAddressActivityMembersInjector =
        MineAddressActivity_MembersInjector.create(mineAddressPresenterProvider);

    this.provideAddAddressViewProvider =
        OtherModule_ProvideAddAddressViewFactory.create(builder.otherModule);

    this.mineAddAddressPresenterProvider =
        MineAddAddressPresenter_Factory.create(
            MembersInjectors.<MineAddAddressPresenter>noOp(),
            provideContextProvider,
            provideAddAddressViewProvider,
            provideLifecycleProvider);

    // Last step; after it every field read by the inject methods is set.
    this.mineAddAddressActivityMembersInjector =
        MineAddAddressActivity_MembersInjector.create(mineAddAddressPresenterProvider);
  }

  @Override
  public Context getContext() {  
    // Delegates to ContextModule's provider, as the ContextComponent side of this component
    // requires.
    return provideContextProvider.get();
  }

  @Override
  public Lifecycle getLifecycle() {  
    return provideLifecycleProvider.get();
  }

  @Override
  public void inject(MineCouponFragment mineCouponFragment) {  
    // Sets the fragment's presenter; this fails if the OtherModule was not built with a
    // MineCouponView, since its provider then returns null.
    mineCouponFragmentMembersInjector.injectMembers(mineCouponFragment);
  }

  @Override
  public void inject(MineAdviceActivity mineAdviceActivity) {  
    mineAdviceActivityMembersInjector.injectMembers(mineAdviceActivity);
  }

  @Override
  public void inject(MineAddressActivity mineAddressActivity) {  
    mineAddressActivityMembersInjector.injectMembers(mineAddressActivity);
  }

  @Override
  public void inject(MineAddAddressActivity mineAddAddressActivity) {  
    mineAddAddressActivityMembersInjector.injectMembers(mineAddAddressActivity);
  }

  /**
   * Collects the two modules; both setters reject null and return the builder for chaining.
   */
  public static final class Builder {
    private OtherModule otherModule;

    private ContextModule contextModule;

    private Builder() {  
    }

    public OtherComponent build() {  
      // Both modules are required because initialize reads them directly from the builder; a
      // missing one fails here with IllegalStateException instead of later during injection.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (otherModule == null) {
        throw new IllegalStateException(OtherModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtherComponent(this);
    }

    public Builder otherModule(OtherModule otherModule) {  
      this.otherModule = Preconditions.checkNotNull(otherModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {  
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
