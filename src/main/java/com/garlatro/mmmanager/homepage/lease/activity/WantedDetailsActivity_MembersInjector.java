/*
 * Injects a WantedDetailPresenter into a WantedDetailsActivity for Dagger, taking a new value from
 * the Provider each time injectMembers runs.
 */
package com.garlatro.mmmanager.homepage.lease.activity;

import app.lease.presenter.WantedDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WantedDetailsActivity_MembersInjector implements MembersInjector<WantedDetailsActivity> {
 private static final boolean assertionsDisabled;
 private final Provider<WantedDetailPresenter> provider;

 public WantedDetailsActivity_MembersInjector(Provider<WantedDetailPresenter> provider) {
  // Because the static block sets assertionsDisabled to true, this condition is always false, and
  // the constructor stores whatever provider it is given, null included.
  if (!assertionsDisabled && provider == null) {
   throw new AssertionError();
  } else {
   this.provider = provider;
  }
 }

 public static MembersInjector<WantedDetailsActivity> create(Provider<WantedDetailPresenter> provider) {
  return new WantedDetailsActivity_MembersInjector(provider);
 }

 @Override
 public void injectMembers(WantedDetailsActivity instance) {
  if (instance == null) {
   throw new NullPointerException("Cannot inject members into a null reference");
  } else {
   instance.presenter = provider.get();
  }
 }

 public static void injectActivityWithProvider(WantedDetailsActivity instance, Provider<WantedDetailPresenter> provider) {
  // Static variant that takes the provider on each call and skips the null-instance check, so a
  // null activity fails with a plain NullPointerException.
  instance.presenter = provider.get();
 }

 static {
  assertionsDisabled = true;
 }
}
