/*
 * Sets HomeMainPresenter's model field from a HomeMainModel provider. injectMembers casts the
 * untyped instance and delegates to injectModel, which writes the package-visible field directly,
 * so this class must stay in the presenter's package.
 */
package home.presenter;

import dagger.MembersInjector;

import home.model.HomeMainModel;

import javax.inject.Provider;

public final class HomeMainPresenterMembersInjector
implements MembersInjector {
  private static final boolean assertionsOff;
  
  private final Provider<HomeMainModel> modelProvider;
  
  static  {
    assertionsOff = true;
  }
  
  @Override
  public void injectMembers(Object instance) {
    injectModel((HomeMainPresenter)instance);
  }
  
  public HomeMainPresenterMembersInjector(Provider<HomeMainModel> modelProvider) {
    // With assertionsOff true this branch always runs, so a null provider is kept and fails only
    // when injectModel calls get.
    if (assertionsOff || modelProvider != null) {
      this.modelProvider = modelProvider;
      return;
    } 
    throw new AssertionError();
  }
  
  public static MembersInjector<HomeMainPresenter> create(Provider<HomeMainModel> modelProvider) {
    return new HomeMainPresenterMembersInjector(modelProvider);
  }
  
  public void injectModel(HomeMainPresenter presenter) {
    if (presenter != null) {
      presenter.model = this.modelProvider.get();
      return;
    } 
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  
  /**
   * Unlike the instance method, this static form does not check the presenter for null.
   */
  public static void injectModel(HomeMainPresenter presenter, Provider<HomeMainModel> modelProvider) {
    presenter.model = modelProvider.get();
  }
}
