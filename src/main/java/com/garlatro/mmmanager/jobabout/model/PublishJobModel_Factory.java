/*
 * Dagger factory for PublishJobModel. get builds a new instance from the current context and
 * lifecycle provider values, then runs the members injector on it before returning it. The
 * constructor and create only store the three collaborators, and the asserts check them only when
 * assertions are enabled.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishJobModel_Factory implements Factory<PublishJobModel> {
  private final MembersInjector<PublishJobModel> publishJobModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public PublishJobModel_Factory(
      MembersInjector<PublishJobModel> publishJobModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    assert publishJobModelMembersInjector != null;
    this.publishJobModelMembersInjector = publishJobModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public PublishJobModel get() {
    // Nothing is cached, so each get call gives a separate model.
    return MembersInjectors.injectMembers(
        publishJobModelMembersInjector,
        new PublishJobModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<PublishJobModel> create(
      MembersInjector<PublishJobModel> publishJobModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new PublishJobModel_Factory(publishJobModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
