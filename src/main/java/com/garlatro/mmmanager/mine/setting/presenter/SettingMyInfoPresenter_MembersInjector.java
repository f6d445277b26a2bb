/*
 * Fills SettingMyInfoPresenter's mInfoModel field from a provider. The direct write works because
 * that field is package-private and both classes share this package. injectMembers rejects a null
 * instance and fetches a model from the provider on each call.
 */
package com.garlatro.mmmanager.mine.setting.presenter;

import com.garlatro.mmmanager.mine.setting.model.SettingMyInfoModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMyInfoPresenter_MembersInjector
    implements MembersInjector<SettingMyInfoPresenter> {
  private final Provider<SettingMyInfoModel> mInfoModelProvider;

  public SettingMyInfoPresenter_MembersInjector(Provider<SettingMyInfoModel> mInfoModelProvider) {
    assert mInfoModelProvider != null;
    this.mInfoModelProvider = mInfoModelProvider;
  }

  public static MembersInjector<SettingMyInfoPresenter> create(
      Provider<SettingMyInfoModel> mInfoModelProvider) {
    return new SettingMyInfoPresenter_MembersInjector(mInfoModelProvider);
  }

  @Override
  public void injectMembers(SettingMyInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInfoModel = mInfoModelProvider.get();
  }

  /**
   * Static variant with no explicit null check, so a null instance fails with a
   * NullPointerException on the field write; it uses the provider given per call.
   */
  public static void injectMInfoModel(
      SettingMyInfoPresenter instance, Provider<SettingMyInfoModel> mInfoModelProvider) {
    instance.mInfoModel = mInfoModelProvider.get();
  }
}
