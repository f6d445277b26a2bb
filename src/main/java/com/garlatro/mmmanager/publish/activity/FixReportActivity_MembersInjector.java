/*
 * Supplies FixReportActivity.presenter with a FixReportPresenter obtained from a javax.inject
 * Provider, as a Dagger MembersInjector built through create.
 */
package com.garlatro.mmmanager.publish.activity;

import com.garlatro.mmmanager.publish.presenter.FixReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixReportActivity_MembersInjector implements MembersInjector<FixReportActivity> {
  private final Provider<FixReportPresenter> presenterProvider;

  public FixReportActivity_MembersInjector(Provider<FixReportPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixReportActivity> create(Provider<FixReportPresenter> presenterProvider) {  
      return new FixReportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixReportActivity instance) {  
    // The explicit check gives a clear message instead of a bare failure on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static variant uses the provider passed to it rather than a stored one, and it skips the
   * null check.
   */
  public static void injectPresenter(FixReportActivity instance, Provider<FixReportPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
