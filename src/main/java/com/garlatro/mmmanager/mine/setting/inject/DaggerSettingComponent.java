/*
 * Assembles the object graph for the profile-settings and verification activities from a
 * SettingModule and a ContextModule. The builder requires both modules, and the constructor wires
 * every provider once. Each inject() then gives the activity a presenter built from its model, the
 * Context and Lifecycle providers, and the view held by the SettingModule. The two activity chains
 * share only the context and lifecycle providers; nothing else passes between them.
 */
package com.garlatro.mmmanager.mine.setting.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity_MembersInjector;
import com.garlatro.mmmanager.mine.setting.SettingMyInfoActivity;
import com.garlatro.mmmanager.mine.setting.SettingMyInfoActivity_MembersInjector;
import com.garlatro.mmmanager.mine.setting.contract.SettingContract;
import com.garlatro.mmmanager.mine.setting.model.MineVerifyModel;
import com.garlatro.mmmanager.mine.setting.model.MineVerifyModel_Factory;
import com.garlatro.mmmanager.mine.setting.model.SettingMyInfoModel;
import com.garlatro.mmmanager.mine.setting.model.SettingMyInfoModel_Factory;
import com.garlatro.mmmanager.mine.setting.presenter.MineVerifyPresenter;
import com.garlatro.mmmanager.mine.setting.presenter.MineVerifyPresenter_Factory;
import com.garlatro.mmmanager.mine.setting.presenter.MineVerifyPresenter_MembersInjector;
import com.garlatro.mmmanager.mine.setting.presenter.SettingMyInfoPresenter;
import com.garlatro.mmmanager.mine.setting.presenter.SettingMyInfoPresenter_Factory;
import com.garlatro.mmmanager.mine.setting.presenter.SettingMyInfoPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  private Provider<SettingMyInfoModel> settingMyInfoModelProvider;

  private MembersInjector<SettingMyInfoPresenter> settingMyInfoPresenterMembersInjector;

  private Provider<SettingContract.SettingMyInfoView> provideSettingMyInfoViewProvider;

  private Provider<SettingMyInfoPresenter> settingMyInfoPresenterProvider;

  private MembersInjector<SettingMyInfoActivity> settingMyInfoActivityMembersInjector;

  private Provider<MineVerifyModel> mineVerifyModelProvider;

  private MembersInjector<MineVerifyPresenter> mineVerifyPresenterMembersInjector;

  private Provider<SettingContract.MineVerityView> provideMineVerityProvider;

  private Provider<MineVerifyPresenter> mineVerifyPresenterProvider;

  private MembersInjector<MineVerifyActivity> mineVerifyActivityMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    // The builder is only reachable through build(), which has already checked that both modules
    // are set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideContextProvider =
        ContextModule_ProvideContextFactory.create(builder.contextModule);
    this.provideLifecycleProvider =
        ContextModule_ProvideLifecycleFactory.create(builder.contextModule);
    this.settingMyInfoModelProvider = SettingMyInfoModel_Factory.create(provideContextProvider);
    this.settingMyInfoPresenterMembersInjector =
        SettingMyInfoPresenter_MembersInjector.create(settingMyInfoModelProvider);
    this.provideSettingMyInfoViewProvider =
        SettingModule_ProvideSettingMyInfoViewFactory.create(builder.settingModule);
    // The presenter factory takes the members injector that sets the model on each presenter it
    // builds, plus the context, view and lifecycle providers.
    this.settingMyInfoPresenterProvider =
        SettingMyInfoPresenter_Factory.create(
            settingMyInfoPresenterMembersInjector,
            provideContextProvider,
            provideSettingMyInfoViewProvider,
            provideLifecycleProvider);
    this.settingMyInfoActivityMembersInjector =
        SettingMyInfoActivity_MembersInjector.create(settingMyInfoPresenterProvider);
    this.mineVerifyModelProvider = MineVerifyModel_Factory.create(provideContextProvider);
    this.mineVerifyPresenterMembersInjector =
        MineVerifyPresenter_MembersInjector.create(mineVerifyModelProvider);
    // Both view providers read from the same SettingModule. Only the one matching the constructor
    // that module was built with returns non-null; the other's get() throws.
    this.provideMineVerityProvider =
        SettingModule_ProvideMineVerityFactory.create(builder.settingModule);
    this.mineVerifyPresenterProvider =
        MineVerifyPresenter_Factory.create(
            mineVerifyPresenterMembersInjector,
            provideContextProvider,
            provideMineVerityProvider,
            provideLifecycleProvider);
    this.mineVerifyActivityMembersInjector =
        MineVerifyActivity_MembersInjector.create(mineVerifyPresenterProvider);
  }

  /**
   * This component holds no copy of its own; each call asks the provider again.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Lifecycle getLifecycle() {
    return provideLifecycleProvider.get();
  }

  /**
   * Sets the activity's injected presenter, obtained from settingMyInfoPresenterProvider. The
   * SettingModule must have been built with a SettingMyInfoView, or the view lookup throws here.
   */
  @Override
  public void inject(SettingMyInfoActivity myInfoActivity) {
    settingMyInfoActivityMembersInjector.injectMembers(myInfoActivity);
  }

  /**
   * Needs a SettingModule built with a MineVerityView; otherwise provideMineVerityProvider throws
   * while the presenter is being built.
   */
  @Override
  public void inject(MineVerifyActivity mineVerifyActivity) {
    mineVerifyActivityMembersInjector.injectMembers(mineVerifyActivity);
  }

  /**
   * Each setter rejects null immediately, and a setter called twice keeps the last module.
   */
  public static final class Builder {
    private SettingModule settingModule;

    private ContextModule contextModule;

    private Builder() {}

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * A missing module fails here with IllegalStateException naming its class, not later during
     * injection; ContextModule is checked first.
     */
    public SettingComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(
            ContextModule.class.getCanonicalName() + " must be set");
      }
      if (settingModule == null) {
        throw new IllegalStateException(
            SettingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }
  }
}
