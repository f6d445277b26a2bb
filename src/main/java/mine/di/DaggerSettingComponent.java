/*
 * Wires model injection for the two setting presenters from a DependencyModule alone. Unlike
 * DaggerMineComponent it never constructs presenters. initialize builds a context provider, a
 * model provider per presenter and a members injector over each, and the inject methods fill an
 * existing presenter's fields. No net client or view provider is involved.
 */
package mine.di;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.model.MineVerifyModel;
import mine.model.MineVerifyModelFactory;
import mine.model.SettingMyInfoModel;
import mine.model.SettingMyInfoModelFactory;
import mine.presenter3.MineVerifyPresenter;
import mine.presenter3.MineVerifyPresenter_MembersInjector;
import mine.presenter3.SettingMyInfoPresenter;
import mine.presenter3.SettingMyInfoPresenter_MembersInjector;

/**
 * Implements the two SettingComponent inject methods; each private field is set only in
 * initialize.
 */
public final class DaggerSettingComponent implements SettingComponent {
    private Provider<Context> context;
    private Provider<SettingMyInfoModel> settingMyInfoModelProvider;
    private MembersInjector<SettingMyInfoPresenter> settingMyInfoPresenterMembersInjector;
    private Provider<MineVerifyModel> mineVerifyModelProvider;
    private MembersInjector<MineVerifyPresenter> mineVerifyPresenterMembersInjector;

    private DaggerSettingComponent(Builder builder) {
        if (!assertionsOff && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Context must be assigned first, since both model factories capture that provider when
     * created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.context = DependencyModule_ProvideContextFactory.create(builder.appModule);
        this.settingMyInfoModelProvider =
                SettingMyInfoModelFactory.create(context);
        this.settingMyInfoPresenterMembersInjector = SettingMyInfoPresenter_MembersInjector.create(
                settingMyInfoModelProvider);
        this.mineVerifyModelProvider = MineVerifyModelFactory.create(context);
        this.mineVerifyPresenterMembersInjector = MineVerifyPresenter_MembersInjector.create(
                mineVerifyModelProvider);
    }

    /**
     * The caller supplies the presenter already constructed; only its injected members are set
     * here.
     */
    @Override
    public void inject(SettingMyInfoPresenter settingMyInfoPresenter) {
        settingMyInfoPresenterMembersInjector.injectMembers(settingMyInfoPresenter);
    }

    @Override
    public void inject(MineVerifyPresenter mineVerifyPresenter) {
        mineVerifyPresenterMembersInjector.injectMembers(mineVerifyPresenter);
    }

    public static final class Builder {
        private DependencyModule appModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming DependencyModule when appModule was never set;
         * appModule itself rejects null through checkNotNull.
         */
        public SettingComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(
                        DependencyModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingComponent(this);
        }

        public Builder appModule(DependencyModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Constant true, so the constructor never checks for a null builder; build is its only caller
     * and passes itself.
     */
    private static final boolean assertionsOff = true;
}
