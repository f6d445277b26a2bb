/*
 * Sets the model field of a MessageDetailPresenter from a provider. injectMembers checks for null
 * and then assigns a value from the stored provider, while the static injectModel makes the same
 * assignment using a provider that the caller passes in.
 */
package com.garlatro.mmmanager.homepage.message.presenter;

import com.garlatro.mmmanager.homepage.message.model.MessageDetailModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailPresenter_MembersInjector
    implements MembersInjector<MessageDetailPresenter> {
  private final Provider<MessageDetailModel> modelProvider;

  public MessageDetailPresenter_MembersInjector(Provider<MessageDetailModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MessageDetailPresenter> create(
      Provider<MessageDetailModel> modelProvider) {
    return new MessageDetailPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MessageDetailPresenter instance) {
    // A null instance is rejected with a NullPointerException that carries a message, instead of
    // failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails on the field write with
   * a plain NullPointerException.
   */
  public static void injectModel(
      MessageDetailPresenter instance, Provider<MessageDetailModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
