/*
 * Factory that builds MvpModel instances from a context provider.
 */
package com.garlatro.mmmanager.mvpdemo.test.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpModel_Factory implements Factory<MvpModel> {
  private final Provider<Context> contextProvider;

  public MvpModel_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Creates a new MvpModel on every call and fetches a context from the provider each time, so
   * models are never shared.
   */
  @Override
  public MvpModel get() {  
    return new MvpModel(contextProvider.get());
  }

  public static Factory<MvpModel> create(Provider<Context> contextProvider) {  
    return new MvpModel_Factory(contextProvider);
  }
}
