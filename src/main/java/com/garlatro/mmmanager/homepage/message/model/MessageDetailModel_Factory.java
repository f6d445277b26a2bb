/*
 * Creates MessageDetailModel objects for Dagger: each get call takes a Context and a Lifecycle
 * from the stored providers, runs the injectable constructor, then passes the new object through
 * the members injector before returning it. The factory keeps providers rather than values, so
 * each call uses whatever those providers supply at that moment.
 */
package com.garlatro.mmmanager.homepage.message.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageDetailModel_Factory implements Factory<MessageDetailModel> {
  private final MembersInjector<MessageDetailModel> messageDetailModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MessageDetailModel_Factory(
      MembersInjector<MessageDetailModel> messageDetailModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts only run when the JVM has assertions turned on; otherwise a null argument is
    // stored and fails later, inside get.
    assert messageDetailModelMembersInjector != null;
    this.messageDetailModelMembersInjector = messageDetailModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MessageDetailModel get() {
    // The constructor runs first and field injection follows; the object that injectMembers
    // returns is the one handed back.
    return MembersInjectors.injectMembers(
        messageDetailModelMembersInjector,
        new MessageDetailModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static entry point that builds the factory from the same three arguments as the constructor.
   */
  public static Factory<MessageDetailModel> create(
      MembersInjector<MessageDetailModel> messageDetailModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MessageDetailModel_Factory(
        messageDetailModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
