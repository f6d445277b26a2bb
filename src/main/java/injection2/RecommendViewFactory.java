/*
 * Provides the UserInfoView of a PresenterModule, which DaggerMecComponent feeds to
 * UserInfoPresenter. createRecommendView calls provideUserInfoView and throws a
 * NullPointerException if the module carries no UserInfoView.
 */
package injection2;

import app.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendViewFactory implements Factory<MessageContract.UserInfoView> {
  private static final boolean assertionsOff;
  private final PresenterModule module;

  static {
    assertionsOff = true;
  }

  @Override
  public MessageContract.UserInfoView get() {
    return createRecommendView();
  }

  public RecommendViewFactory(PresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  public MessageContract.UserInfoView createRecommendView() {  
    return Preconditions.checkNotNull(
        module.provideUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.UserInfoView> create(
      PresenterModule module) {  
    return new RecommendViewFactory(module);
  }
}
