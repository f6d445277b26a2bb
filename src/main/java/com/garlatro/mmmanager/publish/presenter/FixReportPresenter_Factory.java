/*
 * Builds FixReportPresenter instances. get() takes the view, context and lifecycle from their
 * providers, constructs the presenter, then passes it through the members injector so model is set
 * before it is returned. create() is the static entry point that wires in the four collaborators.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixReportPresenter_Factory implements Factory<FixReportPresenter> {
  private final MembersInjector<FixReportPresenter> fixReportPresenterMembersInjector;
  private final Provider<PublishContract.FixReportView> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public FixReportPresenter_Factory(
      MembersInjector<FixReportPresenter> fixReportPresenterMembersInjector, 
      Provider<PublishContract.FixReportView> viewProvider, 
      Provider<Context> contextProvider, 
      Provider<Lifecycle> lifecycleProvider) {  
    // Asserts are checked only when assertions are enabled; otherwise a null argument is kept and
    // fails on first use in get().
    assert fixReportPresenterMembersInjector != null;
    this.fixReportPresenterMembersInjector = fixReportPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;  
  }

  @Override
  public FixReportPresenter get() {  
    // Every call yields a fresh presenter; model is filled by its own component and again by the
    // injector, and the injector's value remains.
    return MembersInjectors.injectMembers(
        fixReportPresenterMembersInjector, 
        new FixReportPresenter(viewProvider.get(), contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Argument order after the injector is view, context and lifecycle, the same as the constructor.
   */
  public static Factory<FixReportPresenter> create(
      MembersInjector<FixReportPresenter> fixReportPresenterMembersInjector, 
      Provider<PublishContract.FixReportView> viewProvider, 
      Provider<Context> contextProvider, 
      Provider<Lifecycle> lifecycleProvider) {  
    return new FixReportPresenter_Factory(
        fixReportPresenterMembersInjector, viewProvider, contextProvider, lifecycleProvider);
  }
}
