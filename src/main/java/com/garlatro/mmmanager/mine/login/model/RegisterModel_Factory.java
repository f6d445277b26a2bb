/*
 * Dagger Factory that creates a new RegisterModel on every get(), reading the Context from its
 * provider at that call rather than when the factory is built.
 */
package com.garlatro.mmmanager.mine.login.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final Provider<Context> contextProvider;

  public RegisterModel_Factory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterModel get() {  
    return new RegisterModel(contextProvider.get());
  }

  public static Factory<RegisterModel> create(Provider<Context> contextProvider) {  
    return new RegisterModel_Factory(contextProvider);
  }
}
