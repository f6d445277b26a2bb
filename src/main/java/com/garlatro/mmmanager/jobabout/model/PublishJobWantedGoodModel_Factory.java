/*
 * Dagger factory for PublishJobWantedGoodModel. get builds a new instance from the current context
 * and lifecycle provider values, then runs the members injector on it before returning it. The
 * constructor and create only store the three collaborators, and the asserts check them only when
 * assertions are enabled, so a null argument otherwise passes through and fails only later, in
 * get.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishJobWantedGoodModel_Factory implements Factory<PublishJobWantedGoodModel> {
  private final MembersInjector<PublishJobWantedGoodModel> publishJobWantedGoodModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public PublishJobWantedGoodModel_Factory(
      MembersInjector<PublishJobWantedGoodModel> publishJobWantedGoodModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    assert publishJobWantedGoodModelMembersInjector != null;
    this.publishJobWantedGoodModelMembersInjector = publishJobWantedGoodModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public PublishJobWantedGoodModel get() {
    // Nothing is cached, so each get call gives a separate model; the injector runs on the new
    // instance before it is returned.
    return MembersInjectors.injectMembers(
        publishJobWantedGoodModelMembersInjector,
        new PublishJobWantedGoodModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<PublishJobWantedGoodModel> create(
      MembersInjector<PublishJobWantedGoodModel> publishJobWantedGoodModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new PublishJobWantedGoodModel_Factory(publishJobWantedGoodModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
