/*
 * Dagger MembersInjector for RegisterPresenter that assigns its mRegisterModel field from a
 * provider, asking the provider again for every instance injected.
 */
package com.garlatro.mmmanager.mine.login.presenter;

import com.garlatro.mmmanager.mine.login.model.RegisterModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<RegisterModel> mRegisterModelProvider;

  public RegisterPresenter_MembersInjector(Provider<RegisterModel> mRegisterModelProvider) {  
    assert mRegisterModelProvider != null;
    this.mRegisterModelProvider = mRegisterModelProvider;
  }

  public static MembersInjector<RegisterPresenter> create(Provider<RegisterModel> mRegisterModelProvider) {  
    return new RegisterPresenter_MembersInjector(mRegisterModelProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {  
    // Null instances are rejected up front here; the static helper below has no check and would
    // call the provider before failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRegisterModel = mRegisterModelProvider.get();
  }

  /**
   * Injects just this field with a caller-supplied provider, without an injector object.
   */
  public static void injectMRegisterModel(RegisterPresenter instance, Provider<RegisterModel> mRegisterModelProvider) {  
    instance.mRegisterModel = mRegisterModelProvider.get();
  }
}
