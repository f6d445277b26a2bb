/*
 * Sets the presenter field of a MyConversationListFragment from a Provider. This happens through
 * the MembersInjector entry point, the instance method injectFields or the static injectPresenter.
 */
package com.garlatro.mmmanager.im.fragment;

import dagger.MembersInjector;

import app.presenter2.ConversationPresenter;

import javax.inject.Provider;

public final class MyConversationListFragment_MembersInjector implements MembersInjector {
  private final Provider<ConversationPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance){
// The Object is cast, so any other type fails with ClassCastException.
injectFields((MyConversationListFragment) instance);}

  public MyConversationListFragment_MembersInjector(
      Provider<ConversationPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyConversationListFragment> create(
      Provider<ConversationPresenter> presenterProvider) {
    return new MyConversationListFragment_MembersInjector(presenterProvider);
  }

  public void injectFields(MyConversationListFragment instance){
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so what the fragment receives depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Has no null check, so a null instance fails on the field write.
   */
  public static void injectPresenter(MyConversationListFragment instance,Provider<ConversationPresenter> presenter){
    instance.presenter = presenter.get();
  }
}
