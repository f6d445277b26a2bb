/*
 * Dagger members injector that gives a PopupFilter its PopupFilterPresenter by calling the stored
 * Provider once per injection; a null target is refused with NullPointerException.
 */
package com.garlatro.mmmanager.filter;

import dagger.MembersInjector;

import app.filter.presenter.PopupFilterPresenter;

import javax.inject.Provider;

public final class PopupFilterMembersInjector implements MembersInjector<PopupFilter> {
  private final Provider<PopupFilterPresenter> provider;

  public PopupFilterMembersInjector(Provider<PopupFilterPresenter> provider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PopupFilter> create(
      Provider<PopupFilterPresenter> provider) {
    return new PopupFilterMembersInjector(provider);
  }

  @Override
  public void injectMembers(PopupFilter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectStatic(
      PopupFilter instance, Provider<PopupFilterPresenter> provider) {
    instance.presenter = provider.get();
  }
}
