/*
 * Sets RecommendDetailActivity.presenter to a ReleasePresenter obtained from a provider. The
 * instance form keeps one provider and calls get() on each injectMembers, throwing
 * NullPointerException first if the activity is null; the static injectField takes both the
 * activity and the provider and assigns directly.
 */
package com.garlatro.mmmanager.im.activity;

import dagger.MembersInjector;
import app.presenter2.ReleasePresenter;

import javax.inject.Provider;

public final class RecommendDetailActivity_MembersInjector implements MembersInjector<RecommendDetailActivity> {
  private final Provider<ReleasePresenter> provider;

  public RecommendDetailActivity_MembersInjector(Provider<ReleasePresenter> provider) {
    // A null provider is caught here only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<RecommendDetailActivity> create(
      Provider<ReleasePresenter> provider) {
    return new RecommendDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(RecommendDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectField(RecommendDetailActivity instance,
      Provider<ReleasePresenter> provider) {
    instance.presenter = provider.get();
  }
}
