/*
 * Creates MessageMainModel objects for Dagger: each get call takes a Context and a Lifecycle from
 * the stored providers, runs the injectable constructor, then passes the new object through the
 * members injector before returning it. The factory keeps providers rather than values, so each
 * call uses whatever those providers supply at that moment.
 */
package com.garlatro.mmmanager.homepage.message.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageMainModel_Factory implements Factory<MessageMainModel> {
  private final MembersInjector<MessageMainModel> messageMainModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MessageMainModel_Factory(
      MembersInjector<MessageMainModel> messageMainModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts only run when the JVM has assertions turned on; otherwise a null argument is
    // stored and fails later, inside get.
    assert messageMainModelMembersInjector != null;
    this.messageMainModelMembersInjector = messageMainModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MessageMainModel get() {
    // The constructor runs first and field injection follows; the object that injectMembers
    // returns is the one handed back.
    return MembersInjectors.injectMembers(
        messageMainModelMembersInjector,
        new MessageMainModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static entry point that builds the factory from the same three arguments as the constructor.
   */
  public static Factory<MessageMainModel> create(
      MembersInjector<MessageMainModel> messageMainModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MessageMainModel_Factory(
        messageMainModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
