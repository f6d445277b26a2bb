/*
 * Provides the RecommendView of a PresenterModule, which is the view MessageListPresenter receives
 * in DaggerMecComponent. get goes through createRecommendPresenter, which fails with a
 * NullPointerException when the module was built without a RecommendView.
 */
package injection2;

import app.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendPresenterFactory implements Factory<MessageContract.RecommendView> {
  private static final boolean assertionsOff;
  private final PresenterModule module;

  static {
    assertionsOff = true;
  }

  @Override
  public MessageContract.RecommendView get() {
    return createRecommendPresenter();
  }

  public RecommendPresenterFactory(PresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  public MessageContract.RecommendView createRecommendPresenter() {  
    return Preconditions.checkNotNull(
        module.provideRecommendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called from initialize with the component's PresenterModule.
   */
  public static Factory<MessageContract.RecommendView> create(
      PresenterModule module) {  
    return new RecommendPresenterFactory(module);
  }
}
