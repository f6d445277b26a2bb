/*
 * Fills the model field of settings presenters that already exist, using only a ContextModule.
 * Each model comes from its factory over the shared context provider. Unlike the activity graph,
 * it supplies no views and no Lifecycle, and it constructs no presenters itself.
 */
package com.garlatro.mmmanager.mine.setting.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.mine.setting.model.MineVerifyModel;
import com.garlatro.mmmanager.mine.setting.model.MineVerifyModel_Factory;
import com.garlatro.mmmanager.mine.setting.model.SettingMyInfoModel;
import com.garlatro.mmmanager.mine.setting.model.SettingMyInfoModel_Factory;
import com.garlatro.mmmanager.mine.setting.presenter.MineVerifyPresenter;
import com.garlatro.mmmanager.mine.setting.presenter.MineVerifyPresenter_MembersInjector;
import com.garlatro.mmmanager.mine.setting.presenter.SettingMyInfoPresenter;
import com.garlatro.mmmanager.mine.setting.presenter.SettingMyInfoPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingMyInfoPresenterComponent implements SettingMyInfoPresenterComponent {
  private Provider<Context> provideContextProvider;

  private Provider<SettingMyInfoModel> settingMyInfoModelProvider;

  private MembersInjector<SettingMyInfoPresenter> settingMyInfoPresenterMembersInjector;

  private Provider<MineVerifyModel> mineVerifyModelProvider;

  private MembersInjector<MineVerifyPresenter> mineVerifyPresenterMembersInjector;

  private DaggerSettingMyInfoPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context provider comes first because both model factories take it.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        ContextModule_ProvideContextFactory.create(builder.contextModule);
    this.settingMyInfoModelProvider = SettingMyInfoModel_Factory.create(provideContextProvider);
    this.settingMyInfoPresenterMembersInjector =
        SettingMyInfoPresenter_MembersInjector.create(settingMyInfoModelProvider);
    this.mineVerifyModelProvider = MineVerifyModel_Factory.create(provideContextProvider);
    this.mineVerifyPresenterMembersInjector =
        MineVerifyPresenter_MembersInjector.create(mineVerifyModelProvider);
  }

  /**
   * Runs after the presenter's constructor and only sets its model. Calling it again replaces the
   * model with one from a new provider lookup.
   */
  @Override
  public void inject(SettingMyInfoPresenter myInfoPresenter) {
    settingMyInfoPresenterMembersInjector.injectMembers(myInfoPresenter);
  }

  /**
   * Same as above for the verification presenter, using the MineVerifyModel provider.
   */
  @Override
  public void inject(MineVerifyPresenter mineVerifyPresenter) {
    mineVerifyPresenterMembersInjector.injectMembers(mineVerifyPresenter);
  }

  /**
   * Only ContextModule is needed, since no view is supplied through this graph.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private Builder() {}

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Throws IllegalStateException if contextModule() was never called; the setter itself rejects
     * null.
     */
    public SettingMyInfoPresenterComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(
            ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingMyInfoPresenterComponent(this);
    }
  }
}
