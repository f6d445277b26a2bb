/*
 * Builds the component that each collection presenter calls from its constructor to inject itself.
 * Every inject method hands the presenter to Dagger's no-op members injector, so injection leaves
 * the presenter exactly as it was, and the component keeps no state of its own. Callers get an
 * instance through builder() or create(). The builder's contextModule step only checks its
 * argument for null and then drops it, so the ContextModule each presenter builds has no effect
 * beyond passing that check.
 */
package com.garlatro.mmmanager.collection.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.collection.presenter.CollectionBuyCarFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionCommodityFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionLeaseFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionRecruitFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionSellCarFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionWantedFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionWantedJobFragmentPresenter;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerCollectionPresenterComponent implements CollectionPresenterComponent {
  /**
   * The builder carries nothing into the component, so the constructor only asserts it is
   * non-null, and that assert runs only when assertions are enabled.
   */
  private DaggerCollectionPresenterComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), which works because the only module method on the builder is
   * optional and ignored.
   */
  public static CollectionPresenterComponent create() {
    return builder().build();
  }

  @Override
  public void inject(CollectionCommodityFragmentPresenter commodityFragmentPresenter) {
    // noOp() yields an injector whose injectMembers does nothing, so this method and the six other
    // inject overloads return with the presenter untouched.
    MembersInjectors.<CollectionCommodityFragmentPresenter>noOp().injectMembers(commodityFragmentPresenter);
  }

  @Override
  public void inject(CollectionLeaseFragmentPresenter leaseFragmentPresenter) {
    MembersInjectors.<CollectionLeaseFragmentPresenter>noOp().injectMembers(leaseFragmentPresenter);
  }

  @Override
  public void inject(CollectionWantedFragmentPresenter wantedFragmentPresenter) {
    MembersInjectors.<CollectionWantedFragmentPresenter>noOp().injectMembers(wantedFragmentPresenter);
  }

  @Override
  public void inject(CollectionRecruitFragmentPresenter recruitFragmentPresenter) {
    MembersInjectors.<CollectionRecruitFragmentPresenter>noOp().injectMembers(recruitFragmentPresenter);
  }

  @Override
  public void inject(CollectionWantedJobFragmentPresenter wantedJobFragmentPresenter) {
    MembersInjectors.<CollectionWantedJobFragmentPresenter>noOp().injectMembers(wantedJobFragmentPresenter);
  }

  @Override
  public void inject(CollectionBuyCarFragmentPresenter buyCarFragmentPresenter) {
    MembersInjectors.<CollectionBuyCarFragmentPresenter>noOp().injectMembers(buyCarFragmentPresenter);
  }

  @Override
  public void inject(CollectionSellCarFragmentPresenter sellCarFragmentPresenter) {
    MembersInjectors.<CollectionSellCarFragmentPresenter>noOp().injectMembers(sellCarFragmentPresenter);
  }

  public static final class Builder {
    private Builder() {}

    /**
     * Each call returns a new component, and since none of them hold state, any one of them
     * behaves the same as another.
     */
    public CollectionPresenterComponent build() {
      return new DaggerCollectionPresenterComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // A null module still throws NullPointerException here, even though a non-null one is never
      // stored.
      Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
