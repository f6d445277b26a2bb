/*
 * Sets MineVerifyPresenter's package-visible mineVerifyModel field from a model provider, either
 * through the injectMembers instance method or the static injectModel helper.
 */
package mine.presenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

import mine.model.MineVerifyModel;

public final class MineVerifyPresenter_MembersInjector implements MembersInjector<MineVerifyPresenter> {
    private static final boolean $assertionsOff = true;
    private final Provider<MineVerifyModel> modelProvider;

    public MineVerifyPresenter_MembersInjector(Provider<MineVerifyModel> modelProvider)  {
        if (!$assertionsOff) {
            if (modelProvider == null) {
                throw new AssertionError();
            }
        }
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<MineVerifyPresenter> create(Provider<MineVerifyModel> modelProvider) {
        return new MineVerifyPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(MineVerifyPresenter instance) {
        // A null target is refused with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mineVerifyModel = this.modelProvider.get();
        }
    }

    public static void injectModel(MineVerifyPresenter instance, Provider<MineVerifyModel> modelProvider) {
        // Unlike injectMembers there is no null check: with a null instance the provider still
        // produces a model, then the field write throws.
        instance.mineVerifyModel = modelProvider.get();
    }
}
