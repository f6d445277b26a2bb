/*
 * Wires the object graph for SettingMyInfoActivity and MineVerifyActivity from a DependencyModule
 * and a MineModule. The Builder demands both modules, then the constructor runs initialize once.
 * initialize chains providers so that the shared context and client feed two parallel paths: a
 * model provider feeds a presenter members injector, which joins context, a view and client in a
 * presenter factory, whose provider feeds the activity's members injector. Each inject call hands
 * the activity to its injector, and getContext and getNetClient read the shared providers
 * directly.
 */
package mine.di;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity_MembersInjector;
import com.garlatro.mmmanager.mine.setting.SettingMyInfoActivity;
import com.garlatro.mmmanager.mine.setting.SettingMyInfoActivity_MembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.contract.MineContract;
import mine.model.MineVerifyModel;
import mine.model.MineVerifyModelFactory;
import mine.model.SettingMyInfoModel;
import mine.model.SettingMyInfoModelFactory;
import mine.presenter3.MineVerifyPresenter;
import mine.presenter3.MineVerifyPresenter_MembersInjector;
import mine.presenter3.MineVerifyPresenterFactory;
import mine.presenter3.SettingMyInfoPresenter;
import mine.presenter3.SettingMyInfoPresenterFactory;
import mine.presenter3.SettingMyInfoPresenter_MembersInjector;

/**
 * Component for SettingMyInfoActivity and MineVerifyActivity.
 */
public final class DaggerMineComponent implements MineComponent {
    private Provider<Context> context;
    private Provider<LifecycleProvider> client;
    private Provider<SettingMyInfoModel> settingMyInfoModelProvider;
    private MembersInjector<SettingMyInfoPresenter> settingMyInfoPresenterMembersInjector;
    private Provider<MineContract.MineView> mineViewProvider;
    private Provider<SettingMyInfoPresenter> settingMyInfoPresenterProvider;
    private MembersInjector<SettingMyInfoActivity> settingMembersInjector;
    private Provider<MineVerifyModel> mineVerifyModelProvider;
    private MembersInjector<MineVerifyPresenter> mineVerifyPresenterMembersInjector;
    private Provider<MineContract.AddAddressView> addAddressViewProvider;
    private Provider<MineVerifyPresenter> mineVerifyPresenterProvider;
    private MembersInjector<MineVerifyActivity> mineVerifyMembersInjector;

    private DaggerMineComponent(Builder builder) {
        // Only Builder.build calls this, passing itself; with assertionsOff true the null check is
        // skipped entirely.
        if (!assertionsOff && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each provider is built from fields set above it, so moving a line
     * before its inputs would pass null into that factory's create.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.context = DependencyModule_ProvideContextFactory.create(builder.appModule);
        this.client = DependencyModule_ProvideNetClientFactory.create(builder.appModule);
        this.settingMyInfoModelProvider =
                SettingMyInfoModelFactory.create(context);
        this.settingMyInfoPresenterMembersInjector = SettingMyInfoPresenter_MembersInjector.create(
                settingMyInfoModelProvider);
        // The MineView comes from MineModule; the setting presenter factory combines it with
        // context, client and the injector that supplies the model.
        this.mineViewProvider =
                MineModule_ProvideMineViewFactory.create(builder.mineModule);
        this.settingMyInfoPresenterProvider = SettingMyInfoPresenterFactory.create(
                settingMyInfoPresenterMembersInjector, context, mineViewProvider, client);
        this.settingMembersInjector =
                SettingMyInfoActivity_MembersInjector.create(settingMyInfoPresenterProvider);
        this.mineVerifyModelProvider = MineVerifyModelFactory.create(context);
        this.mineVerifyPresenterMembersInjector = MineVerifyPresenter_MembersInjector.create(
                mineVerifyModelProvider);
        // Drawn from the same MineModule as mineViewProvider, whose constructors fill only one
        // view each, so only one of the two activity paths can get a non-null view from a given
        // module.
        this.addAddressViewProvider =
                MineModule_ProvideAddAddressViewFactory.create(builder.mineModule);
        this.mineVerifyPresenterProvider = MineVerifyPresenterFactory.create(
                mineVerifyPresenterMembersInjector, context, addAddressViewProvider, client);
        this.mineVerifyMembersInjector =
                MineVerifyActivity_MembersInjector.create(mineVerifyPresenterProvider);
    }

    @Override
    public Context getContext() {
        return this.context.get();
    }

    @Override
    public LifecycleProvider getNetClient() {
        return this.client.get();
    }

    /**
     * Fills the activity's fields through settingMembersInjector, which draws its presenter from
     * settingMyInfoPresenterProvider.
     */
    @Override
    public void inject(SettingMyInfoActivity settingMyInfoActivity) {
        settingMembersInjector.injectMembers(settingMyInfoActivity);
    }

    @Override
    public void inject(MineVerifyActivity mineVerifyActivity) {
        mineVerifyMembersInjector.injectMembers(mineVerifyActivity);
    }

    public static final class Builder {
        private DependencyModule appModule;

        private MineModule mineModule;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException naming the first missing module, checking
         * DependencyModule before MineModule; the setters already reject null, so leaving a module
         * unset is the only way to fail here.
         */
        public MineComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(
                        DependencyModule.class.getCanonicalName() + " must be set");
            }
            if (mineModule == null) {
                throw new IllegalStateException(
                        MineModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineComponent(this);
        }

        /**
         * Setting a module twice keeps the last one.
         */
        public Builder mineModule(MineModule mineModule) {
            this.mineModule = Preconditions.checkNotNull(mineModule);
            return this;
        }

        public Builder appModule(DependencyModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Constant true, so the builder assertion in the constructor never fires.
     */
    private static final boolean assertionsOff = true;
}
