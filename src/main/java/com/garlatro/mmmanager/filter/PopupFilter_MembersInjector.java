/*
 * Fills the persenter field of a PopupFilter with a value taken from a provider. It does this
 * through either the instance method injectMembers or the static injectPersenter helper. Each call
 * asks the provider afresh, so whether two filters share a presenter depends on the provider given
 * to create.
 */
package com.garlatro.mmmanager.filter;

import com.garlatro.mmmanager.filter.presenter.PopupFilterPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupFilter_MembersInjector implements MembersInjector<PopupFilter> {
  private final Provider<PopupFilterPersenter> persenterProvider;

  public PopupFilter_MembersInjector(Provider<PopupFilterPersenter> persenterProvider) {
    assert persenterProvider != null;
    this.persenterProvider = persenterProvider;
  }

  public static MembersInjector<PopupFilter> create(
      Provider<PopupFilterPersenter> persenterProvider) {
    return new PopupFilter_MembersInjector(persenterProvider);
  }

  @Override
  public void injectMembers(PopupFilter instance) {
    // A null target fails here with a descriptive NullPointerException instead of failing at the
    // field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.persenter = persenterProvider.get();
  }

  public static void injectPersenter(
      PopupFilter instance, Provider<PopupFilterPersenter> persenterProvider) {
    instance.persenter = persenterProvider.get();
  }
}
