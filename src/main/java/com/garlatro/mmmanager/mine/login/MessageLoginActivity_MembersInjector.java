/*
 * Fills a MessageLoginActivity's presenter field from a provider given at construction. The
 * component calls create once, keeps the injector, and calls injectMembers for each activity; each
 * call asks the provider again.
 */
package com.garlatro.mmmanager.mine.login;

import mine.presenter.CodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageLoginActivity_MembersInjector implements MembersInjector<MessageLoginActivity> {
  private final Provider<CodePresenter> mPresenterProvider;

  public MessageLoginActivity_MembersInjector(Provider<CodePresenter> mPresenterProvider) {

    // The assert runs only with assertions enabled; otherwise a null provider is stored and fails
    // at the first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageLoginActivity> create(Provider<CodePresenter> mPresenterProvider) {
    return new MessageLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = mPresenterProvider.get();
  }

  /**
   * Static variant with no explicit null check on the activity; a null instance still fails with
   * NullPointerException at the field write.
   */
  public static void injectMPresenter(MessageLoginActivity instance, Provider<CodePresenter> mPresenterProvider) {
    instance.presenter = mPresenterProvider.get();
  }
}
