/*
 * Dagger members injector that fills MyWantedJobFragment's mPresenter from a Provider of
 * MyWantedJobFragmentPresenter. The constructor, reached directly or via create, keeps the
 * provider. injectMembers throws on a null fragment, otherwise it writes the provider's get()
 * result into the field.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedJobFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWantedJobFragment_MembersInjector implements MembersInjector<MyWantedJobFragment> {
    private final Provider<MyWantedJobFragmentPresenter> mPresenterProvider;

    public MyWantedJobFragment_MembersInjector(
            Provider<MyWantedJobFragmentPresenter> mPresenterProvider) {
        // This guard only fires with assertions enabled. Without it, a null provider is stored and
        // breaks at the first get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyWantedJobFragment> create(
            Provider<MyWantedJobFragmentPresenter> mPresenterProvider) {
        return new MyWantedJobFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyWantedJobFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static variant assigning the same field with no explicit guard, so a null fragment raises a
     * NullPointerException on the field write.
     */
    public static void injectMPresenter(
            MyWantedJobFragment instance, Provider<MyWantedJobFragmentPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
