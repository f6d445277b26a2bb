/*
 * Fills a FixPublishPresenter's model from a provider, through the instance method the factory
 * calls or through a static helper.
 */
package com.garlatro.mmmanager.publish.presenter;

import com.garlatro.mmmanager.publish.model.FixPublishModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPublishPresenter_MembersInjector implements MembersInjector<FixPublishPresenter> {
  private final Provider<FixPublishModel> modelProvider;

  public FixPublishPresenter_MembersInjector(Provider<FixPublishModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FixPublishPresenter> create(Provider<FixPublishModel> modelProvider) {  
      return new FixPublishPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FixPublishPresenter instance) {  
    // A null instance is rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct write to a package-private field, which only works from the presenter's own package.
    instance.model = modelProvider.get();
  }

  /**
   * Has no null check, so a null instance throws on the assignment; each call asks the provider
   * again.
   */
  public static void injectModel(FixPublishPresenter instance, Provider<FixPublishModel> modelProvider) {  
    instance.model = modelProvider.get();
  }
}
