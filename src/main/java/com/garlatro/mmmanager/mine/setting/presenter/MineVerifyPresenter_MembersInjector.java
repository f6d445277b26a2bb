/*
 * Fills MineVerifyPresenter's mVerifyModel field from a provider. The direct field write works
 * because that field is package-private and both classes share this package. injectMembers rejects
 * a null instance and fetches a model from the provider on each call.
 */
package com.garlatro.mmmanager.mine.setting.presenter;

import com.garlatro.mmmanager.mine.setting.model.MineVerifyModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineVerifyPresenter_MembersInjector
    implements MembersInjector<MineVerifyPresenter> {
  private final Provider<MineVerifyModel> mVerifyModelProvider;

  public MineVerifyPresenter_MembersInjector(Provider<MineVerifyModel> mVerifyModelProvider) {
    assert mVerifyModelProvider != null;
    this.mVerifyModelProvider = mVerifyModelProvider;
  }

  public static MembersInjector<MineVerifyPresenter> create(
      Provider<MineVerifyModel> mVerifyModelProvider) {
    return new MineVerifyPresenter_MembersInjector(mVerifyModelProvider);
  }

  @Override
  public void injectMembers(MineVerifyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVerifyModel = mVerifyModelProvider.get();
  }

  /**
   * Static variant with no explicit null check, so a null instance fails with a
   * NullPointerException on the field write; it uses the provider given per call.
   */
  public static void injectMVerifyModel(
      MineVerifyPresenter instance, Provider<MineVerifyModel> mVerifyModelProvider) {
    instance.mVerifyModel = mVerifyModelProvider.get();
  }
}
