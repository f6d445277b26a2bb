/*
 * Supplies the popup filter view for injection by calling PopupFilterModule.providePopupFilterView
 * on every get. Dagger's Preconditions.checkNotNull rejects a null result with the given message.
 */
package com.garlatro.mmmanager.filter.inject;

import com.garlatro.mmmanager.filter.contract.FilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopupFilterModule_ProvidePopupFilterViewFactory implements Factory<FilterContract.PopupFilterView> {
  private final PopupFilterModule module;

  public PopupFilterModule_ProvidePopupFilterViewFactory(PopupFilterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterContract.PopupFilterView get() {
    // Nothing is cached here, so each get asks the module again and the module decides whether the
    // same view comes back.
    return Preconditions.checkNotNull(
        module.providePopupFilterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterContract.PopupFilterView> create(PopupFilterModule module) {
    return new PopupFilterModule_ProvidePopupFilterViewFactory(module);
  }
}
