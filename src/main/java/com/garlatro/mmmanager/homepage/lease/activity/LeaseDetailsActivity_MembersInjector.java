/*
 * Dagger member injector that sets a LeaseDetailsActivity's presenter field from a Provider,
 * asking the provider again on every injection.
 */
package com.garlatro.mmmanager.homepage.lease.activity;

import app.lease.presenter.LeaseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaseDetailsActivity_MembersInjector implements MembersInjector<LeaseDetailsActivity> {
 private static final boolean assertionsDisabled;
 private final Provider<LeaseDetailPresenter> provider;

 public LeaseDetailsActivity_MembersInjector(Provider<LeaseDetailPresenter> provider) {
  // assertionsDisabled is fixed to true, so this null check never runs; a null provider only shows
  // up when injectMembers calls get().
  if (!assertionsDisabled && provider == null) {
   throw new AssertionError();
  } else {
   this.provider = provider;
  }
 }

 public static MembersInjector<LeaseDetailsActivity> create(Provider<LeaseDetailPresenter> provider) {
  return new LeaseDetailsActivity_MembersInjector(provider);
 }

 @Override
 public void injectMembers(LeaseDetailsActivity instance) {
  if (instance == null) {
   throw new NullPointerException("Cannot inject members into a null reference");
  } else {
   // Only this path rejects a null activity with a descriptive message; injectActivityWithProvider
   // does no such check.
   instance.presenter = provider.get();
  }
 }

 public static void injectActivityWithProvider(LeaseDetailsActivity instance, Provider<LeaseDetailPresenter> provider) {
  instance.presenter = provider.get();
 }

 static {
  assertionsDisabled = true;
 }
}
