/*
 * Implements PresenterComponent without any fields. Each inject method applies a
 * MembersInjectors.noOp injector to the presenter it is given. The Builder holds no state, so
 * build and create return a new component on each call.
 */
package app.di.delivery;

import app.presenter3.CompleteOrderPresenter;
import app.presenter3.DownloadGoodsPresenter;
import app.presenter3.TripingPresenter;
import app.presenter3.UploadGoodsPresenter;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerPresenterComponent implements PresenterComponent {
  /**
   * No fields are set, so the builder is only checked by the assert, and only when assertions are
   * enabled.
   */
  private DaggerPresenterComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), since the builder needs no input.
   */
  public static PresenterComponent create() {
    return builder().build();
  }

  @Override
  public void injectUploadGoodsPresenter(UploadGoodsPresenter uploadGoodsPresenter) {
    MembersInjectors.<UploadGoodsPresenter>noOp().injectMembers(uploadGoodsPresenter);
  }

  @Override
  public void injectDownloadGoodsPresenter(DownloadGoodsPresenter downloadGoodsPresenter) {
    MembersInjectors.<DownloadGoodsPresenter>noOp().injectMembers(downloadGoodsPresenter);
  }

  @Override
  public void injectTripingPresenter(TripingPresenter tripingPresenter) {
    MembersInjectors.<TripingPresenter>noOp().injectMembers(tripingPresenter);
  }

  @Override
  public void injectCompleteOrderPresenter(CompleteOrderPresenter completeOrderPresenter) {
    MembersInjectors.<CompleteOrderPresenter>noOp().injectMembers(completeOrderPresenter);
  }

  public static final class Builder {
    private Builder() {}

    public PresenterComponent build() {
      return new DaggerPresenterComponent(this);
    }

    /**
     * Throws NullPointerException on a null module and otherwise returns this builder unchanged.
     */
    @Deprecated
    public Builder appModule(DependencyModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
