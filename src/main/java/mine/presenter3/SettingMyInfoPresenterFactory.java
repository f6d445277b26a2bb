/*
 * Dagger Factory that yields a new SettingMyInfoPresenter on each get(). It reads a Context, a
 * MineView and a LifecycleProvider from its providers and runs the presenter constructor, which
 * links the view and injects the presenter. It then passes the object through the members
 * injector, which assigns mineVerifyModel once more. create() is a static alias for the
 * constructor.
 */
package mine.presenter3;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import mine.contract.MineContract;

public final class SettingMyInfoPresenterFactory implements Factory<SettingMyInfoPresenter> {
    /**
     * Always true, so none of the four null guards executes; a null provider is kept and fails
     * only when get() calls it.
     */
    private static final boolean $assertionsOff = true;

    private final MembersInjector<SettingMyInfoPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<MineContract.MineView> viewProvider;
    private final Provider<LifecycleProvider> netClientProvider;


    public SettingMyInfoPresenterFactory(MembersInjector<SettingMyInfoPresenter> membersInjector,
                                         Provider<Context> contextProvider,
                                         Provider<MineContract.MineView> viewProvider,
                                         Provider<LifecycleProvider> netClientProvider) {
        if (!$assertionsOff) {
            if (membersInjector == null) {
                throw new AssertionError();
            }
        }
        this.membersInjector = membersInjector;
        if (!$assertionsOff) {
            if (contextProvider == null) {
                throw new AssertionError();
            }
        }
        this.contextProvider = contextProvider;
        if (!$assertionsOff) {
            if (viewProvider == null) {
                throw new AssertionError();
            }
        }
        this.viewProvider = viewProvider;
        if (!$assertionsOff) {
            if (netClientProvider == null) {
                throw new AssertionError();
            }
        }
        this.netClientProvider = netClientProvider;
    }

    @Override
    public SettingMyInfoPresenter get() {
        // The injector runs after the constructor, so its model replaces whatever the
        // constructor's own injection set; the same instance is returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SettingMyInfoPresenter(
                        contextProvider.get(),
                        viewProvider.get(),
                        netClientProvider.get()));
    }

    public static Factory<SettingMyInfoPresenter> create
            (MembersInjector<SettingMyInfoPresenter> membersInjector,
             Provider<Context> contextProvider,
             Provider<MineContract.MineView> viewProvider,
             Provider<LifecycleProvider> netClientProvider) {
        return new SettingMyInfoPresenterFactory(membersInjector, contextProvider, viewProvider, netClientProvider);
    }
}
