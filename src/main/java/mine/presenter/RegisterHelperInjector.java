/*
 * Sets the helper field of a RegisterPresenter from a provider, fetching a new value from the
 * provider on every injection.
 */
package mine.presenter;

import dagger.MembersInjector;

import mine.verify.MineVerifyHelper;

import javax.inject.Provider;

public final class RegisterHelperInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<MineVerifyHelper> helperProvider;

  public RegisterHelperInjector(Provider<MineVerifyHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.helper = helperProvider.get();
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<MineVerifyHelper> helperProvider) {
    return new RegisterHelperInjector(helperProvider);
  }

  /**
   * Unlike injectMembers, this static form does no null check, so a null instance fails on the
   * field write with a plain NullPointerException.
   */
  public static void injectHelper(
      RegisterPresenter instance, Provider<MineVerifyHelper> helperProvider) {
    instance.helper = helperProvider.get();
  }
}
