/*
 * Fills SettingMyInfoPresenter's mineVerifyModel field, typed SettingMyInfoModel, from a provider,
 * via injectMembers on an instance or the static injectModel.
 */
package mine.presenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

import mine.model.SettingMyInfoModel;

public final class SettingMyInfoPresenter_MembersInjector implements MembersInjector<SettingMyInfoPresenter> {
    private static final boolean $assertionsOff = true;
    private final Provider<SettingMyInfoModel> modelProvider;

    public SettingMyInfoPresenter_MembersInjector(Provider<SettingMyInfoModel> modelProvider) {
        if (!$assertionsOff) {
            if (modelProvider == null) {
                throw new AssertionError();
            }
        }
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<SettingMyInfoPresenter> create(Provider<SettingMyInfoModel> modelProvider) {
        return new SettingMyInfoPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(SettingMyInfoPresenter instance) {
        // Null targets are rejected with a NullPointerException before any model is requested.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mineVerifyModel = this.modelProvider.get();
        }
    }

    public static void injectModel(SettingMyInfoPresenter instance, Provider<SettingMyInfoModel> modelProvider) {
        // No null guard here: with a null instance the provider is still called, then the field
        // write throws NullPointerException.
        instance.mineVerifyModel = modelProvider.get();
    }
}
