/*
 * Dagger factory for FixReportModel that needs only a Context provider. With no members injector,
 * get() just calls the constructor with the provider's current value, and create wraps the
 * constructor.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixReportModel_Factory implements Factory<FixReportModel> {
  private final Provider<Context> contextProvider;

  public FixReportModel_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FixReportModel get() {  
    return new FixReportModel(contextProvider.get());
  }

  public static Factory<FixReportModel> create(Provider<Context> contextProvider) {  
    return new FixReportModel_Factory(contextProvider);
  }
}
