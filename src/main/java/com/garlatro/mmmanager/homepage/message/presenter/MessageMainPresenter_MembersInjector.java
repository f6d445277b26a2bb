/*
 * Sets the model field of a MessageMainPresenter from a provider. injectMembers checks for null
 * and then assigns a value from the stored provider, while the static injectModel makes the same
 * assignment using a provider that the caller passes in.
 */
package com.garlatro.mmmanager.homepage.message.presenter;

import com.garlatro.mmmanager.homepage.message.model.MessageMainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageMainPresenter_MembersInjector implements MembersInjector<MessageMainPresenter> {
  private final Provider<MessageMainModel> modelProvider;

  public MessageMainPresenter_MembersInjector(Provider<MessageMainModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MessageMainPresenter> create(
      Provider<MessageMainModel> modelProvider) {
    return new MessageMainPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MessageMainPresenter instance) {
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
      MessageMainPresenter instance, Provider<MessageMainModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
