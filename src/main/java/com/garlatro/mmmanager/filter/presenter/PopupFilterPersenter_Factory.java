/*
 * Creates PopupFilterPersenter instances for a Dagger graph. get() pulls the context, view,
 * lifecycle and builder from their providers and calls the constructor. It then runs the members
 * injector on the new object before returning it. The static create method only forwards its
 * arguments to the constructor.
 */
package com.garlatro.mmmanager.filter.presenter;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.contract.FilterContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PopupFilterPersenter_Factory implements Factory<PopupFilterPersenter> {
  /**
   * Applied after construction in get(), so its field assignments land after any made inside the
   * presenter's constructor.
   */
  private final MembersInjector<PopupFilterPersenter> popupFilterPersenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<FilterContract.PopupFilterView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<PopupFilter.Builder> builderProvider;

  public PopupFilterPersenter_Factory(
      MembersInjector<PopupFilterPersenter> popupFilterPersenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<FilterContract.PopupFilterView> viewProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as an exception in get().
    assert popupFilterPersenterMembersInjector != null;
    this.popupFilterPersenterMembersInjector = popupFilterPersenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public PopupFilterPersenter get() {
    // Each call builds a new presenter and asks every provider again; no instance is cached here.
    return MembersInjectors.injectMembers(
        popupFilterPersenterMembersInjector,
        new PopupFilterPersenter(
            contextProvider.get(),
            viewProvider.get(),
            lifecycleProvider.get(),
            builderProvider.get()));
  }

  public static Factory<PopupFilterPersenter> create(
      MembersInjector<PopupFilterPersenter> popupFilterPersenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<FilterContract.PopupFilterView> viewProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    return new PopupFilterPersenter_Factory(
        popupFilterPersenterMembersInjector,
        contextProvider,
        viewProvider,
        lifecycleProvider,
        builderProvider);
  }
}
