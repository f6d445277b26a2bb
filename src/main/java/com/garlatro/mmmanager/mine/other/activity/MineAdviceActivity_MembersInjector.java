/*
 * Fills MineAdviceActivity's presenter field with a FeedbackPresenter from the stored provider,
 * calling get() on each injection. The instance check rejects a null activity before any lookup,
 * so the provider is never asked for a presenter in that case.
 */
package com.garlatro.mmmanager.mine.other.activity;

import dagger.MembersInjector;

import mine.presenter2.FeedbackPresenter;

import javax.inject.Provider;

public final class MineAdviceActivity_MembersInjector
    implements MembersInjector<MineAdviceActivity> {
  private final Provider<FeedbackPresenter> provider;

  public MineAdviceActivity_MembersInjector(Provider<FeedbackPresenter> provider) {
    // Skipped entirely when assertions are disabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MineAdviceActivity> create(Provider<FeedbackPresenter> provider) {
    return new MineAdviceActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MineAdviceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Takes the provider as an argument instead of the stored one and does no null check on the
   * activity.
   */
  public static void injectActivityWithProvider(
      MineAdviceActivity instance, Provider<FeedbackPresenter> provider) {
    instance.presenter = provider.get();
  }
}
