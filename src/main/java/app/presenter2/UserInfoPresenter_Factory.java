/*
 * Builds a new UserInfoPresenter on each get() from the single view provider and applies the
 * MembersInjector to it before returning; nothing is cached between calls.
 */
package app.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.contract.MessageContract;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
    private final MembersInjector<UserInfoPresenter> membersInjector;
    private final Provider<MessageContract.UserInfoView> viewProvider;

    public UserInfoPresenter_Factory(MembersInjector<UserInfoPresenter> membersInjector, Provider<MessageContract.UserInfoView> viewProvider) {
        // The assert checks run only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public UserInfoPresenter get() {
        // The presenter needs only the view; it takes no context or LifecycleProvider.
        return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter(viewProvider.get()));
    }

    public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> membersInjector, Provider<MessageContract.UserInfoView> viewProvider) {
        return new UserInfoPresenter_Factory(membersInjector, viewProvider);
    }
}
