/*
 * Assigns a FixReportPresenter's model from a provider, through the instance method the factory
 * uses or through a static helper.
 */
package com.garlatro.mmmanager.publish.presenter;

import com.garlatro.mmmanager.publish.model.FixReportModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixReportPresenter_MembersInjector implements MembersInjector<FixReportPresenter> {
  private final Provider<FixReportModel> modelProvider;

  public FixReportPresenter_MembersInjector(Provider<FixReportModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FixReportPresenter> create(Provider<FixReportModel> modelProvider) {  
      return new FixReportPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FixReportPresenter instance) {  
    // An explicit NullPointerException with a message is thrown for a null instance before the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model field is package-private, so this write relies on sharing the presenter's package.
    instance.model = modelProvider.get();
  }

  /**
   * No null check here, so a null instance throws on the assignment; the provider is asked on
   * every call.
   */
  public static void injectModel(FixReportPresenter instance, Provider<FixReportModel> modelProvider) {  
    instance.model = modelProvider.get();
  }
}
