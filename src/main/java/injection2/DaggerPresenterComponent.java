/*
 * Implements PresenterComponent with no dependencies wired. The constructor keeps nothing from the
 * Builder, and every inject method passes the presenter to a no-op members injector, so the
 * presenter comes back unchanged. create is shorthand for builder().build(), and the Builder needs
 * no module before build.
 */
package injection2;

import app.presenter2.MessageListPresenter;
import app.presenter2.ReleasePresenter;
import app.presenter2.SystemMessagePresenter;
import app.presenter2.UserInfoPresenter;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerPresenterComponent implements PresenterComponent {
  private static final boolean assertionsOff;

  static {
    assertionsOff = true;
  }

  private DaggerPresenterComponent(Builder builder) {  
    assert builder != null;
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static PresenterComponent create() {
    return builder().build();
  }

  /**
   * These calls leave every field of the presenter as it was; in DaggerMecComponent, presenters
   * get their dependencies through their factories instead.
   */
  @Override
  public void injectRecommendPresenter(MessageListPresenter recommendPresenter) {
    MembersInjectors.noOp().injectMembers(recommendPresenter);
  }

  @Override
  public void injectLeasePresenter(ReleasePresenter leasePresenter) {
    MembersInjectors.noOp().injectMembers(leasePresenter);
  }

  @Override
  public void injectSystemMessagePresenter(SystemMessagePresenter systemMessagePresenter) {
    MembersInjectors.noOp().injectMembers(systemMessagePresenter);
  }

  @Override
  public void injectUserInfoPresenter(UserInfoPresenter userInfoPresenter) {
    MembersInjectors.noOp().injectMembers(userInfoPresenter);
  }

  public static final class Builder {
  
    private Builder() {
    }
  
    public PresenterComponent build() {
      return new DaggerPresenterComponent(this);
    }
  
    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder presenterModule(PresenterModule presenterModule) {
      // Null is still rejected with a NullPointerException, even though the module is then
      // dropped.
      Preconditions.checkNotNull(presenterModule);
      return this;
    }
  
    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dependencyModule(DependencyModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
