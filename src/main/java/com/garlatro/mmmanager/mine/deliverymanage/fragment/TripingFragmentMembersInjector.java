/*
 * Assigns a TripingPresenter from a Provider into a TripingFragment's presenter field: create
 * wraps the provider in an injector, injectMembers fills one fragment and throws
 * NullPointerException for a null one, and injectTripingField does the same assignment statically.
 */
package com.garlatro.mmmanager.mine.deliverymanage.fragment;

import app.presenter3.TripingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripingFragmentMembersInjector implements MembersInjector<TripingFragment> {
  private final Provider<TripingPresenter> provider;

  public TripingFragmentMembersInjector(Provider<TripingPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TripingFragment> create(Provider<TripingPresenter> provider) {
    return new TripingFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(TripingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * The static path makes the same assignment but has no explicit null check on the fragment.
   */
  public static void injectTripingField(TripingFragment instance, Provider<TripingPresenter> provider) {
    instance.presenter = provider.get();
  }
}
